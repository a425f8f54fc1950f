// Stand-in: Firebase components internal type (component factory, container, registration) that the
// library copy in libversion/ and database.CallbackDispatcher name; members are the ones they use.
package database;

public final class BaseOperatorBinding2 {
    public final Class<?> type;
    public final boolean required;

    private BaseOperatorBinding2(Class<?> type, boolean required) {
        this.type = type;
        this.required = required;
    }

    public static BaseOperatorBinding2 required(Class<?> type) {
        return new BaseOperatorBinding2(type, true);
    }
}
