/*
 * Keeps the amount field's text in a normalized shape after every edit. It allows a decimal point
 * only while none is present, rewrites lone-point, all-comma and all-zero input, and regroups
 * longer values through the shared formatting helper. The watcher detaches itself while it
 * rewrites the field, so its own rewrite does not call it again.
 */
package app.household.staff;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

/**
 * TextWatcher for the amount field: restricts the decimal point and formats longer input.
 */
public final class AmountTextWatcher implements TextWatcher {

    public final HomeInsuranceFirstFragment fragment;

    public AmountTextWatcher(HomeInsuranceFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        HomeInsuranceFirstFragment f = fragment;

        // Once the text holds a point, the key listener drops "." from the accepted characters, so
        // only one point can be typed; deleting the point restores the wider set.
        if (s.toString().contains(".")) {
            f.fragmentBinding.amountField.setKeyListener(
                    DigitsKeyListener.getInstance("0123456789,"));
        } else {
            f.fragmentBinding.amountField.setKeyListener(
                    DigitsKeyListener.getInstance("0123456789,."));
        }

        // A lone "." becomes "0.", so typing "." first yields "0.".
        if (s.length() == 1 && s.toString().matches("^[.]+$")) {
            s.clear();
            s.insert(0, "0.");
        }
        // Input made only of commas, such as ",,,", collapses to a single ",".
        if (s.length() > 1 && s.toString().matches("^[,]+$")) {
            s.clear();
            s.insert(0, ",");
        }
        // Repeated zeros such as "000" collapse to "0"; otherwise any text longer than three
        // characters is regrouped.
        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if (s.length() > 3) {
            // The listener is removed before setText so the new text does not re-enter this
            // method; it is added back at the end.
            f.fragmentBinding.amountField.removeTextChangedListener(this);
            // Text ending in "." or ".0" is left as typed, keeping the decimal part the user is
            // still entering.
            if (!s.toString().endsWith(".") && !s.toString().endsWith(".0")) {
                String formatted = AppUtils.getInstance().formatGroupedNumber(s.toString());
                f.fragmentBinding.amountField.setText(formatted);
                // The cursor moves to the end because the formatted text can be longer or shorter
                // than the typed text.
                f.fragmentBinding.amountField.setSelection(formatted.length());
            }
            f.fragmentBinding.amountField.addTextChangedListener(this);
        }
    }
}
