/*
 * Gson target for the appStart block of the startup response: one release record with its channel,
 * API and store versions, flags and audit stamps. It is not Parcelable, and from outside only the
 * creation stamp, the description and the force-update flag can be read.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

public final class AppVersionInfo {

    @SerializedName("appStartId")
    private int appStartId;

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("apiVer")
    private String apiVer;

    @SerializedName("storeVersion")
    private String storeVersion;

    @SerializedName("description")
    private String description;

    /**
     * This is a primitive, so a response without this key leaves it false. Callers of
     * getIsForceUpdate cannot tell a missing flag from an explicit false.
     */
    @SerializedName("isForceUpdate")
    private boolean isForceUpdate;

    @SerializedName("isDisabled")
    private boolean isDisabled;

    @SerializedName("platform")
    private String platform;

    @SerializedName("isActive")
    private boolean isActive;


    @SerializedName("crd")
    private String crd;

    @SerializedName("crdBy")
    private int crdBy;

    @SerializedName("lmd")
    private String lmd;

    @SerializedName("lmdBy")
    private int lmdBy;

    @SerializedName("releaseDate")
    private String releaseDate;


    public final String getCrd() {
        return crd;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean getIsForceUpdate() {
        return isForceUpdate;
    }
}
