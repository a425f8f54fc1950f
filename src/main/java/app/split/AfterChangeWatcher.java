/*
 * Re-evaluates the money request bottom sheet's submit state after every edit of a field this
 * watcher is attached to. It does this by calling the sheet's static refreshSubmitState with the
 * fragment captured at construction; the before and during hooks do nothing.
 */
package app.split;

import android.text.Editable;
import android.text.TextWatcher;

public final class AfterChangeWatcher implements TextWatcher {

    public final NewMoneyRequestBottomSheetFragment fragment;

    public AfterChangeWatcher(NewMoneyRequestBottomSheetFragment f) {
        this.fragment = f;
    }

    @Override
    public void beforeTextChanged(final CharSequence s,
                                  final int start,
                                  final int count,
                                  final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s,
                              final int start,
                              final int before,
                              final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Runs once per completed edit, after the new text is in place, so the check sees the
        // final value.
        NewMoneyRequestBottomSheetFragment.refreshSubmitState(fragment);
    }
}
