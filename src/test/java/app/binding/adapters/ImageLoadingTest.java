/*
 * Runs ViewBindingAdapters.loadImageWithFallback against a local PopServer under Robolectric and
 * checks the picture, error drawable and fallback label it leaves on the views. Both tests point
 * the static App.baseUrl at a server before each load. They then poll with waitFor, which lets
 * background work run and drains the main looper in turn. The second test adds a raw socket that
 * answers late, to check that a newer load on the same view wins.
 */
package app.binding.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.App;
import server.PopServer;

/** The app's image loader (Picasso, as the bindings call it) puts a logo the server names into its view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class)
public class ImageLoadingTest {

    /**
     * Polls for at most 500 rounds of a 10 ms sleep plus 10 ms of main-looper time, about 5 s in
     * all; on timeout it returns quietly and the next assertion reports the failure.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void aBillerLogoIsShownAndAMissingOneFallsBackToTheErrorImageAndText() throws Exception {
        PopServer server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        try {
            Context context = RuntimeEnvironment.getApplication();
            ImageView logo = new ImageView(context);
            ViewBindingAdapters.loadImageWithFallback(logo, "billers/1.png", null, null, null);
            waitFor(() -> logo.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) logo.getDrawable()).getBitmap();
            assertEquals(64, shown.getWidth());
            assertEquals(0xFF00C2B2, shown.getPixel(10, 10));

            ImageView missing = new ImageView(context);
            TextView label = new TextView(context);
            // Starts GONE so that seeing it VISIBLE proves the fallback path showed it.
            label.setVisibility(View.GONE);
            ColorDrawable error = new ColorDrawable(Color.RED);
            ViewBindingAdapters.loadImageWithFallback(missing, "billers/unknown", error, label, "PB");
            waitFor(() -> label.getVisibility() == View.VISIBLE);
            // assertSame: the very error drawable passed in must be the one set, not an equal one.
            assertSame(error, missing.getDrawable());
            assertEquals("PB", label.getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * A row's avatar asked for again (a recycled row, a new person) before the first picture came:
     * the first one, missing and late, covers neither the new picture nor its label.
     */
    @Test
    public void aNewLoadOnAViewReplacesTheOneStillRunningThere() throws Exception {
        PopServer server = PopServer.start(0);
        try (java.net.ServerSocket slow = new java.net.ServerSocket(0)) {
            // Bounds accept to 3 s, so the test ends even if the first request never goes out.
            slow.setSoTimeout(3000);
            Context context = RuntimeEnvironment.getApplication();
            ImageView avatar = new ImageView(context);
            TextView initials = new TextView(context);
            initials.setVisibility(View.GONE);
            // Only the first load sees the slow socket's address; baseUrl is switched to the real
            // server before the second load on the same views.
            App.baseUrl = "http://127.0.0.1:" + slow.getLocalPort() + "/";
            ViewBindingAdapters.loadImageWithFallback(avatar, "people/old.png", null, initials, "OP");
            App.baseUrl = server.baseUrl();
            ViewBindingAdapters.loadImageWithFallback(avatar, "billers/1.png", null, initials, "NP");
            waitFor(() -> avatar.getDrawable() != null);
            assertEquals(0xFF00C2B2, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(10, 10));

            // The first picture's answer comes now, if its request went out at all: it was not found.
            try (java.net.Socket first = slow.accept()) {
                // Reads the request (up to 4096 bytes) before answering, then sends an empty 404
                // and closes.
                first.getInputStream().read(new byte[4096]);
                first.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("US-ASCII"));
                first.getOutputStream().flush();
            } catch (java.net.SocketTimeoutException neverSent) {
                // It was stopped before it went out.
            }
            // Expected to run its full 5 s: this gives the late 404 time to reach the views, and
            // the label must still be GONE afterwards.
            waitFor(() -> initials.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, initials.getVisibility());
            assertEquals(0xFF00C2B2, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(10, 10));
        } finally {
            server.stop();
        }
    }
}
