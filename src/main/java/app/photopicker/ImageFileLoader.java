/*
 * Background job that creates the image file for a camera capture and then returns to the UI
 * thread. prepareCameraCapture starts it on a new thread with a one-element array, and that same
 * array goes on to ImageDeliveryTask, so the file written into slot 0 is what the task receives.
 * If creation throws, slot 0 stays null.
 */
package app.photopicker;


import app.util.PhotoFileFactory;

import java.io.File;

public final class ImageFileLoader implements Runnable {
    public final PhotoPickerActivity activity;
    public final File[] files;
    public final int requestCode;

    public ImageFileLoader(PhotoPickerActivity activity, File[] files, int requestCode) {
        this.activity = activity;
        this.files = files;
        this.requestCode = requestCode;
    }


    @Override
    public final void run() {
        File[] files = this.files;
        PhotoPickerActivity activity = this.activity;
        activity.getClass();
        try {
            PhotoFileFactory.getInstance().getClass();
            files[0] = PhotoFileFactory.createImageFile(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new ImageDeliveryTask(activity, files, requestCode));
    }
}
