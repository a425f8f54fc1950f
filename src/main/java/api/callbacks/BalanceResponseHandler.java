/*
 * Pulls a single Money value out of a body shaped as an object with a nested "balance" object
 * holding "balanceAmount", and posts it on the held ResourceLiveData. The outer body is parsed
 * into an OfferQuery tree, and only the amount subtree is bound to Money. Empty bodies post
 * completion; errors are forwarded.
 */
package api.callbacks;

import android.text.TextUtils;

import app.api.ApiResult;
import app.api.ResultListener;
import app.core.result.ResourceLiveData;
import app.json.JsonElement;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import com.dalneTor.domain.model.response.Money;
import jsonreader.JsonTreeReader;
import jsonutil.PrimitiveTypes;

public final class BalanceResponseHandler implements ResultListener {
    public final ResourceLiveData callback;

    public BalanceResponseHandler(ResourceLiveData resourceLiveData) {
        this.callback = resourceLiveData;
    }

    @Override
    public final void onSuccess(String string) {
        boolean bl = TextUtils.isEmpty(string);
        ResourceLiveData resourceLiveData = this.callback;
        if (!bl) {
            JsonSerializer jsonSerializer = new JsonSerializer();
            OfferQuery offerQuery = new JsonSerializer().fromJson(OfferQuery.class, string);
            // The amount is read from the nested "balance" object
            JsonElement jsonElement = offerQuery.members.get("balance");
            // Anything other than an object under "balance", including a missing key, falls to the
            // IllegalStateException below, which escapes onSuccess without posting.
            if (jsonElement instanceof OfferQuery) {
                JsonElement jsonElement2 = ((OfferQuery) jsonElement).members.get("balanceAmount");
                Object object;
                Class moneyClass = Money.class;
                // A missing "balanceAmount" leaves object null, and casting null succeeds, so
                // success is posted with a null Money.
                if (jsonElement2 == null) {
                    object = null;
                } else {
                    JsonTreeReader reader = new JsonTreeReader(jsonElement2);
                    object = jsonSerializer.fromReader(reader, Money.class);
                }
                // If the wrapper map has an entry for the Money class, that class is used for the
                // cast; otherwise Money itself is used.
                Class cls = (Class) PrimitiveTypes.wrapperTypes.get(moneyClass);
                if (cls != null) {
                    moneyClass = cls;
                }
                Money appMoney = (Money) moneyClass.cast(object);
                resourceLiveData.postSuccess(appMoney);
                return;
            }
            throw new IllegalStateException("Not a JSON Object: " + jsonElement);
        }
        resourceLiveData.postComplete();
    }

    @Override
    public final void onError(ApiResult apiResult) {
        this.callback.postError(apiResult);
    }
}
