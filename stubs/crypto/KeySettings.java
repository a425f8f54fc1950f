package crypto;

/** Stand-in for the crypto library's key parameters. */
public class KeySettings {
}
