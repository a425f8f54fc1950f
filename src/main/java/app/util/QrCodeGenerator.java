package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.melbevio.pop.R;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.WriterException;

import app.auth.DisplayUtils;

import app.imageload.ViewDataBindingBase;

import barcode.CodeFormat;
import barcode.CodeReader;
import barcode.DecodeResult;
import barcode.PixelLuminanceSource;

import imaging.threshold.BitMatrix;
import imaging.threshold.ThresholdBinarizer;

import logging.Logger;

public final class QrCodeGenerator {

    /**
     * Offers encode id as a QR code, and anything else encodes "p" plus uidFormat as CODE_128.
     * Returns null if the encoder rejects the content. isOffer is unboxed, so null throws.
     */
    public static Bitmap createBarcode(Context context, String id, String uidFormat, Boolean isOffer) throws WriterException {
        BitMatrix matrix;
        try {
            if (isOffer) {
                matrix = new DisplayUtils().encode(id, CodeFormat.QR_CODE);
            } else {
                matrix = new DisplayUtils().encode("p" + uidFormat, CodeFormat.CODE_128);
            }
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int width = matrix.width;
        int height = matrix.height;
        // Holds one colour per module in row order, so module (x, y) is at y * width + x. For
        // example, x=3, y=2 at width 10 is index 23.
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
        bitmap.setPixels(pixelsCount, 0, 500, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns the decoded text, or null if no code is found or the data fails checksum or format
     * checks.
     */
    public static String decodeBarcode(Bitmap image) {
        String result = null;
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        PixelLuminanceSource source = new PixelLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        ViewDataBindingBase bitmap = new ViewDataBindingBase(new ThresholdBinarizer(source));
        CodeReader reader = new CodeReader();

        try {
            DecodeResult decoded = reader.decode(bitmap);
            if (decoded != null) {
                result = decoded.text;
            }
        } catch (NotFoundException | ChecksumException | FormatException e) {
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
