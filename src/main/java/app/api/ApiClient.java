package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the requests that RequestSigner builds to the app's server as JSON POSTs and hands each
 * outcome to its ResultListener on the main thread: a 2xx reply's body to onSuccess, an error
 * reply's status and message to onError, and a failed connection as TIMEOUTERR (a request that a
 * screen cancelled gets no answer). The server's address is the setting App.baseUrl.
 */
public final class ApiClient {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static ApiClient instance;

    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The server's base address, set by the first request. */
    public HttpUrl service;
    /** The request last sent, while it waits for its answer (null once answered). */
    public Call activeCall;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void enqueueRequest(String signedRequest, final ResultListener listener) {
        service = HttpUrl.parse(App.baseUrl);
        JsonObject request = new JsonParser().parse(signedRequest).getAsJsonObject();
        Request.Builder builder = new Request.Builder()
                .url(service.resolve(request.get("path").getAsString()))
                .post(RequestBody.create(JSON, request.get("body").getAsString()));
        if (request.has("deviceId")) {
            builder.header("DeviceId", request.get("deviceId").getAsString());
        }
        if (request.has("token")) {
            builder.header("Authorization", "Bearer " + request.get("token").getAsString());
            builder.header("X-Signature", request.get("signature").getAsString());
        }
        activeCall = client.newCall(builder.build());
        activeCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(call);
                if (!call.isCanceled()) {
                    deliverError(listener, new ApiResult("TIMEOUTERR", e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                done(call);
                final String body = response.body().string();
                if (response.isSuccessful()) {
                    mainHandler.post(() -> listener.onSuccess(body));
                    return;
                }
                ApiResult error;
                try {
                    JsonObject reply = new JsonParser().parse(body).getAsJsonObject();
                    error = new ApiResult(reply.get("status").getAsString(),
                            reply.has("message") ? reply.get("message").getAsString() : null);
                } catch (RuntimeException e) {
                    error = new ApiResult("SERERR", body);
                }
                deliverError(listener, error);
            }
        });
    }

    public synchronized void done(Call call) {
        if (activeCall == call) {
            activeCall = null;
        }
    }

    public void deliverError(final ResultListener listener, final ApiResult error) {
        mainHandler.post(() -> listener.onError(error));
    }
}
