package database;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * ComponentFactory that ignores the context and returns the value it was built with on every call.
 */
public final class ConstantResolver implements ComponentFactory {

    public final Object value;

    public ConstantResolver(Object value) {
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer context) {
        return value;
    }
}
