package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the camera device's preview (CameraX is served only at versions whose resources the
 * build's aapt cannot read): instead of a live camera it shows one still frame, a grey scene with
 * a light oval where a face would be, or the frame a caller hands it, and gives that frame back as
 * the preview bitmap.
 */
public class PreviewView extends FrameLayout {
    public enum StreamState {
        IDLE, STREAMING
    }

    public Bitmap frame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Frames of a bound preview are shown here. */
    public androidx.camera.core.Preview.SurfaceProvider getSurfaceProvider() {
        return this::setFrame;
    }

    /** The frame the stand-in camera shows from now on. */
    public void setFrame(Bitmap frame) {
        this.frame = frame;
        invalidate();
    }

    /** The frame on screen, drawn at the view's size; null before the view has a size. */
    public Bitmap getBitmap() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
    }

    private void drawFrame(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(Bitmap.createScaledBitmap(frame, getWidth(), getHeight(), true), 0f, 0f, null);
            return;
        }
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(224, 188, 160));
        float w = getWidth();
        float h = getHeight();
        canvas.drawOval(w * 0.3f, h * 0.15f, w * 0.7f, h * 0.85f, paint);
    }
}
