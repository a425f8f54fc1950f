/*
 * Implements VersionedParcel over an android.os.Parcel, passing each value straight to or from the
 * parcel and grouping values into fields. setOutputField starts a field by reserving an int for
 * its length and writing its id. closeField later fills in that length as the distance from the
 * field's start, so each field is laid out as length, id, payload. readField walks these headers
 * from position, jumping by each stored length until it meets the wanted id or reaches
 * endPosition. createSubParcel shares the parcel and the three caches with its parent.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import app.contact.ImageCaptureHelper;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    public final int startPosition;
    /**
     * Maps each written field id to the data position of its header.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Read cursor that points at the next field header to inspect.
     */
    public int position;
    /**
     * Id of the field being written; -1 means no field is open.
     */
    public int currentField = -1;
    /**
     * Id from the header read most recently; -1 until the first header is read.
     */
    public int nextFieldId = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        // Covers the parcel from its current data position up to its data size, with an empty
        // indent and new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public ParcelVersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        // The child starts at the parcel's current data position. Its end is the parent's end if
        // the parent has not moved past its start, and the parent's position otherwise. The indent
        // gains two spaces.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(), this.position == this.startPosition ? this.endPosition : this.position, ImageCaptureHelper.appendTwo(new StringBuilder(), this.indent, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        // A negative length is the null marker that writeByteArray writes.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public boolean readField(int fieldId) {
        // Skips ahead field by field until the requested id is found or passed
        while (true) {
            int currentPosition = this.position;
            int end = this.endPosition;
            // At or past the end, a match is possible only with the header that was already read.
            if (currentPosition >= end) {
                return this.nextFieldId == fieldId;
            }
            int nextId = this.nextFieldId;
            if (nextId == fieldId) {
                return true;
            }
            if (String.valueOf(nextId).compareTo(String.valueOf(fieldId)) <= 0) {
                // Seeks to the next header, reads its length and id, and moves position past the
                // whole field. This leaves the parcel just after the id, where the payload starts.
                // The length includes the 8-byte header, so a field at 100 with a 12-byte payload
                // has length 20 and the next header at 120.
                this.parcel.setDataPosition(this.position);
                int readInt = this.parcel.readInt();
                this.nextFieldId = this.parcel.readInt();
                this.position += readInt;
            } else {
                return false;
            }
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public String readString() {
        return this.parcel.readString();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void setOutputField(int fieldId) {
        closeField();
        this.currentField = fieldId;
        // The header's start is recorded so closeField can return to it.
        this.offsets.put(fieldId, this.parcel.dataPosition());
        // Placeholder for the length, which closeField overwrites.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeBoolean(boolean value) {
        // Writes 1 or 0; readBoolean treats any nonzero int as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeByteArray(byte[] bytes) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeString(String value) {
        this.parcel.writeString(value);
    }

    // Writes the length of the current field into the slot reserved at its start
    public final void closeField() {
        int field = this.currentField;
        // Nothing is written while no field is open, for example before the first setOutputField.
        if (field >= 0) {
            int fieldStart = this.offsets.get(field);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            // Jumps back to fill in the length, then returns so that later writes continue where
            // they stopped.
            parcel.setDataPosition(fieldStart);
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
    }

    // The other values VersionedParcel reads and writes, each straight from or to the parcel.
    @Override
    public long readLong() { return this.parcel.readLong(); }

    @Override
    public float readFloat() { return this.parcel.readFloat(); }

    @Override
    public double readDouble() { return this.parcel.readDouble(); }

    @Override
    public IBinder readStrongBinder() { return this.parcel.readStrongBinder(); }

    @Override
    public Bundle readBundle() { return this.parcel.readBundle(getClass().getClassLoader()); }

    @Override
    public void writeByteArray(byte[] bytes, int offset, int len) {
        if (bytes != null) {
            // Only len bytes starting at offset are written, with len as the marker in front of
            // them.
            this.parcel.writeInt(len);
            this.parcel.writeByteArray(bytes, offset, len);
        } else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long value) { this.parcel.writeLong(value); }

    @Override
    public void writeFloat(float value) { this.parcel.writeFloat(value); }

    @Override
    public void writeDouble(double value) { this.parcel.writeDouble(value); }

    @Override
    public void writeStrongBinder(IBinder binder) { this.parcel.writeStrongBinder(binder); }

    @Override
    public void writeStrongInterface(IInterface value) { this.parcel.writeStrongInterface(value); }

    @Override
    public void writeBundle(Bundle bundle) { this.parcel.writeBundle(bundle); }

    /**
     * position starts at offset, the first header readField will inspect.
     */
    public ParcelVersionedParcel(Parcel parcel, int offset, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = offset;
        this.endPosition = end;
        this.position = offset;
        this.indent = prefix;
    }
}
