/*
 * Each detect call turns the frame into an upright bitmap, boxes its skin-coloured pixels, and
 * places landmarks and open-eye and smile scores at fixed fractions of that box. The last box and
 * tracking id carry over from one call to the next, which is why detect is synchronized.
 */
package facedetector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import facemodel.DetectedFace;
import facemodel.DetectionOptions;
import imaging.InputImage;

/**
 * Stand-in for the face detection library (ML Kit is not served on Maven Central): a plain face
 * finder. The face is the box around the skin-coloured pixels; eyes and mouth sit at the usual
 * proportions of that box. An eye counts as open when its area holds dark (pupil) pixels, a smile
 * when the mouth area shows bright (teeth) pixels.
 */
public class DetectorEngine {
    public static final int MOUTH_BOTTOM = 0;
    public static final int LEFT_EYE = 4;
    public static final int NOSE_BASE = 6;
    public static final int RIGHT_EYE = 10;

    public final DetectionOptions options;
    public Rect lastBox;
    public int nextTrackingId;
    public int lastTrackingId = -1;

    public DetectorEngine(DetectionOptions options) {
        this.options = options;
    }

    /**
     * At most one face comes back here: a single box around all skin pixels together, whereas ML
     * Kit returns one entry for each face it finds.
     */
    public synchronized List<DetectedFace> detect(InputImage input) {
        List<DetectedFace> faces = new ArrayList<>();
        Bitmap bitmap = input.bitmap != null ? input.bitmap : toBitmap(input.image, input.rotation);
        if (bitmap == null) {
            return faces;
        }
        Rect box = skinBox(bitmap);
        if (box == null) {
            lastBox = null;
            return faces;
        }
        ed.a_2 face = new ed.a_2(box);
        if (options.tracking) {
            face.trackingId = lastBox != null && Rect.intersects(lastBox, box) ? lastTrackingId : nextTrackingId++;
            lastTrackingId = face.trackingId;
        }
        lastBox = box;
        PointF leftEye = at(box, 0.32f, 0.4f);
        PointF rightEye = at(box, 0.68f, 0.4f);
        // Only these four landmark types are set, while ML Kit's all-landmarks mode also reports
        // the ears, cheeks and mouth corners.
        if (options.landmarkMode == 2) {
            face.landmarks.put(LEFT_EYE, new ed.e_2(LEFT_EYE, leftEye));
            face.landmarks.put(RIGHT_EYE, new ed.e_2(RIGHT_EYE, rightEye));
            face.landmarks.put(NOSE_BASE, new ed.e_2(NOSE_BASE, at(box, 0.5f, 0.6f)));
            face.landmarks.put(MOUTH_BOTTOM, new ed.e_2(MOUTH_BOTTOM, at(box, 0.5f, 0.82f)));
        }
        if (options.classificationMode == 2) {
            int eyeW = Math.max(1, box.width() / 8);
            int eyeH = Math.max(1, box.height() / 12);
            face.leftEyeOpenProbability = Math.min(1f, 8f * share(bitmap, around(leftEye, eyeW, eyeH), false));
            face.rightEyeOpenProbability = Math.min(1f, 8f * share(bitmap, around(rightEye, eyeW, eyeH), false));
            Rect mouth = new Rect(box.left + box.width() * 35 / 100, box.top + box.height() * 70 / 100,
                    box.left + box.width() * 65 / 100, box.top + box.height() * 85 / 100);
            face.smilingProbability = Math.min(1f, 5f * share(bitmap, mouth, true));
        }
        faces.add(face);
        return faces;
    }

    /** The box around the skin-coloured pixels, or null when they cover under 2% of the image. */
    public static Rect skinBox(Bitmap bitmap) {
        int step = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 120);
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
        int skin = 0, total = 0;
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                total++;
                int c = bitmap.getPixel(x, y);
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15
                        && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 15) {
                    skin++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return skin * 50 < total ? null : new Rect(left, top, right + 1, bottom + 1);
    }

    /** Share of the area's pixels that are dark (bright = false) or bright and grey (bright = true). */
    public static float share(Bitmap bitmap, Rect area, boolean bright) {
        int hits = 0, total = 0;
        for (int y = Math.max(0, area.top); y < Math.min(bitmap.getHeight(), area.bottom); y++) {
            for (int x = Math.max(0, area.left); x < Math.min(bitmap.getWidth(), area.right); x++) {
                int c = bitmap.getPixel(x, y);
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                int luma = (r * 299 + g * 587 + b * 114) / 1000;
                boolean grey = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) < 40;
                if (bright ? luma > 200 && grey : luma < 60) {
                    hits++;
                }
                total++;
            }
        }
        return total == 0 ? 0f : (float) hits / total;
    }

    public static PointF at(Rect box, float fx, float fy) {
        return new PointF(box.left + box.width() * fx, box.top + box.height() * fy);
    }

    public static Rect around(PointF p, int halfW, int halfH) {
        return new Rect((int) p.x - halfW, (int) p.y - halfH, (int) p.x + halfW, (int) p.y + halfH);
    }

    /** A YUV_420_888 or JPEG camera frame as an upright bitmap. */
    public static Bitmap toBitmap(Image image, int rotation) {
        if (image == null) {
            return null;
        }
        Bitmap decoded;
        Image.Plane[] planes = image.getPlanes();
        if (image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = planes[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            int w = image.getWidth(), h = image.getHeight();
            int[] argb = new int[w * h];
            ByteBuffer yb = planes[0].getBuffer(), ub = planes[1].getBuffer(), vb = planes[2].getBuffer();
            for (int row = 0; row < h; row++) {
                for (int col = 0; col < w; col++) {
                    int y = (yb.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride()) & 0xFF) - 16;
                    int ci = (row / 2) * planes[1].getRowStride() + (col / 2) * planes[1].getPixelStride();
                    int u = (ub.get(ci) & 0xFF) - 128;
                    int v = (vb.get((row / 2) * planes[2].getRowStride() + (col / 2) * planes[2].getPixelStride()) & 0xFF) - 128;
                    int r = (298 * y + 409 * v + 128) >> 8;
                    int g = (298 * y - 100 * u - 208 * v + 128) >> 8;
                    int b = (298 * y + 516 * u + 128) >> 8;
                    argb[row * w + col] = Color.rgb(Math.max(0, Math.min(255, r)), Math.max(0, Math.min(255, g)), Math.max(0, Math.min(255, b)));
                }
            }
            decoded = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
        }
        if (decoded == null || rotation == 0) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    }
}
