/*
 * Watches the amount field of PayMoneyFragment. Before each edit it saves the old text. During the
 * edit it clears the amount error and recomputes whether Next is enabled from both the amount and
 * the description fields. After the edit it normalises the text: it limits input to one decimal
 * point, rewrites a lone point and runs of commas or zeros, regroups longer numbers, and rolls
 * back to the saved text when the value exceeds fragment.fee. Before each setText it detaches
 * itself and re-attaches afterwards, so its own rewrites never re-enter these callbacks.
 */
package app.split;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;
import localization.LocalizationManager;
import logging.Logger;

import java.util.Objects;

public final class AmountInputWatcher implements TextWatcher {
    public final PayMoneyFragment fragment;
    /**
     * Holds the text captured just before the latest user edit; the over-limit branch restores it.
     * While the watcher is detached, its own rewrites do not overwrite it.
     */
    public String previousText;

    public AmountInputWatcher(PayMoneyFragment payMoneyFragment) {
        fragment = payMoneyFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.showAmountError("");
        Editable amountValue = Objects.requireNonNull(fragment.binding.amountInput.getText());
        // Commas and spaces are stripped before the emptiness test, so an amount of ", " counts as
        // empty and Next stays disabled.
        fragment.setNextEnabled ( !TextUtils.isEmpty(amountValue.toString().trim().replaceAll(",", "").replaceAll(" ", ""))
                && !TextUtils.isEmpty(Objects.requireNonNull(fragment.binding.descriptionInput.getText()).toString().trim()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only one decimal point may be typed
        boolean isContainDecimal = s.toString().contains(".");
        // Once a point is present, the key listener accepts only digits and commas, so a second
        // point cannot be typed. Deleting the point restores the wider set.
        if (isContainDecimal) {
            fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }
        // A leading point becomes "0.", so typing "." first yields "0.".
        if (s.length() == 1 && s.toString().matches("^[.]+$")) {
            s.clear();
            s.insert(0, "0.");
        }
        // Two or more commas collapse to a single comma, for example ",,," becomes ",".
        if (s.length() > 1 && s.toString().matches("^[,]+$")) {
            s.clear();
            s.insert(0, ",");

        }
        // All-zero input such as "000" becomes "0". Because of the else-if, grouping only runs for
        // text longer than three characters that is not all zeros.
        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");

        } else if (s.length() > 3) {
            // setText would call this watcher again, so it is detached for the rewrite and
            // re-attached afterwards.
            fragment.binding.amountInput.removeTextChangedListener (this);
            // Text ending in a point is left unformatted so decimals can still be typed, for
            // example "1234." stays as typed.
            if (!s.toString().endsWith(".")) {
                String str = AppUtils.getInstance().formatGroupedNumber(s.toString());
                fragment.binding.amountInput.setText(str);
                // The cursor goes to the end because the regrouped string can differ in length
                // from what was typed.
                fragment.binding.amountInput.setSelection(str.length());
            }
            fragment.binding.amountInput.addTextChangedListener(this);
        }
        try {
            // Amounts above the limit show an error and restore the previous text
            if (s.length() > 0 && Double.parseDouble(s.toString().replaceAll(",", "").replaceAll(" ", "")) > fragment.fee) {
                fragment.showAmountError(String.format("%s %s", LocalizationManager.getInstance().getString("err_amount_exceed"), AppUtils.getInstance().formatMoney(fragment.fee)));
                fragment.binding.amountInput.removeTextChangedListener (this);
                fragment.binding.amountInput.setText(previousText);
                fragment.binding.amountInput.setSelection(previousText.length());
                fragment.binding.amountInput.addTextChangedListener(this);
            }
        } catch (NumberFormatException exiguous) {
            Logger.getInstance().getClass();
        }
    }
}
