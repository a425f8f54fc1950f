/*
 * Captures or picks a photo of an address proof document, crops it through the hosting
 * PhotoPickerActivity and sends it to the server. A camera picture arrives in onBitmapReady when
 * AddressProofListener converts it. It is written to the shared image store and handed to the
 * activity's crop step, and onBitmap then takes the final image. onBitmap encodes that image as
 * Base64 into both a FileUpload and a SelfDeclaredAddress, then starts the file save. onMessage
 * repeats the save or sends the UploadAddressProof request, depending on the endpoint tag it is
 * given. The fragment must be hosted by PhotoPickerActivity, since every picker, crop and pickMode
 * call casts the stored context to that class.
 */
package app.document.capture;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.KycDocsResponse;
import com.melbevio.pop.R;
import com.otaliastudios.cameraview.CameraView;

import app.util.AppUtils;
import app.util.AnalyticsManager;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.binding.CameraIntroBinding;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.contact.ImageCaptureHelper;
import app.analytics.AppStateHolder;
import app.core.result.ResourceLiveData;
import app.vehicle.FragmentResultDispatcher;
import app.observer2.ResponseObserver;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.json.JsonSerializer;
import app.payment.model.FileUpload;
import app.payment.model.SelfDeclaredAddress;
import androidx.core.content.ContextCompat;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import api.callbacks.SaveFileService;
import api.callbacks.WalletParseCallback;
import com.otaliastudios.cameraview.BitmapCallback;
import kyc.KycViewModel;
import kyc.KycViewModelFactory;
import localization.LocalizationManager;
import network.NetworkUtils;
import session.SessionManager;

import java.io.ByteArrayOutputStream;

/**
 * Acts as the BitmapCallback for camera conversion, as the ImageCallback for images the activity
 * returns, and as a DialogCallback whose onConfirm and onDone do nothing here.
 */
public class AddressProofFragment extends NetworkAwareFragment implements View.OnClickListener, BitmapCallback, ImageCallback, DialogCallback {
    public static final int NONE = 0;
    public CameraIntroBinding binding;
    public CameraView cameraView;
    /**
     * Shared with AddressProofListener: while true, the next camera picture is converted to a
     * bitmap. The listener clears it after one conversion and onResume sets it again, so each
     * resume lets one picture through.
     */
    public boolean cameraPending = true;
    public String idType;
    public String callingFrom, addressLineOne, addressLineTwo, cityName, pinCode, position;
    public Boolean uploadAddressProofStatus, editableAddressFields, enableUploadAddressProofButton;
    /**
     * The camera and both storage permissions are requested together under request code 1022 on
     * API 23 and above, before the gallery or crop step.
     */
    public final String[] requiredPermissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public View rootView;
    /**
     * Built by onBitmap and reused unchanged by saveAndUpload, including retries from onMessage;
     * it stays null until onBitmap has run.
     */
    public FileUpload uploadRequest;
    public KycViewModel viewModel;
    public Context context;
    public KycDocsResponse kycDocsResponse;
    /**
     * Body of the UploadAddressProof request sent from onMessage, built by onBitmap from the same
     * image as uploadRequest.
     */
    public SelfDeclaredAddress uploadPayload;
    /**
     * Last converted camera picture, kept so that onProgress can crop it again.
     */
    public Bitmap capturedBitmap;

    public void onDone() {
    }

    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Re-arms capture each time the screen returns, after the status bar colour is set and
        // before applyFilters is called with all-false, empty and zero arguments.
        this.cameraPending = true;
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }
    public void onConfirm(boolean unused, DialogInterface dialog, String tag) { }

    /**
     * Passes the image id and tag straight to the activity's path-based crop.
     */
    @Override
    public void onError(int imageViewId, String tag) {
        ((PhotoPickerActivity) context).startCropFromPath(imageViewId, tag);
    }

    /**
     * Dispatches on an endpoint tag: SaveFile repeats saveAndUpload with the stored uploadRequest,
     * UploadAddressProof sends uploadPayload, and an empty or unknown tag does nothing.
     */
    public void onMessage(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            if ("CustomerAPI/FileHandling/SaveFile".equals(tag)) {
                this.saveAndUpload();
            } else if ("CustomerAPI/Customers/UploadAddressProof".equals(tag)) {
                // When offline nothing is sent, and unregisterNetworkListener is not called.
                if (NetworkUtils.getInstance().isNetworkAvailable(this.context)) {
                    unregisterNetworkListener();
                    SelfDeclaredAddress uploadPayload = this.uploadPayload;
                    ResourceLiveData liveData = new ResourceLiveData<>();
                    RequestSigner requestSigner = RequestSigner.getInstance();
                    // The payload is serialized to JSON and wrapped with the endpoint name by
                    // RequestSigner before ApiClient queues it. WalletParseCallback posts the
                    // answer into liveData, which FragmentResultDispatcher with code 3 observes
                    // for the lifetime of the view.
                    String json = new JsonSerializer().toJson(uploadPayload);
                    String request = requestSigner.buildRequestBody(json, "CustomerAPI/Customers/UploadAddressProof");
                    ApiClient.getInstance().enqueueRequest(request, new WalletParseCallback(liveData));
                    liveData.observe(getViewLifecycleOwner(), new FragmentResultDispatcher(3, this));
                }
            }
        }
    }

    /**
     * Inserts the bitmap into the shared image store under a title from generateRandomId, then
     * parses the URI string that insertImage returns so the crop step can read the image by URI.
     */
    public final Uri saveBitmapToUri(Context context, Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        android.content.ContentResolver resolver = context.getContentResolver();

        String path = android.provider.MediaStore.Images.Media
                .insertImage(
                        resolver,
                        bitmap,
                        AppUtils.getInstance().generateRandomId(),
                        null
                );

        return Uri.parse(path);
    }

    /**
     * Submits uploadRequest through the view model and observes the result with ResponseObserver
     * code 2 while the view lives. It expects onBitmap to have set uploadRequest, and when offline
     * it does nothing.
     */
    public final void saveAndUpload() {
        if (NetworkUtils.getInstance().isNetworkAvailable(this.context)) {
            unregisterNetworkListener();
            viewModel.submitRequest(uploadRequest).observe(getViewLifecycleOwner(), new ResponseObserver(this, 2));
        }
    }

    public void onAttach(Context context) {
        // Keeps the host context, which every picker, crop and preference call in this fragment
        // reads.
        this.context = context;
        super.onAttach(context);
    }

    public void onPause() {
        super.onPause();
        // Releases the camera on pause; onStart opens it again.
        CameraView cameraView = this.cameraView;
        if (cameraView != null) {
            cameraView.close();
        }
    }

    /**
     * Acts only when imagepath is true: filePickerProgress 1 opens the gallery with request 2014,
     * 2 crops capturedBitmap again with request 2012, and any other value does nothing.
     */
    public void onProgress(int filePickerProgress, int isDocument, boolean imagepath) {
        if (imagepath) {
            if (filePickerProgress == 1) {
                ((PhotoPickerActivity) context).openGalleryPicker(2014);
            } else if (filePickerProgress == 2) {
                Uri uri = saveBitmapToUri(context, capturedBitmap);
                ((PhotoPickerActivity) context)
                        .startCropFromUri(2012, uri);
            }
        }
    }

    public void onBitmapReady(Bitmap item) {
        // A null bitmap is ignored. The bitmap is stored before the permission check, so
        // onProgress can still crop it if that check stops the flow here.
        if (item != null) {
            capturedBitmap = item;
            ((PhotoPickerActivity) context).pickMode = 2;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // On API 23 and above the image is saved and cropped only when
                // requestMissingPermissions returns true; otherwise nothing more happens here.
                if (PermissionHelper.getInstance().requestMissingPermissions(
                        getActivity(),
                        requiredPermissions,
                        1022
                )) {

                    Uri uri = saveBitmapToUri(context, item);

                    ((PhotoPickerActivity) context)
                            .startCropFromUri(2012, uri);
                }

            } else {

                // Below API 23, permissions are granted at install time, so the crop starts at
                // once.
                Uri uri = saveBitmapToUri(context, item);

                ((PhotoPickerActivity) context)
                        .startCropFromUri(2012, uri);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AddressProofCaptureFragment");
        KycViewModelFactory factory = new KycViewModelFactory(SaveFileService.getInstance());
        // The view model comes from this fragment's own ViewModelStore, so each instance gets its
        // own KycViewModel, built by the factory around SaveFileService.
        this.viewModel = new ViewModelProvider(getViewModelStore(), factory).get(KycViewModel.class);
        // Without arguments, every field below stays null. NicBackFragment passes only idType and
        // callingFrom. In that case the address strings and position are null, and the three flags
        // are false because getBoolean defaults to false.
        if (getArguments() != null) {
            this.idType = getArguments().getString("idType");
            this.callingFrom = getArguments().getString("callingFrom", "");
            this.kycDocsResponse = (KycDocsResponse) getArguments().getParcelable("getKycDocsResponse");
            this.uploadAddressProofStatus = Boolean.valueOf(getArguments().getBoolean("UploadAddressProofStatus"));
            this.editableAddressFields = Boolean.valueOf(getArguments().getBoolean("editableAddressFields"));
            this.enableUploadAddressProofButton = Boolean.valueOf(getArguments().getBoolean("enableUploadAddressProofButton"));
            this.addressLineOne = getArguments().getString("addressLineOne");
            this.addressLineTwo = getArguments().getString("addressLineTwo");
            this.cityName = getArguments().getString("cityName");
            this.pinCode = getArguments().getString("pinCode");
            this.position = getArguments().getString("position");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (CameraIntroBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        this.binding.setLifecycleOwner(this);
        this.rootView = this.binding.getRoot();
        // previewEnabled follows the stored isNightMode preference, which is false when unset.
        this.binding.setPreviewEnabled(PrefsManager.getInstance(this.context).getBoolean("isNightMode", false));
        this.binding.toolbar.backButton.setOnClickListener(this);
        this.binding.setIntroHandler(this);
        this.binding.setToolbarHandler(this.viewModel);
        this.binding.setViewModel(LocalizationManager.getInstance());
        ImageCaptureHelper.setLocalizedText("lbl_address_proof", this.binding.toolbar.titleText);
        this.binding.toolbar.titleText.setTextColor(this.context.getResources().getColor(R.color.white));
        this.binding.toolbar.backButton.setImageResource(R.drawable.ic_back_white);
        this.cameraView = (CameraView) this.rootView.findViewById(R.id.cameraView);
        // The gallery button starts hidden but keeps this fragment as its listener, so onClick's
        // gallery branch runs only once the button is shown.
        this.binding.toolbar.galleryButton.setVisibility(View.GONE);
        this.binding.toolbar.galleryButton.setOnClickListener(this);
        ((PhotoPickerActivity) this.context).presenter = this;
        // The camera is opened here and also tied to the view lifecycle owner; onStart, onPause,
        // onStop and onDestroy open and close it again.
        this.cameraView.open();
        this.cameraView.setLifecycleOwner(getViewLifecycleOwner());
        return this.rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.cameraView != null) {
            this.cameraView.close();
        }
    }

    /**
     * Gallery path: pickMode 1 here, against 2 for the captured-image path in onBitmapReady.
     */
    public void onClick(View v) {
        if (v == this.binding.toolbar.backButton) {
            requireActivity().onBackPressed();
        } else if (v == this.binding.toolbar.galleryButton) {
            ((PhotoPickerActivity) context).pickMode = 1;
            // On API 23 and above the gallery opens only if requestMissingPermissions returns
            // true, and the return stops the direct open below from running as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), this.requiredPermissions, 1022)) {
                    ((PhotoPickerActivity) this.context).openGalleryPicker(2014);
                }
                return;
            }
            ((PhotoPickerActivity) context).openGalleryPicker(2014);
        }
    }

    public void onStart() {
        // Reopens the camera each time the fragment starts, matching the close in onStop.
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
     * Receives the final image: it is kept in SessionManager.addressBitmap and the camera is
     * closed. The image is then encoded as Base64 at quality 80 into a FileUpload with allowed
     * file id 1 and the file name read from pendingLaunch.
     */
    public void onBitmap(int imageViewId, Bitmap pickedPdf, Uri pendingLaunch) {
        SessionManager.getInstance().addressBitmap = pickedPdf;
        if (this.cameraView != null) {
            this.cameraView.close();
        }

        String bitmapString = UiHelper.getInstance().bitmapToBase64(pickedPdf, 80);

        String fileName = UiHelper.getInstance().getFileName(context, pendingLaunch);

        FileUpload fileUpload = new FileUpload();

        fileUpload.setFileString(bitmapString);
        fileUpload.setFileName(fileName);
        fileUpload.setAllowedFileId(1);

        uploadRequest = fileUpload;


        // The same image is encoded again for the SelfDeclaredAddress, which onMessage sends later
        // for the UploadAddressProof tag; only the file save starts here.
        String addressImage = UiHelper.getInstance().bitmapToBase64(pickedPdf, 80);

        SelfDeclaredAddress selfDeclared = new SelfDeclaredAddress();
        selfDeclared.setAddressImagePath(addressImage);

        uploadPayload = selfDeclared;

        // saveAndUpload reads uploadRequest, so this call must follow the assignment above.
        saveAndUpload();
    }
}
