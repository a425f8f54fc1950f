/*
 * Holds the splash screen's repository and login use case, plus a LiveData of the launch-details
 * ApiResult.
 */
package app.splash;

import androidx.lifecycle.MutableLiveData;

import app.network.PaymentApiService;

import api.callbacks.LoginService;

import app.api.ApiResult;

import app.photopicker.BaseViewModel;

public final class SplashViewModel extends BaseViewModel {
   public PaymentApiService repository;
   public final MutableLiveData<ApiResult> launchDetails = new MutableLiveData<>();
   public LoginService useCase;
}
