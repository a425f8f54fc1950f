/*
 * Holds a query with two answer strings, filled from JSON by Gson, and parcels all three as plain
 * strings in the order answer1, answer, query.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class QueryAnswer implements Parcelable {
    @SerializedName("answer1")
    private String answer1;
    @SerializedName("answer")
    private String answer;
    @SerializedName("query")
    private String query;
    public static final Creator<QueryAnswer> CREATOR = new Creator<QueryAnswer>() {
        @Override
        public QueryAnswer createFromParcel(Parcel in) {
            return new QueryAnswer(in);
        }

        @Override
        public QueryAnswer[] newArray(int size) {
            return new QueryAnswer[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The constructor reads in this same order. Since all three are strings, swapping two on
        // one side would silently exchange them rather than fail, and nulls come back as null.
        parcel.writeString(answer1);
        parcel.writeString(answer);
        parcel.writeString(query);
    }

    public QueryAnswer(Parcel in) {
        answer1 = in.readString();
        answer = in.readString();
        query = in.readString();
    }


}
