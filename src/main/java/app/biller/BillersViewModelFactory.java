/*
 * Gives a ViewModelProvider a BillersViewModel bound to one BillersService, whatever class is
 * requested.
 */
package app.biller;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;

public final class BillersViewModelFactory implements ViewModelProvider.Factory {
    public final BillersService billersService;

    public BillersViewModelFactory(BillersService billersService) {
        this.billersService = billersService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        BillersViewModel viewModel = new BillersViewModel(billersService);
        // Unchecked cast: asking for any class other than BillersViewModel fails with
        // ClassCastException where the caller uses the result.
        return (T) viewModel;
    }
}
