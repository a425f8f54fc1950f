package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewportInfo extends parcelbase.BaseParcelable {
    public static final Parcelable.Creator<ViewportInfo> CREATOR = new ArrayParcelCreator();
    public final int code;
    public final float x;
    public final float y;
    public final int flags;

    /**
     * Arguments come as x, y, code, flags, which differs from the field id order used when
     * writing.
     */
    public ViewportInfo(float f, float f2, int i, int i2) {
        this.code = i;
        this.x = f;
        this.y = f2;
        this.flags = i2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = parcelio.ParcelWriter.beginObject(parcel, 20293);
        // Ids 1 to 4 fix the parcel layout. finishObject needs the position that beginObject
        // returned.
        parcelio.ParcelWriter.writeInt(parcel, 1, this.code);
        parcelio.ParcelWriter.writeFloat(parcel, 2, this.x);
        parcelio.ParcelWriter.writeFloat(parcel, 3, this.y);
        parcelio.ParcelWriter.writeInt(parcel, 4, this.flags);
        parcelio.ParcelWriter.finishObject(parcel, headerPosition);
    }
}
