package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.auth.DisplayUtils;
import app.imageload.DecodeChain;
import app.imageload.LoadChain;
import app.stream.ClassTriple;
import collection.LookupMap;

public final class FactoryCache {
    // Stored in place of a null factory.
    public static final LoadChain<?, ?, ?> defaultFactory;
    public final LookupMap<ClassTriple, LoadChain<?, ?, ?>> factories = new LookupMap<>();
    public final AtomicReference<ClassTriple> keyRef = new AtomicReference<>();

    public final void putFactory(
            Class<?> firstClass,
            Class<?> secondClass,
            Class<?> thirdClass,
            LoadChain<?, ?, ?> factory) {
        // All access to factories locks on the map itself.
        synchronized (factories) {
            // A null factory is stored as defaultFactory, so the map never holds null values.
            factories.put(new ClassTriple(firstClass, secondClass, thirdClass), factory == null ? defaultFactory : factory);
        }
    }

    static {
        DecodeChain decodeChain = new DecodeChain(Object.class, Object.class, Object.class, Collections.emptyList(), new DisplayUtils(), null);
        List chains = Collections.singletonList(decodeChain);
        defaultFactory = new LoadChain(Object.class, Object.class, Object.class, chains, null);
    }
}
