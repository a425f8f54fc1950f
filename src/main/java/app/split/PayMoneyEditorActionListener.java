/*
 * Closes the contact search when the keyboard's search key is pressed: it hides the soft keyboard
 * for the fragment's search field and hides the close-search icon.
 */
package app.split;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.UiHelper;

public final class PayMoneyEditorActionListener implements TextView.OnEditorActionListener {

    public final SelectContactToSplitFragment fragment;

    public PayMoneyEditorActionListener(SelectContactToSplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the search action is consumed, so returning true stops default IME handling. Every
        // other action returns false and keeps the keyboard's normal behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            UiHelper.getInstance().hideKeyboardForView(fragment.context, fragment.binding.etSearchQuery);
            fragment.binding.ivCloseSearch.setVisibility(View.GONE);
            handled = true;
        }
        return handled;
    }
}
