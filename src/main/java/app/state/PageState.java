package app.state;

/**
 * The role of a screen whose page state a binding reads (SelfTransferFragment); no member is
 * called through it.
 */
public interface PageState {
}
