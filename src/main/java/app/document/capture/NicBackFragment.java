/*
 * Captures or picks the back-side image, crops it through the hosting PhotoPickerActivity, saves
 * it as a server file and then opens AddressProofFragment. A camera picture arrives in
 * onBitmapReady when NicBackListener converts it, and is written to the shared image store and
 * sent to the crop step. onBitmap takes the final image, builds a FileUpload and calls
 * saveAndUpload, whose result goes to onBackImageSaved. That handler keeps the returned file name
 * and moves on, or shows an error. The network listener is unregistered before each save and
 * registered again whenever a result arrives.
 */
package app.document.capture;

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

import app.util.AppUtils;
import app.util.AnalyticsManager;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.binding.BackCaptureBinding;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.contact.ImageCaptureHelper;
import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import com.dalneTor.domain.model.response.FileInfo;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.payment.model.FileUpload;
import androidx.core.content.ContextCompat;
import api.callbacks.SaveFileService;
import com.otaliastudios.cameraview.BitmapCallback;
import kyc.KycViewModel;
import kyc.KycViewModelFactory;
import localization.LocalizationManager;
import network.NetworkUtils;
import session.SessionManager;

import java.io.ByteArrayOutputStream;

/**
 * Implements the same callbacks as AddressProofFragment; onConfirm and onDone are empty.
 */
public class NicBackFragment extends NetworkAwareFragment implements View.OnClickListener, BitmapCallback, ImageCallback, DialogCallback {
    public static final int NONE = 0;
    public BackCaptureBinding binding;
    public CameraView cameraView;
    public String idType;
    public String callingFrom;
    public View rootView;
    /**
     * Filled in the constructor with the camera and both storage permissions, which are requested
     * under code 1022.
     */
    public final String[] requiredPermissions;
    public KycViewModel viewModel;
    public Context context;
    /**
     * Shared with NicBackListener: one camera picture is converted while it is true, and onResume
     * sets it true again.
     */
    public boolean cameraPending = true;

    /**
     * Last converted camera picture, reused by onProgress for a second crop.
     */
    public Bitmap capturedBitmap;
    /**
     * Set by onBitmap and reused by every save, including retries through onMessage.
     */
    public FileUpload uploadRequest;

    public void onDone() {
    }

    public NicBackFragment() {
        this.requiredPermissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    /**
     * Only the SaveFile tag is answered, by unregistering the network listener and repeating the
     * save with the stored uploadRequest; any other tag is ignored.
     */
    public void onMessage(String s) {
        if (!TextUtils.isEmpty(s) && "CustomerAPI/FileHandling/SaveFile".equals(s)) {
            unregisterNetworkListener();
            saveAndUpload();
        }
    }

    public void onConfirm(boolean z, DialogInterface dialogInterface, String str) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.cameraView != null) {
            this.cameraView.close();
        }
    }

    @Override
    public void onError(int i, String s) {
        ((PhotoPickerActivity) context).startCropFromPath(i, s);
    }

    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Re-arms cameraPending and reopens the camera on every resume, matching the close in
        // onPause.
        this.cameraPending = true;
        if (this.cameraView != null) {
            this.cameraView.open();
        }
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    public void onProgress(int i, int i2, boolean z) {

        // Acts only when z is true: i of 1 opens the gallery with request 2005, i of 2 crops
        // capturedBitmap again with request 2006, and other values do nothing.
        if (z) {

            if (i == 1) {
                ((PhotoPickerActivity) context).openGalleryPicker(2005);
            } else if (i == 2) {
                Uri uri = saveBitmapToUri(context, capturedBitmap);
                ((PhotoPickerActivity) context).startCropFromUri(2006, uri);
            }
        }
    }

    /**
     * Stores the bitmap in the shared image store under a random title and returns the parsed URI
     * that insertImage gives back, for the crop step.
     */
    public final Uri saveBitmapToUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media
                .insertImage(
                        context.getContentResolver(),
                        bitmap,
                        AppUtils.getInstance().generateRandomId(),
                        null
                );

        return Uri.parse(path);
    }

    /**
     * The saved back image: its file name is kept for the KYC request and the address proof
     * screen opens with the id type; an error answer is shown as on the front image screen.
     */
    public final void onBackImageSaved(Object value) {
        Resource resource = (Resource) value;
        // The network listener is registered again for every result this observer receives,
        // whatever its status.
        registerNetworkListener();
        if (resource.getStatus() == Resource.Status2.SUCCESS) {
            // A success with no data, or with an empty file name, is ignored and the screen stays
            // where it is.
            if (resource.getData() != null && !TextUtils.isEmpty(((FileInfo) resource.getData()).getFileName())) {
                // For example, a FileInfo named "back.jpg" sets backImagePath to "back.jpg".
                // AddressProofFragment is then added into frameLayoutMain, receiving only idType
                // and callingFrom.
                SessionManager.getInstance().backImagePath = ((FileInfo) resource.getData()).getFileName();
                Bundle bundle = new Bundle();
                bundle.putString("idType", idType);
                bundle.putString("callingFrom", callingFrom);
                UiHelper.addFragment(context, new AddressProofFragment(), "AddressProofFragment", bundle, R.id.frameLayoutMain, 2, false);
            }
        } else if (resource.getStatus() == Resource.Status2.ERROR) {
            ApiResult result = resource.getStatusResponse();
            // An error without a status is dropped without any dialog.
            if (result == null || TextUtils.isEmpty(result.status)) return;
            switch (result.status) {
                // These session statuses show the session-expired dialog with the server message.
                case "LGNSESEXP":
                case "SESEXP":
                case "ACCERR":
                    DialogHelper.showSessionExpiredDialog(binding.getRoot(), this, result.message);
                    break;
                // Server and timeout errors show a dialog tagged with the SaveFile endpoint, which
                // is the tag onMessage answers by repeating saveAndUpload.
                case "SERERR":
                case "TIMEOUTERR":
                    AppStateHolder.appState.showDialog(result.status, "CustomerAPI/FileHandling/SaveFile", this);
                    break;
                // Any other status shows the server message as an alert, passing whether the
                // fragment is currently visible.
                default:
                    UiHelper.showAlertDialog(context, result.message, isVisible());
            }
        }
    }

    public final void saveAndUpload() {
        // When offline nothing is submitted; otherwise the view model's result is observed by
        // onBackImageSaved while the view lives.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            viewModel.submitRequest(uploadRequest)
                    .observe(getViewLifecycleOwner(), this::onBackImageSaved);
        }
    }

    public void onAttach(Context context) {
        // Keeps the host context, which every picker, crop and preference call here reads and
        // casts.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate( Bundle nicIntent) {
        super.onCreate(nicIntent);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "NicBackFragment");
        KycViewModelFactory factory =
                new KycViewModelFactory(SaveFileService.getInstance());
        // The KycViewModel is scoped to this fragment's own store and built around
        // SaveFileService.
        viewModel = new ViewModelProvider(
                getViewModelStore(),
                factory
        ).get(KycViewModel.class);
        if (getArguments() != null) {
            this.idType = getArguments().getString("idType");
            // callingFrom falls back to an empty string; both values are passed on to
            // AddressProofFragment after a successful save.
            this.callingFrom = getArguments().getString("callingFrom", "");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (BackCaptureBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_nic_back, container, false);
        this.binding.setLifecycleOwner(this);
        this.rootView = this.binding.getRoot();
        this.binding.setPreviewEnabled(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        this.binding.toolbar.backButton.setOnClickListener(this);
        this.binding.captureButton.setOnClickListener(this);
        this.cameraView = (CameraView) this.rootView.findViewById(R.id.cameraView);
        ImageCaptureHelper.setLocalizedText("lbl_nic_back_side", this.binding.toolbar.titleText);
        this.binding.setViewModel(LocalizationManager.getInstance());
        this.binding.toolbar.galleryButton.setVisibility(View.GONE);
        this.binding.toolbar.galleryButton.setOnClickListener(this);
        // The fragment registers itself as the activity's presenter before the camera opens and is
        // tied to the view lifecycle.
        PhotoPickerActivity pickerActivity = ((PhotoPickerActivity) this.context);

        pickerActivity.presenter = this;
        this.cameraView.open();
        this.cameraView.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setCaptureHandler(this);
        this.binding.setToolbarHandler(this.viewModel);
        this.binding.toolbar.titleText.setTextColor(this.context.getResources().getColor(R.color.white));
        this.binding.toolbar.backButton.setImageResource(R.drawable.ic_back_white);
        return this.rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.cameraView != null) {
            this.cameraView.close();
        }
    }

    public void onStart() {
        super.onStart();
        if (this.cameraView != null) {
            this.cameraView.open();
        }
    }

    public void onStop() {
        super.onStop();
        if (this.cameraView != null) {
            this.cameraView.close();
        }
    }

    /**
     * Gallery path: pickMode 1 here, against 2 in onBitmapReady.
     */
    public void onClick(View v) {
        if (v == this.binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        } else if (v == this.binding.toolbar.galleryButton) {
            ((PhotoPickerActivity) context).pickMode = 1;
            // The gallery opens with request 2003 only when requestMissingPermissions returns
            // true, and the return stops the direct open below from also running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), this.requiredPermissions, 1022)) {
                    ((PhotoPickerActivity) this.context).openGalleryPicker(2003);
                }
                return;
            }
            ((PhotoPickerActivity) context).openGalleryPicker(2003);
        }
    }

    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap is ignored; pickMode 2 and capturedBitmap are set before the permission
        // check so that a later onProgress can crop the picture.
        if (bitmap != null) {
            capturedBitmap = bitmap;
            ((PhotoPickerActivity) context).pickMode = 2;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // On API 23 and above the crop with request 2006 starts only when
                // requestMissingPermissions returns true.
                if (PermissionHelper.getInstance().requestMissingPermissions(
                        getActivity(),
                        requiredPermissions,
                        1022
                )) {

                    Uri uri = saveBitmapToUri(context, bitmap);
                    ((PhotoPickerActivity) context).startCropFromUri(2006, uri);
                }

            } else {
                // Below API 23 no runtime check is needed, so the crop starts at once.
                Uri uri = saveBitmapToUri(context, bitmap);
                ((PhotoPickerActivity) context).startCropFromUri(2006, uri);
            }
        }
    }

    /**
     * Keeps the image in SessionManager.backBitmap, closes the camera and unregisters the network
     * listener before the save. The FileUpload carries the Base64 image at quality 80, the name
     * read from pendingLaunch and allowed file id 1.
     */
    public void onBitmap(int imageViewId, Bitmap pickedPdf, Uri pendingLaunch) {
        SessionManager.getInstance().backBitmap = pickedPdf;
        if (this.cameraView != null) {
            this.cameraView.close();
        }

        unregisterNetworkListener();

        String bitmapString = UiHelper.getInstance().bitmapToBase64(pickedPdf, 80);

        String fileName = UiHelper.getInstance().getFileName(context, pendingLaunch);

        FileUpload fileUpload = new FileUpload();

        fileUpload.setFileString(bitmapString);
        fileUpload.setFileName(fileName);
        fileUpload.setAllowedFileId(1);

        uploadRequest = fileUpload;

        // Must run after uploadRequest is assigned, since saveAndUpload submits that field.
        this.saveAndUpload();
    }
}
