/*
 * Keeps the request amount field to digits, grouping commas and at most one dot. It tidies
 * degenerate entries, regroups longer numbers and rejects any amount above the fragment's
 * defaultAmount by restoring the text saved before the change. Each edit also clears the error and
 * refreshes the sheet's submit state.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import app.util.AppUtils;
import localization.LocalizationManager;
import logging.Logger;

public final class RequestAmountWatcher implements TextWatcher {

    // text before the current change, restored when the amount exceeds the limit
    public String beforeText;
    public final NewMoneyRequestBottomSheetFragment fragment;

    public RequestAmountWatcher(NewMoneyRequestBottomSheetFragment f) {
        this.fragment = f;
    }

    @Override
    public void beforeTextChanged(final CharSequence s,
                                  final int start,
                                  final int count,
                                  final int after) {
        // Saved on every edit so an over-limit value can be rolled back.
        beforeText = s.toString();
    }

    @Override
    public void onTextChanged(final CharSequence s,
                              final int start,
                              final int before,
                              final int count) {
        // The error is cleared first; afterTextChanged may set it again for the same edit.
        fragment.showError("");
        NewMoneyRequestBottomSheetFragment.refreshSubmitState(fragment);
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // only one decimal separator is allowed
        if (editable.toString().contains(".")) {
            fragment.binding.amountInput.setKeyListener(
                    DigitsKeyListener.getInstance("0123456789,"));
        } else {
            fragment.binding.amountInput.setKeyListener(
                    DigitsKeyListener.getInstance("0123456789,."));
        }
        // A lone "." becomes "0.".
        if (editable.length() == 1 && editable.toString().matches("^[.]+$")) {
            editable.clear();
            editable.insert(0, "0.");
        }
        // Example: ",," becomes ","; a single comma is left as it is.
        if (editable.length() > 1 && editable.toString().matches("^[,]+$")) {
            editable.clear();
            editable.insert(0, ",");
        }
        // Example: "000" collapses to "0"; otherwise texts longer than three characters are
        // regrouped.
        if (editable.length() > 1 && editable.toString().matches("^[0]+$")) {
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 3) {
            // The watcher is detached while setText runs so the rewrite does not re-enter these
            // callbacks.
            fragment.binding.amountInput.removeTextChangedListener(this);
            // A trailing dot is left unformatted so decimals can still be typed.
            if (!editable.toString().endsWith(".")) {
                String string =
                        AppUtils.getInstance()
                                .formatGroupedNumber(editable.toString());
                fragment.binding.amountInput.setText(string);
                fragment.binding.amountInput.setSelection(string.length());
            }
            fragment.binding.amountInput.addTextChangedListener(this);
        }
        try {
            // Commas and spaces are removed before parsing; "1,500" parses to 1500, and with a
            // defaultAmount of 1000 the error shows and the text reverts.
            if (editable.length() > 0 && Double.parseDouble(
                    editable.toString().replaceAll(",", "").replaceAll(" ", ""))
                    > fragment.defaultAmount) {
                fragment.showError(String.format(
                        "%s %s",
                        LocalizationManager.getInstance().getString("err_amount_exceed"),
                        AppUtils.getInstance().formatMoney(fragment.defaultAmount)));
                // Detached again so restoring the old text does not run this check on it.
                fragment.binding.amountInput.removeTextChangedListener(this);
                fragment.binding.amountInput.setText(beforeText);
                fragment.binding.amountInput.setSelection(beforeText.length());
                fragment.binding.amountInput.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            Logger.getInstance().d(e.getLocalizedMessage());
        }

    }
}
