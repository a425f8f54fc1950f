/*
 * Immutable record of one detected face, holding an id, a bounding Rect, two head rotations, smile
 * and eye-open probabilities, two eye Y values and lists of contours and landmarks, that is sent
 * through a Parcel as a SafeParcelable. writeToParcel writes each field under its own id from 1 to
 * 11, and FaceParcelCreator reads those same ids back, so the numbers on the two sides must stay
 * matched.
 */
package app.auth;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class FaceParcel extends AbstractSafeParcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FaceParcel> CREATOR = new FaceParcelCreator();
    public final Rect bounds;
    /**
     * When built by FaceParcelCreator this holds ContourParcel elements, just as landmarks holds
     * LandmarkParcel elements.
     */
    public final List contours;
    public final float smilingProbability;
    public final float rotationY;
    public final float rotationZ;
    public final float leftEyeY;
    public final List landmarks;
    public final float rightEyeOpenProbability;
    public final int id;
    public final float rightEyeY;
    public final float leftEyeOpenProbability;

    /**
     * The two lists are stored by reference and not copied, so later changes to the caller's lists
     * show through this object.
     */
    public FaceParcel(int id, Rect bounds, float rotationY, float rotationZ, float smilingProbability, float leftEyeOpenProbability, float rightEyeOpenProbability, float leftEyeY, float rightEyeY, ArrayList contours, ArrayList landmarks) {
        this.id = id;
        this.bounds = bounds;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.smilingProbability = smilingProbability;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.leftEyeY = leftEyeY;
        this.rightEyeY = rightEyeY;
        this.contours = contours;
        this.landmarks = landmarks;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader gets the position returned here, so every field write must sit between
        // these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        // With writeNull false, a null bounds writes no field at all, and the reader then leaves
        // its rect null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.bounds, flags, false);
        SafeParcelWriter.writeFloat(parcel, 3, this.rotationY);
        SafeParcelWriter.writeFloat(parcel, 4, this.rotationZ);
        SafeParcelWriter.writeFloat(parcel, 5, this.smilingProbability);
        SafeParcelWriter.writeFloat(parcel, 6, this.leftEyeOpenProbability);
        SafeParcelWriter.writeFloat(parcel, 7, this.rightEyeOpenProbability);
        SafeParcelWriter.writeFloat(parcel, 8, this.leftEyeY);
        SafeParcelWriter.writeFloat(parcel, 9, this.rightEyeY);
        // As with bounds, a null list is left out of the parcel entirely rather than written as an
        // empty field.
        SafeParcelWriter.writeTypedList(parcel, 10, this.contours, false);
        SafeParcelWriter.writeTypedList(parcel, 11, this.landmarks, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
