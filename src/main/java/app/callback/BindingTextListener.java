package app.callback;

import app.binding.MpinSuccessBinding;
import app.binding4.TextViewBindings;

/**
 * The on-text-changed listener of the MPin success binding: every edit of the referral code sets
 * the binding's "input text changed" bit, so the next pass re-evaluates the continue button.
 */
public final class BindingTextListener implements TextViewBindings.TextBindingChanged {

    /** The binding that owns the watched field. */
    public interface TextHandler {
    }

    public final TextHandler handler;

    public BindingTextListener(TextHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ((MpinSuccessBinding) handler).inputWatcher.onChange();
    }
}
