/*
 * Sends the user's language choice to the server. setLanguagePreference serializes the IdHolder to
 * JSON and has RequestSigner build a request for the SetLanguagePreference endpoint. It then
 * passes that request to ApiClient and returns the ResourceLiveData that is handed to
 * ObjectCallbackA.
 */
package app.language;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.payment.model.IdHolder;
import app.photopicker.BaseViewModel;
import api.callbacks.LoginService;
import api.callbacks.ObjectCallbackA;

public final class LanguageViewModel extends BaseViewModel {
    public LoginService repository;


    /**
     * Returns the ResourceLiveData right after queueing. Callers see the outcome only by observing
     * it, as LanguageIntroFragment.showAd does.
     */
    public final ResourceLiveData setLanguagePreference(IdHolder model) {
        final ResourceLiveData authObservable = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String body = new JsonSerializer().toJson(model);
        String request = signer.buildRequestBody(body, "CustomerAPI/Login/SetLanguagePreference");
        ApiClient.getInstance().enqueueRequest(request, new ObjectCallbackA(authObservable));
        return authObservable;
    }


}
