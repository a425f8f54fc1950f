/*
 * Reports the events of an image load: a bitmap per index with its Uri, byte progress, an error
 * status with a message, and completion.
 */
package app.offer;

import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageCallback {
    void onDone();

    void onBitmap(
            int index,
            Bitmap bitmap,
            Uri uri
    );

    void onError(
            int statusCode,
            String message
    );

    /**
     * Byte counts are ints, so totals above Integer.MAX_VALUE cannot be represented.
     */
    void onProgress(
            int bytesRead,
            int totalBytes,
            boolean done
    );
}
