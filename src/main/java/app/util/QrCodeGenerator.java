/*
 * Converts between codes and bitmaps with ZXing. createBarcode encodes either a QR code from the
 * id or a CODE_128 barcode from the uid format prefixed with p, then paints each module black or
 * white from app colors into a bitmap. decodeBarcode reads the pixels back, binarizes them and
 * returns the decoded text, or null.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.melbevio.pop.R;
import com.google.zxing.NotFoundException;
import com.google.zxing.WriterException;

import com.google.zxing.MultiFormatWriter;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;

import com.google.zxing.common.BitMatrix;
import imaging.threshold.ThresholdBinarizer;

import logging.Logger;

public final class QrCodeGenerator {

    /**
     * isOffer is a boxed Boolean, so a null value throws NullPointerException when unboxed.
     */
    public static Bitmap createBarcode(Context context, String id, String uidFormat, Boolean isOffer) throws WriterException {
        BitMatrix matrix;
        try {
            if (isOffer) {
                matrix = new MultiFormatWriter().encode(id, BarcodeFormat.QR_CODE, 500, 500);
            } else {
                // For example, uidFormat 123 is encoded as the text p123.
                matrix = new MultiFormatWriter().encode("p" + uidFormat, BarcodeFormat.CODE_128, 500, 500);
            }
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Holds one ARGB int per pixel in row-major order at index y times width plus x; a 500 by
        // 500 matrix gives 250,000 entries.
        int[] pixelsCount = new int[width * height];

        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixelsCount[offset + x] = context.getResources().getColor(R.color.black);
                } else {
                    pixelsCount[offset + x] = context.getResources().getColor(R.color.white);
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixelsCount, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static String decodeBarcode(Bitmap image) {
        String result = null;
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        BinaryBitmap bitmap = new BinaryBitmap(new ThresholdBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();

        try {
            Result decoded = reader.decode(bitmap);
            if (decoded != null) {
                result = decoded.getText();
            }
        } catch (NotFoundException e) {
            // No barcode could be decoded from the image
            Logger.getInstance();
            e.getMessage();
        }

        return result;
    }

    public static QrCodeGenerator instance;

    public static QrCodeGenerator getInstance() {
        if (instance == null) {
            instance = new QrCodeGenerator();
        }
        return instance;
    }
}
