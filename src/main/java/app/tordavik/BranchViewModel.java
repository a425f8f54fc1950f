package app.tordavik;

import androidx.lifecycle.ViewModel;

import app.network.PaymentApiService;

/**
 * Holds the payment API service of the branch locator.
 */
public final class BranchViewModel extends ViewModel {

    public PaymentApiService apiService;
}
