/*
 * Handles the keyboard's search key for five different search fields, picking the host fragment
 * from the mode fixed at construction. On a search action it hides the keyboard for that
 * fragment's search input, hides its clear or close button, and reports the event as consumed.
 * Every other action id is left unhandled, so the editor applies its default behaviour. The host's
 * context and binding are read only when an action arrives, so they must be set by then.
 */
package payee2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.util.UiHelper;

import app.split.AddMoreContactBottomSheet;
import app.split.NewMoneyRequestFragment;
import app.split.SelectContactFragment;
import app.split.SplitAndPayFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
   /**
    * Selects which branch of onEditorAction runs; it never changes after construction.
    */
   public final int mode;
   /**
    * Host fragment, cast on every action to the type that the mode implies.
    */
   public final Fragment fragment;

    /**
     * The mode picks the host type: 0 expects PayeeListFragment, 1 AddMoreContactBottomSheet, 3
     * SelectContactFragment, 4 SplitAndPayFragment, any other value (2) NewMoneyRequestFragment. Any other fragment fails the cast when an action
     * arrives.
     */
    public EditorActionHandler(int i, Fragment fragment) {
        this.mode = i;
        this.fragment = fragment;
    }

    // actionId 3 is the keyboard's search action
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int currentMode = this.mode;
        Fragment currentFragment = fragment;
        // Stays false unless the action is a search, so actions such as done or next fall through
        // to the editor's default handling.
        boolean handled = false;

        // The cases are not in numeric order; mode 2 and any unlisted value reach the default
        // branch.
        switch (currentMode) {
            case 0: {
                // Payee search field
                PayeeListFragment payeeFragment = (PayeeListFragment) currentFragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    // context80 is the context that PayeeListFragment stores in onAttach.
                    Context ctx = payeeFragment.context80;
                    AppCompatEditText editText = payeeFragment.binding.searchEditText;
                    uiHelper.hideKeyboardForView(ctx, editText);
                    // Hides the close button even when the query is still non-empty;
                    // PayeeSearchWatcher shows it again on the next text change.
                    payeeFragment.binding.closeSearchButton.setVisibility(View.GONE);
                    // Returning true consumes the search action, so the editor does no further
                    // processing of it.
                    handled = true;
                }
                return handled;
            }
            case 1: {
                // Contact search field
                AddMoreContactBottomSheet filterFragment = (AddMoreContactBottomSheet) currentFragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context ctx = filterFragment.context;
                    AppCompatEditText editText = filterFragment.binding.etSearch;
                    uiHelper.hideKeyboardForView(ctx, editText);
                    // Same pattern as the payee branch: the clear button is hidden after a search
                    // regardless of the text left in etSearch.
                    filterFragment.binding.btnClearSearch.setVisibility(View.GONE);
                    handled = true;
                }
                return handled;
            }
            case 4: {
                // Split events search field: the same as the contact search above
                SplitAndPayFragment splitFragment = (SplitAndPayFragment) currentFragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiHelper.getInstance().hideKeyboardForView(splitFragment.context, splitFragment.binding.searchInput);
                    splitFragment.binding.closeButton.setVisibility(View.GONE);
                    handled = true;
                }
                return handled;
            }
            case 3: {
                // Contact picker search field
                SelectContactFragment contactFragment = (SelectContactFragment) currentFragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Keyboard is hidden for etSearchQuery using the fragment's own context field.
                    UiHelper.getInstance().hideKeyboardForView(contactFragment.context, contactFragment.binding.etSearchQuery);
                    contactFragment.binding.ivCloseSearch.setVisibility(View.GONE);
                    handled = true;
                }
                return handled;
            }
            default: {
                // Request Receiver Search Editor Action Logic
                NewMoneyRequestFragment requestFragment = (NewMoneyRequestFragment) currentFragment;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context ctx = requestFragment.context;
                    AppCompatEditText editText = requestFragment.binding.searchInput;
                    uiHelper.hideKeyboardForView(ctx, editText);
                    // The clear button goes away on search; the query text in searchInput is left
                    // as typed.
                    requestFragment.binding.clearButton.setVisibility(View.GONE);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
