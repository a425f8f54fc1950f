package app.contact;

/**
 * The Get in touch form's listener (GetInTouchFragment); the code calls no member of it.
 */
public interface ContactListener {
}
