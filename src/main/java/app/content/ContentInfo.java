package app.content;

import android.content.ClipData;

/**
 * Content handed to a view (pasted, dropped, typed by a keyboard): its clip, where it comes from
 * and its flags, held in {@link Source}.
 */
public final class ContentInfo {
    public final Source source;

    public ContentInfo(ClipData clip, int sourceKind, int flags) {
        this.source = new Source(clip, sourceKind, flags);
    }

    public static final class Source {
        private final ClipData clip;
        private final int source;
        private final int flags;

        Source(ClipData clip, int source, int flags) {
            this.clip = clip;
            this.source = source;
            this.flags = flags;
        }

        public ClipData getClip() {
            return clip;
        }

        /** Where the content comes from (2 is the one a receiver hands back untouched). */
        public int getSource() {
            return source;
        }

        /** Bit 1 asks for the text without its styles. */
        public int getFlags() {
            return flags;
        }
    }
}
