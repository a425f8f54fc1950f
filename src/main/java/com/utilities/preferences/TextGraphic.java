/*
 * A Graphic that prepares a white, shadowed text paint in its constructor and asks the overlay to
 * redraw.
 */
package com.utilities.preferences;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class TextGraphic extends GraphicOverlay.Graphic {

    public TextGraphic(GraphicOverlay overlay) {
        super(overlay);
        // The paint is configured but never used for drawing.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(60f);
        paint.setShadowLayer(5.0F, 0.0F, 0.0F, Color.BLACK);
        // postInvalidate may be called off the UI thread; it only schedules a redraw.
        this.overlay.postInvalidate();
    }

    @Override
    public final synchronized void draw(Canvas canvas) {
    }
}
