// Stand-in: Firebase components internal type (component factory, container, registration) that the
// library copy in libversion/ and database.CallbackDispatcher name; members are the ones they use.
package database;

public interface ResolveContext {
    <T> T get(Class<T> type);
}
