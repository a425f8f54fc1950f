/*
 * Screen for uploading a picked or captured image and editing a self-declared address. It loads
 * the registration model from its arguments into a KycViewModel, registers itself as listener and
 * presenter on its host PhotoPickerActivity, and asks that activity to open the camera or gallery
 * with request codes chosen by its flags. Each returned bitmap becomes a Base64 FileUpload kept in
 * pendingRequest and sent only while the network is up; it is resent on network restore or on a
 * save-file message.
 */
package kyc;

import android.Manifest;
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melbevio.pop.R;

import app.addresspick.AddressPickerFragment;
import app.binding.CardPreviewBaseBinding;
import app.contact.ImageCaptureHelper;
import app.observer2.ResponseObserver;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitRequestModel;
import app.payment.model.FileUpload;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;

import api.callbacks.SaveFileService;

import app.binding.adapters.ViewBindingAdapters;

import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import network.NetworkUtils;

import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class KycFragment extends NetworkAwareFragment implements View.OnClickListener, PhotoPickerActivity.ActivityListener, DialogCallback, ImageCallback, FilterListener {
    /**
     * Request code of the most recent bitmap, set in onBitmap.
     */
    public int imageIndex;
    /**
     * Holds the coverImage flag of the last picker request, not whether the gallery was used;
     * onProgress uses it to choose 2004 or 2006 for the camera and 2003 or 2005 for the gallery.
     */
    public boolean isFromGallery;
    /**
     * Last upload built in onBitmap and null until a bitmap arrives; the shown code never clears
     * it, so each later resend repeats the same request.
     */
    public FileUpload pendingRequest;

    public KycViewModel viewModel;
    public CardPreviewBaseBinding binding;
    public Context context;
    public static final int NONE = 0;

    public boolean isSecondaryOption;
    /**
     * All three are requested together under request code 1022 before a picker opens on API 23 and
     * above.
     */
    public final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onAttach(Context context) {
        // Kept for the casts to PhotoPickerActivity throughout, so the host activity must be that
        // type.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaveFileService followRouter = SaveFileService.getInstance();
        // The provider uses this fragment's own ViewModelStore, and the factory injects the shared
        // SaveFileService, so one KycViewModel is kept per fragment across configuration changes.
        viewModel = new ViewModelProvider(getViewModelStore(), new KycViewModelFactory(followRouter)).get(KycViewModel.class);
        if (getArguments() != null) {
            getArguments().getString("callingFrom");
            // The address methods read viewModel.model directly, so the regStepOneReqModel
            // argument must be present before any of them run.
            viewModel.model = getArguments().getParcelable("regStepOneReqModel");
        }
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
        String TAG = "KycFragment";
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), TAG);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework adds it to
        // the container.
        binding = (CardPreviewBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_kyc, container, false);
        binding.setLifecycleOwner(this);
        binding.setSelected(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setViewModel(LocalizationManager.getInstance());
        binding.setCardModel(viewModel);
        binding.setListener(this);
        ImageCaptureHelper.setLocalizedText("ttl_kyc", binding.toolbarBinding.titleText);
        // Back clicks go to onClick, which hands them to the activity's back handling.
        binding.toolbarBinding.backButton.setOnClickListener(this);
        ((PhotoPickerActivity) context).presenter = this;
        return binding.getRoot();
    }

    @Override
    public void onSelectionChanged(ArrayList selectedEntities, boolean isFromGallery) {
    }

    @Override
    public void onOptionsLoaded(List items) {
    }

    @Override
    public void onStateChanged(boolean isOnline, SplitRequestModel requestModel) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

    }


    @Override
    public void onArgumentsReceived(Bundle arguments) {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Only a message naming the save-file endpoint triggers a resend of pendingRequest;
            // empty and other messages are ignored.
            if ("CustomerAPI/FileHandling/SaveFile".equals(message)) {
                uploadSelectedImage();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbarBinding.backButton) {
            requireActivity().onBackPressed();
        }
    }

    public void onNextClicked() {
        // If the label shows the localized btn_got_address_proof text, all six address fields are
        // cleared; any other label opens the address picker.
        if (binding.label4.getText().equals(LocalizationManager.getInstance().getString("btn_got_address_proof"))) {
            viewModel.model.setCityName(null);
            viewModel.model.setCityId(null);
            viewModel.model.setSelfDecAddLine1(null);
            viewModel.model.setSelfDecAddLine2(null);
            viewModel.model.setPincode(null);
            viewModel.model.setIsAddressImgSubmit(null);
        } else {
            showAddressPicker();
        }

    }

    @Override
    public void onConfirm(boolean isStatusUpdate, DialogInterface dialogInterface, String transactionId) {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void onFilterResponse(OfferDetail result) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFiltersSelected(ArrayList filteredList) {

    }

    @Override
    public void onItemToggled(String serverResponseMessage, boolean status) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onProgress(int requestCode, int progress, boolean cancellable) {
        // Nothing happens unless cancellable is true. Code 0 reopens the camera with 2008 when
        // isSecondaryOption is set, else with 2004 or 2006; code 1 reopens the gallery with 2003
        // or 2005.
        if (cancellable) {
            if (requestCode == 0) {
                if (isSecondaryOption) {
                    ((PhotoPickerActivity) context).prepareCameraCapture(2008);
                } else {
                    ((PhotoPickerActivity) context).prepareCameraCapture(isFromGallery ? 2004 : 2006);
                }
            } else if (requestCode == 1) {
                ((PhotoPickerActivity) context).openGalleryPicker(isFromGallery ? 2003 : 2005);
            }
        }
    }

    /**
     * pickMode 0 marks a camera pick; the code is 2004 when coverImage is true and 2006 otherwise.
     */
    public void requestCameraPicker(boolean coverImage) {
        isFromGallery = coverImage;
        ((PhotoPickerActivity) context).pickMode = 0;
        if (coverImage) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above the camera opens here only when requestMissingPermissions
                // returns true; otherwise this call launches nothing.
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022)) {
                    ((PhotoPickerActivity) context).prepareCameraCapture(2004);
                }
            } else {
                ((PhotoPickerActivity) context).prepareCameraCapture(2004);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022)) {
                    ((PhotoPickerActivity) context).prepareCameraCapture(2006);
                }
            } else {
                ((PhotoPickerActivity) context).prepareCameraCapture(2006);
            }
        }
    }

    /**
     * Mirrors requestCameraPicker for the gallery, using pickMode 1 and codes 2003 or 2005 behind
     * the same permission check on API 23 and above.
     */
    public void requestGalleryPicker(boolean coverImage) {
        isFromGallery = coverImage;
        ((PhotoPickerActivity) context).pickMode = 1;
        if (coverImage) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022)) {
                    ((PhotoPickerActivity) context).openGalleryPicker(2003);
                }
            } else {
                ((PhotoPickerActivity) context).openGalleryPicker(2003);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022)) {
                    ((PhotoPickerActivity) context).openGalleryPicker(2005);
                }
            } else {
                ((PhotoPickerActivity) context).openGalleryPicker(2005);
            }
        }
    }

    public void showAddressPicker() {
        // data carries the current address fields to the bottom sheet, while the picker's own
        // arguments stay empty; cityId is sent as text.
        Bundle data = new Bundle();
        data.putString("addressLineOne", viewModel.model.getSelfDecAddLine1());
        data.putString("addressLineTwo", viewModel.model.getSelfDecAddLine2());
        data.putString("pinCode", viewModel.model.getPincode());
        data.putString("cityId", String.valueOf(viewModel.model.getCityId()));
        Bundle arguments = new Bundle();
        // Set on the class before the picker is created, since it is a static field rather than an
        // argument.
        AddressPickerFragment.logger = this;
        AddressPickerFragment picker = new AddressPickerFragment();
        picker.setArguments(arguments);
        UiHelper.getInstance().showBottomSheet(getActivity(), picker, "AddressPickBottomSheetFragment", data);
    }

    @Override
    public void onBitmap(int requestCode, Bitmap bitmap, Uri uri) {
        // Each bitmap replaces pendingRequest and is sent at once, so an earlier unsent image is
        // dropped.
        imageIndex = requestCode;
        String bString = UiHelper.getInstance().bitmapToBase64(bitmap, 50);
        String fileName = UiHelper.getInstance().getFileName(context, uri);
        FileUpload fileUploadRequest = new FileUpload();
        fileUploadRequest.setFileString(bString);
        fileUploadRequest.setFileName(fileName);
        fileUploadRequest.setAllowedFileId(1);
        pendingRequest = fileUploadRequest;
        uploadSelectedImage();
    }

    @Override
    public void onNetworkRestored() {
        // Resends only once a bitmap has produced a request.
        if (pendingRequest != null) uploadSelectedImage();
    }

    public void uploadSelectedImage() {
        // Calls made while offline do nothing, and pendingRequest stays set for a later resend.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            // Observing with the view lifecycle owner ends the observation when the fragment's
            // view is destroyed.
            viewModel.submitRequest(pendingRequest)
                    .observe(getViewLifecycleOwner(), new ResponseObserver(this, 4));
        }
    }

    /**
     * Forwards the request code and response text to the activity's startCropFromPath.
     */
    @Override
    public void onError(int requestCode, String serverResponse) {
        ((PhotoPickerActivity) context).startCropFromPath(requestCode, serverResponse);
    }

    public void onStarted() {
    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onResume() {
        // The status bar colour is reapplied on every resume, before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRangeSelected(String minPrice, String maxPrice, String minPostId, String maxPostId, String regionalCurrency) {
        viewModel.model.setSelfDecAddLine1(minPrice);
        viewModel.model.setSelfDecAddLine2(maxPrice);
        viewModel.model.setCityId(Long.parseLong(minPostId));
        viewModel.model.setCityName(maxPostId);
        viewModel.model.setPincode(regionalCurrency);
        // Marks the address image as not submitted, then refreshes the upload button's enabled
        // state from the updated model.
        viewModel.model.setIsAddressImgSubmit(false);
        ViewBindingAdapters.bindUploadButtonEnabled(binding.backButton, viewModel.model);
    }
}
