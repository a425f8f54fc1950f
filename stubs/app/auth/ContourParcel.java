// Stand-in: face-detection (ML Kit, not served) parcel type that the library copy in app/auth
// (FaceParcelCreator) reads; nothing in the app sends it.
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContourParcel implements Parcelable {
    public final int type;
    public final float[] points;

    public ContourParcel(int type, float[] points) {
        this.type = type;
        this.points = points;
    }

    ContourParcel(Parcel in) {
        type = in.readInt();
        points = in.createFloatArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeFloatArray(points);
    }

    public static final Creator<ContourParcel> CREATOR = new Creator<ContourParcel>() {
        @Override
        public ContourParcel createFromParcel(Parcel in) {
            return new ContourParcel(in);
        }

        @Override
        public ContourParcel[] newArray(int size) {
            return new ContourParcel[size];
        }
    };
}
