package app.stream;

/**
 * Map that caches its hash code and drops the cached value on every change.
 */
public final class HashCachedMap<K, V> extends i0.b_2<K, V> {
    /**
     * 0 doubles as "not computed", so a map whose real hash is 0 is rehashed on every hashCode
     * call.
     */
    public int cachedHash;

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Cleared before delegating, as in every other mutator here, so no change leaves a stale
        // hash behind.
        cachedHash = 0;
        super.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Computed lazily and kept until the next change.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void i(i0.b_2 map) {
        cachedHash = 0;
        super.i(map);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V j(int index) {
        cachedHash = 0;
        return super.j(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V k(int index, V value) {
        cachedHash = 0;
        return super.k(index, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
