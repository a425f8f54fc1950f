/*
 * Draws a teardrop-shaped bubble that holds a short text label. The constructor sizes the bubble
 * once, from the bounds of the text "1000" plus dp margins, and builds its outline path. onDraw
 * fills the outline and then draws the text that setProgress stores; setProgress also triggers a
 * redraw.
 */
package ui.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.auth.DisplayUtils;

public final class ProgressBubbleView extends View {
    public final int bubbleColor, textColor;
    public float bubbleWidth, bubbleHeight;
    public float textHeight;
    public String progress;
    public Paint paint;
    public Path path;

    public ProgressBubbleView(Context context, float textSize, int textColor,
            int bubbleColor) {
        super(context, null, 0);
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        Rect rect = new Rect();
        // Example at density 2: if "1000" measures 60px wide, adding 4dp gives 68px. That is
        // raised to the 36dp minimum of 72px, and the height becomes 86.4px.
        int length = "1000".length();
        paint.getTextBounds("1000", 0, length, rect);
        bubbleWidth = rect.width() +
                      DisplayUtils.dpToPx(context, 4);
        if (bubbleWidth < DisplayUtils.dpToPx(context, 36))
            bubbleWidth = DisplayUtils.dpToPx(context, 36);
        textHeight = rect.height();
        bubbleHeight = bubbleWidth * 1.2F;

        path = new Path();
        RectF oval = new RectF(0, 0, bubbleWidth, bubbleWidth);
        // The arc starts at 135 degrees and sweeps 270, leaving a gap at the bottom of the circle.
        // The line to the bottom-centre point and close() turn that gap into the bubble's tip.
        path.arcTo(oval, 135, 270);
        path.lineTo(bubbleWidth / 2.0F, bubbleHeight);
        path.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
        paint.setColor(textColor);
        // setProgress must run before the first draw, because progress has no initial text. Adding
        // a quarter of the text height to the baseline roughly centres the glyphs vertically.
        canvas.drawText(
                progress,
                bubbleWidth / 2.0F,
                bubbleHeight / 2.0F + (textHeight / 4.0F),
                paint
        );
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, and the cast truncates the size, so 86.4px becomes 86px.
        setMeasuredDimension((int) (bubbleWidth), (int) (bubbleHeight));
    }

    public void setProgress(String progress) {
        this.progress = progress;
        invalidate();
    }
}
