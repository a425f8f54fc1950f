/*
 * Fragment-scoped view model that holds the payment service RechargeFragment assigns in onCreate.
 */
package app.recharge;

import app.network.PaymentApiService;
import app.photopicker.BaseViewModel;

public final class RechargeViewModel extends BaseViewModel {

    public PaymentApiService repository;
}
