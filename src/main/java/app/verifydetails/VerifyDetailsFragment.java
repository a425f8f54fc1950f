/*
 * Collects and submits a user's identity and address details for verification. onCreate copies the
 * fragment arguments and the image paths held by SessionManager into the AddressFormData view
 * model. onCreateView then picks one of two modes from callingFrom. A non-empty value hides the
 * editing sections, locks the address fields and uploads the KYC documents at once. An empty value
 * shows the address form, set up by three Boolean flags and prefilled from a KycDocsResponse when
 * one is given. Every request method returns early when the network is down, and onMessage maps an
 * endpoint string to its request method. Results go to observers bound to getViewLifecycleOwner(),
 * so requests may only start once the view exists.
 */
package app.verifydetails;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.binding.adapters.ViewBindingAdapters;
import app.addresspick.AddressViewModel;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.dispatch.BaseActivity;
import app.binding.SelfTransferFormBinding;
import api.callbacks.CityListFetcher;
import api.callbacks.CustomerApiRequests;
import api.callbacks.GenericResponseCallback;
import api.callbacks.GsonResponseCallback;
import app.contact.ImageCaptureHelper;
import database.CallbackDispatcher;
import app.json.JsonSerializer;
import localization.LocalizationManager;
import app.payment.model.KycDetails;
import app.payment.model.PersonalAddress;
import app.payment.model.SelfDeclaredAddress;
import network.NetworkUtils;
import app.observer2.ResponseObserver;
import app.offer.DialogCallback;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile2.ItemClickListener;
import androidx.core.content.ContextCompat;
import app.core.result.ResourceLiveData;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;

import com.dalneTor.domain.model.response.KycDocsResponse;
import com.dalneTor.domain.model.response.SelectOption;
import com.melbevio.pop.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * The data binding receives this fragment through setSelfTransfer and setAccountDetails, and
 * listener objects are built with it, so its public fields and methods are shared state that those
 * objects can read and call.
 */
public class VerifyDetailsFragment extends NetworkAwareFragment implements View.OnClickListener,
        DialogCallback {
    /**
     * Sent as the country id by both uploadKycDocs and uploadAddressProof.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Only the address image path and bitmap are cleared. The ID and passport images stay
     * in the session.
     */
    public static void clearSessionImages() {
        SessionManager instance = SessionManager.getInstance();
        instance.addressImagePath = null;
        instance.addressBitmap = null;
    }

    /**
     * The arguments bundle is empty, so onCreate reads callingFrom as "" and every Boolean flag as
     * false, which selects the address form mode.
     */
    public static VerifyDetailsFragment newInstance() {
        Bundle bundle = new Bundle();
        VerifyDetailsFragment fragment = new VerifyDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Day, abbreviated month name and four-digit year, formatted in the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    public String idType, callingFrom;
    public Context context;
    public Calendar calendar;
    public DatePickerListener cityAdapter;
    public SelfTransferFormBinding binding;
    public AddressFormData viewModel;
    public PersonalAddress personalDetails;
    public AddressViewModel profileViewModel;
    /**
     * position holds the display text of the chosen city; updateSubmitButtonState compares it with
     * the city field's text.
     */
    public String addressLineOne, addressLineTwo, cityName, cityId, pinCode, selectedCityName, position;
    public List<SelectOption> cityList;
    /**
     * These are boxed, but onCreate fills them with getBoolean, which returns false for missing
     * keys, so they are non-null once arguments exist; onCreateView unboxes them in its branch
     * conditions.
     */
    public Boolean editableAddressFields, enableUploadAddressProofButton, uploadAddressProofStatus;
    public boolean profileImageShown, uploadAddressLater;
    public SelectOption selectedCity;
    public KycDocsResponse kycDocsResponse;

    /**
     * Does nothing when isAppExit is true; otherwise it navigates on. The dialog and pin arguments
     * are not read.
     */
    @Override
    public final void onConfirm(boolean isAppExit, DialogInterface dialog, String pin) {
        if (isAppExit) {
            return;
        }
        AppStateHolder.appState.openFragment("TorlaLio", "app", this, "ManagePayeeFragment");
    }

    /**
     * In document mode the button needs first name, last name, date of birth and ID number to be
     * non-empty. In address form mode it also needs a chosen city (position non-null), non-empty
     * address line one and pincode, a city field whose text exactly equals position, and an image
     * set in clearButton. The comparison is case-sensitive, so with position "Abc" and a typed
     * "abc" the button stays disabled.
     */
    public final void updateSubmitButtonState() {
        if (!callingFrom.equals("")) {
            binding.continueButton.setEnabled(!TextUtils.isEmpty(binding.firstNameInput.getText()) &&
                    !TextUtils.isEmpty(binding.lastNameInput.getText()) &&
                    !TextUtils.isEmpty(binding.dobInput.getText()) &&
                    !TextUtils.isEmpty(binding.idNumberInput.getText()));
        } else {
            if (position != null) {
                binding.continueButton.setEnabled(!TextUtils.isEmpty(binding.addressLineOneInput.getText()) &&
                        !TextUtils.isEmpty(binding.pincodeInput.getText()) &&
                        position.equals(binding.accountNumberInput.getText().toString()) &&
                        binding.clearButton.getDrawable() != null);
            } else {
                binding.continueButton.setEnabled(false);
            }
        }
    }

    /**
     * Returns silently when offline, so no city list arrives until this runs again. In address
     * form mode the cast requires the host activity to be a PhotoPickerActivity, or it throws
     * ClassCastException.
     */
    public final void fetchCityList() {
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return;
        }
        if (callingFrom.equals("")) {
            ((PhotoPickerActivity) requireActivity()).registerNetworkListener();
        }
        profileViewModel.userInfo.getCityList(38)
                .observe(getViewLifecycleOwner(), new ResponseObserver(this, 6));
    }

    /**
     * Focus is requested before the field is disabled. The city field is still made visible so the
     * current city stays readable.
     */
    public final void disableAddressEditing() {
        binding.addressLineOneInput.requestFocus();
        binding.addressLineOneInput.setEnabled(false);
        binding.addressLineTwoInput.setEnabled(false);
        binding.accountNumberInput.setVisibility(View.VISIBLE);
        binding.accountNumberInput.setEnabled(false);
        binding.pincodeInput.setEnabled(false);
    }

    /**
     * Mirrors disableAddressEditing but leaves every address field editable, so the two methods
     * can be swapped in onCreateView's flag branches.
     */
    public final void enableAddressEditing() {
        binding.addressLineOneInput.requestFocus();
        binding.addressLineOneInput.setEnabled(true);
        binding.addressLineTwoInput.setEnabled(true);
        binding.accountNumberInput.setVisibility(View.VISIBLE);
        binding.accountNumberInput.setEnabled(true);
        binding.pincodeInput.setEnabled(true);
    }

    /**
     * The loop does not break, so when several options match, the last one wins. An option matches
     * when its value equals selectedCityName ignoring case, or equals the cityId of
     * kycDocsResponse as a string. equalsIgnoreCase(null) is false, so a null selectedCityName
     * leaves only the cityId test. Setting position to the option text makes the equality check in
     * updateSubmitButtonState pass right after a selection.
     */
    public final void selectCityFromList() {
        if (!cityList.isEmpty()) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getValue().equalsIgnoreCase(selectedCityName) ||
                        ((kycDocsResponse != null) && (kycDocsResponse.getCityId() != null)
                        && cityList.get(i).getValue().equalsIgnoreCase(kycDocsResponse.getCityId().toString()))) {
                    selectedCity = cityList.get(i);
                    cityId = cityList.get(i).getValue();
                    binding.accountNumberInput.setText(cityList.get(i).getText());
                    binding.accountNumberInput.setVisibility(View.VISIBLE);
                    binding.cityArrow.setVisibility(View.VISIBLE);
                    position = selectedCity.getText();
                }
            }
        }
    }

    /**
     * Builds a KycDetails from the view model values that onCreate and onCreateView filled. The
     * network listener is unregistered before the request is sent. The result goes to an observer
     * from app.observer, a different ResponseObserver class from the one fetchCityList uses.
     */
    public final void uploadKycDocs() {
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return;
        }
        unregisterNetworkListener();
        AddressFormData viewModel = this.viewModel;
        KycDetails kycDetails = new KycDetails();
        kycDetails.setIdType(viewModel.idType.getValue());
        kycDetails.setProfileImagePath(viewModel.profileImage.getValue());
        kycDetails.setFrontImagePath(viewModel.frontImage.getValue());
        kycDetails.setBackImagePath(viewModel.backImage.getValue());
        kycDetails.setAddressImagePath(viewModel.addressImage.getValue());
        kycDetails.setValidAddressImage(viewModel.validAddressImage.getValue());
        kycDetails.setAddressImgSubmit(viewModel.addressImgSubmit.getValue());
        kycDetails.setSelfDecAddLine1(viewModel.selfDecAddLine1.getValue());
        kycDetails.setSelfDecAddLine2(viewModel.selfDecAddLine2.getValue());
        // Both the LiveData and its value may be null; the guard keeps longValue from throwing,
        // and in that case no city id is set.
        if (viewModel.cityId != null && viewModel.cityId.getValue() != null) {
            kycDetails.setCityId(viewModel.cityId.getValue().longValue());
        }
        kycDetails.setCityName(viewModel.cityName.getValue());
        kycDetails.setPincode(viewModel.selfDecPincode.getValue());
        kycDetails.setCountryId((long) DEFAULT_FLAG);
        CustomerApiRequests.updateKycDocs(kycDetails)
                .observe(getViewLifecycleOwner(), new app.observer.ResponseObserver(this, 5));
    }

    /**
     * Serializes personalDetails to JSON, and the signer wraps it together with the endpoint path.
     * The queued call's callback posts into liveData, and a FragmentResultDispatcher observing it
     * handles the outcome.
     */
    public final void updatePersonalDetails() {
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return;
        }
        unregisterNetworkListener();
        PersonalAddress personalDetails = this.personalDetails;
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(personalDetails);
        String request = signer.buildRequestBody(json, "CustomerAPI/Customers/UpdateKYCPersonalDetails");
        ApiClient.getInstance().enqueueRequest(request, new GenericResponseCallback(liveData));
        liveData.observe(getViewLifecycleOwner(), new FragmentResultDispatcher(8, this));
    }

    /**
     * Unlike uploadKycDocs, this reads the address straight from the form fields and takes cityId
     * from the arguments or the last selectCityFromList match. With no image path in the session,
     * an empty string is sent instead of null.
     */
    public final void uploadAddressProof() {
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {
            return;
        }
        unregisterNetworkListener();
        SelfDeclaredAddress selfDeclareAddress = new SelfDeclaredAddress();
        selfDeclareAddress.setPincode(binding.pincodeInput.getText().toString());
        selfDeclareAddress.setSelfDecAddLine1(binding.addressLineOneInput.getText().toString());
        selfDeclareAddress.setSelfDecAddLine2(binding.addressLineTwoInput.getText().toString());
        selfDeclareAddress.setCityId(cityId);
        selfDeclareAddress.setCountryId(DEFAULT_FLAG);
        if (SessionManager.getInstance().addressImagePath != null) {
            selfDeclareAddress.setAddressImagePath(SessionManager.getInstance().addressImagePath);
        } else {
            selfDeclareAddress.setAddressImagePath("");
        }
        selfDeclareAddress.markAddressImgSubmitted();

        // The same pattern as updatePersonalDetails, but with a GsonResponseCallback and a
        // CallbackDispatcher as the observer.
        ResourceLiveData liveData = new ResourceLiveData<>();
        RequestSigner signer = RequestSigner.getInstance();
        String json = new JsonSerializer().toJson(selfDeclareAddress);
        String request = signer.buildRequestBody(json, "CustomerAPI/Customers/UploadAddressProof");
        ApiClient.getInstance().enqueueRequest(request, new GsonResponseCallback(liveData));
        liveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 4));
    }

    /**
     * Each endpoint string starts the request method that sends to that endpoint; an unknown
     * endpoint is ignored.
     */
    @Override
    public final void onMessage(String endpoint) {
        if ("CustomerAPI/Customers/UpdateKYCDocs".equals(endpoint)) {
            uploadKycDocs();
        } else if ("CustomerAPI/Customers/UpdateKYCPersonalDetails".equals(endpoint)) {
            updatePersonalDetails();
        } else if ("CustomerAPI/Data/CityList".equals(endpoint)) {
            fetchCityList();
        } else if ("CustomerAPI/Customers/UploadAddressProof".equals(endpoint)) {
            uploadAddressProof();
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * The view model must be created before the argument and session values are written into it.
     * The cast requires the host to be a BaseActivity. Resizing the window for the soft keyboard
     * keeps the form's inputs reachable while typing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calendar = Calendar.getInstance();
        ((BaseActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "VerifyDetailsFragment");

        AddressFormViewModelFactory factory = new AddressFormViewModelFactory(CustomerApiRequests.getLegacyInstance());
        // Scoped to this fragment's ViewModelStore, so the form state survives a configuration
        // change and belongs to this fragment only.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(AddressFormData.class);

        profileViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        CityListFetcher userInfo = CityListFetcher.getInstance();
        profileViewModel.userInfo = userInfo;

        Bundle extras = getArguments();
        if (extras != null) {
            addressLineOne = extras.getString("addressLineOne");
            addressLineTwo = extras.getString("addressLineTwo");
            cityName = extras.getString("cityName");
            cityId = extras.getString("cityId");
            pinCode = extras.getString("pinCode");
            idType = extras.getString("idType");
            // Defaults to "", and that value selects address form mode everywhere else in this
            // class.
            callingFrom = extras.getString("callingFrom", "");
            enableUploadAddressProofButton = extras.getBoolean("enableUploadAddressProofButton");
            uploadAddressProofStatus = extras.getBoolean("UploadAddressProofStatus");
            editableAddressFields = extras.getBoolean("editableAddressFields");
            kycDocsResponse = extras.getParcelable("getKycDocsResponse");
            uploadAddressLater = extras.getBoolean("UploadAddressLater");
            profileImageShown = extras.getBoolean("sendMoneyOccurrence");
            position = extras.getString("position");
        }
        personalDetails = new PersonalAddress();

        if (idType != null) {
            viewModel.idType.setValue(idType);
        }

        SessionManager appInstance = SessionManager.getInstance();
        viewModel.profileImage.setValue(appInstance.profileImagePath);

        // For "NID" the front and back images are set. Any other non-null idType puts the passport
        // path in the back image slot and leaves the front image unset.
        if (idType != null) {
            if (idType.equals("NID")) {
                viewModel.frontImage.setValue(appInstance.frontImagePath);
                viewModel.backImage.setValue(appInstance.backImagePath);
            } else {
                viewModel.backImage.setValue(appInstance.passportImagePath);
            }
        }

        viewModel.validAddressImage.setValue(true);

        // Runs on every onCreate, wiping the cache directory each time the fragment is created.
        cleanupCacheDir(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        binding = (SelfTransferFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_verify_details, parent, false);

        binding.setLifecycleOwner(this);
        binding.setStrings(LocalizationManager.getInstance());
        binding.bankLogo.backButton.setOnClickListener(this);
        // The "isNightMode" preference, false when missing, is passed to setLoading.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setAccountInfo(viewModel);
        binding.setSelfTransfer(this);
        binding.setAccountDetails(this);
        binding.setStrings(LocalizationManager.getInstance());

        cityList = new ArrayList<>();
        ImageCaptureHelper.setLocalizedText("ttl_verify_details", binding.bankLogo.titleText);
        // Item clicks on the city field go to an ItemClickListener built with this fragment and
        // the code 1.
        binding.accountNumberInput.setOnItemClickListener(new ItemClickListener(this, 1));

        if (position != null) {
            profileViewModel.cityName = position;
        }
        // This visibility is reset below: the city field ends hidden in document mode and shown in
        // address form mode.
        if (!TextUtils.isEmpty(cityName)) {
            binding.accountNumberInput.setVisibility(View.VISIBLE);
            binding.accountNumberInput.setText(cityName);
        }

        if (idType != null) {
            if (idType.equals("NID")) {
                binding.idFrontImage.setImageBitmap(SessionManager.getInstance().frontBitmap);
                binding.idBackImage.setImageBitmap(SessionManager.getInstance().backBitmap);
                binding.idFrontImage.setVisibility(View.VISIBLE);
                binding.idBackImage.setVisibility(View.VISIBLE);
            } else {
                binding.idBackImage.setVisibility(View.VISIBLE);
                binding.idBackImage.setImageBitmap(SessionManager.getInstance().passportBitmap);
            }
            binding.clearButton.setVisibility(View.VISIBLE);
        }

        // The address proof picture is shown only when the address upload is not deferred.
        if (SessionManager.getInstance().addressBitmap != null && !uploadAddressLater) {
            binding.clearButton.setImageBitmap(SessionManager.getInstance().addressBitmap);
            updateSubmitButtonState();
        }
        // Set to true whether or not an address image exists.
        viewModel.addressImgSubmit.setValue(true);

        if (SessionManager.getInstance().addressImagePath != null && !uploadAddressLater) {
            viewModel.addressImage.setValue(SessionManager.getInstance().addressImagePath);
            updateSubmitButtonState();
        }

        // Shown here unconditionally; in address form mode with a kycDocsResponse,
        // profileImageShown later decides this visibility again.
        binding.clearButton.setVisibility(View.VISIBLE);
        binding.addressProofPlaceholder.setVisibility(View.GONE);

        // A null argument hides its layout; otherwise the value goes into the view model for the
        // binding.
        if (addressLineOne == null) {
            binding.addressLineOneLayout.setVisibility(View.GONE);
        } else {
            viewModel.addressLineOne = addressLineOne;
        }

        if (addressLineTwo == null) {
            binding.addressLineTwoLayout.setVisibility(View.GONE);
        } else {
            viewModel.addressLineTwo = addressLineTwo;
        }

        // These hides only last in document mode, because address form mode makes all of these
        // views visible again further down.
        binding.cityArrow.setVisibility(View.GONE);
        binding.accountNumberInput.setVisibility(View.GONE);
        if (pinCode == null) {
            binding.pincodeLayout.setVisibility(View.GONE);
        } else {
            viewModel.pinCode = pinCode;
        }
        binding.cityLayout.setVisibility(View.GONE);

        binding.contentLayout.setVisibility(View.VISIBLE);
        // Called before the mode branch, so the city list is requested in both modes.
        fetchCityList();

        // Document mode: the fields are locked and the KYC documents are sent straight away
        // without user input.
        if (!callingFrom.equals("")) {
            binding.editSectionLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            disableAddressEditing();
            uploadKycDocs();
        } else {
            binding.uploadSectionLayout.setVisibility(View.GONE);

            // The outcomes across enableUploadAddressProofButton, uploadAddressProofStatus and
            // editableAddressFields: editing is enabled exactly when editableAddressFields is
            // true, and the upload button is hidden only when the first two are both true. When
            // all three are false, no branch matches, so the fields and the button keep their
            // layout defaults.
            if (enableUploadAddressProofButton && !uploadAddressProofStatus && editableAddressFields) {
                enableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.VISIBLE);
            } else if (enableUploadAddressProofButton && !uploadAddressProofStatus && !editableAddressFields) {
                disableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.VISIBLE);
            } else if (enableUploadAddressProofButton && uploadAddressProofStatus && editableAddressFields) {
                enableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.GONE);
            } else if (!enableUploadAddressProofButton && uploadAddressProofStatus && !editableAddressFields) {
                disableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.VISIBLE);
            } else if (enableUploadAddressProofButton && !uploadAddressProofStatus && editableAddressFields) {
                enableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.VISIBLE);
            } else if (enableUploadAddressProofButton && !uploadAddressProofStatus && !editableAddressFields) {
                disableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.VISIBLE);
            } else if (!enableUploadAddressProofButton && !uploadAddressProofStatus && editableAddressFields) {
                enableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.VISIBLE);
            } else if (!enableUploadAddressProofButton && uploadAddressProofStatus && editableAddressFields) {
                enableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.VISIBLE);
            } else if (enableUploadAddressProofButton && uploadAddressProofStatus && !editableAddressFields) {
                disableAddressEditing();
                binding.uploadAddressProofButton.setVisibility(View.GONE);
            }
            updateSubmitButtonState();

            binding.pincodeLayout.setVisibility(View.VISIBLE);
            binding.addressLineTwoLayout.setVisibility(View.VISIBLE);
            binding.cityArrow.setVisibility(View.VISIBLE);
            binding.accountNumberInput.setVisibility(View.VISIBLE);
            binding.addressLineOneLayout.setVisibility(View.VISIBLE);
            binding.cityLayout.setVisibility(View.VISIBLE);

            // Each value is copied only when non-null, so an argument value set earlier stays
            // unless the response has its own.
            if (kycDocsResponse != null) {
                if (kycDocsResponse.getFirstName() != null) {
                    viewModel.firstName = kycDocsResponse.getFirstName();
                }
                if (kycDocsResponse.getLastName() != null) {
                    viewModel.lastName = kycDocsResponse.getLastName();
                }
                if (kycDocsResponse.getDob() != null) {
                    viewModel.dateOfBirth = kycDocsResponse.getDob();
                    binding.dobInput.setVisibility(View.VISIBLE);
                    binding.dobInput.setEnabled(false);
                }
                if (kycDocsResponse.getIdNumber() != null) {
                    viewModel.idNumber = kycDocsResponse.getIdNumber();
                }
                if (kycDocsResponse.getSelfDecAddLine1() != null) {
                    viewModel.addressLineOne = kycDocsResponse.getSelfDecAddLine1();
                }
                if (kycDocsResponse.getSelfDecAddLine2() != null) {
                    viewModel.addressLineTwo = kycDocsResponse.getSelfDecAddLine2();
                }
                if (kycDocsResponse.getPincode() != null) {
                    viewModel.pinCode = kycDocsResponse.getPincode();
                }
                // The remote address image is loaded only when the upload button is hidden; the
                // placeholder is the fallback. requireNonNull stops here if the drawable cannot be
                // resolved.
                if (binding.uploadAddressProofButton.getVisibility() == View.GONE) {
                    if (kycDocsResponse.getAddressImagePath() != null) {
                        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.ic_profile_place_holder);
                        Objects.requireNonNull(placeholder);
                        ViewBindingAdapters.loadImageWithFallback(
                                binding.clearButton,
                                kycDocsResponse.getAddressImagePath(),
                                placeholder,
                                null,
                                null
                        );
                        profileImageShown = true;
                    }
                }

                // profileImageShown comes from the "sendMoneyOccurrence" argument or is set to
                // true just above, and it overrides the earlier unconditional visibility of
                // clearButton.
                if (profileImageShown) {
                    binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.clearButton.setVisibility(View.GONE);
                }
            }
        }

        // Created last, after the binding and all the view setup.
        cityAdapter = new DatePickerListener(this);

        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public final void onClick(View view) {
        // Document mode returns to the previous screen; address form mode opens the profile
        // screen.
        if (view == binding.bankLogo.backButton) {
            if (!callingFrom.equals("")) {
                requireActivity().onBackPressed();
            } else {
                AppStateHolder.appState.openFragment("OnBoarding", "app", this, "ProfileFragment");
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void onResume() {
        // The status bar color is set before super.onResume runs.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        String title = "";
        boolean visible = false;
        // Every flag passed is false, the titles are empty and the numeric argument is 0.
        AppStateHolder.appState.applyFilters(
                visible,
                title,
                title,
                "",
                visible,
                visible,
                visible,
                visible,
                visible,
                0,
                visible,
                visible,
                visible,
                visible,
                visible,
                visible,
                visible,
                visible,
                visible,
                visible,
                visible
        );
        AppStateHolder.appState.setRefreshing(visible);
    }

    // Deletes the contents of the cache directory
    private static void cleanupCacheDir(Context context) {
        // Any exception is caught and printed, so a failed deletion does not stop onCreate.
        try {
            AppUtils.deleteRecursively(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
