/*
 * ViewModel holding a PaymentApiService, with a public refCount that starts at 1.
 */
package app.network;

import app.photopicker.BaseViewModel;

public final class ServiceViewModel extends BaseViewModel {
    public int refCount = 1;
    public PaymentApiService service;

    public ServiceViewModel(PaymentApiService service) {
        this.service = service;
    }
}
