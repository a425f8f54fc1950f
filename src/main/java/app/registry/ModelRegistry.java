/*
 * Groups ModelEntry records into buckets keyed by name, with a separate list that keeps the names
 * in first-use order. Callers get a bucket's live list through getOrCreateEntries and add entries
 * to it. findMatchingValues then walks the buckets in name order to collect the distinct output
 * classes reachable from a given model class. Both methods lock on the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.codec.ResourceDecoder;

public final class ModelRegistry {

    /**
     * Records each name once, in the order it was first requested; findMatchingValues searches
     * buckets in this order.
     */
    public final ArrayList names;
    public final HashMap entries;

    public static final class ModelEntry<T, R> {
        public final Class<T> inputClass;
        public final Class<R> outputClass;
        public final ResourceDecoder<T, R> factory;

        public ModelEntry(Class<T> modelClass, Class<R> dataClass,
                          ResourceDecoder<T, R> factory) {
            this.inputClass = modelClass;
            this.outputClass = dataClass;
            this.factory = factory;
        }

    }

    public ModelRegistry() {
        names = new ArrayList();
        entries = new HashMap();
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes the registry. That
     * happens outside this lock unless the caller synchronizes on the registry. Asking for the
     * same name twice returns the same list and does not duplicate the name.
     */
    public final synchronized List<ModelRegistry.ModelEntry<?, ?>> getOrCreateEntries(String n) {
        List result;

        if (!names.contains(n)) {
            names.add(n);
        }

        result = (List) this.entries.get(n);
        if (result == null) {
            result = new ArrayList();
            this.entries.put(n, result);
        }
        return result;
    }

    public final synchronized ArrayList findMatchingValues(Class<?> modelClass, Class<?> dataClass) {
        ArrayList result = new ArrayList();
        Iterator nameIterator = this.names.iterator();

        // The inner do-while skips names that have no bucket; the method returns only when the
        // names run out.
        while (true) {
            List bucket;
            do {
                if (!nameIterator.hasNext()) {
                    return result;
                }

                String name = (String) nameIterator.next();
                bucket = (List) this.entries.get(name);
            } while (bucket == null);

            Iterator entryIterator = bucket.iterator();

            while (entryIterator.hasNext()) {
                ModelEntry entry = (ModelEntry) entryIterator.next();
                // An entry matches when modelClass is its input class or a subtype, and its output
                // class is dataClass or a subtype. For example, an entry from Object to String
                // matches a query for Integer and CharSequence, so String is added once even if
                // several entries produce it.
                if (entry.inputClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.outputClass) && !result.contains(entry.outputClass)) {
                    result.add(entry.outputClass);
                }
            }
        }
    }
}
