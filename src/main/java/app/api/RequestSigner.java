package app.api;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.identity.DeviceIdentity;
import session.SessionManager;

/**
 * Pairs a request's JSON body with the endpoint path it goes to. Once a session exists, the
 * request carries its token and an HMAC-SHA256 of path and body keyed by that token, which the
 * server checks. The device's id goes along, as the server keys the app start data to it.
 * ApiClient sends what this builds.
 */
public final class RequestSigner {
    public static RequestSigner instance;

    public static RequestSigner getInstance() {
        if (instance == null) {
            instance = new RequestSigner();
        }
        return instance;
    }

    public static String buildRequestBody(String json, String path) {
        JsonObject request = new JsonObject();
        request.addProperty("path", path);
        request.addProperty("body", json);
        if (App.instance != null) {
            request.addProperty("deviceId", DeviceIdentity.getDeviceId());
        }
        String token = SessionManager.getInstance().token;
        if (!TextUtils.isEmpty(token)) {
            request.addProperty("token", token);
            request.addProperty("signature", hmac(token, path + "\n" + json));
        }
        return request.toString();
    }

    public static String hmac(String key, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
