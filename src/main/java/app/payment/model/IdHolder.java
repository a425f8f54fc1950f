/*
 * Gson holder for a single string id under the JSON key id.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class IdHolder {

    @SerializedName("id")
    private String id;

    public final void setId(String id) {
        this.id = id;
    }
}
