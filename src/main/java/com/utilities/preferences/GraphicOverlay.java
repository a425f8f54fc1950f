/*
 * Paints a list of Graphic objects, mapping image coordinates of size imageWidth by imageHeight
 * onto the view. Graphics are added under lock and drawn in onDraw under the same lock. Before
 * drawing, updateTransform rebuilds transformMatrix, scale and offsets whenever
 * transformationPending is set. A layout change sets that flag, so the next draw rescales.
 * Graphics either draw through transformMatrix or map points with Graphic.scale and translateX.
 */
package com.utilities.preferences;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class GraphicOverlay extends View {

    /**
     * Guards graphics; addGraphic and onDraw both hold it, so the list is not changed while it is
     * being drawn.
     */
    public final Object lock = new Object();
    public final ArrayList graphics = new ArrayList();
    public final Matrix transformMatrix = new Matrix();
    public int imageWidth;
    public int imageHeight;
    public float scale = 1.0F;
    /**
     * Set again on every layout change so the next draw rescales to the new view size; changing
     * imageWidth, imageHeight or imageFlipped must also set it.
     */
    public boolean transformationPending = true;
    public float translateX;
    public float yOffset;
    public boolean imageFlipped;

    public GraphicOverlay(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        this.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        this.transformationPending = true);
    }

    public final void addGraphic(Graphic graphic) {
        synchronized (lock) {
            this.graphics.add(graphic);
        }
    }

    // Scales the image to fill the view and centers it, cropping the overflowing side.
    public final void updateTransform() {
        // Nothing happens until both image sizes are positive; the flag stays set, so a later draw
        // still computes the transform.
        if (this.transformationPending && this.imageWidth > 0 && this.imageHeight > 0) {
            float viewAspectRatio = (float) getWidth() / (float) getHeight();
            float imageAspectRatio = (float) imageWidth / (float) imageHeight;
            translateX = 0f;
            yOffset = 0f;
            // Example: a 1080x1920 view (aspect 0.5625) showing a 480x640 image (aspect 0.75)
            // takes the else branch: scale = 1920 / 640 = 3, the image spans 1440 pixels wide, and
            // translateX = (1440 - 1080) / 2 = 180 is cut from each side.
            if (viewAspectRatio > imageAspectRatio) {
                this.scale = (float) getWidth() / (float) imageWidth;
                yOffset = ((float) getWidth() / imageAspectRatio - (float) getHeight()) / 2f;
            } else {
                this.scale = (float) getHeight() / (float) imageHeight;
                translateX = ((float) getHeight() * imageAspectRatio - (float) getWidth()) / 2f;
            }

            Matrix matrix = this.transformMatrix;
            matrix.reset();
            matrix.setScale(this.scale, this.scale);
            matrix.postTranslate(-this.translateX, -this.yOffset);
            if (this.imageFlipped) {
                // Mirrors horizontally about the view's centre, after the crop offset has been
                // applied.
                matrix.postScale(-1.0F, 1.0F, (float) getWidth() / 2.0F, (float) getHeight() / 2.0F);
            }

            this.transformationPending = false;
        }
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            this.updateTransform();
            for (Object graphic : this.graphics) {
                ((GraphicOverlay.Graphic) graphic).draw(canvas);
            }
        }
    }

    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public final float scale(float horizontal) {
            return horizontal * this.overlay.scale;
        }

        /**
         * Example: with scale 3 and translateX 180, image x 100 maps to 120; flipped in a
         * 1080-wide view, it maps to 1080 - 120 = 960.
         */
        public final float translateX(float x) {
            if (this.overlay.imageFlipped) {
                return (float) this.overlay.getWidth() - (this.scale(x) - this.overlay.translateX);
            }
            return this.scale(x) - this.overlay.translateX;
        }

        public abstract void draw(Canvas canvas);

    }
}
