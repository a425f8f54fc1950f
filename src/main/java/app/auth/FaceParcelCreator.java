/*
 * Rebuilds a FaceParcel from the parcel data that FaceParcel.writeToParcel writes.
 * createFromParcel reads the object header to learn where the object ends, then reads one field
 * header at a time and sorts it by field id into locals that start at null or zero, and last calls
 * the FaceParcel constructor. Fields may come in any order, unknown ids are skipped, and any id
 * that is absent keeps its default.
 */
package app.auth;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for any field missing from the parcel: null for the rect and lists, zero for
        // the id and floats.
        Rect rect = null;
        ArrayList contours = null;
        ArrayList landmarks = null;
        int id = 0;
        float rotationY = 0.0f;
        float rotationZ = 0.0f;
        float smilingProbability = 0.0f;
        float leftEyeOpenProbability = 0.0f;
        float rightEyeOpenProbability = 0.0f;
        float leftEyeY = 0.0f;
        float rightEyeY = 0.0f;
        // For example, a parcel holding only ids 1 and 3 yields a face with id and rotationY set
        // and every other field at its default.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    rotationY = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    rotationZ = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    smilingProbability = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    leftEyeOpenProbability = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    rightEyeOpenProbability = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    leftEyeY = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    rightEyeY = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 10:
                    // createTypedList builds each element with the CREATOR given, so contours
                    // become ContourParcel objects and landmarks LandmarkParcel objects.
                    contours = SafeParcelReader.createTypedList(parcel, header, ContourParcel.CREATOR);
                    break;
                case 11:
                    landmarks = SafeParcelReader.createTypedList(parcel, header, LandmarkParcel.CREATOR);
                    break;
                default:
                    // The size in the header lets an id not listed here be stepped over, so an
                    // extra field doesn't throw the loop off.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the read position is not exactly at end, which catches a field whose
        // declared size disagrees with what was read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FaceParcel(id, rect, rotationY, rotationZ, smilingProbability, leftEyeOpenProbability, rightEyeOpenProbability, leftEyeY, rightEyeY, contours, landmarks);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Lets the platform allocate typed arrays of FaceParcel.
        return new FaceParcel[size];
    }
}
