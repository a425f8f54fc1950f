/*
 * Holds the city-list and billers repositories that BillPayViewModelFactory passes in, and adds
 * nothing else to BaseViewModel.
 */
package app.billpay;

import api.callbacks.BillersService;
import api.callbacks.CityListFetcher;
import app.photopicker.BaseViewModel;

public final class BillPayViewModel extends BaseViewModel {
    public final CityListFetcher repository;
    public final BillersService paymentRepository;

    public BillPayViewModel(CityListFetcher repository,
                            BillersService paymentRepository) {
        this.repository = repository;
        this.paymentRepository = paymentRepository;
    }
}
