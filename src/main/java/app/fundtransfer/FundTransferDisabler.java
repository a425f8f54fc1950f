/*
 * Sends a request to disable fund transfers. The parameters are serialized to JSON, wrapped with
 * the endpoint path into a request body, and queued on the shared client.
 */
package app.fundtransfer;

import app.payment.model.OptionalIdFlagParcel;

import api.callbacks.CustomerApiRequests;
import api.callbacks.MessageResponseCallback;

import app.json.JsonSerializer;

import app.api.ApiResult;
import app.api.ApiClient;

import app.photopicker.BaseViewModel;

import app.core.result.ResourceLiveData;
import app.api.RequestSigner;

public final class FundTransferDisabler extends BaseViewModel {
  public CustomerApiRequests client;

  public final ResourceLiveData<ApiResult> disableFundTransfer(OptionalIdFlagParcel params) {
    ResourceLiveData<ApiResult> resourceLiveData = new ResourceLiveData<>();
    String requestBody = RequestSigner.getInstance()
            .buildRequestBody(new JsonSerializer().toJson(params), "CustomerAPI/FundTransfers/Disable");
    // Returns before the call completes; the callback later posts the outcome into the returned
    // live data.
    ApiClient.getInstance().enqueueRequest(requestBody, new MessageResponseCallback(resourceLiveData));
    return resourceLiveData;
  }
}
