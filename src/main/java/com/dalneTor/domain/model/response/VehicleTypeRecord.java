/*
 * Holds one vehicle type record, with its id, name, disabled flag and the crd, crdBy, lmd and
 * lmdBy values, as parsed by Gson and carried as a Parcelable. The code exposes no accessors.
 * Fields enter through Gson or the Parcel constructor and leave through writeToParcel.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class VehicleTypeRecord implements Parcelable {

    @SerializedName("vehicleTypeId")
    private Integer vehicleTypeId;
    /**
     * Gson fills this field only from a key spelled exactly vehicelType.
     */
    @SerializedName("vehicelType")
    private String vehicelType;
    @SerializedName("isDisabled")
    private Boolean isDisabled;
    @SerializedName("crd")
    private String crd;
    @SerializedName("crdBy")
    private Integer crdBy;
    @SerializedName("lmd")
    private String lmd;
    @SerializedName("lmdBy")
    private Integer lmdBy;
    public final static Creator<VehicleTypeRecord> CREATOR = new Creator<VehicleTypeRecord>() {

        @SuppressWarnings({
                "unchecked"
        })
        public VehicleTypeRecord createFromParcel(Parcel in) {
            return new VehicleTypeRecord(in);
        }

        public VehicleTypeRecord[] newArray(int size) {
            return (new VehicleTypeRecord[size]);
        }

    };

    /**
     * Each value is read, with its type tag, in the order writeToParcel wrote it, so a null
     * written for any field comes back as null.
     */
    public VehicleTypeRecord(Parcel in) {
        this.vehicleTypeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.vehicelType = ((String) in.readValue((String.class.getClassLoader())));
        this.isDisabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.crd = ((String) in.readValue((String.class.getClassLoader())));
        this.crdBy = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.lmd = ((String) in.readValue((String.class.getClassLoader())));
        this.lmdBy = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vehicleTypeId);
        dest.writeValue(vehicelType);
        dest.writeValue(isDisabled);
        dest.writeValue(crd);
        dest.writeValue(crdBy);
        dest.writeValue(lmd);
        dest.writeValue(lmdBy);
    }

}
