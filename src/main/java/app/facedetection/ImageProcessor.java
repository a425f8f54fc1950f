/*
 * Turns each camera frame into face-detection work. Unless the live-viewport preference is on,
 * processImage first converts the frame to NV21, then to JPEG, then to an upright Bitmap. It then
 * checks the camera image, wraps it as an InputImage and submits it to the face detector of the
 * FaceDetectorLoader subclass. FaceSuccessListener receives this processor, the timing marks and
 * the Bitmap, and ResponseObserver receives the ImageProxy once the task completes. A Timer zeroes
 * framesLastSecond every second, and setting stopped makes later frames be closed and skipped.
 */
package app.facedetection;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import app.observer2.ResponseObserver;

import camera.DetectionFailureListener;
import camera.ImageProxy;

import com.melbevio.pop.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.utilities.preferences.GraphicOverlay;

import detection.DetectionRunnable;

import imaging.InputImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

import com.google.android.gms.common.internal.Preconditions;

import vision.TemperatureMonitor;
import vision.TaskExecutor;
import vision.YuvPlaneCopier;

/**
 * processImage casts this to FaceDetectorLoader to reach its faceDetector, so a subclass that is
 * not one fails with ClassCastException on the first frame that gets that far.
 */
public abstract class ImageProcessor<T> {
    public final ActivityManager activityManager;
    public final TaskExecutor taskExecutor;
    public final TemperatureMonitor temperatureMonitor;

    public final Timer timer = new Timer();
    public boolean stopped;
    /**
     * Only framesLastSecond is written in this class, and only by the timer; FaceSuccessListener
     * is handed this processor and so can reach all of these counters.
     */
    public int frameCount = 0;
    public long startTime = 0;
    public long totalLatency = 0;
    /**
     * minLatency and minInterval start at Long.MAX_VALUE so that the first real measurement
     * compared against them replaces them.
     */
    public long minLatency = Long.MAX_VALUE;
    public long maxLatency = 0;
    public long lastLatency = 0;
    public long minInterval = Long.MAX_VALUE;
    public int framesLastSecond = 0;

    public ImageProcessor(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        taskExecutor = new TaskExecutor(TaskExecutors.MAIN_THREAD);
        // The task starts with no initial delay, and java.util.Timer runs it on its own background
        // thread, not on the thread calling processImage.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                // Reset the per-second frame counter
                framesLastSecond = 0;
            }
        }, 0, 1000); // 1000 milliseconds = 1 second
        temperatureMonitor = new TemperatureMonitor(context);
    }

    public final void processImage(ImageProxy image, GraphicOverlay graphicOverlay) throws MlKitException {
        // This is taken before the stopped check and the Bitmap conversion, so the interval handed
        // to FaceSuccessListener includes the conversion time.
        long inferenceStartTime = SystemClock.elapsedRealtime();
        if (stopped) {
            image.close();
            return;
        }

        Bitmap bmp = null;
        Context context = graphicOverlay.getContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With the live-viewport preference on (the default is off), no Bitmap is built and
        // FaceSuccessListener receives null.
        if (!prefs.getBoolean(context.getString(R.string.pref_key_camera_live_viewport), false)) {
            int w, h;
            w = image.getWidth();
            h = image.getHeight();
            int rotation = image.imageInfo.getRotationDegrees();
            final Image.Plane[] planes = image.getImage().getPlanes();

            // Convert the YUV_420_888 planes into one NV21 buffer: the Y plane followed by interleaved VU
            int frameWidth = image.getWidth();
            int frameHeight = image.getHeight();
            int ySize = frameWidth * frameHeight;
            // NV21 needs a full Y plane plus half as many interleaved chroma bytes: a 640x480
            // frame gives ySize 307200 and an array of 76800 * 2 + 307200 = 460800 bytes.
            byte[] nv21 = new byte[ySize / 4 * 2 + ySize];

            ByteBuffer u = planes[1].getBuffer();
            ByteBuffer v = planes[2].getBuffer();

            // If V shifted by one byte matches U, both planes already share one interleaved buffer
            int savePosV = v.position();
            int saveLimitU = u.limit();
            v.position(savePosV + 1);
            u.limit(saveLimitU - 1);
            int remainingV = v.remaining();
            int chromaBufferSize = ySize * 2 / 4;
            boolean interleaved = remainingV == chromaBufferSize - 2 && v.compareTo(u) == 0;
            // Both buffers are restored so that the copies below start from the original position
            // and see all of U.
            v.position(savePosV);
            u.limit(saveLimitU);

            if (interleaved) {
                // NV21 wants V first. The first V byte goes to nv21[ySize], then U's buffer
                // supplies the remaining chromaBufferSize - 1 bytes, which continue the VU pairs
                // because V's data begins one byte before U's in the shared buffer.
                planes[0].getBuffer().get(nv21, 0, ySize);
                u = planes[1].getBuffer();
                planes[2].getBuffer().get(nv21, ySize, 1); // the first byte of the v plane
                u.get(nv21, ySize + 1, chromaBufferSize - 1);
            } else {
                // Otherwise each plane is copied separately: Y with step 1 from offset 0, then V
                // from ySize and U from ySize + 1, both with step 2, which gives the same VU
                // order.
                YuvPlaneCopier.copyPlane(planes[0], frameWidth, frameHeight, nv21, 0, 1);
                YuvPlaneCopier.copyPlane(planes[1], frameWidth, frameHeight, nv21, ySize + 1, 2);
                YuvPlaneCopier.copyPlane(planes[2], frameWidth, frameHeight, nv21, ySize, 2);
            }

            ByteBuffer buffer = ByteBuffer.wrap(nv21);
            buffer.rewind();
            byte[] bytes = new byte[buffer.limit()];
            buffer.get(bytes);

            try {

                YuvImage yuvImage = new YuvImage(bytes, ImageFormat.NV21, w, h, null);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // BitmapFactory cannot read NV21, so the frame goes through a JPEG at quality 80
                // and is decoded back, which loses some detail.
                yuvImage.compressToJpeg(new Rect(0, 0, w, h), 80, baos);
                bmp = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
                baos.close();


                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                matrix.postScale(1.0f, 1.0f);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                // createBitmap can return its source unchanged, so the source is recycled only
                // when a new Bitmap came back; recycling the same object would destroy the result.
                if (rotatedBitmap != bmp) {
                    bmp.recycle();
                    bmp = null;
                }
                bmp = rotatedBitmap;
            } catch (Exception e) {
                    Log.e("VisionProcessorBase", "Error: " + e.getMessage());
                    bmp = null;
            }
        }

        final Bitmap frameBitmap = bmp;
        graphicOverlay.getContext();
        Image mediaImage = image.getImage();
        int rotationDegrees = image.imageInfo.getRotationDegrees();
        long requestStartTimeMs = SystemClock.elapsedRealtime();

        // Build the detector input from the camera image
        Preconditions.checkNotNull(mediaImage, "Please provide a valid image");
        Preconditions.checkArgument(
                rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        Preconditions.checkArgument(
                mediaImage.getFormat() == ImageFormat.JPEG || mediaImage.getFormat() == ImageFormat.YUV_420_888,
                "Only JPEG and YUV_420_888 are supported now");
        Image.Plane[] mediaPlanes = mediaImage.getPlanes();
        InputImage inputImage;
        int imageSizeBytes;
        // A JPEG frame is decoded and rotated here, so the InputImage holds an already upright
        // Bitmap and no rotation value.
        if (mediaImage.getFormat() == ImageFormat.JPEG) {
            imageSizeBytes = mediaImage.getPlanes()[0].getBuffer().limit();
            Preconditions.checkArgument(mediaImage.getFormat() == ImageFormat.JPEG, "Only JPEG is supported now");
            Image.Plane[] jpegPlanes = mediaImage.getPlanes();
            if (jpegPlanes == null || jpegPlanes.length != 1) {
                throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer jpegBuffer = jpegPlanes[0].getBuffer();
            jpegBuffer.rewind();
            int jpegSize = jpegBuffer.remaining();
            byte[] jpegBytes = new byte[jpegSize];
            jpegBuffer.get(jpegBytes);
            Bitmap decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegSize);
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            Bitmap rotated;
            if (rotationDegrees == 0) {
                rotated = Bitmap.createBitmap(decoded, 0, 0, width, height);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationDegrees);
                rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
            }
            inputImage = new InputImage(rotated);
        } else {
            // The NV21 copy above advanced these buffers' positions; rewinding lets the detector
            // read each plane from its start.
            for (Image.Plane plane : mediaPlanes) {
                if (plane.getBuffer() != null) {
                    plane.getBuffer().rewind();
                }
            }
            int width = mediaImage.getWidth();
            int height = mediaImage.getHeight();
            inputImage = new InputImage(mediaImage, width, height, rotationDegrees);
            // The size is estimated as 1.5 times the Y plane, as for 4:2:0 data: a Y limit of
            // 307200 gives 460800.
            imageSizeBytes = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
        }
        InputImage.recordImageInfo(mediaImage.getFormat(), 5, mediaImage.getHeight(), mediaImage.getWidth(),
                imageSizeBytes, rotationDegrees, requestStartTimeMs);

        MobileVisionBase detector = ((FaceDetectorLoader) this).faceDetector;
        Task task;
        // The checks and the submission all run while holding the detector's lock.
        synchronized (detector) {
            // If detector.a reports true, the task fails at once with code 14, and the failure
            // listener below still receives it.
            if (detector.a.get()) {
                task = Tasks.forException(new MlKitException(14, "This detector is already closed!"));
            } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                // Otherwise a DetectionRunnable wrapping inputImage is submitted, and the returned
                // task carries its result.
                task = detector.b.a(detector.d, new DetectionRunnable(2, detector, inputImage), detector.c.getToken());
            } else {
                task = Tasks.forException(new MlKitException(3, "InputImage width and height should be at least 32!"));
            }
        }
        long requestEndTimeMs = SystemClock.elapsedRealtime();
        FaceSuccessListener successListener =
                new FaceSuccessListener(this, inferenceStartTime, requestEndTimeMs, graphicOverlay, frameBitmap);
        TaskExecutor executor = taskExecutor;
        // The success and failure listeners run on the main-thread TaskExecutor. The complete
        // listener, which receives the ImageProxy, is added without an executor and runs after
        // either outcome.
        task.addOnSuccessListener(executor, successListener)
                .addOnFailureListener(executor, new DetectionFailureListener(this, graphicOverlay))
                .addOnCompleteListener(new ResponseObserver(image, 5));
    }
}
