/*
 * Wraps a GifDrawable as a resource that can report its byte size, prepare its first frame for
 * drawing and tear itself down. getSize() adds the frame decoder's byte size to the stored
 * first-frame size. recycle() stops and flags the drawable and returns the first frame to the
 * bitmap pool. It then passes each outstanding frame request to the request manager and clears the
 * decoder, in that order.
 */
package gif;

import android.graphics.Bitmap;

import app.drawable.DrawableResource;

import com.bumptech.glide.RequestManager;

/**
 * A resource wrapping the GifDrawable for Glide.
 *
 */
public final class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final void prepareForDraw() {
        // Must run before recycle(), which sets firstFrame to null.
        this.drawable.state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final int getSize() {
        GifFrameLoader frameLoader = this.drawable.state.frameLoader;
        return frameLoader.gifDecoder.getByteSize()
                + frameLoader.firstFrameSize;
    }

    @Override
    public final void recycle() {
        GifDrawable drawable = this.drawable;
        // The drawable is stopped and marked recycled before any loader state is cleared.
        drawable.stop();
        drawable.isRecycled = true;
        GifFrameLoader frameLoader = drawable.state.frameLoader;
        frameLoader.pendingFrames.clear();
        Bitmap bitmap = frameLoader.firstFrame;
        // The null check and the reset after put() mean a second recycle() skips the bitmap
        // instead of pooling it twice.
        if (bitmap != null) {
            frameLoader.bitmapPool.put(bitmap);
            frameLoader.firstFrame = null;
        }
        frameLoader.isLoading = false;
        RequestManager requestManager = frameLoader.requestManager;
        GifFrameLoader.FrameLoadRequest loadRequest = frameLoader.currentRequest;
        // Each of the three request slots is handed to the request manager and then nulled, so a
        // repeat call does nothing for that slot.
        if (loadRequest != null) {
            requestManager.l(loadRequest);
            frameLoader.currentRequest = null;
        }
        GifFrameLoader.FrameLoadRequest loadRequest1 = frameLoader.nextRequest;
        if (loadRequest1 != null) {
            requestManager.l(loadRequest1);
            frameLoader.nextRequest = null;
        }
        GifFrameLoader.FrameLoadRequest loadRequest2 = frameLoader.finalRequest;
        if (loadRequest2 != null) {
            requestManager.l(loadRequest2);
            frameLoader.finalRequest = null;
        }
        // The decoder is cleared last, after the bitmap and the requests, and isCleared then marks
        // the loader as done.
        frameLoader.gifDecoder.clear();
        frameLoader.isCleared = true;
    }

}
