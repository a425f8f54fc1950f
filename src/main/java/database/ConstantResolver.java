package database;

/**
 * Resolver that ignores the context and returns the value it was built with on every call.
 */
public final class ConstantResolver implements Resolver {

    public final Object value;

    public ConstantResolver(Object value) {
        this.value = value;
    }

    @Override
    public final Object resolve(ResolveContext context) {
        return value;
    }
}
