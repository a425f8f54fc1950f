/*
 * Turns a successful detection result into updated timing statistics on the owning processor and a
 * rebuilt overlay. The statistics live in fields of the shared ImageProcessor, so every listener
 * built for that processor adds to the same counters. Each call clears the overlay, adds the
 * captured bitmap when there is one, adds one FaceGraphic per result element, and adds an info
 * text graphic unless a preference hides it. Once the graphics are in place, a redraw is
 * requested.
 */
package app.facedetection;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.melbevio.pop.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.utilities.preferences.BitmapGraphic;
import com.utilities.preferences.GraphicOverlay;
import com.utilities.preferences.TextGraphic;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FaceSuccessListener implements OnSuccessListener {
    public final ImageProcessor owner;

    /**
     * Both timestamps are subtracted from SystemClock.elapsedRealtime(), so callers must take them
     * from that same clock.
     */
    public final long startTime;

    public final long requestTime;

    public final GraphicOverlay overlay;

    /**
     * May be null, in which case no bitmap graphic is added.
     */
    public final Bitmap bitmap;

    public FaceSuccessListener(ImageProcessor owner, long startTime, long requestTime, GraphicOverlay overlay, Bitmap bitmap) {
        this.owner = owner;
        this.startTime = startTime;
        this.requestTime = requestTime;
        this.overlay = overlay;
        this.bitmap = bitmap;
    }

    @Override
    public final void onSuccess(Object results) {
        ImageProcessor processor = this.owner;
        long endTime = SystemClock.elapsedRealtime();
        long localTime = endTime - this.startTime;
        long frameLatency = endTime - this.requestTime;
        // After 500 frames the statistics restart; the minimums go back to Long.MAX_VALUE so that
        // the next sample replaces them.
        if (processor.frameCount >= 500) {
            processor.frameCount = 0;
            processor.startTime = 0;
            processor.totalLatency = 0;
            processor.minLatency = Long.MAX_VALUE;
            processor.maxLatency = 0;
            processor.lastLatency = 0;
            processor.minInterval = Long.MAX_VALUE;
        }
        processor.frameCount++;
        processor.framesLastSecond++;
        // Field names aside, startTime sums local times, totalLatency keeps their maximum and
        // minLatency their minimum, while maxLatency sums frame latencies; for example, local
        // times 30 then 50 give startTime 80, totalLatency 50 and minLatency 30.
        processor.startTime += localTime;
        processor.totalLatency = Math.max(localTime, processor.totalLatency);
        processor.minLatency = Math.min(localTime, processor.minLatency);
        processor.maxLatency += frameLatency;
        processor.lastLatency = Math.max(frameLatency, processor.lastLatency);
        processor.minInterval = Math.min(frameLatency, processor.minInterval);

        if (processor.framesLastSecond == 1) {
            // frameCount is at least 1 after the increment above, so this cannot divide by zero;
            // 80 over 2 frames gives 40.
            long avgCpuLatency = processor.startTime / processor.frameCount;
            long avgLatency = processor.maxLatency / processor.frameCount;
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            processor.activityManager.getMemoryInfo(mi);
            // availMem is in bytes; dividing by 1048576 gives whole mebibytes, truncated.
            long availableMegs = mi.availMem / 1048576L;
            for (Map.Entry entry : (Set<Map.Entry>) processor.temperatureMonitor.temperatures.entrySet()) {
                float temp = (Float) entry.getValue();
                // Negative readings are skipped; the format converts Celsius to Fahrenheit, so 20C
                // becomes 68F.
                if (temp < 0) {
                    continue;
                }
                String.format(Locale.US, "%s:\t%.1fC\t%.1fF", entry.getKey(), temp, temp * 1.8f + 32);
            }
        }
        GraphicOverlay graphicOverlay = this.overlay;
        // Clearing under graphicOverlay.lock keeps it from interleaving with other code that
        // synchronizes on that lock.
        synchronized (graphicOverlay.lock) {
            graphicOverlay.graphics.clear();
        }
        graphicOverlay.postInvalidate();
        if (this.bitmap != null) {
            graphicOverlay.addGraphic(new BitmapGraphic(graphicOverlay, this.bitmap));
        }
        // Throws ClassCastException unless the owner is a FaceDetectorLoader and results is a
        // List.
        FaceDetectorLoader loader = (FaceDetectorLoader) processor;
        List<ed.a_2> faces = (List<ed.a_2>) results;
        for (ed.a_2 face : faces) {
            // The graphic is added before the null check below, so a null element still gets a
            // FaceGraphic.
            graphicOverlay.addGraphic(new FaceGraphic(graphicOverlay, face, loader.listener));
            int[] landmarkTypes = new int[]{0, 11, 5, 10, 4, 9, 3, 7, 1, 6};
            if (face != null) {
                int i = 0;
                for (int length = landmarkTypes.length; i < length; ++i) {
                    int landmarkId = landmarkTypes[i];
                    // Each listed id is looked up in face.i, and ids with no entry are skipped.
                    ed.e_2 landmark = (ed.e_2) face.i.get(landmarkId);
                    if (landmark == null) {
                        continue;
                    }
                    float landmarkX = landmark.b.x;
                    float landmarkY = landmark.b.y;
                    String.format(Locale.US, "x: %f , y: %f", landmarkX, landmarkY);
                }
            }
        }
        Context context = graphicOverlay.getContext();
        // With the preference unset it defaults to false, so the text graphic is shown.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.pref_key_info_hide), false)) {
            graphicOverlay.addGraphic(new TextGraphic(graphicOverlay));
        }
        graphicOverlay.postInvalidate();
    }
}
