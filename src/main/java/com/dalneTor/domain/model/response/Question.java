/*
 * Describes one question from a JSON response: its sequence number, text, code and data type, plus
 * a validation pattern and its error message. It can also travel between Android components as a
 * Parcelable. The two Integer fields are parceled as a presence byte followed by an int, and the
 * string fields go through writeValue. The Parcel constructor reads everything back in the same
 * order.
 */
package com.dalneTor.domain.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public final class Question implements Parcelable {

    @SerializedName("questionId")
    private Integer questionId;
    @SerializedName("sequenceNo")
    private Integer sequenceNo;
    @SerializedName("query")
    private String query;
    @SerializedName("queCode")
    private String queCode;
    @SerializedName("description")
    private String description;
    @SerializedName("dataType")
    private String dataType;
    /**
     * Stored as a plain string; this class never compiles or applies the pattern.
     */
    @SerializedName("regularExpression")
    private String regularExpression;
    @SerializedName("regexErrMsg")
    private String regexErrMsg;

    public final String getQueCode() {
        return queCode;
    }

    public final String getQuery() {
        return query;
    }

    public final Integer getQuestionId() {
        return questionId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getRegexErrMsg() {
        return regexErrMsg;
    }

    public final String getRegularExpression() {
        return regularExpression;
    }

    public final Integer getSequenceNo() {
        return sequenceNo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        // writeInt cannot take a null Integer, so a flag byte records presence: a questionId of 7
        // is written as byte 1 then int 7, and null is written as a single byte 0 with no int
        // after it.
        if (questionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(questionId);
        }
        if (sequenceNo == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sequenceNo);
        }

        // writeValue handles null strings itself, so these six fields need no flag byte.
        parcel.writeValue(query);
        parcel.writeValue(queCode);
        parcel.writeValue(description);
        parcel.writeValue(dataType);
        parcel.writeValue(regularExpression);
        parcel.writeValue(regexErrMsg);
    }

    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {

        @Override
        public final Question createFromParcel(Parcel parcel) {
            return new Question(parcel);
        }

        @Override
        public final Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Reads the flag byte first and reads an int only when the flag is nonzero, which keeps the
     * read position in step with what writeToParcel produced.
     */
    public Question(Parcel in) {
        if (in.readByte() == 0) {
            this.questionId = null;
        } else {
            this.questionId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.sequenceNo = null;
        } else {
            this.sequenceNo = in.readInt();
        }
        this.query = (String) in.readValue((String.class.getClassLoader()));
        this.queCode = (String) in.readValue((String.class.getClassLoader()));
        this.description = (String) in.readValue((String.class.getClassLoader()));
        this.dataType = (String) in.readValue((String.class.getClassLoader()));
        this.regularExpression = (String) in.readValue((String.class.getClassLoader()));
        this.regexErrMsg = (String) in.readValue((String.class.getClassLoader()));
    }

    public Question() {
    }


}
