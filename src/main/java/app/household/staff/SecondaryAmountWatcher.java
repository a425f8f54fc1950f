/*
 * Keeps the amount in the second fragment's firstInput in a tidy form: after each change it allows
 * at most one decimal point, collapses a lone dot and runs of commas or zeros, and regroups longer
 * values with formatGroupedNumber.
 */
package app.household.staff;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

public final class SecondaryAmountWatcher implements TextWatcher {

    public final HomeInsuranceSecondFragment fragment;

    public SecondaryAmountWatcher(HomeInsuranceSecondFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String amount = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Once the text holds a ".", the dot key is removed from firstInput's allowed characters
        // so a second point cannot be typed; deleting the dot brings the key back.
        if (s.toString().contains(".")) {

            //No longer be able to type “.” key
            fragment.binding.firstInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));

        } else {

            fragment.binding.firstInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));

        }

        // A lone "." becomes "0."; editing s calls this method again, where "0." matches no rule
        // and stays as it is.
        if (s.length() == 1 && s.toString().matches("^[.]+$")) {

            s.clear();
            s.insert(0, "0.");

        }

        // Runs of commas or zeros shrink to one character, e.g. ",," becomes "," and "000" becomes
        // "0".
        if (s.length() > 1 && s.toString().matches("^[,]+$")) {

            s.clear();
            s.insert(0, ",");

        }

        if (s.length() > 1 && s.toString().matches("^[0]+$")) {

            s.clear();
            s.insert(0, "0");

        } else if (s.length() > 3) {

            // The watcher is detached during setText so the new text does not re-enter this
            // method. Values ending in "." or ".0", such as "1234.", are left as typed so the
            // decimals can be finished; otherwise the text is regrouped and the cursor moved to
            // the end.
            fragment.binding.firstInput.removeTextChangedListener(SecondaryAmountWatcher.this);

            if (s.toString().endsWith(".") || s.toString().endsWith(".0")) {

            } else {

                String entryText = AppUtils.getInstance().formatGroupedNumber(s.toString());
                fragment.binding.firstInput.setText(entryText);
                fragment.binding.firstInput.setSelection(entryText.length());

            }

            fragment.binding.firstInput.addTextChangedListener(SecondaryAmountWatcher.this);

        }

    }

}
