package com.journeyapps.barcodescanner;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for the scanner's camera under Robolectric, which has no camera to preview: the test
 * puts a picture in front of it ({@link #scene}, e.g. a merchant's QR code), and decodeSingle()
 * reads the code in it with zxing, as the scanner does with a camera frame, and hands the callback
 * the result; with no scene, or no code in it, the callback is not called. A test that reaches a
 * scan screen names it:
 * {@code @Config(shadows = BarcodeViewStandIn.class, instrumentedPackages = "com.journeyapps.barcodescanner")}.
 */
@Implements(BarcodeView.class)
public class BarcodeViewStandIn extends ShadowViewGroup {
    public static Bitmap scene;

    @Implementation
    protected void decodeSingle(BarcodeCallback callback) {
        if (scene == null) {
            return;
        }
        int width = scene.getWidth();
        int height = scene.getHeight();
        int[] pixels = new int[width * height];
        scene.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            new Handler(Looper.getMainLooper()).post(() -> callback.barcodeResult(new BarcodeResult(result, null)));
        } catch (NotFoundException e) {
            // No code in the scene: the scanner keeps looking.
        }
    }
}
