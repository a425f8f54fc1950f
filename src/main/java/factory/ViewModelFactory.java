/*
 * Gives the billers service to OfferViewModel whenever PayMoneyFragment's provider asks for a view
 * model.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import api.callbacks.BillersService;
import viewmodel.OfferViewModel;

/**
 * Builds PayMoneyFragment's OfferViewModel with the billers service.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final BillersService repository;

    public ViewModelFactory(BillersService repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so every request gets an OfferViewModel cast unchecked to T.
        return (T) new OfferViewModel(repository);
    }
}
