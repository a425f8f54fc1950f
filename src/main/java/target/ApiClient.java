/*
 * Glide target base that reports the view's content size, its laid-out size less padding, and
 * stores the request in the view's tag. Size callbacks wait in sizeCallbacks under one shared
 * pre-draw listener until the view has a positive size.
 */
package target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A target that loads into a view: the size asked for is the view's laid-out size (waiting for
 * the next layout when it has none yet), and the request is kept on the view as its tag.
 */
public abstract class ApiClient<T extends View, Z> implements Target<Z> {
    public final T view;
    public final List<SizeReadyCallback> sizeCallbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener layoutListener;

    public ApiClient(T view) {
        this.view = view;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        // Example: 300 px wide with 16 px padding each side gives 268; zero or less on either axis
        // means the view is not laid out yet.
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (width > 0 && height > 0) {
            cb.onSizeReady(width, height);
            return;
        }
        // The contains check keeps a callback asked twice from being told twice.
        if (!sizeCallbacks.contains(cb)) {
            sizeCallbacks.add(cb);
        }
        // Only one pre-draw listener is added, however many callbacks are waiting.
        if (layoutListener == null) {
            layoutListener = () -> {
                int w = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                int h = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                if (w > 0 && h > 0) {
                    // Iterates over a copy, so a callback that removes itself or asks again during
                    // the loop does not change the list being walked.
                    for (SizeReadyCallback waiting : new ArrayList<>(sizeCallbacks)) {
                        waiting.onSizeReady(w, h);
                    }
                    clearLayoutListener();
                }
                // Returning true lets the pending draw go ahead.
                return true;
            };
            view.getViewTreeObserver().addOnPreDrawListener(layoutListener);
        }
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        sizeCallbacks.remove(cb);
    }

    public final void clearLayoutListener() {
        // A dead observer throws on removal, so it is skipped; the listener reference and the
        // waiting callbacks are dropped either way.
        if (layoutListener != null && view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnPreDrawListener(layoutListener);
        }
        layoutListener = null;
        sizeCallbacks.clear();
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        clearLayoutListener();
    }

    @Override
    public void setRequest(Request request) {
        // The view's tag holds the request, so any other tag on the view is overwritten;
        // getRequest returns null when the tag holds something else.
        view.setTag(request);
    }

    @Override
    public Request getRequest() {
        Object tag = view.getTag();
        return tag instanceof Request ? (Request) tag : null;
    }

    @Override
    public void onDestroy() {
    }
}
