/*
 * Wraps a single id string that Gson maps from the JSON key id.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

public final class IdHolder {
    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
