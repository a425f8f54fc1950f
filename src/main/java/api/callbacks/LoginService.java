/*
 * Sends login-area requests, signing each through RequestSigner and routing it through the shared
 * ApiClient. postEndpoint signs the JSON of an ItemId for an endpoint path the caller chooses and
 * hands the reply to SimpleObjectCallback. resendOtp targets the ResendOTP endpoint and returns
 * live data that an inline listener fills with a parsed OtpToken, with completion on an empty
 * body, or with the error. getInstance provides a lazily created static instance.
 */
package api.callbacks;

import android.text.TextUtils;

import base.BaseRepository;

import com.dalneTor.domain.model.response.OtpToken;

import app.core.result.ResourceLiveData;
import app.payment.model.ItemId;
import app.payment.model.RefCodeRequest;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.api.ResultListener;
import app.json.JsonSerializer;

public final class LoginService extends BaseRepository
{
    public static LoginService instance;

    public LoginService() { super(2); }

    /**
     * The first call creates the object and later calls return the same one. Neither static
     * request method uses it.
     */
    public static LoginService getInstance() {
        if(instance == null) {
            instance = new LoginService();
        }

        return instance;
    }

    /**
     * The endpoint string is passed to the signer exactly as given, so the caller must supply the
     * full path, such as "CustomerAPI/Login/ResendOTP".
     */
    public static void postEndpoint(ItemId itemId,String endpoint)
    {
        final ResourceLiveData<Object> liveData = new ResourceLiveData<>();
        final String body = RequestSigner.getInstance()
                .buildRequestBody(new app.json.JsonSerializer().toJson(itemId), endpoint);
        ApiClient.getInstance()
                .enqueueRequest(body, new SimpleObjectCallback(liveData));
    }

    public static ResourceLiveData<OtpToken> resendOtp(RefCodeRequest wallet, int id)
    {
        final ResourceLiveData<OtpToken> liveData = new ResourceLiveData<>();

        final String body = RequestSigner.getInstance()
                .buildRequestBody(new app.json.JsonSerializer().toJson(wallet), "CustomerAPI/Login/ResendOTP");
        // This inline listener does the same job as AccountParseCallback: it parses a non-empty
        // body into an OtpToken, posts completion when the body is empty, and forwards errors.
        ApiClient.getInstance().enqueueRequest(body, new ResultListener()
                {
                    @Override
                    public final void onSuccess(String result)
                    {
                        // Null and "" both skip the parser.
                        if (!TextUtils.isEmpty(result))
                        {
                            OtpToken profile = new JsonSerializer().fromJson(OtpToken.class, result);
                            liveData.postSuccess(profile);
                        }
                        else {
                            liveData.postComplete();
                        }
                    }

                    @Override
                    public final void onError(ApiResult error)
                    {
                        liveData.postError(error);
                    }
                }
        );

        return liveData;
    }


}
