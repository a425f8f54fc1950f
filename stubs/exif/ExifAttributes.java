package exif;

import java.util.ArrayList;

/** Stand-in for the camera library's Exif data holder; its builder keeps tag/value pairs. */
public final class ExifAttributes {
    public final ArrayList<String[]> attributes;

    ExifAttributes(ArrayList<String[]> attributes) {
        this.attributes = attributes;
    }

    public static final class Builder {
        public final ArrayList<String[]> entries = new ArrayList<>();

        /** Replaces any earlier value of the tag in the given entries. */
        public void setAttribute(String tag, String value, ArrayList<String[]> into) {
            into.removeIf(e -> e[0].equals(tag));
            into.add(new String[]{tag, value});
        }

        public ExifAttributes build() {
            return new ExifAttributes(new ArrayList<>(entries));
        }
    }
}
