/*
 * Extends ArrayMap to keep its hash code after the first computation, clearing it on put, putAll,
 * setValueAt, removeAt and clear.
 */
package app.stream;

/**
 * Map that caches its hash code and drops the cached value on every change.
 */
public final class HashCachedMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    public int cachedHash;

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Zero means "not computed", so a map whose real hash is zero, such as an empty map, is
        // hashed again on every call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void putAll(androidx.collection.SimpleArrayMap<? extends K, ? extends V> map) {
        // The cache is reset before delegating, so the next hashCode reflects the new contents.
        cachedHash = 0;
        super.putAll(map);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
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
