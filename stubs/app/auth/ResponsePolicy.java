// Stand-in: an ML Kit / Play services internal option value that the library copy in app/auth names;
// members are the ones it reads.
package app.auth;

public final class ResponsePolicy {
    public final int value;

    public ResponsePolicy(int value) {
        this.value = value;
    }
}
