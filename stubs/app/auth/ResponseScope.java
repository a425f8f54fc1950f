// Stand-in: an ML Kit / Play services internal option value that the library copy in app/auth names;
// members are the ones it reads.
package app.auth;

public final class ResponseScope {
    public final int value;

    public ResponseScope(int value) {
        this.value = value;
    }
}
