/*
 * Creates BillPayViewModel from the two repositories given to the constructor. The dashboard
 * fragment builds one factory per onCreate and hands it to ViewModelProvider.
 */
package app.billpay;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;
import api.callbacks.CityListFetcher;

public final class BillPayViewModelFactory implements ViewModelProvider.Factory {
    public final CityListFetcher repository;
    public final BillersService paymentRepository;

    public BillPayViewModelFactory(CityListFetcher repository,
                                   BillersService paymentRepository) {
        this.repository = repository;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns a BillPayViewModel whatever modelClass is asked for. The unchecked cast only
        // fits a caller that requests BillPayViewModel, as the dashboard does.
        return (T) new BillPayViewModel(repository, paymentRepository);
    }

}
