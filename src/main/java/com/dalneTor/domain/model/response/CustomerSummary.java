/*
 * Holds a customer's name and disabled flag. Gson fills them from the keys in @SerializedName, and
 * writeToParcel and the Parcel constructor copy them through an android.os.Parcel in the same
 * order: disabled, then name.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CustomerSummary implements Parcelable
{

    @SerializedName("disabled")
    private Boolean disabled;
    @SerializedName("name")
    private String name;

    public final static Parcelable.Creator<CustomerSummary> CREATOR = new Creator<CustomerSummary>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CustomerSummary createFromParcel(Parcel in) {
            return new CustomerSummary(in);
        }

        public CustomerSummary[] newArray(int size) {
            return (new CustomerSummary[size]);
        }

    }
            ;

    /**
     * readValue reads the type tag written by writeValue, so a null disabled or name comes back as
     * null. Swapping the two reads would make the Boolean cast fail.
     */
    public CustomerSummary(Parcel in) {
        this.disabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CustomerSummary() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(disabled);
        dest.writeValue(name);
    }

}
