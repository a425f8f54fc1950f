/*
 * The contract between an image load and what shows its result, extending Glide's
 * LifecycleListener for start, stop and destroy. The loader asks getSize for dimensions, stores
 * its Request through setRequest, and reports start, failure, readiness and clearing through the
 * on-methods.
 */
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.Request;

public interface Target<R> extends LifecycleListener {
    void getSize(
            SizeReadyCallback num
    );

    void
    onLoadCleared(
            Drawable drawable
    );

    void
    onLoadStarted(
            Drawable drawable
    );

    void
    onLoadFailed(
            Drawable drawable
    );

    /**
     * The resource arrives as Object rather than R, so each implementation casts it itself.
     */
    void
    onResourceReady(
            Object r
    );

    void
    removeCallback(
            SizeReadyCallback cb
    );

    Request getRequest();

    void setRequest(Request request);
}
