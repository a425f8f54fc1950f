/*
 * Creates uniquely named JPEG files in the app's external pictures directory for photo capture,
 * and keeps one eagerly built shared instance whose file name comes from the load time in
 * milliseconds.
 */
package app.util;

import android.os.Environment;

import app.photopicker.PhotoPickerActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhotoFileFactory {
    public final String fileName;
    public static final PhotoFileFactory instance = new PhotoFileFactory();

    public PhotoFileFactory() {
        fileName = System.currentTimeMillis() + ".jpg";
    }

    public static File createImageFile(PhotoPickerActivity host) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // createTempFile adds generated characters between the JPEG_timestamp_ prefix and the .jpg
        // suffix, so two files made in the same second still get distinct names.
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    public static synchronized PhotoFileFactory getInstance() {
        return instance;
    }
}
