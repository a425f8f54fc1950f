/*
 * Holds the PaymentApiService that HelpFragment assigns on each onCreate.
 */
package app.help;

import androidx.lifecycle.ViewModel;

import app.network.PaymentApiService;

public final class HelpViewModel extends ViewModel {
    // API
    public PaymentApiService repository;

}
