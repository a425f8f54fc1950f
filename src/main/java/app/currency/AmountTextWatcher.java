/*
 * Keeps the amount typed in binding.etName well formed and within fragment.transactionLimit, and
 * for non-UPI merchants with a percentage tip fee writes that fee into binding.etPhone.
 * beforeTextChanged saves the old text, and onTextChanged clears the error and recomputes the fee.
 * afterTextChanged cleans and regroups the digits, rolls back to the saved text when the limit is
 * passed, and always ends by refreshing the confirm button.
 */
package app.currency;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;
import localization.LocalizationManager;
import logging.Logger;

public final class AmountTextWatcher implements TextWatcher {

    public final ElvaVelDetailsFragment fragment;

    /**
     * Captured in beforeTextChanged and restored when the new amount passes the limit; edits made
     * while this watcher is detached do not update it.
     */
    public String previousText;

    public AmountTextWatcher(ElvaVelDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        final int i = ElvaVelDetailsFragment.ZERO_INDEX;
        fragment.showAmountError("");

        // fee type 03 is a percentage of the amount
        if (!fragment.upiQrString.contains("upi") && fragment.merchantDetails.getIsTipConvenienceIndicator() && !TextUtils.isEmpty(fragment.merchantDetails.getTipConvenienceIndicatorType())) {
            if ("03".equals(fragment.merchantDetails.getTipConvenienceIndicatorType()) && !TextUtils.isEmpty(fragment.merchantDetails.getTipConvenienceIndicatorValue())) {
                if (TextUtils.isEmpty(fragment.binding.etName.getText())) {
                    fragment.binding.etPhone.setText("");
                } else {
                    try {
                        double amount = Double.parseDouble(fragment.binding.etName.getText().toString().trim().replaceAll(",", "").replaceAll(" ", ""));
                        // Example: indicator value "2.5" and field text "1,000" give 2.5 * 1000 /
                        // 100 = 25.0 before two-decimal formatting.
                        double fee = (Double.parseDouble(fragment.merchantDetails.getTipConvenienceIndicatorValue()) * amount / 100);
                        fragment.binding.etPhone.setText(AppUtils.getInstance().formatTwoDecimals(fee));
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." keeps the previous fee
                    }
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // With a "." present only digits and commas can be typed, so a second decimal point is
        // blocked until the first one is deleted.
        if (s.toString().contains(".")) {
            fragment.binding.etName.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
        } else {
            fragment.binding.etName.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }

        if (s.length() == 1 && s.toString().matches("^[.]+$")) {
            s.clear();
            s.insert(0, "0.");
        }

        // A lone "." has already become "0." above; here a run of commas such as ",,," collapses
        // to a single comma.
        if (s.length() > 1 && s.toString().matches("^[,]+$")) {
            s.clear();
            s.insert(0, ",");
        }

        if (s.length() > 1 && s.toString().matches("^[0]+$")) {
            s.clear();
            s.insert(0, "0");
        } else if (s.length() > 3) {
            // Detached around setText so the rewrite does not re-enter this watcher.
            fragment.binding.etName.removeTextChangedListener(this);
            // Text ending in "." or ".0" is left ungrouped while the user is still typing the
            // decimals.
            if (!s.toString().endsWith(".") && !s.toString().endsWith(".0")) {
                String formatted = AppUtils.getInstance().formatGroupedNumber(s.toString());
                fragment.binding.etName.setText(formatted);
                fragment.binding.etName.setSelection(formatted.length());
            }
            fragment.binding.etName.addTextChangedListener(this);
        }

        try {
            // Example: with a limit of 5000, "49,990" strips to 49990, exceeds it, and the field
            // reverts to previousText with the cursor at the end.
            if (s.length() > 0 && Double.parseDouble(s.toString().replaceAll(",", "").replaceAll(" ", "")) > fragment.transactionLimit) {
                String error = String.format("%s %s", LocalizationManager.getInstance().getString("err_amount_exceed"), AppUtils.getInstance().formatMoney(fragment.transactionLimit));
                fragment.showAmountError(error);
                fragment.binding.etName.removeTextChangedListener(this);
                fragment.binding.etName.setText(previousText);
                fragment.binding.etName.setSelection(previousText.length());
                fragment.binding.etName.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            // Text with no number left after stripping, such as ",", fails to parse and skips the
            // limit check.
            Logger logger = Logger.getInstance();
            e.getLocalizedMessage();
            logger.getClass();
        }
        ElvaVelDetailsFragment.updateConfirmButton(fragment);

    }

}
