/*
 * Glide Resource wrapping either a byte array or a File, chosen by the constructor and recorded in
 * kind; null arguments are rejected by Preconditions.checkNotNull. getSize reports the array
 * length for arrays and 1 for files, and getResourceClass returns byte[].class or the wrapped
 * file's runtime class. get returns the wrapped object unchanged, and recycle releases nothing.
 */
package app.data;

import java.io.File;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public final class ByteSource implements Resource {
    // 0 wraps a byte array, 1 wraps a file
    public final int kind;

    public final Object data;

    public ByteSource(byte[] array) {
        this.kind = 0;
        Preconditions.checkNotNull(array);
        data = array;
    }

    public ByteSource(File file) {
        this.kind = 1;
        Preconditions.checkNotNull(file);
        data = file;
    }

    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        switch (kind) {
            case 0:
                return ((byte[]) data).length;
            default:
                return 1;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (kind) {
            case 0:
                return byte[].class;
            default:
                return data.getClass();
        }
    }

    @Override
    public Object get() {
        int kind = this.kind;
        Object result = this.data;
        switch (kind) {
            case 0:
                result = (byte[]) result;
                break;
            default:
                break;
        }
        return result;
    }
}
