package app.biller;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import api.callbacks.BillersService;

public final class BillersViewModelFactory implements e0_2.b_2 {
    public final BillersService billersService;

    public BillersViewModelFactory(BillersService billersService) {
        this.billersService = billersService;
    }

    /**
     * Always builds a BillersViewModel, whatever class is requested. The cast is unchecked, so
     * asking for any other class fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends c0_2> T a(Class<T> modelClass) {
        BillersViewModel viewModel = new BillersViewModel(billersService);
        return (T) viewModel;
    }
}
