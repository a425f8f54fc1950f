/*
 * Turns a text-binding change into a call on the callback with the index fixed at construction and
 * the full new text. The start, before and count values are dropped, so the callback cannot tell
 * which span changed.
 */
package app.listeners3;

import app.binding4.TextViewBindings;

public final class IndexedTextWatcher implements TextViewBindings.TextBindingChanged {
    public interface Callback {
        void onItemTextChanged(int index, CharSequence s);
    }

    public final Callback owner;
    public final int index;

    public IndexedTextWatcher(Callback owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onTextChanged(CharSequence s,
                                    int start,
                                    int before,
                                    int count) {
        owner.onItemTextChanged(index, s);
    }
}
