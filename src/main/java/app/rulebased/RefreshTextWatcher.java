/*
 * Re-evaluates the submit button of AutoSaveGoalFragment on every text callback, so each edit
 * triggers updateSubmitButtonState three times: before, during and after the change.
 */
package app.rulebased;

import android.text.Editable;
import android.text.TextWatcher;

public final class RefreshTextWatcher implements TextWatcher {

    public final AutoSaveGoalFragment fragment;

    public RefreshTextWatcher(AutoSaveGoalFragment autoSaveGoalFragment) {
        this.fragment = autoSaveGoalFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // This call is the one made once the Editable holds the final text of the edit.
        this.fragment.updateSubmitButtonState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.fragment.updateSubmitButtonState();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.fragment.updateSubmitButtonState();
    }
}
