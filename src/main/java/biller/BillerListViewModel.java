/*
 * Holds the bill payment type chosen for the biller list and its BillersService, surviving
 * configuration changes as a ViewModel.
 */
package biller;

import app.photopicker.BaseViewModel;

import api.callbacks.BillersService;

import com.dalneTor.domain.model.response.BillType;

public final class BillerListViewModel extends BaseViewModel {
    public final BillersService repository;
    /**
     * Written by BillerListFragment from its arguments and read when building requests.
     */
    public BillType billPaymentType;
    public BillerListViewModel(BillersService repository) {
        this.repository = repository;
    }
}
