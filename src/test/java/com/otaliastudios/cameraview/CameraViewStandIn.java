package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the camera device under Robolectric. The real cameraview engine can't open one
 * here (no camera, no camcorder profile, no preview surface), so open() and close() do nothing
 * and takePicture() hands the view's listeners a JPEG of a plain scene, as the camera would.
 * A test that reaches a capture screen names it:
 * {@code @Config(shadows = CameraViewStandIn.class, instrumentedPackages = "com.otaliastudios.cameraview")}.
 */
@Implements(CameraView.class)
public class CameraViewStandIn extends ShadowViewGroup {
    @RealObject
    CameraView view;

    @Implementation
    protected void open() {
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void takePicture() {
        Bitmap scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        scene.eraseColor(0xFF3A6EA5);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult.Stub picture = new PictureResult.Stub();
        picture.data = jpeg.toByteArray();
        picture.size = new Size(640, 480);
        picture.format = PictureFormat.JPEG;
        picture.facing = Facing.BACK;
        view.mCameraCallbacks.dispatchOnPictureTaken(picture);
    }
}
