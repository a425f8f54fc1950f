/*
 * Holds one survey answer read by Gson from JSON keys, several of them capitalised. It copies the
 * answer through a Parcel as int, string, flag byte, string, int, string, int, and reads them back
 * in that same order via CREATOR.
 */
package com.dalneTor.domain.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SurveyAnswer implements Parcelable {
    @SerializedName("answer")
    private String answer;

    @SerializedName("answerId")
    private int answerId;

    @SerializedName("IsDisabled")
    private Boolean isDisabled;

    @SerializedName("Crd")
    private String crd;

    /**
     * Primitive ints, so a JSON response without CrdBy or LmdBy leaves them at 0.
     */
    @SerializedName("CrdBy")
    private int crdBy;

    @SerializedName("Lmd")
    private String lmd;

    @SerializedName("LmdBy")
    private int lmdBy;

    public SurveyAnswer(Parcel in) {
        answerId = in.readInt();
        answer = in.readString();
        // Any non-zero byte reads as true and zero reads as false, so isDisabled is never null
        // after a parcel round trip.
        isDisabled = in.readByte()!=0;
        crd = in.readString();
        crdBy = in.readInt();
        lmd = in.readString();
        lmdBy = in.readInt();
    }

    public static final Creator<SurveyAnswer> CREATOR = new Creator<SurveyAnswer>() {
        @Override
        public SurveyAnswer createFromParcel(Parcel in) {
            return new SurveyAnswer(in);
        }

        @Override
        public SurveyAnswer[] newArray(int size) {
            return new SurveyAnswer[size];
        }
    };

    public int getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }
    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerId);
        dest.writeString(answer);
        // Only Boolean.TRUE gives 1, while null and false both give 0; using equals avoids
        // unboxing a null.
        dest.writeByte((byte) (Boolean.TRUE.equals(isDisabled) ? 1 : 0));
        dest.writeString(crd);
        dest.writeInt(crdBy);
        dest.writeString(lmd);
        dest.writeInt(lmdBy);
    }
}
