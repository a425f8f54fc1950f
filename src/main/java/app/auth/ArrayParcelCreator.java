/*
 * Rebuilds a ViewportInfo from a safe-parcel stream by reading the object header to learn where it
 * ends, then reading field headers one at a time until that end. Each field id selects which int
 * or float to read, and unknown ids are skipped rather than rejected.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ArrayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps its zero default here.
        int firstInt = 0;
        int secondInt = 0;
        float firstFloat = 0.0f;
        float secondFloat = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the header's low 16 bits, which carry the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                firstFloat = SafeParcelReader.readFloat(parcel, header);
            } else if (fieldId == 3) {
                secondFloat = SafeParcelReader.readFloat(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondInt = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the loop stopped anywhere other than exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Note the order: the floats from ids 2 and 3 come first, then the ints from ids 1 and 4.
        return new ViewportInfo(firstFloat, secondFloat, firstInt, secondInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ViewportInfo[size];
    }
}
