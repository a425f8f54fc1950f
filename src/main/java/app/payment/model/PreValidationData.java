/*
 * Combines a SmartSavingsRule with an OtpVerification so Gson can send them under step1 and
 * preValidationModel, and lets both be passed in a Parcel. Each field goes through writeValue and
 * readValue, so a null written in either position comes back null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalneTor.domain.model.response.SmartSavingsRule;

public final class PreValidationData implements Parcelable {
    @SerializedName("step1")
    private SmartSavingsRule step1;
    @SerializedName("preValidationModel")
    private OtpVerification preValidationModel;

    public static final Creator<PreValidationData> CREATOR = new Creator<PreValidationData>() {
        @Override
        public PreValidationData createFromParcel(Parcel in) {
            return new PreValidationData(in);
        }

        @Override
        public PreValidationData[] newArray(int size) {
            return new PreValidationData[size];
        }
    };

    public PreValidationData() {
    }

    public final void setPreValidationModel(OtpVerification preValidationModel) {
        this.preValidationModel = preValidationModel;
    }

    public final void setStep1(SmartSavingsRule step1) {
        this.step1 = step1;
    }

    /**
     * Reads step1 first, then preValidationModel, matching the write order; each cast depends on
     * the value stored in that position having that type.
     */
    public PreValidationData(Parcel in) {
        step1 = (SmartSavingsRule) in.readValue(SmartSavingsRule.class.getClassLoader());
        preValidationModel = (OtpVerification) in.readValue(OtpVerification.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int i) {
        // writeValue tags each value with its type, so readValue in the constructor can rebuild it
        // with the class loader it is given.
        in.writeValue(step1);
        in.writeValue(preValidationModel);
    }
}
