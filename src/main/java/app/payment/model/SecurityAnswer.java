/*
 * Pairs a security question, given by numeric id and code, with the user's answer, for Gson and
 * for Parcel transfer. The parcel holds a presence byte and an optional int for the id, then the
 * code and the answer as strings. The Parcel constructor reads the same sequence, and the getters
 * return whatever was last stored, null included.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

@SuppressWarnings("FieldCanBeLocal")
public final class SecurityAnswer implements Parcelable {


    /**
     * Boxed so that it can be absent; null travels as a lone 0 flag in the parcel.
     */
    @SerializedName("questionId")
    private Integer questionId;

    @SerializedName("queCode")
    private String queCode;

    @SerializedName("answer")
    private String answer;

    /**
     * @return returns the security answer
     */
    @Nullable
    public final String getAnswer() {
        return answer;
    }

    /**
     * @return returns the question code
     */
    @Nullable
    public final String getQueCode() {
        return queCode;
    }

    /**
     * @return returns the question id
     */
    @Nullable
    public final Integer getQuestionId() {
        return questionId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * @param answer set security answer
     */
    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * @param queCode set security question code
     */
    public final void setQueCode(String queCode) {
        this.queCode = queCode;
    }

    /**
     * @param questionId set security answer's question id
     */
    public final void setQuestionId(Integer questionId) {

        this.questionId = questionId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // For example, questionId 3 writes 1 then 3, while null writes only 0, and readInt is then
        // skipped on the way back.
        if (questionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(questionId);
        }
        // The strings go after the id; writeString keeps null, so a missing code or answer reads
        // back as null.
        dest.writeString(this.queCode);
        dest.writeString(this.answer);
    }

    public SecurityAnswer() {
    }

    public SecurityAnswer(Parcel in) {
        // The flag must be read before queCode, because the writer puts it first.
        if (in.readByte() == 0) {
            questionId = null;
        } else {
            questionId = in.readInt();
        }
        this.queCode = in.readString();
        this.answer = in.readString();
    }

    public static final Creator<SecurityAnswer> CREATOR = new Creator<SecurityAnswer>() {
        @Override
        public final SecurityAnswer createFromParcel(Parcel source) {
            return new SecurityAnswer(source);
        }

        @Override
        public final SecurityAnswer[] newArray(int size) {
            return new SecurityAnswer[size];
        }
    };
}
