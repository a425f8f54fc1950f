package app.tordavik;

import androidx.lifecycle.c0_2;

import app.network.PaymentApiService;

/**
 * Holds the payment API service in a field named binding.
 */
public final class BranchViewModel extends c0_2 {

    public PaymentApiService binding;
}
