/*
 * A BaseViewModel subclass holding one settable PaymentApiService reference.
 */
package app.currency;

import app.network.PaymentApiService;
import app.photopicker.BaseViewModel;

public final class ContentHolder extends BaseViewModel {

    public PaymentApiService navigator;

}
