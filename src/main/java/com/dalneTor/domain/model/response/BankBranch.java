/*
 * Holds one bank branch as Gson parses it from the keys named in each @SerializedName, plus a
 * distance held on the device that sets the branches' sort order. Callers set the distance with
 * setDistance and can then sort a list of branches nearest first through compareTo.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

public final  class BankBranch implements Comparable {
    @SerializedName("branchId")
    private int branchId;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("stateId")
    private int stateId;

    @SerializedName("countryId")
    private int countryId;

    @SerializedName("code")
    private String code;

    @SerializedName("ifsc")
    private Object ifsc;

    @SerializedName("micr")
    private Object micr;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("isDisabled")
    private boolean isDisabled;

    @SerializedName("crd")
    private String crd;

    @SerializedName("crdBy")
    private int crdBy;

    @SerializedName("lmd")
    private String lmd;

    @SerializedName("lmdBy")
    private int lmdBy;

    @SerializedName("countries")
    private Object countries;

    @SerializedName("cities")
    private Object cities;

    @SerializedName("states")
    private Object states;

    /**
     * compareTo reads only this field, so set it through setDistance on every branch before
     * sorting; otherwise the branches compare at whatever value they already hold.
     */
    private float distance;

   public String getName()
   {
        return name;
   }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int compareTo(Object com) {
        // The cast throws ClassCastException for any argument that is not a BankBranch, and a null
        // argument throws NullPointerException; for distances 1.5 and 3.0, Float.compare returns a
        // negative value, so the nearer branch sorts first.
        float comDist = ((BankBranch) com).distance;
        /* For Ascending order*/
        return Float.compare(this.distance,comDist);
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
