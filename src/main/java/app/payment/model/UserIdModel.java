/*
 * Wraps a single string id, mapped by Gson under key id and parcelled with writeValue and
 * readValue. The stored type tag lets a null id come back as null. The cast in the constructor
 * relies on the parcel holding what writeToParcel wrote.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserIdModel implements Parcelable {

    public static final Parcelable.Creator<UserIdModel> CREATOR = new Parcelable.Creator<UserIdModel>() {
        @Override
        public UserIdModel createFromParcel(Parcel in) {
            return new UserIdModel(in);
        }

        @Override
        public UserIdModel[] newArray(int size) {
            return new UserIdModel[size];
        }
    };
    @SerializedName("id")
    private String id;

    public UserIdModel() {
    }

    public UserIdModel(Parcel in) {
        id = (String) in.readValue((String.class.getClassLoader()));
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
    }
}
