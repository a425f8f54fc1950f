package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the indicator seek bar (its library is not served by Maven Central): a track from 0
 * to max with the progress drawn over it and a round thumb the user drags. The app's copy of the
 * library's thumb animation (SeekBarThumbListener) works on the members named G (thumb x), M (tick
 * x positions), s, a, t, d0 (the bubble) and g0.
 */
public class IndicatorSeekBar extends View {
    /** The thumb's x position in pixels. */
    public float G;
    /** The x positions of the ticks; empty for a continuous bar. */
    public float[] M = new float[0];
    /** The bubble over the thumb, made when g0 is set. */
    public Indicator d0;
    /** Whether the bubble shows the progress over the thumb. */
    public boolean g0;
    private float max = 100f;
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (24 * getResources().getDisplayMetrics().density));
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(max, progress));
        G = thumbX();
        t();
        invalidate();
    }

    /** Takes the progress from a thumb position. */
    public void s(float thumbX) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0f : (thumbX - getPaddingLeft()) / width;
        progress = max * Math.max(0f, Math.min(1f, fraction));
    }

    /** Redraws the bar after its thumb moved. */
    public static void a(IndicatorSeekBar seekBar) {
        seekBar.invalidate();
    }

    /** Writes the progress into the bubble. */
    public void t() {
        if (d0 != null) {
            d0.bubble.setText(String.valueOf(Math.round(progress)));
        }
    }

    private float thumbX() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max <= 0 ? 0f : width * progress / max);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        G = thumbX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        G = Math.max(getPaddingLeft(), Math.min(getWidth() - getPaddingRight(), event.getX()));
        s(G);
        a(this);
        if (g0) {
            if (d0 == null) {
                d0 = new Indicator(this);
            }
            t();
            d0.c();
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                d0.window.dismiss();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(4 * density);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
        paint.setColor(0xFF3F51B5);
        canvas.drawLine(getPaddingLeft(), y, G, y, paint);
        canvas.drawCircle(G, y, 8 * density, paint);
    }

    /** The bubble over the thumb, shown in a popup window. */
    public static final class Indicator {
        final IndicatorSeekBar seekBar;
        final TextView bubble;
        final PopupWindow window;
        final int size;

        Indicator(IndicatorSeekBar seekBar) {
            this.seekBar = seekBar;
            size = (int) (36 * seekBar.getResources().getDisplayMetrics().density);
            bubble = new TextView(seekBar.getContext());
            bubble.setGravity(android.view.Gravity.CENTER);
            bubble.setTextColor(0xFFFFFFFF);
            bubble.setBackgroundColor(0xFF3F51B5);
            window = new PopupWindow(bubble, size, size);
        }

        /** Places the bubble over the thumb. */
        public void c() {
            int x = (int) (seekBar.G - size / 2f);
            int y = -seekBar.getHeight() - size;
            if (window.isShowing()) {
                window.update(seekBar, x, y, -1, -1);
            } else if (seekBar.getWindowToken() != null) {
                window.showAsDropDown(seekBar, x, y);
            }
        }
    }
}
