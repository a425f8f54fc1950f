package app.state;

/**
 * The screen a FormViewModel serves (DorleRexFragment), kept as its source; the code casts it
 * back to the screen and calls no member of it.
 */
public interface FormDataSource {
}
