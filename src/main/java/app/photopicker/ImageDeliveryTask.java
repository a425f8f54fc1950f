package app.photopicker;

import android.content.Intent;
import android.provider.MediaStore;

import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.melbevio.pop.R;

import java.io.File;

/**
 * Runs on the UI thread after ImageFileLoader made the capture file: opens the camera app to write
 * the photo into it, under the activity's request code. onActivityResult (pick mode 0) reads the
 * photo back through cameraUri. Without a file (creating it failed) nothing is started.
 */
public final class ImageDeliveryTask implements Runnable {
    public final PhotoPickerActivity activity;
    public final File[] files;
    public final int requestCode;

    public ImageDeliveryTask(PhotoPickerActivity activity, File[] files, int requestCode) {
        this.activity = activity;
        this.files = files;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        File file = files[0];
        if (file == null) {
            return;
        }
        // The same authority UiHelper shares its files under.
        activity.cameraUri = FileProvider.getUriForFile(activity, "com.melbevio.pop.provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.app_not_found), Toast.LENGTH_SHORT).show();
        }
    }
}
