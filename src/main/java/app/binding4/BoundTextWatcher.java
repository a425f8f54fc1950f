/*
 * Forwards EditText text-change events to up to three optional hooks: onTextChanged reaches the
 * per-change listener and then the inverse-binding callback, afterTextChanged reaches its own
 * listener, and beforeTextChanged is ignored.
 */
package app.binding4;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class BoundTextWatcher implements TextWatcher {
    public final TextViewBindings.AfterTextBindingChanged afterTextListener;
    /**
     * Told after each text change so data binding re-reads the value through its inverse getter.
     */
    public final InverseBindingListener callback;
    public final TextViewBindings.TextBindingChanged textListener;

    public BoundTextWatcher(TextViewBindings.TextBindingChanged textListener, InverseBindingListener callback, TextViewBindings.AfterTextBindingChanged afterTextListener) {
        this.textListener = textListener;
        this.callback = callback;
        this.afterTextListener = afterTextListener;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each hook is null-checked; the user listener runs first, then the callback triggers the
        // inverse read.
        TextViewBindings.TextBindingChanged textChangedListener = this.textListener;
        if (textChangedListener != null) {
            textChangedListener.onTextChanged(s, start, before, count);
        }
        InverseBindingListener changeCallback = this.callback;
        if (changeCallback != null) {
            changeCallback.onChange();
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Only the after-text listener is told here; the callback already fired in onTextChanged.
        TextViewBindings.AfterTextBindingChanged afterTextListener = this.afterTextListener;
        if (afterTextListener != null) {
            afterTextListener.afterTextChanged(s);
        }
    }
}
