/*
 * Carries a QR payload and a note for Gson serialization and for Parcel transfer between
 * components.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class QrPayment implements Parcelable {
    /**
     * The JSON key is qrPayLoad with a capital L, which differs from the field name, so changing
     * the annotation value changes the wire format.
     */
    @SerializedName("qrPayLoad")
    private String qrPayload;

    @SerializedName("note")
    private String note;

    public final void setQrPayload(String str) {
        this.qrPayload = str;
    }

    /**
     * Overwrites any existing note with the fixed text below, since the note has no other setter.
     */
    public final void resetNote() {
        this.note = "Scan and Pay UPI";
    }

    public QrPayment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value, so a null payload or note survives the round trip.
        dest.writeValue(this.qrPayload);
        dest.writeValue(this.note);
    }

    public QrPayment(Parcel in) {
        this.qrPayload = (String) in.readValue(String.class.getClassLoader());
        this.note = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<QrPayment> CREATOR = new Creator<QrPayment>() {
        @Override
        public QrPayment createFromParcel(Parcel source) {
            return new QrPayment(source);
        }

        @Override
        public QrPayment[] newArray(int size) {
            return new QrPayment[size];
        }
    };
}
