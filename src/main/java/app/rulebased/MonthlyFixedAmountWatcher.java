/*
 * Normalizes what is typed into the fixed-amount field of the round-off fragment and keeps its
 * proceed button in step. Each edit triggers updateProceedButton, and afterTextChanged limits
 * decimal points, collapses degenerate inputs and passes longer numbers through
 * AppUtils.formatNumber.
 */
package app.rulebased;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

public final class MonthlyFixedAmountWatcher implements TextWatcher {

    public final RoundOffFragment fragment;

    public MonthlyFixedAmountWatcher(RoundOffFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        fragment.updateProceedButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Once the text holds a ".", the key listener stops accepting another one, so at most one
        // decimal point can be typed; deleting it puts "." back in the allowed set.
        if(editable.toString().contains(".")){
            fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        }else {
            fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }
        // A lone "." becomes "0.".
        if (editable.length() == 1) {
            if (editable.toString().matches("^[.]+$")) {
                editable.clear();
                editable.insert(0, "0.");
            }
        }
        // Two or more commas with nothing else, such as ",,", shrink to a single ",".
        if (editable.length() > 1) {
            if (editable.toString().matches("^[,]+$")) {
                editable.clear();
                editable.insert(0, ",");
            }
        }
        // A run of zeros such as "000" becomes "0"; otherwise any text longer than three
        // characters is regrouped.
        if (editable.length() > 1 && editable.toString().matches("^[0]+$")) {
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 3) {
            // The watcher is detached around setText because setText would call it again and
            // recurse without end. Text ending in "." is left as is so decimals can still be
            // typed: "1234." is kept, while "1234" goes through formatNumber and the cursor moves
            // to the end.
            fragment.binding.amountInput.removeTextChangedListener(this);
            if (!editable.toString().endsWith(".")) {
                String amountFormatted = AppUtils.getInstance().formatNumber(editable.toString());
                fragment.binding.amountInput.setText(amountFormatted);
                fragment.binding.amountInput.setSelection(amountFormatted.length());
            }
            fragment.binding.amountInput.addTextChangedListener(this);
        }
        // Called again because the normalizing edits above may have changed the text after
        // onTextChanged ran.
        fragment.updateProceedButton();
    }
}
