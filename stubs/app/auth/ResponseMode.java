// Stand-in: an ML Kit / Play services internal option value that the library copy in app/auth names;
// members are the ones it reads.
package app.auth;

public final class ResponseMode {
    public final int value;

    public ResponseMode(int value) {
        this.value = value;
    }
}
