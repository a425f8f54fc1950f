/*
 * Draws grid lines over its area by moving the canvas origin to each line's fraction of height and
 * width, then drawing two shared one-pixel-thin drawables there.
 */
package camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;

import app.media.GridOverlay;

public final class GridOverlayView extends View {
    public static final int DEFAULT_GRID_COLOR = Color.argb(160, 255, 255, 255);
    public GridOverlay gridMode;
    public int gridColor = DEFAULT_GRID_COLOR;
    public final ColorDrawable horizontalLine = new ColorDrawable(gridColor);
    public final ColorDrawable verticalLine = new ColorDrawable(gridColor);
    public final float lineThickness;

    public GridOverlayView(Context context) {
        super(context, null);
        // Thickness is 0.9 dp converted to pixels for the screen density, then truncated to int in
        // onLayout.
        this.lineThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.9f, context.getResources().getDisplayMetrics());
    }

    public void setGridMode(GridOverlay grid) {
        this.gridMode = grid;
        postInvalidate();
    }

    public GridOverlay getGridMode() {
        return gridMode;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineCount = getLineCount();
        for (int i = 0; i < lineCount; i++) {
            int lineCount2 = getLineCount();
            float position = gridMode == GridOverlay.DRAW_PHI ? i == 1 ? 0.38196602f : 0.618034f : 1.0f / (lineCount2 + 1.0f) * (i + 1.0f);
            canvas.translate(0.0f, getHeight() * position);
            horizontalLine.draw(canvas);
            // Each translate is undone at once so every line is placed from the original origin;
            // without this the offsets would add up across iterations.
            canvas.translate(0.0f, (-position) * getHeight());
            canvas.translate(position * getWidth(), 0.0f);
            verticalLine.draw(canvas);
            canvas.translate((-position) * getWidth(), 0.0f);
        }
    }

    // Number of lines drawn in each direction for the current grid mode.
    private int getLineCount() {
        // Reading the ordinal needs gridMode set before the first draw. Ordinals 1 and 3 give 2
        // lines, 2 gives 3, and any other gives none.
        int mode = gridMode.ordinal();
        if (mode == 1 || mode == 3) {
            return 2;
        }
        return mode != 2 ? 0 : 3;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        horizontalLine.setBounds(left, 0, right, (int) lineThickness);
        verticalLine.setBounds(0, top, (int) lineThickness, bottom);
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
        // The colour must be pushed into both drawables, because onDraw never reads gridColor.
        horizontalLine.setColor(color);
        verticalLine.setColor(color);
        postInvalidate();
    }
}
