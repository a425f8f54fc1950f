package app.auth;

// Chain node used for values added as strings.
public final class ChainNode extends androidx.fragment.app.e0_2 {
}
