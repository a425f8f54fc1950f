package app.auth;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;
import parcelio.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel form of one detected face. Field ids 1 to 11 written here must match the cases read in
 * FaceParcelCreator, or fields land in the wrong slot.
 */
public final class FaceParcel extends ParcelableBase {
    public static final Parcelable.Creator<FaceParcel> CREATOR = new FaceParcelCreator();
    public final Rect bounds;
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
     * Both lists are stored as given, not copied. They are null when a read parcel had no field 10
     * or 11.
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
        // finishHeader gets the position returned here, so every field write must sit between
        // these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.id);
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
        ParcelWriter.writeFloat(parcel, 3, this.rotationY);
        ParcelWriter.writeFloat(parcel, 4, this.rotationZ);
        ParcelWriter.writeFloat(parcel, 5, this.smilingProbability);
        ParcelWriter.writeFloat(parcel, 6, this.leftEyeOpenProbability);
        ParcelWriter.writeFloat(parcel, 7, this.rightEyeOpenProbability);
        ParcelWriter.writeFloat(parcel, 8, this.leftEyeY);
        ParcelWriter.writeFloat(parcel, 9, this.rightEyeY);
        // Ids 10 and 11 are typed lists. The reader rebuilds them with the ContourParcel and
        // LandmarkParcel creators.
        ParcelWriter.writeTypedList(parcel, 10, this.contours);
        ParcelWriter.writeTypedList(parcel, 11, this.landmarks);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
