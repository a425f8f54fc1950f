package app.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;
import localization.LocalizationManager;
import logging.Logger;

/**
 * TextWatcher for the amount field in AdhocPaymentFragment.
 */
public final class AmountTextWatcher implements TextWatcher {

    public String lastText;
    public final AdhocPaymentFragment fragment;

    public AmountTextWatcher(final AdhocPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Snapshot taken before every edit, so an amount over the limit can be rolled back to it.
        lastText = charSequence.toString();
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Clears any error on each change. The limit check below sets it again if still exceeded.
        fragment.showAmountError("");
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Allow only a single decimal dot in the amount input
        boolean containsDot = s.toString().contains(".");

        if (containsDot) {
            // Allow digits and comma only when dot already exists
            fragment.binding.amountField.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            // Allow digits, comma, and dot when no dot exists
            fragment.binding.amountField.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        // A lone "." becomes "0.".
        if (s.length() == 1 && s.toString().matches("^[.]+$")) {
            s.clear();
            s.insert(0, "0.");
        }

        // Two or more commas and nothing else collapse to a single ",".
        if (s.length() > 1 && s.toString().matches("^[,]+$")) {
            s.clear();
            s.insert(0, ",");
        }

        // Only remove leading zeros if string is entirely zeros
        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if (s.length() > 3) {
            // Remove the listener before changing the text
            fragment.binding.amountField.removeTextChangedListener(this);
            // Format the string with commas
            if (!(s.toString().endsWith(".") || s.toString().endsWith(".0"))) {
                // Grouping is skipped while the text ends in "." or ".0" so the user can keep
                // typing decimals. The listener is removed around setText so this watcher is not
                // re-entered by its own change.
                final String formatted = AppUtils.getInstance().formatGroupedNumber(s.toString());
                // Set the formatted text
                fragment.binding.amountField.setText(formatted);
                // Move the cursor to the end of the text
                fragment.binding.amountField.setSelection(formatted.length());
            }
            // Add the listener back
            fragment.binding.amountField.addTextChangedListener(this);
        }
        // Reject amounts above the allowed maximum
        try {
            // Commas and spaces are stripped before parsing, so "12,500.5" is compared as 12500.5
            // against defaultRate. Text that cannot be parsed, such as ",", lands in the catch and
            // is left unchanged.
            if (s.length() > 0 && Double.parseDouble(s.toString().replaceAll(",", "").replaceAll(" ", "")) > fragment.defaultRate) {
                fragment.showAmountError(LocalizationManager.getInstance().getString("err_amount_exceed_save"));
                fragment.binding.amountField.removeTextChangedListener(this);
                // Set the text back to the lastText
                fragment.binding.amountField.setText(lastText);
                // Set the selection to the end of the text
                fragment.binding.amountField.setSelection(lastText.length());
                // Add the listener back
                fragment.binding.amountField.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            Logger.getInstance();
            e.getLocalizedMessage();
        }
    }
}
