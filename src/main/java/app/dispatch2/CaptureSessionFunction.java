/*
 * Adapts h1_2.u to the a0.a_2 apply call: apply casts its argument to List and calls h1_2.u with
 * the owner, device and config stored at construction.
 */
package app.dispatch2;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.dispatch2.h1_2;

public final class CaptureSessionFunction implements a0.a_2 {
    public final h1_2 owner;
    public final CameraDevice device;
    public final s.g_2 config;

    public CaptureSessionFunction(h1_2 owner, CameraDevice device, s.g_2 config) {
        this.owner = owner;
        this.device = device;
        this.config = config;
    }

    @Override
    public final ra.a_2 apply(Object surfaces) {
        List input = (List) surfaces;
        return h1_2.u(owner, this.device, this.config);
    }
}
