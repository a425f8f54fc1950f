/*
 * Draws one bitmap through its overlay's transformMatrix, so it is scaled, offset and, when
 * imageFlipped is set, mirrored to fit the view.
 */
package com.utilities.preferences;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public final class BitmapGraphic extends GraphicOverlay.Graphic {
    public final Bitmap bitmap;

    public BitmapGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public final void draw(Canvas canvas) {
        Matrix matrix = this.overlay.transformMatrix;
        canvas.drawBitmap(this.bitmap, matrix, null);
    }
}
