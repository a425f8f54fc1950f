/*
 * Carries identity-check data (an id type, image paths for profile, front, back and address proof,
 * two self-declared address lines, city, pincode and country) for Gson and for Parcel transfer.
 * writeToParcel and the Parcel constructor share one field order, so a field that is added or
 * moved must be changed in both. Nullable Booleans travel as one byte with three states, and
 * nullable Longs as a presence byte plus the value.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class KycDetails implements Parcelable {

    @SerializedName("idType")
    private String idType;

    @SerializedName("profileImagePath")
    private String profileImagePath;

    @SerializedName("frontImagePath")
    private String frontImagePath;

    @SerializedName("backImagePath")
    private String backImagePath;

    // Left null until set; the parcel keeps null as its own state rather than folding it into
    // false.
    @SerializedName("validAddressImage")
    private Boolean validAddressImage;

    // The JSON key keeps the "is" prefix even though the setter is named setAddressImgSubmit.
    @SerializedName("isAddressImgSubmit")
    private Boolean isAddressImgSubmit;

    @SerializedName("addressImagePath")
    private String addressImagePath;

    @SerializedName("selfDecAddLine1")
    private String selfDecAddLine1;

    @SerializedName("selfDecAddLine2")
    private String selfDecAddLine2;

    @SerializedName("cityId")
    private Long cityId;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("countryId")
    private Long countryId;

    public final void setAddressImagePath(String addressImagePath) {
        this.addressImagePath = addressImagePath;
    }

    // Stores straight into isAddressImgSubmit; null is allowed and stays null through a parcel.
    public final void setAddressImgSubmit(Boolean addressImgSubmit) {
        isAddressImgSubmit = addressImgSubmit;
    }

    public final void setBackImagePath(String backImagePath) {
        this.backImagePath = backImagePath;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public final void setFrontImagePath(String frontImagePath) {
        this.frontImagePath = frontImagePath;
    }

    public final void setIdType(String idType) {
        this.idType = idType;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setProfileImagePath(String profileImagePath) {
        this.profileImagePath = profileImagePath;
    }

    public final void setSelfDecAddLine1(String selfDecAddLine1) {
        this.selfDecAddLine1 = selfDecAddLine1;
    }

    public final void setSelfDecAddLine2(String selfDecAddLine2) {
        this.selfDecAddLine2 = selfDecAddLine2;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.idType);
        dest.writeString(this.profileImagePath);
        dest.writeString(this.frontImagePath);
        dest.writeString(this.backImagePath);
        // Encodes each Boolean as 0 for null, 1 for true and 2 for false, so a missing answer
        // still reads back as null.
        dest.writeByte((byte) (validAddressImage == null ? 0 : validAddressImage ? 1 : 2));
        dest.writeByte((byte) (isAddressImgSubmit == null ? 0 : isAddressImgSubmit ? 1 : 2));
        dest.writeString(this.addressImagePath);
        dest.writeString(this.selfDecAddLine1);
        dest.writeString(this.selfDecAddLine2);
        // The flag byte lets a null id skip writeLong; for example cityId 7 writes 1 then 7, while
        // null writes only 0.
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(cityId);
        }
        dest.writeString(this.cityName);
        dest.writeString(this.pincode);
        if (countryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(countryId);
        }
    }

    public final void setValidAddressImage(Boolean validAddressImage) {
        this.validAddressImage = validAddressImage;
    }

    public KycDetails() {
    }

    public KycDetails(Parcel in) {
        this.idType = in.readString();
        this.profileImagePath = in.readString();
        this.frontImagePath = in.readString();
        this.backImagePath = in.readString();
        byte tmpValidAddressImage = in.readByte();
        // Decodes the byte written above: 0 gives null, 1 gives true, and any other value, such as
        // 2, gives false.
        validAddressImage = tmpValidAddressImage == 0 ? null : tmpValidAddressImage == 1;
        byte tmpIsAddressImgSubmit = in.readByte();
        isAddressImgSubmit = tmpIsAddressImgSubmit == 0 ? null : tmpIsAddressImgSubmit == 1;
        this.addressImagePath = in.readString();
        this.selfDecAddLine1 = in.readString();
        this.selfDecAddLine2 = in.readString();
        // This flag must be read between selfDecAddLine2 and cityName, the same place the writer
        // puts it; reading it anywhere else would misalign every later field.
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readLong();
        }
        this.cityName = in.readString();
        this.pincode = in.readString();
        if (in.readByte() == 0) {
            countryId = null;
        } else {
            countryId = in.readLong();
        }
    }

    public static final Creator<KycDetails> CREATOR = new Creator<KycDetails>() {
        @Override
        public final KycDetails createFromParcel(Parcel source) {
            return new KycDetails(source);
        }

        @Override
        public final KycDetails[] newArray(int size) {
            return new KycDetails[size];
        }
    };
}
