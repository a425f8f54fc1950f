package app.help;

import androidx.lifecycle.c0_2;

import app.network.PaymentApiService;

/**
 * Holds only the repository. It stays null until HelpFragment assigns it after creating the view
 * model.
 */
public final class HelpViewModel extends c0_2 {
    // API
    public PaymentApiService repository;

}
