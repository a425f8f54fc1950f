package app.diskcache;

import com.bumptech.glide.load.engine.Resource;

/**
 * Memory cache of decoded resources, keyed like the disk cache; what it evicts goes to the
 * listener, which recycles it.
 */
public interface ApiClient {

    interface Listener {
        void onResourceRemoved(Resource removed);
    }

    void trimMemory(int level);
}
