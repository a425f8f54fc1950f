/*
 * Loads the bank list and reacts to the search key on the keyboard for SelectBankFragment. Both
 * methods cast the stored view to SelectBankFragment, so they only work when that fragment is the
 * view.
 */
package app.bank.select;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import network.NetworkUtils;
import database.CallbackDispatcher;
import app.photopicker.BaseViewModel;
import app.network.PaymentApiService;
import app.util.UiHelper;

/**
 * {@link androidx.lifecycle.ViewModel} that presents banks list.
 *
 */

public class SelectBankViewModel extends BaseViewModel implements TextView.OnEditorActionListener {
    public final BankSelectionView view;
    public final PaymentApiService repository;

    public SelectBankViewModel(BankSelectionView view, PaymentApiService repository) {
        this.view = view;
        this.repository = repository;
    }


    /**
     * When the action id is IME_ACTION_SEARCH, hides the keyboard and the clear button. It returns
     * false, so default editor handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SelectBankFragment share = (SelectBankFragment) view;
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            UiHelper.getInstance().hideKeyboard((share.context));
            share.binding.clearButton.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Does nothing when offline, reporting no error. When online it observes the fetched list with
     * the fragment as lifecycle owner, so delivery stops when the fragment's lifecycle ends.
     */
    public void loadBanks(Context context) {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            PaymentApiService.fetchBanksList()
                    .observe((SelectBankFragment) view,
                            new CallbackDispatcher((SelectBankFragment) view, 2)
                    );
        }

    }

}
