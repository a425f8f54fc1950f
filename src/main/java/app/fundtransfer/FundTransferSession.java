/*
 * Declares two public service fields and no methods of its own.
 */
package app.fundtransfer;

import app.network.PaymentApiService;

import api.callbacks.CustomerApiRequests;

import app.photopicker.BaseViewModel;

public final class FundTransferSession extends BaseViewModel {
  public CustomerApiRequests client;
  public PaymentApiService listener;
}
