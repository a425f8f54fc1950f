// Stand-in: the key (the wanted type) that database.CallbackDispatcher hands to the remote config
// registrar stand-in with the component container.
package database;

public class ResolveKey {
    public final Class<?> type;

    public ResolveKey(Class<?> type) {
        this.type = type;
    }
}
