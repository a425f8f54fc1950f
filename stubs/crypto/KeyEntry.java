package crypto;

/** Stand-in for the crypto library's key template entry: a size or id with its parameters. */
public final class KeyEntry {
    public final int value;
    public final KeySettings settings;

    public KeyEntry(int value, KeySettings settings) {
        this.value = value;
        this.settings = settings;
    }
}
