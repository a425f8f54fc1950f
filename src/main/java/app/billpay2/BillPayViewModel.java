/*
 * Holds the payee being paid, set by BillPayFragment.onCreate from its arguments.
 */
package app.billpay2;

import app.photopicker.BaseViewModel;

import com.dalneTor.domain.model.response.PayeeInfo;

public final class BillPayViewModel extends BaseViewModel {
    public PayeeInfo bill;
}
