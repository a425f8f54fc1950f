/*
 * Collects a self-declared address for JSON under @SerializedName keys: two address lines, city
 * id, pincode, country id and an address image path, each filled through a setter.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class SelfDeclaredAddress {
    @SerializedName("addressImagePath")
    private String addressImagePath;

    @SerializedName("cityId")
    private String cityId;

    @SerializedName("cityName")
    private String cityName;

    /**
     * Boxed Integer, so an unset country id is null, and Gson by default leaves it out of the
     * JSON.
     */
    @SerializedName("countryId")
    private Integer countryId;

    /**
     * A primitive flag that starts false. markAddressImgSubmitted can only set it to true, and
     * Gson writes it even while it is false.
     */
    @SerializedName("isAddressImgSubmit")
    private boolean isAddressImgSubmit;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("selfDecAddLine1")
    private String selfDecAddLine1;

    @SerializedName("selfDecAddLine2")
    private String selfDecAddLine2;

    public final void setAddressImagePath(String str) {
        this.addressImagePath = str;
    }

    public final void markAddressImgSubmitted() {
        this.isAddressImgSubmit = true;
    }

    public final void setCityId(String str) {
        this.cityId = str;
    }

    public final void setCountryId(Integer num) {
        this.countryId = num;
    }

    public final void setPincode(String str) {
        this.pincode = str;
    }

    public final void setSelfDecAddLine1(String str) {
        this.selfDecAddLine1 = str;
    }

    public final void setSelfDecAddLine2(String str) {
        this.selfDecAddLine2 = str;
    }
}
