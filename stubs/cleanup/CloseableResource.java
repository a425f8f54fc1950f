// Stand-in: an internal closeable of a Play services task (nothing in the app constructs the
// database.CallbackDispatcher that closes it on completion).
package cleanup;

public interface CloseableResource {
    void close();
}
