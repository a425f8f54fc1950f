/*
 * Base target that asks the loader for the image at its original size and keeps the Request
 * assigned to it. All of the lifecycle and load hooks are final no-ops, so a subclass supplies
 * only onLoadCleared and onResourceReady.
 */
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.Request;

public abstract class CustomTarget<T> implements Target<T> {
    public final int width;
    public final int height;
    public Request request;

    public CustomTarget() {
        // Both dimensions are Integer.MIN_VALUE, which equals Glide's SIZE_ORIGINAL, so
        // isValidDimensions accepts them and the target asks for the unscaled source size.
        if (!Util.isValidDimensions(
                Integer.MIN_VALUE,
                Integer.MIN_VALUE
        )
        ) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        } else {
            width = Integer.MIN_VALUE;
            height = Integer.MIN_VALUE;
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void
    getSize(
            SizeReadyCallback num
    ) {
        // The size is reported synchronously with the stored fields, so no callback is kept and
        // removeCallback has nothing to remove.
        int dimension = width;
        num.onSizeReady(
                dimension,
                height
        );
    }

    @Override
    public final void
    onLoadStarted(
            Drawable drawable
    ) {
    }

    @Override
    public final void
    onLoadFailed(
            Drawable drawable
    ) {
    }

    @Override
    public final void
    removeCallback(
            SizeReadyCallback cb
    ) {
    }

    @Override
    public final void
    setRequest(
            Request request
    ) {
        // The public field is both what getRequest returns and what setRequest overwrites, so a
        // direct write also changes what the loader reads back.
        this.request = request;
    }

    @Override
    public final Request
    getRequest() {
        return request;
    }
}
