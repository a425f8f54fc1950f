/*
 * Captures the front side of an identity card from a camera preview and uploads it. A picture from
 * the camera reaches onBitmapReady, which writes it to the media store and asks the host
 * PhotoPickerActivity to crop it from that Uri. A bitmap and Uri that later reach onBitmap are
 * encoded into a FileUpload and sent by startUpload. The gallery path sets pickMode 1 and the
 * camera path sets pickMode 2, and onProgress resumes whichever path matches that number. The
 * camera is opened in onCreateView, onStart and onResume, and closed in onPause, onStop,
 * onDestroyView and once a result is in.
 */
package app.document.capture;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;
import com.otaliastudios.cameraview.CameraView;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.binding.FrontCaptureBinding;
import app.contact.ImageCaptureHelper;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.payment.model.FileUpload;
import app.observer2.ResponseObserver;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.analytics.AppStateHolder;
import kyc.KycViewModel;
import kyc.KycViewModelFactory;
import api.callbacks.SaveFileService;
import localization.LocalizationManager;
import session.SessionManager;
import network.NetworkUtils;
import com.otaliastudios.cameraview.BitmapCallback;

import java.io.ByteArrayOutputStream;

public class NicFrontFragment extends NetworkAwareFragment
        implements View.OnClickListener, BitmapCallback, ImageCallback, DialogCallback {

    public FrontCaptureBinding binding; // generated layout binding
    public String callingFrom;
    public String idType;
    public View rootView;
    public CameraView cameraView;
    /**
     * Kept so that onProgress with progress 2 can save and crop the same picture again after
     * onBitmapReady has finished.
     */
    public Bitmap capturedBitmap;
    public KycViewModel viewModel;
    /**
     * Payload built by onBitmap and sent by startUpload; it is null until a result has arrived.
     */
    public FileUpload capturedResult;
    /**
     * Set before super.onAttach, and every cast to PhotoPickerActivity goes through it, so the
     * host activity must be that type or the cast throws ClassCastException.
     */
    public Context hostContext; // context received in onAttach

    /**
     * Requested as one group under request code 1022 before the camera path saves to the media
     * store or the gallery path opens the picker.
     */
    public final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    @Override
    public void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {

    }

    public boolean frameCapturePending = true;

    @Override
    public void onAttach(Context context) {
        hostContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "NicFrontFragment");
        KycViewModelFactory factory =
                new KycViewModelFactory(SaveFileService.getInstance());

        // Built from this fragment's own ViewModelStore, so the view model lives as long as the
        // fragment and is not shared with the activity; the factory passes in the SaveFileService
        // singleton.
        viewModel = new ViewModelProvider(getViewModelStore(), factory)
                .get(KycViewModel.class);
        if (getArguments() != null) {
            idType = getArguments().getString("idType");

            // callingFrom falls back to an empty string when the key is absent, while idType stays
            // null.
            callingFrom = getArguments().getString("callingFrom", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (FrontCaptureBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_nic_front, container, false);
        binding.setLifecycleOwner(this);

        rootView = binding.getRoot();
        binding.setCaptureHandler(this);
        binding.setViewModel(LocalizationManager.getInstance());
        // The value stored under isNightMode sets the binding's preview flag, and it is false when
        // the preference was never written.
        binding.setPreviewEnabled(PrefsManager.getInstance(hostContext).getBoolean("isNightMode", false));
        binding.toolbar.backButton.setOnClickListener(this);
        binding.captureButton.setOnClickListener(this);
        // The gallery button is hidden, but it keeps its listener, so the gallery branch in
        // onClick runs if the button is ever shown.
        binding.toolbar.galleryButton.setVisibility(View.GONE);
        binding.toolbar.galleryButton.setOnClickListener(this);
        ((PhotoPickerActivity) hostContext).presenter = this;

        ImageCaptureHelper.setLocalizedText("lbl_nic_front_side", binding.toolbar.titleText);


        cameraView = rootView.findViewById(R.id.cameraView);

        // Start camera
        cameraView.open();

        binding.toolbar.titleText.setTextColor(hostContext.getResources().getColor(R.color.white));
        binding.toolbar.backButton.setImageResource(R.drawable.ic_back_white);


        // Binding the camera to the view lifecycle lets the library follow the view as well as the
        // explicit open and close calls in the lifecycle callbacks below.
        cameraView.setLifecycleOwner(getViewLifecycleOwner());
        binding.setToolbarHandler(viewModel);


        return rootView;
    }


    /**
     * The camera library calls this with the decoded picture, and a null bitmap is ignored.
     * Setting pickMode to 2 records that the camera path is pending, so onProgress with progress 2
     * can finish it later with capturedBitmap.
     */
    @Override
    public void onBitmapReady(Bitmap src) {

        if (src != null) {

            capturedBitmap = src;

            ((PhotoPickerActivity) hostContext).pickMode = 2;

            // Below API 23 permissions are granted at install time, so the save and crop run at
            // once. From API 23 they run only when the helper returns true, and otherwise this
            // method stops here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(
                        getActivity(), permissions, 1022)) {

                    Uri uri = saveBitmapToGallery(hostContext, src);

                    ((PhotoPickerActivity) hostContext)
                            .startCropFromUri(2004, uri);
                }
            } else {

                Uri uri = saveBitmapToGallery(hostContext, src);

                ((PhotoPickerActivity) hostContext)
                        .startCropFromUri(2004, uri);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cameraView != null) {
            cameraView.close();
        }
    }

    /**
     * Only the back and gallery buttons are handled, so a click on any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        } else if (v == binding.toolbar.galleryButton) {

            ((PhotoPickerActivity) hostContext).pickMode = 1;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance()
                        .requestMissingPermissions(getActivity(), permissions, 1022)) {
                    ((PhotoPickerActivity) hostContext).openGalleryPicker(2003);
                }
            } else {
                ((PhotoPickerActivity) hostContext).openGalleryPicker(2003);
            }
        }
    }

    @Override
    public void onDone() {
    }

    /**
     * insertImage stores the bitmap in the media store under a random title and returns the
     * content URI as a string, which is parsed into the Uri used to start the crop.
     */
    public Uri saveBitmapToGallery(Context context, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Compress to JPEG format
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, AppUtils.getInstance().generateRandomId(), null);
        return Uri.parse(url);
    }

@Override
public void onPause() {
    super.onPause();
    if (cameraView != null) {
        cameraView.close();
    }
}

    @Override
    public void onError(int errorCode, String value) {
        ((PhotoPickerActivity) hostContext).startCropFromPath(errorCode, value);

    }

    /**
     * Nothing happens until finished is true. Progress values 1 and 2 match the pickMode values
     * for the gallery and camera paths. Progress 2 needs capturedBitmap to have been set by an
     * earlier onBitmapReady.
     */
    @Override
    public void onProgress(int progress, int max, boolean finished) {

        if (finished) {
            if (progress == 1) {
                ((PhotoPickerActivity) hostContext).openGalleryPicker(2003);


            } else if (progress == 2) {
                Uri uri = saveBitmapToGallery(hostContext, capturedBitmap);

                ((PhotoPickerActivity) hostContext).startCropFromUri(2004, uri);
            }
        }
    }

    @Override
    public void onMessage(String message) {
        // The upload is retried only when the message is exactly the save-file endpoint name; a
        // null, empty or different message is ignored.
        if (!TextUtils.isEmpty(message) && "CustomerAPI/FileHandling/SaveFile".equals(message)) {
            startUpload();
        }
    }

    /**
     * Stores the bitmap in the session as the front image and closes the camera because capture is
     * done. It then builds the payload from base64 at quality 80, a file name resolved from path,
     * and allowed file id 1.
     */
    @Override
    public void onBitmap(int errorCode, Bitmap src, Uri path) {

        SessionManager.getInstance().frontBitmap = src;


        if (cameraView != null) {
            cameraView.close();
        }


        String base64 = UiHelper.getInstance().bitmapToBase64(src, 80);
        String fileName = UiHelper.getInstance().getFileName(hostContext, path);
        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileString(base64);
        fileUpload.setFileName(fileName);
        fileUpload.setAllowedFileId(1);

        capturedResult = fileUpload;
        startUpload();
    }

    @Override
    public void onResume() {

        // Status bar colour for the camera screen
        UiHelper.getInstance()
                .setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));

        super.onResume();
        // Re-arms capture for this visit, and the camera is reopened because onPause closed it.
        frameCapturePending = true;
        if (cameraView != null) cameraView.open();
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) cameraView.open();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) cameraView.close();
    }

    /**
     * Sends only while a network is available. Otherwise nothing is sent, and capturedResult stays
     * set for a later retry through onMessage. The observer is tied to the view lifecycle owner,
     * so it is dropped with the view, and a call made while there is no view throws
     * IllegalStateException.
     */
    public void startUpload() {
        if (NetworkUtils.getInstance().isNetworkAvailable(hostContext)) {
            unregisterNetworkListener();
            viewModel.submitRequest(capturedResult)
                    .observe(getViewLifecycleOwner(), new ResponseObserver(this, 3));
        }

    }


}
