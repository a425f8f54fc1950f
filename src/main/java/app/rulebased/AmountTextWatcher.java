/*
 * Normalizes and caps the amount typed into the auto-save goal form. beforeTextChanged saves the
 * old text. afterTextChanged collapses runs of commas or zeros and regroups longer input. When the
 * parsed value exceeds the fragment's sptValue, it shows an error and restores the saved text.
 * onTextChanged clears the error, and both of these text callbacks refresh the submit button.
 */
package app.rulebased;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;
import localization.LocalizationManager;
import logging.Logger;

public final class AmountTextWatcher implements TextWatcher {

    public final AutoSaveGoalFragment fragment;
    public String previousText;

    public AmountTextWatcher(AutoSaveGoalFragment autoSaveGoalFragment) {
        this.fragment = autoSaveGoalFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AutoSaveGoalFragment autoSaveGoalFragment = this.fragment;
        // Example: ",,," becomes ",", which is then too short for regrouping and fails to parse as
        // a number, so only the catch runs.
        if (editable.length() > 1 && editable.toString().matches("^[,]+$")) {
            editable.clear();
            editable.insert(0, ",");
        }
        if (editable.length() > 1 && editable.toString().matches("^[0]+$")) {
            editable.clear();
            editable.insert(0, "0");
        } else if (editable.length() > 3) {
            // The watcher is detached while rewriting so the change does not re-enter
            // afterTextChanged.
            autoSaveGoalFragment.binding.amountInput.removeTextChangedListener(this);
            AppUtils.getInstance().getClass();
            String formatGroupedNumber = AppUtils.formatGroupedNumber(editable.toString());
            editable.clear();
            editable.append(formatGroupedNumber);
            autoSaveGoalFragment.binding.amountInput.addTextChangedListener(this);
        }
        try {
            // Restore the previous text when the amount exceeds the allowed maximum
            if (editable.length() > 0 && Double.parseDouble(editable.toString().replaceAll(",", "").replaceAll(" ", "")) > autoSaveGoalFragment.sptValue) {
                autoSaveGoalFragment.showErrorMessage(LocalizationManager.getInstance().getString("err_split_amount_error"));
                autoSaveGoalFragment.binding.amountInput.removeTextChangedListener(this);
                autoSaveGoalFragment.binding.amountInput.setText(this.previousText);
                autoSaveGoalFragment.binding.amountInput.setSelection(this.previousText.length());
                autoSaveGoalFragment.binding.amountInput.addTextChangedListener(this);
            }
        } catch (NumberFormatException e) {
            Logger.getInstance().getClass();
            e.getLocalizedMessage();
        }
        autoSaveGoalFragment.updateSubmitButtonState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Captured before each edit so afterTextChanged can roll back an over-limit value.
        this.previousText = charSequence.toString();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AutoSaveGoalFragment autoSaveGoalFragment = this.fragment;
        autoSaveGoalFragment.showErrorMessage("");
        autoSaveGoalFragment.updateSubmitButtonState();
    }
}
