/*
 * Holds content committed from a keyboard (a content URI, its ClipDescription and an optional link
 * URI) behind the ContentInfoImpl interface, so callers read it the same way on every API level.
 * The public constructor picks the implementation by platform version: on API 25 and up it builds
 * a platform InputContentInfo and delegates to it, and below that it keeps the three values in
 * plain fields. Callers reach the data through the `implementation` field.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoCompat {

    public final ContentInfoImpl implementation;

    public ContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25 (N_MR1), so older devices get the field-holder
        // implementation.
        implementation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ?
                new ContentInfoApi25(contentUri, description, linkUri) :
                new ContentInfoLegacy(contentUri, description, linkUri);
    }

    /**
     * Lets ContentCommitConnection wrap a platform info it already has, without building a new
     * one.
     */
    public ContentInfoCompat(ContentInfoCompat.ContentInfoApi25 info) {
        implementation = info;
    }

    public interface ContentInfoImpl {
        Uri getContentUri();

        /**
         * Implementations may ask the platform for temporary read access to the content URI;
         * callers should make this call before opening the URI.
         */
        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        /**
         * Returns the platform object when one backs this info, so callers that need the real
         * InputContentInfo can get it back.
         */
        Object getUnderlyingInfo();
    }

    public static final class ContentInfoApi25 implements ContentInfoImpl {

        public final InputContentInfo info;

        /**
         * Takes an Object so callers need not name the platform type; anything that is not an
         * InputContentInfo fails the cast with ClassCastException.
         */
        public ContentInfoApi25(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final Object getUnderlyingInfo() {
            return info;
        }
    }

    public static final class ContentInfoLegacy implements ContentInfoImpl {

        public final Uri contentUri;

        public final ClipDescription description;

        public final Uri linkUri;

        public ContentInfoLegacy(Uri uri, ClipDescription clipDescription, Uri uri2) {
            contentUri = uri;
            description = clipDescription;
            linkUri = uri2;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        /**
         * Below API 25 there is no platform grant to request, so this does nothing.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Object getUnderlyingInfo() {
            // No platform object exists here, so callers must handle null.
            return null;
        }
    }
}
