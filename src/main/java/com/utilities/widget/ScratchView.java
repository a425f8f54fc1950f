/*
 * Draws a light grey bitmap over its area and clears a round spot wherever a touch lands, so the
 * views beneath show through. onSizeChanged creates the bitmap, onTouchEvent erases into it with a
 * CLEAR-mode paint, and onDraw copies it onto the screen.
 */
package com.utilities.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grey cover over the reward card that the finger scratches away, showing the views beneath.
 */
public class ScratchView extends View {
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cover;
    private Canvas coverCanvas;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The stroke width is 40dp converted to pixels. At density 2 it is 80px, so each touch
        // clears a circle of radius 40px.
        eraser.setStrokeWidth(40 * getResources().getDisplayMetrics().density);
        eraser.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size creates no bitmap. Touches and drawing then do nothing until a real size
        // arrives.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            coverCanvas.drawColor(Color.LTGRAY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coverCanvas != null) {
            coverCanvas.drawCircle(event.getX(), event.getY(), eraser.getStrokeWidth() / 2, eraser);
            invalidate();
        }
        // Returning true for every event, including the first down event, keeps the following move
        // events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }
}
