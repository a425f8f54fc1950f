/*
 * Groups help entries under one category. Gson fills the name, the code and the QueryAnswer list
 * from JSON, and the Parcelable methods copy the two strings and then the typed list, reading them
 * back in the same order through CREATOR.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HelpCategory implements Parcelable {

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("helpCode")
    private String helpCode ;

    @SerializedName("resHelpModelsList")
    private List<QueryAnswer> resHelpModelsList;


    public List<QueryAnswer> getResHelpModelsList() {
        return resHelpModelsList;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public HelpCategory(Parcel in) {
        categoryName = in.readString();
        helpCode = in.readString();
        // createTypedArrayList builds each QueryAnswer through QueryAnswer.CREATOR, so that type's
        // own parcel layout has to match what writeTypedList wrote; a list written as null comes
        // back null.
        resHelpModelsList = in.createTypedArrayList(QueryAnswer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(helpCode);
        dest.writeTypedList(resHelpModelsList);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<HelpCategory> CREATOR = new Parcelable.Creator<HelpCategory>() {
        @Override
        public HelpCategory createFromParcel(Parcel in) {
            return new HelpCategory(in);
        }

        @Override
        public HelpCategory[] newArray(int size) {
            return new HelpCategory[size];
        }
    };
}
