/*
 * Factory passed to ViewModelProvider in BillPayFragment.onCreate; it returns a new
 * BillPayViewModel whatever class is requested.
 */
package app.billpay2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


public final class BillPayViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new BillPayViewModel();
    }
}
