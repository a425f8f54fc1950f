/*
 * Cleans up a fragment's amount field after every edit. It allows at most one period by swapping
 * the key listener, and rewrites a lone period, repeated commas or repeated zeros. Longer text is
 * regrouped through AppUtils.formatGroupedNumber while the watcher is detached from the field.
 */
package app.insurance2;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

public final class AmountTextWatcher implements TextWatcher {
    public final LifeInsuranceFirstFragment host;

    public AmountTextWatcher(LifeInsuranceFirstFragment fragment) {
        this.host = fragment;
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
        // Only one decimal point may be typed
        if (s.toString().contains(".")) {
            host.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            host.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        // Editing s here calls this method again. "0." then matches no rule and is under four
        // characters long, so the rewriting stops there.
        if (s.length() == 1 && s.toString().matches("^[.]+$")) {
            s.clear();
            s.insert(0, "0.");
        }

        // For example, ",,," becomes ",". A single comma is left alone because the length must be
        // greater than one.
        if (s.length() > 1 && s.toString().matches("^[,]+$")) {
            s.clear();
            s.insert(0, ",");
        }

        // A run of zeros such as "0000" collapses to "0". Because of the else-if, that text is not
        // regrouped.
        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if (s.length() > 3) {
            // Reformat with grouping without triggering this watcher again
            host.binding.amountInput.removeTextChangedListener(this);
            // Text ending in "." or ".0" stays as typed so decimals can still be entered. For
            // example, "1234." is kept, while "1234.5" is regrouped.
            if (!s.toString().endsWith(".") && !s.toString().endsWith(".0")) {
                String formatterValue = AppUtils.getInstance().formatGroupedNumber(s.toString());
                host.binding.amountInput.setText(formatterValue);
                host.binding.amountInput.setSelection(formatterValue.length());
            }
            host.binding.amountInput.addTextChangedListener(this);
        }
    }
}
