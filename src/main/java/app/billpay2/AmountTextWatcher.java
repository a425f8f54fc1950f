/*
 * Normalises the amount field as the user types and enforces the fragment's maxAmount.
 * beforeTextChanged saves the prior text and onTextChanged clears the error. afterTextChanged
 * rewrites, regroups or rolls back the text, then refreshes the submit button.
 */
package app.billpay2;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;

import localization.LocalizationManager;

import logging.Logger;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * Text before the latest edit, used for rollback; edits this watcher makes to the Editable
     * while still attached also pass through beforeTextChanged and overwrite it.
     */
    public String previousText;
    public final BillPayFragment fragment;

    public AmountTextWatcher(BillPayFragment billPayFragment) {
        this.fragment = billPayFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Once a decimal point is typed, no further one is accepted
        if (editable.toString().contains(".")) {
            this.fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            this.fragment.binding.amountInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }
        // E.g. a lone "." becomes "0.".
        if (editable.length() == 1 && editable.toString().matches("^[.]+$")) {
            editable.clear();
            editable.insert(0, "0.");
        }
        // E.g. ",," collapses to ",".
        if (editable.length() > 1 && editable.toString().matches("^[,]+$")) {
            editable.clear();
            editable.insert(0, ",");
        }
        // Only text of two or more zeros, e.g. "00", reaches the else branch and becomes "0"; a
        // single "0" or any other text goes on to formatting.
        if (editable.length() <= 1 || !editable.toString().matches("^[0]+$")) {
            if (editable.length() > 3) {
                // Detached so setText does not re-enter this watcher; text ending in "." is left
                // unformatted so decimals can still be typed, and the cursor goes to the end of
                // the regrouped text.
                this.fragment.binding.amountInput.removeTextChangedListener(this);
                if (!editable.toString().endsWith(".")) {
                    AppUtils instance = AppUtils.getInstance();
                    String text = editable.toString();
                    instance.getClass();
                    String formatGroupedNumber = AppUtils.formatGroupedNumber(text);
                    this.fragment.binding.amountInput.setText(formatGroupedNumber);
                    this.fragment.binding.amountInput.setSelection(formatGroupedNumber.length());
                }
                this.fragment.binding.amountInput.addTextChangedListener(this);
            }
        } else {
            editable.clear();
            editable.insert(0, "0");
        }
        try {
            // E.g. "12,500" parses as 12500; above maxAmount the field reverts to previousText
            // with the watcher detached, so onTextChanged cannot wipe the error. Text "," strips
            // to "" and throws NumberFormatException, which is caught so the button still updates.
            if (editable.length() > 0 && Double.parseDouble(editable.toString().replaceAll(",", "").replaceAll(" ", "")) > this.fragment.maxAmount) {
                this.fragment.showError(String.format("%s %s", LocalizationManager.getInstance().getString("err_amount_exceed"), AppUtils.getInstance().formatMoney(this.fragment.maxAmount)));
                this.fragment.binding.amountInput.removeTextChangedListener(this);
                this.fragment.binding.amountInput.setText(this.previousText);
                this.fragment.binding.amountInput.setSelection(this.previousText.length());
                this.fragment.binding.amountInput.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            Logger logger = Logger.getInstance();
            e.getLocalizedMessage();
            logger.getClass();
        }
        BillPayFragment.updateContinueButton(this.fragment);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.previousText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int state = BillPayFragment.DEFAULT_STATE;
        // Fires before afterTextChanged, so an over-limit error set there survives this clearing.
        this.fragment.showError("");
    }
}
