package base;

/**
 * Base of the classes that send the app's requests (services, repositories); the int is the
 * kind the subclasses pass.
 */
public class BaseRepository {
    public BaseRepository(int kind) {
    }
}
