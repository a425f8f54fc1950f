package app.listeners;

import android.text.Editable;

import app.binding4.TextViewBindings;

/**
 * Listener for text changes that reports the bound position
 */
public final class TextChangeListener implements TextViewBindings.AfterTextBindingChanged {

    public final TextEditCallback callback;
    public final int position;

    public TextChangeListener(TextEditCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * Runs after every edit. The position is final, so a view that is rebound to another row needs
     * a new listener to report the right row.
     */
    @Override
    public void afterTextChanged(Editable s) {
        callback.onTextEdited(position, s);
    }

    /**
     * Callback interface for text edit events
     */
    public interface TextEditCallback {
        void onTextEdited(int position, Editable text);
    }
}
