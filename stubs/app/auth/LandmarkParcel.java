// Stand-in: face-detection (ML Kit, not served) parcel type that the library copy in app/auth
// (FaceParcelCreator) reads; nothing in the app sends it.
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class LandmarkParcel implements Parcelable {
    public final int type;
    public final float x;
    public final float y;

    public LandmarkParcel(int type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    LandmarkParcel(Parcel in) {
        type = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeFloat(x);
        dest.writeFloat(y);
    }

    public static final Creator<LandmarkParcel> CREATOR = new Creator<LandmarkParcel>() {
        @Override
        public LandmarkParcel createFromParcel(Parcel in) {
            return new LandmarkParcel(in);
        }

        @Override
        public LandmarkParcel[] newArray(int size) {
            return new LandmarkParcel[size];
        }
    };
}
