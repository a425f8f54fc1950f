package app.tordavik;

import androidx.lifecycle.ViewModel;

import app.network.PaymentApiService;

/**
 * Holds the payment API service in a field named binding.
 */
public final class BranchViewModel extends ViewModel {

    public PaymentApiService binding;
}
