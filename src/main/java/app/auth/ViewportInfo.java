/*
 * Parcelable value carrying an int code, an x/y float pair and int flags. writeToParcel writes
 * them under fixed ids inside an object header, and CREATOR rebuilds instances on the reading
 * side.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ViewportInfo extends AbstractSafeParcelable {
    /**
     * Android's Parcelable contract requires this public static CREATOR to rebuild instances from
     * a parcel.
     */
    public static final Parcelable.Creator<ViewportInfo> CREATOR = new ArrayParcelCreator();
    public final int code;
    public final float x;
    public final float y;
    public final int flags;

    /**
     * Arguments run x, y, code, flags, unlike the parcel order: new ViewportInfo(1.5f, 2f, 7, 0)
     * writes code 7 at id 1 and flags 0 at id 4.
     */
    public ViewportInfo(float f, float f2, int i, int i2) {
        this.code = i;
        this.x = f;
        this.y = f2;
        this.flags = i2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 4 fix the parcel layout. finishObjectHeader needs the position that beginObjectHeader
        // returned.
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeFloat(parcel, 2, this.x);
        SafeParcelWriter.writeFloat(parcel, 3, this.y);
        SafeParcelWriter.writeInt(parcel, 4, this.flags);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
