/*
 * Checks that QrCodeGenerator's createBarcode and decodeBarcode read each other back. With the
 * flag true, the first string is encoded and decoded unchanged. With false, the second string
 * comes back with a leading "p". A plain white image decodes to null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's barcode generator and its reader (the app's own binarizer) read each other back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class QrCodeGeneratorTest {

    @Test
    public void offerQrCodeIsReadBackAsItsId() throws Exception {
        // The third argument does not appear in the result when the flag is true.
        Bitmap qr = QrCodeGenerator.createBarcode(RuntimeEnvironment.getApplication(), "OFFER-2041", "ignored", true);
        assertEquals("OFFER-2041", QrCodeGenerator.getInstance().decodeBarcode(qr));
    }

    @Test
    public void otherCodesAreCode128OfPPlusTheUid() throws Exception {
        Bitmap code = QrCodeGenerator.createBarcode(RuntimeEnvironment.getApplication(), "ignored", "778812", false);
        // Expected text is "p" followed by the second argument, 778812.
        assertEquals("p778812", QrCodeGenerator.getInstance().decodeBarcode(code));
    }

    @Test
    public void blankImageHasNoCode() {
        // A 120x120 bitmap filled with white holds no dark modules, so there is nothing to find.
        Bitmap blank = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(QrCodeGenerator.decodeBarcode(blank));
    }
}
