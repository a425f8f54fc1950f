package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import camera.FrameAnalysis;
import capture.ImageCapture;

/**
 * Stand-in for the camera device (CameraX is served only at versions the build's aapt cannot
 * read): instead of a camera it has a scene, a still picture (by default a drawn face) that
 * bound previews show, bound analyses receive as a frame and bound captures save.
 */
public final class ProcessCameraProvider {
    public static ProcessCameraProvider instance;

    public Bitmap scene = drawnFace(480, 640);
    public final ArrayList<Object> bound = new ArrayList<>();

    public static synchronized Future<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return CompletableFuture.completedFuture(instance);
    }

    /** Binds the use cases; each gets the current scene at once. */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        for (Object useCase : useCases) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
            }
        }
        deliverFrame();
    }

    /** The camera takes one more picture of its scene and hands it to every bound use case. */
    public void deliverFrame() {
        for (Object useCase : new ArrayList<>(bound)) {
            if (useCase instanceof Preview) {
                ((Preview) useCase).show(scene);
            } else if (useCase instanceof FrameAnalysis) {
                ((FrameAnalysis) useCase).deliver(scene, 0);
            } else if (useCase instanceof ImageCapture) {
                ((ImageCapture) useCase).frame = scene;
            }
        }
    }

    public void unbind(Object... useCases) {
        for (Object useCase : useCases) {
            bound.remove(useCase);
        }
    }

    public void unbindAll() {
        bound.clear();
    }

    /** A face as the stand-in camera sees it: skin oval, open eyes, closed mouth. */
    public static Bitmap drawnFace(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 60, 90));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(224, 172, 140));
        canvas.drawOval(width * 0.25f, height * 0.2f, width * 0.75f, height * 0.8f, paint);
        paint.setColor(Color.rgb(20, 20, 20));
        canvas.drawCircle(width * 0.41f, height * 0.44f, width * 0.03f, paint);
        canvas.drawCircle(width * 0.59f, height * 0.44f, width * 0.03f, paint);
        paint.setColor(Color.rgb(150, 60, 60));
        canvas.drawRect(width * 0.42f, height * 0.67f, width * 0.58f, height * 0.69f, paint);
        return bitmap;
    }
}
