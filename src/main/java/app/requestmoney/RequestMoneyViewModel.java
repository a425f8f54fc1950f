/*
 * Holds the money request shown by RequestMoneyNotificationFragment and the two services its
 * onCreate assigns before any call is made.
 */
package app.requestmoney;

import androidx.lifecycle.ViewModel;

import api.callbacks.BillersService;

import app.network.PaymentApiService;

import com.dalneTor.domain.model.response.MoneyRequest;

public final class RequestMoneyViewModel extends ViewModel {
    public MoneyRequest payMoney;
    public BillersService repository;
    public PaymentApiService manager;
}
