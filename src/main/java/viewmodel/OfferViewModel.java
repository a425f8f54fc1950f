package viewmodel;

import androidx.lifecycle.ViewModel;

import api.callbacks.BillersService;

/**
 * PayMoneyFragment's view model: holds the service through which the offer for a payment is
 * validated.
 */
public final class OfferViewModel extends ViewModel {
    public final BillersService repository;

    public OfferViewModel(BillersService repository) {
        this.repository = repository;
    }
}
