/*
 * Checks BitmapImageViewTarget on a real AppCompatImageView. A loaded bitmap ends up in the view
 * wrapped in a BitmapDrawable that holds that same bitmap, and no animatable is kept. A failed
 * load puts the given error drawable itself into the view.
 */
package target;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's image-view targets put a loaded bitmap into the view, and the error image on failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageViewTargetTest {

    @Test
    public void loadedBitmapIsShownAndFailureShowsTheErrorDrawable() {
        AppCompatImageView view = new AppCompatImageView(RuntimeEnvironment.getApplication());
        BitmapImageViewTarget target = new BitmapImageViewTarget(view);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        // The bitmap is 8 by 8; its size doesn't matter, only that the view's drawable wraps this
        // same instance.
        target.onResourceReady(bitmap);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // A plain bitmap has nothing to animate, so the target's animatable field stays null.
        assertNull(target.animatable);

        ColorDrawable error = new ColorDrawable(0xFFFF0000);
        // The error drawable replaces the bitmap and is shown as the same object, not a copy.
        target.onLoadFailed(error);
        assertSame(error, view.getDrawable());
    }
}
