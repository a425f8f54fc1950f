/*
 * Looks up merchant details by QR code or by mobile number: each static method serializes its
 * request, wraps it with RequestSigner under a CustomerAPI endpoint path, enqueues it on ApiClient
 * and returns a fresh ResourceLiveData that the response later fills.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.api.ResultListener;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.payment.model.MobileNumberParcel;
import base.BaseRepository;
import app.core.result.ResourceLiveData;

import com.dalneTor.domain.model.response.QrCodeDetails;

public final class MerchantLookupService extends BaseRepository {
    public static MerchantLookupService instance;

    public MerchantLookupService() {
        super(2);
    }

    /**
     * Returns before the reply arrives; observers get QrCodeDetails on a non-empty body,
     * completion on an empty one, or the ApiResult error.
     */
    public static ResourceLiveData getMerchantByQrCode(OfferQuery request, int limit) {
        final ResourceLiveData result = new ResourceLiveData();
        String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJsonString(request), "CustomerAPI/Merchant/GetDetailsFromQRCode");
        // result is captured by the anonymous listener, which is why it is declared final.
        ApiClient.getInstance().enqueueRequest(body, new ResultListener() {
            @Override // app.api.ResultListener
            public final void onSuccess(String body2) {
                if (!TextUtils.isEmpty(body2)) {
                    result.postSuccess(new JsonSerializer().fromJson(QrCodeDetails.class, body2));
                } else {
                    result.postComplete();
                }
            }

            @Override // app.api.ResultListener
            public final void onError(ApiResult error) {
                result.postError(error);
            }
        });
        return result;
    }

    public static ResourceLiveData getMerchantByMobile(MobileNumberParcel request) {
        ResourceLiveData result = new ResourceLiveData();
        String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request), "CustomerAPI/Merchant/GetDetailsFromMobileno");
        // Response handling is delegated to SimpleObjectHandler, bound to this call's result.
        ApiClient.getInstance().enqueueRequest(body, new SimpleObjectHandler(result));
        return result;
    }
}
