package util.pool.state;

/** Stand-in for the image library's pool state (a part glide keeps package-private): whether an object sits in its pool. */
public final class PoolState {
    public volatile boolean inPool;
}
