/*
 * Edits a customer's KYC documents. It seeds the view model from a parcelable KycDocsResponse
 * argument, lets the user capture or pick images through the hosting PhotoPickerActivity,
 * base64-encodes each returned bitmap and uploads it through the file service, then posts the
 * collected paths to the customer API. The fragment must live in a PhotoPickerActivity, because
 * context73 and requireActivity() are cast to it and it registers itself there as listener and
 * presenter. The address comes either from an uploaded proof image or from a self-declared address
 * chosen in AddressPickerFragment. onAddressButtonClicked switches between the two. Requests are
 * skipped while offline, and onMessage reruns them by API method name.
 */
package kyc3;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import app.analytics.AppStateHolder;
import com.melbevio.pop.main.home.HomeActivity;

import app.util.AnalyticsManager;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;

import localization.LocalizationManager;

import app.binding.adapters.ViewBindingAdapters;

import network.NetworkUtils;

import app.offers.listeners.FilterListener;

import app.offer.DialogCallback;
import app.offer.ImageCallback;

import app.databinding3.ProfileBinding;

import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;

import app.dispatch2.BundleFactory;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.ResponseObserver;

import api.callbacks.CustomerApiRequests;
import api.callbacks.SaveFileService;

import image.ViewImageFragment;

import app.addresspick.AddressPickerFragment;

import app.payment.model.FileUpload;
import app.payment.model.KycDetails;
import app.payment.model.SplitRequestModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateKycFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, DialogCallback, ImageCallback,
        FilterListener {

    /**
     * cameraSelected records the flag passed to the last launchImageCapture or
     * launchDocumentPicker call, so onProgress can pick the same request code once permission
     * arrives.
     */
    public boolean frontCamera, cameraSelected;
    /**
     * These are requested together with request code 1022 before any camera or gallery launch on
     * API 23 and above.
     */
    public final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public KycViewModel viewModel;
    public ProfileBinding binding;

    /**
     * This is the captureType of the most recent bitmap delivered to onBitmap.
     */
    public int imageSource;
    /**
     * It is set in onAttach and used for every PhotoPickerActivity cast, the preference lookup and
     * the network checks.
     */
    public Context context73;
    /**
     * The last encoded image is kept here so that uploadFile can run again from onMessage without
     * re-encoding.
     */
    public FileUpload fileUpload;

    public final static int initialState = 0;

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onMessage(final String method) {
        // A null or empty method name is ignored, and names other than the two API paths fall
        // through silently.
        if (!TextUtils.isEmpty(method)) {
            if ("CustomerAPI/FileHandling/SaveFile".equals(method))
                uploadFile();
            else if ("CustomerAPI/Customers/UpdateKYCDocs".equals(method))
                submitKycUpdate();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onError(final int errorCode, final String errorMessage) {
        ((PhotoPickerActivity) context73).startCropFromPath(errorCode, errorMessage);
    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is keyed on this fragment's own ViewModelStore, so the view model and its
        // LiveData survive configuration changes of this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(),
                new KycViewModelFactory(CustomerApiRequests.getLegacyInstance(), SaveFileService.getInstance())).get(KycViewModel.class);
        // When arguments exist they must carry getKycDocsResponse, because the methods below
        // dereference kycDocsResponse without checking it for null.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.kycDocsResponse = bundle.getParcelable("getKycDocsResponse");
            // The mapping here decides what each LiveData means, and submitKycUpdate reads the
            // fields back under the same mapping into KycDetails.
            viewModel.addressLine1.setValue(viewModel.kycDocsResponse.getIdType());
            viewModel.addressLine2.setValue(viewModel.kycDocsResponse.getFrontImagePath());
            viewModel.pinCode.setValue(viewModel.kycDocsResponse.getBackImagePath());
            viewModel.cityId.setValue(viewModel.kycDocsResponse.getProfileImagePath());
            viewModel.idProof.setValue(viewModel.kycDocsResponse.getAddressImagePath());
        }
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "UpdateKycFragment");
    }

    @Override
    public void onArgumentsReceived(android.os.Bundle bundle) {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_kyc, container, false);
        // Setting the lifecycle owner lets the layout's LiveData bindings refresh as the view
        // model values change.
        binding.setLifecycleOwner(this);
        // The isNightMode preference, defaulting to false, is passed to the binding as its enabled
        // state.
        binding.setEnabledState(PrefsManager.getInstance(context73).getBoolean("isNightMode", false));
        binding.setPresenter(LocalizationManager.getInstance());
        binding.setSelectionListener(viewModel);
        // The layout can now call this fragment's public methods, such as the launch and address
        // handlers.
        binding.setActionListener(this);
        ((PhotoPickerActivity) context73).presenter = this;
        return binding.getRoot();
    }

    @Override
    public void onConfirm(final boolean status, final DialogInterface dialog, final String tag) {
        // Only a positive answer on the dialog tagged kycUpdatedGoBack pops the screen. The tag
        // must be non-null, since equals is called on it.
        if (status && tag.equals("kycUpdatedGoBack")) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onItemToggled(final String item, final boolean status) {
    }

    @Override
    public void onCountSelected(final int count) {

    }

    @Override
    public void onSelectionChanged(final ArrayList districtNames, final boolean areAllSelected) {

    }

    @Override
    public void onSearchQueryChanged(final String query) {

    }

    @Override
    public void onOptionsLoaded(final List optionsList) {

    }

    @Override
    public void onFiltersSelected(java.util.ArrayList items) {

    }

    @Override
    public void onDetailsLoaded(final RequestMoneyItem offerDetails) {

    }

    @Override
    public void onFilterResponse(final OfferDetail offerDetails) {

    }

    @Override
    public void onStateChanged(final boolean areViewsEnabled, final SplitRequestModel s) {

    }

    @Override
    public void onAttach(final Context context) {
        // The context is stored before super.onAttach, so it is available to onCreate and every
        // later cast.
        context73 = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the localized ttl_kyc title and a fixed set of flags are pushed to the
        // shared AppStateHolder state, and refreshing is switched off.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_kyc"), "", "", true, true,
                false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onRangeSelected(final String addressLine1, final String addressLine2, final String cityId, final String cityName, final String pinCode) {
        // Choosing a self-declared address overrides any proof image. The flag becomes false and
        // idProof is cleared, so submitKycUpdate sends these fields instead of an address image
        // path.
        viewModel.kycDocsResponse.setSelfDecAddLine1(addressLine1);
        viewModel.kycDocsResponse.setSelfDecAddLine2(addressLine2);
        // cityId must be a decimal long. A null or non-numeric string makes parseLong throw
        // NumberFormatException.
        viewModel.kycDocsResponse.setCityId(Long.parseLong(cityId));
        viewModel.kycDocsResponse.setCityName(cityName);
        viewModel.kycDocsResponse.setPincode(pinCode);
        viewModel.kycDocsResponse.setIsAddressImgSubmit(false);
        viewModel.idProof.setValue(null);
        binding.headerLayout.setVisibility(View.GONE);
        binding.iconImage.setVisibility(View.VISIBLE);
        binding.titleLabel.setVisibility(View.GONE);
        viewModel.kycDocsResponse.setValidAddressImage(true);
        // kycDocsResponse is a plain field rather than LiveData, so data binding does not see
        // these changes and the adapters are invoked directly to refresh visibility and the submit
        // button.
        ViewBindingAdapters.bindVisibilityFlag(binding.contentLayout, viewModel.kycDocsResponse);
        ViewBindingAdapters.bindSubmitEnabled(binding.submitButton, viewModel.kycDocsResponse, viewModel.addressLine1, viewModel.addressLine2, viewModel.pinCode, viewModel.cityId);
    }

    @Override
    public void onCancel() {

    }

    public void onAddressButtonClicked() {
        // The branch depends on the button's current text. When it shows the localized
        // btn_got_address_proof, the self-declared address is wiped; any other text opens the
        // address picker.
        if (binding.balanceLabel.getText().equals(LocalizationManager.getInstance().getString("btn_got_address_proof"))) {
            viewModel.kycDocsResponse.setCityName(null);
            viewModel.kycDocsResponse.setCityId(null);
            viewModel.kycDocsResponse.setSelfDecAddLine1(null);
            viewModel.kycDocsResponse.setSelfDecAddLine2(null);
            viewModel.kycDocsResponse.setPincode(null);
            // A null flag makes submitKycUpdate send no address fields at all, neither an image
            // path nor a self-declared address.
            viewModel.kycDocsResponse.setIsAddressImgSubmit(null);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.GONE);
            binding.titleLabel.setVisibility(View.GONE);
            ViewBindingAdapters.bindSubmitEnabled(binding.submitButton, viewModel.kycDocsResponse, viewModel.addressLine1, viewModel.addressLine2, viewModel.pinCode, viewModel.cityId);
            ViewBindingAdapters.bindVisibilityFlag(binding.contentLayout, viewModel.kycDocsResponse);
        } else openAddressPicker();
    }

    @Override
    public void onProgress(final int sideType, final int sourceType, final boolean hasPermission) {
        // Nothing happens without permission. sideType 0 opens the camera and 1 the gallery, and
        // any other value is ignored. For example, with frontCamera false and cameraSelected
        // false, sideType 0 calls prepareCameraCapture(2006), and frontCamera true always gives
        // 2008.
        if (hasPermission) {
            switch (sideType) {
                case 0:
                    if (frontCamera) {
                        ((PhotoPickerActivity) context73).prepareCameraCapture(2008);
                    } else {
                        ((PhotoPickerActivity) context73).prepareCameraCapture(cameraSelected ? 2004 : 2006);
                    }
                    break;
                case 1:
                    ((PhotoPickerActivity) context73).openGalleryPicker(cameraSelected ? 2003 : 2005);
                    break;
            }
        }
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void onDone() {

    }

    /**
     * Clears either the front or the back image path together with its validity flag and label,
     * then re-evaluates whether submit is enabled.
     */
    public void setDocumentSide(final boolean isFrontSide) {
        if (isFrontSide) {
            viewModel.addressLine2.setValue(null);
            viewModel.kycDocsResponse.setValidFrontImage(null);
            binding.amountLabel.setVisibility(View.GONE);
        } else {
            viewModel.pinCode.setValue(null);
            viewModel.kycDocsResponse.setValidBackImage(null);
            binding.subtitleLabel.setVisibility(View.GONE);
        }
        ViewBindingAdapters.bindSubmitEnabled(binding.submitButton, viewModel.kycDocsResponse, viewModel.addressLine1, viewModel.addressLine2, viewModel.pinCode, viewModel.cityId);
    }

    /**
     * Always opens the camera: 2004 when the flag is true, 2006 otherwise. On API 23 and above it
     * launches here only when requestMissingPermissions returns true; otherwise onProgress can
     * launch later, based on cameraSelected.
     */
    public void launchImageCapture(final boolean isCameraCapture) {
        cameraSelected = isCameraCapture;
        if (isCameraCapture) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022))
                    ((PhotoPickerActivity) context73).prepareCameraCapture(2004);
            } else {
                ((PhotoPickerActivity) context73).prepareCameraCapture(2004);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022))
                    ((PhotoPickerActivity) context73).prepareCameraCapture(2006);
            } else {
                ((PhotoPickerActivity) context73).prepareCameraCapture(2006);
            }
        }
    }

    /**
     * The gallery counterpart of launchImageCapture uses openGalleryPicker with 2003 when the flag
     * is true and 2005 otherwise, under the same permission gate.
     */
    public void launchDocumentPicker(final boolean isCameraCapture) {
        cameraSelected = isCameraCapture;
        if (isCameraCapture) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022))
                    ((PhotoPickerActivity) context73).openGalleryPicker(2003);
            } else {
                ((PhotoPickerActivity) context73).openGalleryPicker(2003);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.getInstance().requestMissingPermissions(getActivity(), permissions, 1022))
                    (((PhotoPickerActivity) context73)).openGalleryPicker(2005);
            } else {
                ((PhotoPickerActivity) context73).openGalleryPicker(2005);
            }
        }
    }

    @Override
    public void onBitmap(final int captureType, final Bitmap imageBitmap, final Uri imageUri) {
        this.imageSource = captureType;
        // The bitmap is sent inline as a base64 string, with the file name taken from the image
        // Uri.
        final String encodedFile = UiHelper.getInstance().bitmapToBase64(imageBitmap, 50);
        final FileUpload fileUpload = new FileUpload();
        fileUpload.setFileString(encodedFile);
        fileUpload.setFileName(UiHelper.getInstance().getFileName(context73, imageUri));
        fileUpload.setAllowedFileId(1);
        this.fileUpload = fileUpload;
        // The upload starts at once. If the device is offline, the stored fileUpload lets
        // onMessage retry it later.
        uploadFile();
    }

    public void showImagePreview(final String name) {
        // The image name travels in the bundle passed to addFragment under the key string, while
        // the fragment's own arguments are left as an empty Bundle.
        final Bundle bundle = BundleFactory.of("string", name);
        final Fragment fragment = new ViewImageFragment();
        fragment.setArguments(new Bundle());
        UiHelper.getInstance().addFragment(context73, fragment, "ViewImageFragment", bundle, R.id.frameLayoutMain, 2, false);
    }

    public void openAddressPicker() {
        final Bundle bundle = new Bundle();
        bundle.putString("addressLineOne", viewModel.kycDocsResponse.getSelfDecAddLine1());
        bundle.putString("addressLineTwo", viewModel.kycDocsResponse.getSelfDecAddLine2());
        bundle.putString("pinCode", viewModel.kycDocsResponse.getPincode());
        // String.valueOf turns a null city id into the text null, which onRangeSelected cannot
        // parse if it is returned unchanged.
        bundle.putString("cityId", String.valueOf(viewModel.kycDocsResponse.getCityId()));
        // The picker reports the chosen address back through this static listener
        AddressPickerFragment.logger = this;
        final AddressPickerFragment addressPicker = new AddressPickerFragment();
        addressPicker.setArguments(new Bundle());
        // The current self-declared values prefill the picker, which is shown as a bottom sheet
        // with these values as its bundle.
        UiHelper.getInstance().showBottomSheet(getActivity(), addressPicker, "AddressPickBottomSheetFragment", bundle);
    }

    public void uploadFile() {
        // When no network is available, nothing is sent and no error is reported from here.
        if (NetworkUtils.getInstance().isNetworkAvailable(context73)) {
            unregisterNetworkListener();
            // The response is observed against the view lifecycle, so the observer is dropped when
            // the fragment's view is destroyed.
            viewModel.fileRepository.saveFile(fileUpload, 9).observe(getViewLifecycleOwner(), new ResponseObserver(this, 10));
        }
    }

    /**
     * Rebuilds the submission from the view model, where the ID type and the profile, front and
     * back image paths come from the LiveData fields under the mapping set in onCreate.
     */
    public void submitKycUpdate() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context73)) {
            unregisterNetworkListener();
            final KycDetails kycDetails = new KycDetails();
            kycDetails.setIdType(viewModel.addressLine1.getValue());
            kycDetails.setProfileImagePath(viewModel.cityId.getValue());
            kycDetails.setFrontImagePath(viewModel.addressLine2.getValue());
            kycDetails.setBackImagePath(viewModel.pinCode.getValue());
            // isAddressImgSubmit has three states: null sends no address data, true sends the
            // uploaded address image path, and false sends the self-declared address.
            if (viewModel.kycDocsResponse.getIsAddressImgSubmit() != null) {
                // The address image is only sent when an address proof was submitted
                if (viewModel.kycDocsResponse.getIsAddressImgSubmit()) {
                    kycDetails.setAddressImagePath(viewModel.idProof.getValue());
                } else {
                    kycDetails.setAddressImagePath(null);
                    // Without a proof the self-declared address picked in onRangeSelected is sent.
                    kycDetails.setSelfDecAddLine1(viewModel.kycDocsResponse.getSelfDecAddLine1());
                    kycDetails.setSelfDecAddLine2(viewModel.kycDocsResponse.getSelfDecAddLine2());
                    kycDetails.setCityId(viewModel.kycDocsResponse.getCityId());
                    kycDetails.setCityName(viewModel.kycDocsResponse.getCityName());
                    kycDetails.setPincode(viewModel.kycDocsResponse.getPincode());
                }
                kycDetails.setAddressImgSubmit(viewModel.kycDocsResponse.getIsAddressImgSubmit());
            }
            // Unlike the upload, this request is observed with the fragment itself as lifecycle
            // owner rather than its view.
            viewModel.kycRepository.updateKycDocs(kycDetails).observe(this, new CallbackDispatcher(this, 12));
        }
    }
}
