/*
 * Adapts the binding layer's after-text-changed hook so a callback also learns which item's text
 * changed: every edit is passed along with the position fixed at construction.
 */
package app.listeners2;

import android.text.Editable;

import app.binding4.TextViewBindings;

public final class PositionTextWatcher implements TextViewBindings.AfterTextBindingChanged {

    public interface TextChangeCallback {
        void onTextChanged(int position, Editable editable);
    }

    public final TextChangeCallback listener;
    public final int position;

    public PositionTextWatcher(TextChangeCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        listener.onTextChanged(position, editable);
    }

}
