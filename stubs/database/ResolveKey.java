// Stand-in: Firebase components internal type (component factory, container, registration) that the
// library copy in libversion/ and database.CallbackDispatcher name; members are the ones they use.
package database;

public class ResolveKey {
    public final Class<?> type;

    public ResolveKey(Class<?> type) {
        this.type = type;
    }
}
