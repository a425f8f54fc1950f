/*
 * Keeps EncoderProvider entries in a list and finds the encoder for a resource class by a linear
 * scan under the registry's lock.
 */
package app.registry;

import java.util.ArrayList;

import app.codec.EncoderProvider;

public final class ResourceEncoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class EncoderRegistryEntry<T> {
        public final Class<T> entryClass;
        public final EncoderProvider<T> encoder;

        public EncoderRegistryEntry(Class<T> entryClass, EncoderProvider<T> encoder) {
            this.entryClass = entryClass;
            this.encoder = encoder;
        }
    }
    /**
     * Returns the first entry whose class is resClass or one of its supertypes, so list order
     * decides the winner. An Object entry placed first would shadow every later entry. The method
     * returns null when nothing matches.
     */
    public final synchronized <Z> EncoderProvider<Z> findEncoder(Class<Z> resClass) {
        int size = this.entries.size();

        for(int i = 0; i < size; ++i) {
            EncoderRegistryEntry entry = (EncoderRegistryEntry)this.entries.get(i);
            if (entry.entryClass.isAssignableFrom(resClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

}
