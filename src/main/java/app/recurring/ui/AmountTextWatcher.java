/*
 * Reshapes the amount typed into a SendMoneyFragment's nameInput field and rejects amounts above
 * the form's transferLimit. beforeTextChanged saves the text as it was before the edit.
 * onTextChanged clears the error and refreshes the continue button on each edit. afterTextChanged
 * then limits the decimal point, rewrites degenerate inputs, groups longer numbers and checks the
 * limit, restoring the saved text when the limit is exceeded.
 */
package app.recurring.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import localization.LocalizationManager;
import logging.Logger;
import app.util.AppUtils;

/**
 * Normalizes the amount input as the user types and enforces the configured transfer limit.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final SendMoneyFragment form;
    /**
     * Snapshot of the field from the last beforeTextChanged, written back when the new amount
     * exceeds the limit.
     */
    public String lastText;

    public AmountTextWatcher(SendMoneyFragment form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        lastText = text.toString();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        form.showAmountError("");
        form.updateContinueButton();
    }

    @Override
    public void afterTextChanged(Editable text) {
        // While a "." is present, "." is left out of the accepted characters, so only one decimal
        // point can be typed; deleting it allows "." again.
        if (text.toString().contains(".")) {
            form.binding.nameInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            form.binding.nameInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        // A lone "." becomes "0.", so typing "." first yields "0.".
        if (text.length() == 1 && text.toString().matches("^[.]+$")) {
            text.clear();
            text.insert(0, "0.");
        }
        // Text made only of commas, such as ",,", collapses to a single ",".
        if (text.length() > 1 && text.toString().matches("^[,]+$")) {
            text.clear();
            text.insert(0, ",");
        }
        // A run of zeros such as "000" collapses to "0"; any other text longer than three
        // characters is regrouped.
        if (text.length() > 1 && text.toString().matches("^[0]+$")) {
            text.clear();
            text.insert(0, "0");
        } else if (text.length() > 3) {
            // Detaching first keeps the setText below from re-entering this watcher.
            form.binding.nameInput.removeTextChangedListener(this);
            // Text ending in "." or ".0" is left alone, so a half-typed decimal such as "1234." is
            // not reformatted mid-entry.
            if (!text.toString().endsWith(".") && !text.toString().endsWith(".0")) {
                String formatted = AppUtils.getInstance().formatGroupedNumber(text.toString());
                form.binding.nameInput.setText(formatted);
                form.binding.nameInput.setSelection(formatted.length());
            }
            form.binding.nameInput.addTextChangedListener(this);
        }

        try {
            if (text.length() > 0) {
                // Commas and spaces are removed before parsing, so "1,234.5" parses as 1234.5.
                double amount = Double.parseDouble(
                        text.toString().replaceAll(",", "").replaceAll(" ", ""));
                // Only amounts strictly above the limit are rejected; an amount equal to it
                // passes.
                if (amount > form.transferLimit) {
                    form.showAmountError(String.format("%s %s",
                            LocalizationManager.getInstance().getString("err_amount_exceed"),
                            AppUtils.getInstance().formatMoney(form.transferLimit)));
                    form.binding.nameInput.removeTextChangedListener(this);
                    form.binding.nameInput.setText(lastText);
                    form.binding.nameInput.setSelection(lastText.length());
                    form.binding.nameInput.addTextChangedListener(this);
                }
            }
        } catch (NumberFormatException ex) {
            // Unparsable amounts are ignored.
            Logger.getInstance();
            ex.getLocalizedMessage();
        }
    }
}
