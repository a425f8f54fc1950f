/*
 * Activity that runs image picking for its presenter and also handles startup data, network
 * notices and SMS retrieval. Each pick starter stores the caller's requestId and a pickMode (0
 * camera, 1 gallery, 2 crop) before launching another activity. onActivityResult branches on
 * pickMode rather than on the returned request code, handing a path or bitmap plus requestId back
 * to the ImageCallback presenter. handleUserResponse copies startup data into SessionManager,
 * AppState, App fields and encrypted preferences. A connectivity receiver, registered in onCreate
 * and unregistered in onDestroy, shows online and offline snackbars and notifies activityListener.
 */
package app.photopicker;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.WindowManager;


import app.api.App;
import app.dispatch.BaseActivity;
import app.dispatch2.ResultDispatcher;
import app.identity.DeviceIdentity;
import app.json.JsonSerializer;
import app.offer.ImageCallback;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.tasks.FailureListener;
import app.util.AnalyticsManager;
import app.util.AppState;
import app.util.AppUtils;
import app.util.PhotoFileFactory;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.profile.DismissDialogClickListener;
import androidx.appcompat.app.AppCompatDelegate;
import localization.LocalizationManager;

import logging.Logger;

import com.dalneTor.domain.model.response.AppInitData;
import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.SecurityKeys;
import com.melbevio.pop.R;
import com.torlaLio.receiver.SmsReceiver;
import com.google.android.gms.tasks.Task;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;

public class PhotoPickerActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    /**
     * Selects the onActivityResult branch: 0 camera, 1 gallery, 2 crop, and 3 reacts only to a
     * cancelled result by going back. Each start method overwrites it, so a result is always read
     * by the mode of the latest launch.
     */
    public int pickMode;
    /**
     * The camera branch returns without reporting when this is null.
     */
    public Uri cameraUri;
    public boolean waitingForResult;
    public boolean cropEnabled;
    public boolean isLoading;
    /**
     * Told by networkReceiver when the connection returns after an offline notice;
     * NetworkAwareFragment clears it in onDestroy when it is itself the listener.
     */
    public PhotoPickerActivity.ActivityListener activityListener;
    /**
     * Last decoded image; the camera and crop branches reset it to null before decoding, so a
     * failed decode cannot reuse an earlier picture.
     */
    public Bitmap bitmap;
    /**
     * Receives pick results and permission outcomes; each report in this class is skipped while it
     * is null.
     */
    public ImageCallback presenter;
    /**
     * True while the online state has already been shown; an offline broadcast sets it false so
     * that the next connected broadcast announces the return. Because it starts true, a connected
     * broadcast at startup shows nothing.
     */
    public boolean networkStatePending = true;
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

            PhotoPickerActivity activity = PhotoPickerActivity.this;
            try {
                // Counts as online only when an active network exists and is both available and
                // connected; a missing ConnectivityManager counts as offline.
                if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // Example: online at start, nothing happens. An offline broadcast then sets
                    // the flag false and shows the offline snackbar. The next online broadcast
                    // calls onNetworkRestored, shows the online snackbar and sets the flag true
                    // again.
                    if (!activity.networkStatePending) {
                        ActivityListener listener = activity.activityListener;
                        if (listener != null) {
                            listener.onNetworkRestored();
                        }
                        UiHelper instance2 = UiHelper.getInstance();
                        String message = activity.getResources().getString(R.string.online);
                        int color = activity.getResources().getColor(R.color.networkGreen);

                        instance2.getClass();

                        UiHelper.showSnackbar(color, -1, activity, message);
                        activity.networkStatePending = true;
                    }
                } else {
                    // Each offline broadcast repeats the snackbar, since this path does not check
                    // the flag first.
                    activity.networkStatePending = false;
                    UiHelper instance2 = UiHelper.getInstance();
                    String message = activity.getResources().getString(R.string.offline);
                    int color = activity.getResources().getColor(R.color.tilError);

                    instance2.getClass();

                    UiHelper.showSnackbar(color, -2, activity, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Request code of the current pick, set from the dialog mapping or the caller; it is what the
     * presenter gets back, not the code given to startActivityForResult for crops.
     */
    public int requestId;
    public SmsReceiver smsReceiver;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Drops the session key and clears token data in SessionManager.
     */
    public static void clearSession() {
        App.sessionKey = null;
        SessionManager.getInstance().setTokenData(null);
    }

    public static void storeSecureValue(String value, String key) {
        // Null or empty values are skipped, leaving any earlier value stored under key in place.
        if (!TextUtils.isEmpty(value)) {
            PrefsManager prefs = PrefsManager.getInstance(App.appContext);
            AppUtils instance2 = AppUtils.getInstance();

            instance2.getClass();
            // Both key arguments are fixed strings, the same pair getSavedMobileNumber uses to
            // decrypt.
            String encryptedValue = AppUtils.encrypt3Des(value, "SECRET_PLACEHOLDER_A", "SECRET_PLACEHOLDER_B");
            prefs.putString(key, encryptedValue);
        }
    }

    /**
     * Items are shown as a list; OptionDialogListener kind 0 maps the tapped index together with
     * requestCode to a camera or gallery launch.
     */
    public final void showImageSourceDialog(Context context, String[] items, int requestCode) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        String title = LocalizationManager.getInstance().getText("msg_img_selection");
        builder.setTitle(title);
        OptionDialogListener listener = new OptionDialogListener(this, requestCode, 0);
        builder.setItems(items, listener);
        builder.create().show();
    }

    /**
     * Yes opens url through ConfirmDialogListener kind 0, which dismisses the dialog first; No is
     * handled by DismissDialogClickListener.
     */
    public final void showExternalLinkWarning(String url) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        String message = LocalizationManager.getInstance().getText("msg_navigate_outside_app");
        builder.setMessage(message);
        builder.setPositiveButton(LocalizationManager.getInstance().getText("btn_yes"), new ConfirmDialogListener(url, 0, this));
        builder.setNegativeButton(LocalizationManager.getInstance().getText("btn_no"), new DismissDialogClickListener(2));
        builder.show();
    }

    /**
     * Shows the progress dialog, and unregisterNetworkListener dismisses it; the same-named
     * methods in the fragment classes do the opposite.
     */
    public final void registerNetworkListener() {
        UiHelper.getInstance().showProgressDialog(this);
    }

    public final void unregisterNetworkListener() {
        UiHelper.getInstance().dismissProgressDialog(this);
    }

    /**
     * Null input is ignored. Example: settings present with language id "3" store "3" in
     * AppState.cachedValue and pass it to initRemoteConfig; missing settings store "1" but pass
     * null.
     */
    public final void handleUserResponse(AppInitData appInitData) {
        if (appInitData != null) {
            if (appInitData.getLanguages() != null) {
                SessionManager.getInstance().languages = appInitData.getLanguages();
            }
            String defaultValue = "1";
            if (appInitData.getAppSettingsData() == null || TextUtils.isEmpty(appInitData.getAppSettingsData().getLanguageId())) {
                AppState.getInstance().cachedValue = defaultValue;
            } else {
                AppState.getInstance().cachedValue = appInitData.getAppSettingsData().getLanguageId();
            }
            AnalyticsManager.getInstance(this).initRemoteConfig(this, appInitData.getAppSettingsData() != null ? appInitData.getAppSettingsData().getLanguageId() : null, null);

            if (appInitData.getAppSettingsData() != null) {
                SessionManager.getInstance().appSettings = appInitData.getAppSettingsData();
                // branchCode is kept when dmsLink is empty, while settingsName below is
                // overwritten even with null.
                if (!TextUtils.isEmpty(appInitData.getAppSettingsData().getDmsLink())) {
                    App.branchCode = appInitData.getAppSettingsData().getDmsLink();
                }

                if (!TextUtils.isEmpty(appInitData.getAppSettingsData().getFcmToken())) {
                    appInitData.getAppSettingsData().getClass();
                    String token = SessionManager.getInstance().token;
                }
                App.settingsName = appInitData.getAppSettingsData().getTempDMSLink();
                // The keys string is decrypted with the device id and the package_value string as
                // key parts, then parsed as SecurityKeys. Any failure is printed and leaves the
                // earlier securityKeys in SessionManager.
                if (appInitData.getAppSettingsData().getKeys() != null) {
                    String securityKeys = appInitData.getAppSettingsData().getKeys();
                    try {
                        DeviceIdentity.getInstance().getClass();
                        String deviceId = DeviceIdentity.getDeviceId();
                        String keyName = getString(R.string.package_value);
                        AppUtils.getInstance().getClass();
                        String jsonvaldd = AppUtils.decrypt3Des(securityKeys, deviceId, keyName);


                        JsonSerializer serializer = new JsonSerializer();


                        SessionManager.getInstance().securityKeys = serializer.fromJson(SecurityKeys.class, jsonvaldd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The profile is saved only when both customer data and its login data exist.
            if (appInitData.getCustData() != null && appInitData.getCustData().getLoginData() != null) {
                saveUserProfile(appInitData.getCustData().getLoginData());
            }

            if (appInitData.getAppStart() != null) {
                SessionManager.getInstance().appStart = appInitData.getAppStart();
            }

            if (appInitData.getTransactionTypeLimits() != null) {
                SessionManager.getInstance().transactionLimits = appInitData.getTransactionTypeLimits();
            }
        }
    }

    /**
     * customerProfile must be non-null. Token data is replaced only when the profile carries some,
     * and the isFpLogin flag is always written.
     */
    public final void saveUserProfile(CustomerProfile2 customerProfile) {
        SessionManager.getInstance().customerProfile = customerProfile;
        if (customerProfile.getTokenDataModel() != null) {
            SessionManager.getInstance().setTokenData(customerProfile.getTokenDataModel());
        }

        storeSecureValue(customerProfile.getDeviceToken(), "deviceToken");
        storeSecureValue(customerProfile.getFpDeviceToken(), "fpDeviceToken");
        PrefsManager.getInstance(this).putBoolean("isFpLogin", customerProfile.isFPLogin());
        // Same encryption as storeSecureValue, written to the "mobileNumber" key that
        // getSavedMobileNumber reads.
        String mobileNumber = customerProfile.getMobileNo();
        if (!TextUtils.isEmpty(mobileNumber)) {
            PrefsManager prefs = PrefsManager.getInstance(App.appContext);
            AppUtils instance2 = AppUtils.getInstance();

            instance2.getClass();
            String encryptedValue = AppUtils.encrypt3Des(mobileNumber, "SECRET_PLACEHOLDER_A", "SECRET_PLACEHOLDER_B");
            prefs.putString("mobileNumber", encryptedValue);
        }
    }

    /**
     * Returns the decrypted number, or the raw stored value when it is null or empty.
     */
    public final String getSavedMobileNumber() {
        PrefsManager prefs = PrefsManager.getInstance(this);
        String mobileNumber = prefs.getString("mobileNumber");
        if (!TextUtils.isEmpty(mobileNumber)) {
            AppUtils instance2 = AppUtils.getInstance();

            instance2.getClass();
            return AppUtils.decrypt3Des(mobileNumber, "SECRET_PLACEHOLDER_A", "SECRET_PLACEHOLDER_B");
        }
        return mobileNumber;
    }

    /**
     * Starts the SMS Retriever; success goes to ResultDispatcher with this activity and 14,
     * failure to FailureListener with 2.
     */
    public final void requestPlayServicesTask() {
        Task apiAvailability2 = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsRetriever();
        apiAvailability2.addOnSuccessListener(new ResultDispatcher(this, 14));
        apiAvailability2.addOnFailureListener(new FailureListener(2));
    }

    /**
     * pickMode 2 makes onActivityResult read the result as a crop. The output always goes to the
     * same cache file named by PhotoFileFactory.fileName, so each crop overwrites the last. Crops
     * launch with request code 69, which onActivityResult does not check.
     */
    public final void startCropFromUri(int requestCode, Uri uri) {
        this.requestId = requestCode;
        this.pickMode = 2;
        PhotoFileFactory instance = PhotoFileFactory.getInstance();
        instance.getClass();
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), instance.fileName));
        Bundle bundle = new Bundle();
        // uCrop options: free-style cropping and the primary color for toolbar, status bar and
        // active widget, merged into the extras next to the input and output Uris.
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        bundle.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(this, R.color.colorPrimary));
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("com.yalantis.ucrop.InputUri", uri);
        extras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        extras.putAll(bundle);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, 69);
    }

    /**
     * Same as startCropFromUri except the input is a file path turned into a file Uri.
     */
    public final void startCropFromPath(int requestCode, String path) {
        this.requestId = requestCode;
        this.pickMode = 2;
        PhotoFileFactory.getInstance().getClass();
        Uri sourceUri = Uri.fromFile(new File(path));
        PhotoFileFactory instance = PhotoFileFactory.getInstance();
        instance.getClass();
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), instance.fileName));
        Bundle bundle = new Bundle();
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(this, R.color.colorPrimary));
        bundle.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(this, R.color.colorPrimary));
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        extras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        extras.putAll(bundle);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, 69);
    }

    /**
     * pickMode and requestId are set before launching, so they stay changed even when no activity
     * can handle the pick and the exception is only printed.
     */
    public final void openGalleryPicker(int requestCode) {
        this.requestId = requestCode;
        this.pickMode = 1;
        try {
            startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ImageFileLoader creates the image file off the UI thread and writes it into the shared
     * one-element array; pickMode 0 routes the later result to the camera branch.
     */
    public final void prepareCameraCapture(int requestCode) {
        File[] files = {null};
        this.requestId = requestCode;
        this.pickMode = 0;
        new Thread(new ImageFileLoader(this, files, requestCode)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode follows the stored isNightMode preference and defaults to off.
        if (PrefsManager.getInstance(this).getBoolean("isNightMode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Apply FLAG_SECURE to prevent screenshots and recording
        AppUtils.getInstance().getClass();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // smsReceiver is only created here, while networkReceiver is registered for connectivity
        // and Wi-Fi state changes.
        smsReceiver = new SmsReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // From API 33 the flags overload of registerReceiver is used, with the flag value 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int receiverFlags = 2;
            registerReceiver(networkReceiver, filter, receiverFlags);
        } else {
            registerReceiver(networkReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiHelper.getInstance().getClass();
        UiHelper.hideKeyboard(this);
        // networkReceiver is unregistered first. If that throws IllegalArgumentException,
        // smsReceiver is not unregistered; a throw for smsReceiver alone is caught after
        // networkReceiver is already gone.
        try {
            unregisterReceiver(networkReceiver);
            unregisterReceiver(smsReceiver);
        } catch (IllegalArgumentException e) {
            Logger instance = Logger.getInstance();
            String message = getString(R.string.recevier_not_registered);
            instance.getClass();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImageCallback callback = this.presenter;
        if (callback != null) {
            boolean granted = false;
            // Only codes 1001 and 1022 are forwarded, with the current pickMode. granted is true
            // only when the first result is PERMISSION_GRANTED, so an empty result array reports
            // false.
            if (requestCode != 1001) {
                if (requestCode == 1022) {
                    int i = this.pickMode;
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    }
                    callback.onProgress(i, 1022, granted);
                }
            } else {
                int i = this.pickMode;
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
                callback.onProgress(i, 1001, granted);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Cursor cursor = null;
        String savedPath = "";
        int mode = this.pickMode;
        File saveDir;
        String resString = "";

        if (mode == 1) {
            // Gallery branch: the picked Uri's _data column gives a file path. The bitmap is
            // decoded from that file only when the path is non-empty, and the path, possibly
            // empty, goes to the presenter's onError with requestId.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                try {
                    Uri selectedFileUri = data.getData();
                    String[] filePathColumn = new String[]{"_data"};
                    cursor = getContentResolver().query(selectedFileUri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    savedPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    if (!TextUtils.isEmpty(savedPath)) {
                        PhotoFileFactory instance = PhotoFileFactory.getInstance();
                        instance.getClass();
                        saveDir = new File(savedPath);
                        selectedFileUri = Uri.fromFile(saveDir);
                        this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedFileUri);
                    }
                    cursor.close();
                    ImageCallback callback = this.presenter;
                    if (callback != null) {
                        callback.onError(this.requestId, savedPath);
                    }
                } catch (Exception e) {
                    Logger instance2 = Logger.getInstance();
                    e.getMessage();

                    instance2.getClass();
                    // No readable file path for the pick (no row, none in it, or a file the app
                    // may not read): the picked picture is cropped from its own Uri instead.
                    if (this.presenter != null) {
                        startCropFromUri(this.requestId, data.getData());
                    }
                } finally {
                    // Closes the cursor only if the try did not, since a throw after the query
                    // skips the close above.
                    if (cursor != null) {
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                }
            } else {
                // A cancelled or empty pick reaches no presenter method; only the logger and
                // message are fetched.
                Logger instance3 = Logger.getInstance();
                String resultCancelled = getString(R.string.result_canceled);

                instance3.getClass();
            }
        } else if (mode == 0) {
            // Camera branch: the picture at cameraUri is loaded rotated, saved into MediaStore
            // under an IMG_ title with the current millisecond time, and the saved row's _data
            // path is reported. A failed load or a null insertImage result ends the branch with no
            // report.
            if (resultCode == RESULT_OK) {
                Uri selectedFileUri = this.cameraUri;

                if (selectedFileUri == null) {
                    return;
                }

                this.bitmap = null;
                try {
                    AppUtils instance4 = AppUtils.getInstance();
                    Uri imagePath2 = this.cameraUri;


                    instance4.getClass();
                    this.bitmap = AppUtils.loadRotatedBitmap(this, imagePath2);
                } catch (IOException e) {
                    Logger instance5 = Logger.getInstance();
                    e.getMessage();

                    instance5.getClass();
                }
                if (this.bitmap == null) {
                    return;
                }
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), this.bitmap, "IMG_" + System.currentTimeMillis(), null);
                if (path == null) {
                    return;
                }
                Uri savedUri = Uri.parse(path);
                ContentResolver resolver = getContentResolver();
                if (resolver != null) {
                    try {
                        cursor = getContentResolver().query(savedUri, null, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            // resString stays empty if the query fails or returns no cursor, and
                            // the presenter then gets an empty path.
                            resString = cursor.getString(cursor.getColumnIndex("_data"));
                            cursor.close();
                        }

                    } catch (Exception e) {
                        Logger instance11 = Logger.getInstance();
                        e.getMessage();
                        instance11.getClass();
                    } finally {
                        if (cursor != null) {
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    }
                }
                ImageCallback callback2 = this.presenter;
                if (callback2 != null) {
                    callback2.onError(this.requestId, resString);
                }
            } else {
                Logger instance12 = Logger.getInstance();
                String resultCancelled = getString(R.string.result_canceled);

                instance12.getClass();
            }
        } else if (mode == 2) {
            // Crop branch: the output Uri extra from the crop result is decoded and given to
            // onBitmap. A missing data intent, a missing Uri or a failed decode reports nothing.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");

                    if (resultUri == null) {
                        return;
                    }
                    this.bitmap = null;
                    try {
                        this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    } catch (IOException e) {
                        Logger instance16 = Logger.getInstance();
                        e.getMessage();

                        instance16.getClass();
                    }
                    if (this.bitmap == null) {
                        return;
                    }
                    ImageCallback callback3 = this.presenter;
                    if (callback3 != null) {
                        callback3.onBitmap(this.requestId, this.bitmap, resultUri);
                    }
                }
            } else {
                Logger instance17 = Logger.getInstance();
                String resultCancelled = getString(R.string.result_canceled);

                instance17.getClass();
            }
        } else if (mode == 3 && resultCode == RESULT_CANCELED) {
            this.onBackPressed();
        }
    }

    /**
     * Implemented by screens that want to hear that the network came back after an offline notice.
     */
    public interface ActivityListener {
        void onNetworkRestored();
    }
}
