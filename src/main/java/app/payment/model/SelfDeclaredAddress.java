package app.payment.model;

import qc.b_2;

/**
 * Not Parcelable. cityName has no setter here, and the image flag can only be set to true, never
 * cleared.
 */
public final class SelfDeclaredAddress {
    @b_2("addressImagePath")
    private String addressImagePath;

    @b_2("cityId")
    private String cityId;

    @b_2("cityName")
    private String cityName;

    @b_2("countryId")
    private Integer countryId;

    @b_2("isAddressImgSubmit")
    private boolean isAddressImgSubmit;

    @b_2("pincode")
    private String pincode;

    @b_2("selfDecAddLine1")
    private String selfDecAddLine1;

    @b_2("selfDecAddLine2")
    private String selfDecAddLine2;

    public final void setAddressImagePath(String str) {
        this.addressImagePath = str;
    }

    /**
     * The flag is a primitive, so it reads as false until this is called.
     */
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
