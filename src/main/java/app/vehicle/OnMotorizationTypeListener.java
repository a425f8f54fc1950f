package app.vehicle;

/**
 * Callback that receives the chosen motorization type as its text.
 */
public interface OnMotorizationTypeListener {
 void onTypeSelected(String type);
}
