/*
 * Keeps a list of entries, each pairing a data class with the FileEncoder for it.
 */
package app.registry;

import java.util.ArrayList;

import app.codec.FileEncoder;

public final class EncoderRegistry {
    /**
     * Holds EncoderEntry items; nothing in this class reads or orders them.
     */
    public final ArrayList entries = new ArrayList<>();

    public static final class EncoderEntry<T> {

        public final Class<T> dataClass;
        public final FileEncoder<T> encoder;

        public EncoderEntry(Class<T> dataClass, FileEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

}
