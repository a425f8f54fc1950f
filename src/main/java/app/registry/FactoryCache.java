/*
 * Caches a LoadPath per combination of three classes in a map that is locked on itself while
 * writing. A null factory is replaced by a shared placeholder path from Object to Object, so the
 * map never stores a null value.
 */
package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;
import androidx.collection.ArrayMap;

public final class FactoryCache {
    // Stored in place of a null factory.
    public static final LoadPath<?, ?, ?> defaultFactory;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> factories = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    public final void putFactory(
            Class<?> firstClass,
            Class<?> secondClass,
            Class<?> thirdClass,
            LoadPath<?, ?, ?> factory) {
        // Locking on the map itself means any reader must also lock on factories to see a
        // consistent ArrayMap, which is not thread-safe on its own.
        synchronized (factories) {
            factories.put(new MultiClassKey(firstClass, secondClass, thirdClass), factory == null ? defaultFactory : factory);
        }
    }

    static {
        // The placeholder is a single DecodePath with no decoders and a unit transcoder, wrapped
        // in a LoadPath whose three classes are all Object.
        DecodePath decodeChain = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null);
        List chains = Collections.singletonList(decodeChain);
        defaultFactory = new LoadPath(Object.class, Object.class, Object.class, chains, null);
    }
}
