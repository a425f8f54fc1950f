/*
 * Handles the keyboard's Done action on the goal screen by updating the fragment's savings
 * progress and then hiding the keyboard for the fragment's root view.
 */
package app.payment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.UiHelper;

public final class DoneActionListener implements TextView.OnEditorActionListener {

    public final CreateGoalFragment2 fragment;

    public DoneActionListener(CreateGoalFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Update the savings progress when the "Done" key is pressed
            int defaultIndex = CreateGoalFragment2.DEFAULT_INDEX;
            this.fragment.updateSavingsProgress();
            // Hide the keyboard
            UiHelper.getInstance().hideKeyboardForView(this.fragment.context,
                    this.fragment.binding.getRoot());
            // Returning true consumes Done. Any other action returns false, so the editor's
            // default handling still runs for it.
            return true;
        }
        return false;
    }
}
