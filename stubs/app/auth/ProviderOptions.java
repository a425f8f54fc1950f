// Stand-in: an ML Kit / Play services internal option value that the library copy in app/auth names;
// members are the ones it reads.
package app.auth;

public final class ProviderOptions {
    public final int value;

    public ProviderOptions(int value) {
        this.value = value;
    }
}
