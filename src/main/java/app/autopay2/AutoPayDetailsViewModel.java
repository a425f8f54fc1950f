/*
 * Holds the repository handed in by the factory and the biller that the fragment copies from its
 * arguments and reads when a dialog is confirmed.
 */
package app.autopay2;

import com.dalneTor.domain.model.response.BillAccount;

import api.callbacks.CustomerApiRequests;

import app.photopicker.BaseViewModel;

public class AutoPayDetailsViewModel extends BaseViewModel {

     public final CustomerApiRequests repository;
     public BillAccount biller;

    public AutoPayDetailsViewModel(CustomerApiRequests repository) {
        this.repository = repository;
    }


}
