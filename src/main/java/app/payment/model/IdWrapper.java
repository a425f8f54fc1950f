/*
 * Gson holder exposing a string id as a public field under key id.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class IdWrapper {

    @SerializedName("id")
    public String id;
}
