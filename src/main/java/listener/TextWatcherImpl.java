package listener;

import app.binding4.TextViewBindings;
import app.elvavel.ElvaVelUi;
import app.scanpay.ui.QrFragmentBinding;

/**
 * The mobile number field's on-text-changed listener of the scan-and-pay QR binding: while the
 * number is being typed, the error shown for the last entry is cleared through the binding's
 * qrHandler.
 */
public final class TextWatcherImpl implements TextViewBindings.TextBindingChanged {

    /** The binding that owns the watched field. */
    public interface Listener {
    }

    public final Listener listener;

    public TextWatcherImpl(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ElvaVelUi qrHandler = ((QrFragmentBinding) listener).qrHandler;
        if (qrHandler != null) {
            qrHandler.showError("");
        }
    }
}
