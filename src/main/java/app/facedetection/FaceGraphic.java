/*
 * Overlay graphic that draws one detected face (a centre dot, its bounding box, a dot for every
 * contour point and two landmarks) and watches the face's eye-open and smiling probabilities to
 * trigger a selfie. Once a closed-eyes reading and a smile have both been seen, it schedules a
 * photo into the app cache through the fragment reached via the listener, and ImageSaveCallback
 * receives the result. The face field is volatile, and draw reads it once into a local, so a face
 * assigned meanwhile cannot change a drawing halfway through.
 */
package app.facedetection;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;

import com.utilities.preferences.GraphicOverlay;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import capture.ImageCapture;
import facemodel.DetectedFace;
import facemodel.FaceContour;
import facemodel.FaceLandmark;
import listeners.FaceDetectionListener;

public final class FaceGraphic extends GraphicOverlay.Graphic {
    public final FaceDetectionListener listener;
    /**
     * Each row is a pair: index 0 colours the label text and index 1 the box. With one row, every
     * face uses the same pair.
     */
    public static final int[][] PAINT_COLORS = new int[][]{new int[]{Color.BLACK, Color.WHITE}};

    public final Paint[] boxPain;
    public final Paint[] idPaints;

    public final Paint dotPaint;
    /**
     * Both flags only ever go from false to true in this class, so they latch for the life of this
     * graphic.
     */
    public boolean smiled;
    public boolean eyesClosed;

    public volatile DetectedFace face;

    public FaceGraphic(GraphicOverlay overlay, DetectedFace face, FaceDetectionListener listener) {

        super(overlay);
        this.listener = listener;

        this.face = face;

        dotPaint = new Paint();
        dotPaint.setColor(Color.WHITE);

        idPaints = new Paint[PAINT_COLORS.length];
        boxPain = new Paint[PAINT_COLORS.length];
        Paint[] facesPains = new Paint[PAINT_COLORS.length];

        for (int i = 0; i < PAINT_COLORS.length; i++) {
            idPaints[i] = new Paint();
            idPaints[i].setColor(PAINT_COLORS[i][0]);
            idPaints[i].setTextSize(30);

            boxPain[i] = new Paint();
            boxPain[i].setColor(PAINT_COLORS[i][1]);
            boxPain[i].setStyle(Paint.Style.STROKE);
            boxPain[i].setStrokeWidth(-1);

            facesPains[i] = new Paint();
            facesPains[i].setColor(PAINT_COLORS[i][1]);
            facesPains[i].setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        DetectedFace face = this.face;
        if (face == null) {
            return;
        }

        float x = translateX(face.boundingBox.centerX());
        // Only x goes through translateX; y is scaled and then shifted up by the overlay's
        // yOffset, and the same mapping is reused for contour and landmark dots.
        float y = scale(face.boundingBox.centerY()) - overlay.yOffset;

        canvas.drawCircle(x, y, 1.0f, dotPaint);

        // The box is rebuilt around the mapped centre from scaled half sizes, for example a width
        // of 200 at a scale of 1.5 gives 150 on each side of x.
        float left = x - scale(face.boundingBox.width() / 2.0f);
        float top = y - scale(face.boundingBox.height() / 2.0f);
        float right = x + scale(face.boundingBox.width() / 2.0f);
        float bottom = y + scale(face.boundingBox.height() / 2.0f);

        // Decide color based on face ID
        int colorID = (face.trackingId == -1)
                ? 0 : Math.abs(face.trackingId % PAINT_COLORS.length);

        // Widest label line is measured but not drawn
        float measureText = idPaints[colorID].measureText(
                "ID: " + (face.trackingId == -1 ? null : face.trackingId));
        float textWidthSum = measureText;
        if (face.getSmilingProbability() != null) {
            measureText = idPaints[colorID].measureText(
                    String.format(Locale.US, "Happiness: %.2f", face.getSmilingProbability()));
            textWidthSum = Math.max(measureText, textWidthSum);
        }

        if (face.getRightEyeOpenProbability() != null) {
            measureText = idPaints[colorID].measureText(String.format(Locale.US, "Right eye open: %.2f", face.getRightEyeOpenProbability()));
            textWidthSum = Math.max(measureText, textWidthSum);
        }

        if (face.getLeftEyeOpenProbability() != null) {
            measureText = idPaints[colorID].measureText(String.format(Locale.US, "Left eye open: %.2f", face.getLeftEyeOpenProbability()));
            textWidthSum = Math.max(measureText, textWidthSum);
        }

        measureText =
                idPaints[colorID].measureText(String.format(Locale.US, "EulerX: %.2f", face.eulerX));
        textWidthSum = Math.max(measureText, textWidthSum);

        measureText =
                idPaints[colorID].measureText(String.format(Locale.US, "EulerY: %.2f", face.eulerY));
        textWidthSum = Math.max(measureText, textWidthSum);

        measureText =
                idPaints[colorID].measureText(String.format(Locale.US, "EulerZ: %.2f", face.eulerZ));
        textWidthSum = Math.max(measureText, textWidthSum);

        // Draws the bounding box around the Face.
        canvas.drawRect(left, top, right, bottom, boxPain[colorID]);

        // Contours are read by position through valueAt, so every stored contour is drawn whatever
        // its key.
        List<FaceContour> contours = new ArrayList<>();
        int contoursSize = face.contours.size();
        for (int i=0; i<contoursSize; i++) {
            FaceContour contour = face.contours.valueAt(i);
            contours.add(contour);
        }

        for (FaceContour faceDetectionContour : contours){
            for (PointF point : faceDetectionContour.points) {
                canvas.drawCircle(translateX(point.x), scale(point.y) - overlay.yOffset, 1.0f, dotPaint);
            }

        }
        FaceLandmark leftEye = face.landmarks.get(4);
        FaceLandmark rightEye = face.landmarks.get(10);

        // Runs only while all three probabilities are present and no smile has been seen. Because
        // the first smile ends these checks, the closed-eyes reading must come in an earlier frame
        // or the same frame as the first smile, or no photo is taken.
        if (face.getLeftEyeOpenProbability() != null && face.getRightEyeOpenProbability() != null && face.getSmilingProbability() != null && !smiled) {

            // Both eyes must be at or below 0.3: readings of 0.25 and 0.1 set the flag, while 0.35
            // on either eye does not; a smile must be strictly above 0.3.
            if (face.getLeftEyeOpenProbability() <= 0.3 && face.getRightEyeOpenProbability() <= 0.3) {
                eyesClosed = true;

            }
            if (face.getSmilingProbability() > 0.3) {
                smiled = true;
            }
            if (smiled && eyesClosed) {
                // The capture is delayed by 500 ms on the looper of the thread that runs draw, so
                // it happens after this frame is drawn.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Takes a photo into the cache's "images" folder
                        SelfieFaceDetectionFragment host = ((FaceCallbackAdapter) listener).host;
                        File directory = new File(host.fragmentContext.getCacheDir(), "images");
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        // The file name is the current time in milliseconds since the epoch plus
                        // .jpg, placed in the images folder under the cache directory.
                        String timestamp = String.valueOf(new Date().getTime());
                        String path = directory.getAbsolutePath() + "/" + timestamp + ".jpg";
                        File file = new File(path);
                        // Save results arrive on the main thread through ImageSaveCallback, which
                        // gets both the fragment and the target file.
                        host.imageCapture.takePicture(new ImageCapture.OutputOptions(file),
                                ContextCompat.getMainExecutor(host.fragmentContext), new ImageSaveCallback(host, file));
                    }
                }, 500);
            }
        }

        // Landmark keys 4 and 10 are the two landmarks drawn as dots.
        drawLandmark(canvas, 4);
        drawLandmark(canvas, 10);
    }

    /**
     * Draws a dot at the given landmark's position.
     */
    public final void drawLandmark(Canvas canvas, int landmark) {
        // A face without the requested landmark gets no dot and no error.
        FaceLandmark noseBase = face.landmarks.get(landmark);
        if (noseBase != null) {
            canvas.drawCircle(
                    translateX(noseBase.position.x), scale(noseBase.position.y) - overlay.yOffset, 1, dotPaint);

        }

    }
}
