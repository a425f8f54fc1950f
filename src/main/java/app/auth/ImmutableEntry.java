/*
 * Read-only key/value pair that can be serialized; both parts are fixed at construction.
 */
package app.auth;

import java.io.Serializable;

public final class ImmutableEntry extends CountryAdapter implements Serializable {
    public final Object key;
    public final Object value;

    /**
     * The value parameter is typed ApiRequestManager but is stored and returned as a plain Object.
     */
    public ImmutableEntry(Object key, ApiRequestManager value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // Every attempt to replace the value throws, so the pair never changes after construction.
        throw new UnsupportedOperationException();
    }
}
