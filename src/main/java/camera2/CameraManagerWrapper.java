/*
 * Adapts the system CameraManager to CameraManagerHelper.Impl: it opens cameras, reads
 * characteristics and manages availability callbacks, turning CameraAccessException into
 * CameraAccessExceptionCompat. Each callback handed to the system is wrapped together with the
 * caller's executor and given the registry's Handler. Availability wrappers are cached per
 * listener in a shared map, so unregister passes the system the same object that register gave it.
 */
package camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.HashMap;
import java.util.Objects;

import app.dispatch2.CameraController;
import executor.CameraExecutor;

public class CameraManagerWrapper implements CameraManagerHelper.Impl {
    /**
     * Holds the listener-to-wrapper map, which is guarded by synchronizing on the map itself, and
     * the Handler passed to each system call.
     */
    public static final class CameraCallbackRegistry {
        public final HashMap callbacks = new HashMap<>();
        public final Handler handler;

        public CameraCallbackRegistry(Handler handler) {
            this.handler = handler;
        }
    }
    /**
     * Typed as Object but set only from the constructor's registry, which each method casts back.
     */
    public final Object config;
    public final CameraManager cameraManager;

    public CameraManagerWrapper(Context context, CameraCallbackRegistry registry) {
        // "camera" is the value of Context.CAMERA_SERVICE.
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        this.config = registry;
    }

    @Override
    public void openCamera(String cameraId, CameraExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // A null executor or callback fails here, before anything reaches the system.
        Objects.requireNonNull(executor);
        Objects.requireNonNull(stateCallback);
        CameraDeviceHelper.StateCallbackWrapper wrappedCallback = new CameraDeviceHelper.StateCallbackWrapper(executor, stateCallback);
        CameraCallbackRegistry registry = (CameraCallbackRegistry) this.config;
        try {
            this.cameraManager.openCamera(cameraId, wrappedCallback, registry.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void registerAvailabilityCallback(CameraExecutor executor, CameraController.AvailabilityListener listener) {
        CameraCallbackRegistry registry = (CameraCallbackRegistry) this.config;
        CameraManagerHelper.AvailabilityCallbackWrapper wrapper;
        // Lookup and insert happen under one lock, so two threads registering the same listener
        // share one wrapper, and a repeat registration reuses the cached wrapper.
        synchronized (registry.callbacks) {
            wrapper = (CameraManagerHelper.AvailabilityCallbackWrapper) registry.callbacks.get(listener);
            if (wrapper == null) {
                wrapper = new CameraManagerHelper.AvailabilityCallbackWrapper(executor, listener);
                registry.callbacks.put(listener, wrapper);
            }
        }
        // Called outside the lock with the cached or newly made wrapper.
        this.cameraManager.registerAvailabilityCallback(wrapper, registry.handler);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // Uses the static converter, while openCamera wraps the exception with the
            // constructor.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void unregisterAvailabilityCallback(CameraController.AvailabilityListener listener) {
        CameraManagerHelper.AvailabilityCallbackWrapper wrapper;
        if (listener != null) {
            CameraCallbackRegistry registry = (CameraCallbackRegistry) this.config;
            synchronized (registry.callbacks) {
                // Removing under the lock means a second unregister for the same listener finds
                // nothing to release.
                wrapper = (CameraManagerHelper.AvailabilityCallbackWrapper) registry.callbacks.remove(listener);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            // The wrapper is released before the system unregister call.
            wrapper.release();
        }
        this.cameraManager.unregisterAvailabilityCallback(wrapper);
    }
}
