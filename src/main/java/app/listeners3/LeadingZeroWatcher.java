/*
 * Tidies leading zeros in an amount field after each edit, then asks the TaxPaymentViewState to
 * recompute whether submit is enabled. The view state comes from casting the host to
 * TransferAmountBinding, and nothing happens while its controller is null.
 */
package app.listeners3;

import android.text.Editable;

import app.binding4.TextViewBindings;
import app.databinding3.TransferAmountBinding;
import app.profile3.TaxPaymentViewState;

public final class LeadingZeroWatcher implements TextViewBindings.AfterTextBindingChanged {
    public interface Host {
    }

    public final Host host;

    public LeadingZeroWatcher(Host host) {
        this.host = host;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        TaxPaymentViewState viewState = ((TransferAmountBinding) host).controller;
        boolean ownerValid = viewState != null;
        if (ownerValid) {
            bindLeadingZeroValidation(viewState, editable);
        }
    }

    // Normalises leading zeros in the amount and refreshes the submit button state.
    private void bindLeadingZeroValidation(TaxPaymentViewState viewState, Editable editable) {
        // Example: "000" matches the all-zero pattern and becomes "0". A lone "0" is left alone
        // because the length must exceed 1.
        if (editable.length() > 1 && editable.toString().matches("^[0]+$")) {
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 1 && editable.length() < 3 && editable.toString().endsWith(".")
                && editable.toString().startsWith("0")) {
            // Only the two-character text "0." reaches this branch, and it is cut back to "0".
            editable.clear();
            editable.append("0");
        } else if (editable.length() > 1 && editable.length() < 3 && editable.toString().startsWith("0")) {
            // Only two-character text starting with "0" gets here. For example, "05" parses to 5
            // and is rewritten as "5". Each rewritten value has length 1, so it matches no branch
            // on a later pass.
            int value = Integer.parseInt(editable.toString());
            editable.clear();
            editable.append(String.valueOf(value));
        }
        // This runs after every edit, whether or not the text was rewritten.
        viewState.updateSubmitEnabled();
    }
}
