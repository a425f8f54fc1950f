/*
 * Runs the personal-details form for two flows, registration and forgot-PIN, chosen by the
 * "callingFrom" argument. Typed values live in PersonalDetailsViewModel, and updateSubmitButton
 * and showError run the validators over them. The nationality list is fetched when the country
 * field is tapped, shown in a RecyclerView, narrowed by SearchTextWatcher and committed through
 * showPrice. Network calls sign a JSON body with an endpoint name, enqueue it on ApiClient and
 * observe the returned LiveData. onMessage re-issues the call named by an endpoint string.
 * Location work either reads the last known fix or first asks the system to turn on location
 * settings.
 */
package app.profile2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.binding.FormBaseBinding;
import app.contact.ImageCaptureHelper;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.IdentityInfo;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.SelectOption;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import api.callbacks.CityListFetcher;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginService;
import api.callbacks.ModelCallbackF;

import callbacks.LocationPermissionCallback;
import localization.LocalizationManager;
import network.NetworkUtils;
import session.SessionManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

/**
 * Implements several callback interfaces, and most of their methods have empty bodies. Only
 * onClick, showPrice, onMessage, showLocationRationale, showError and onResume change state here.
 * The other overrides exist to satisfy the interfaces.
 */
public class PersonalDetailsFragment extends NetworkAwareFragment implements View.OnClickListener, PhotoPickerActivity.ActivityListener, DialogCallback, LocationPermissionCallback, ContentView {

    /**
     * Assigned in onCreateView. Every method that touches a view reads through it, so those
     * methods need onCreateView to have run first.
     */
    public FormBaseBinding binding;
    /**
     * Acts as a fetch flag for the country picker. While it is null, a tap on the country field
     * requests the list instead of showing it. It is reset to null in onResume and after each pick
     * in showPrice, so the next tap fetches again.
     */
    public List<NationalityOption> countryList = null;
    /**
     * Selects the stricter rule in updateSubmitButton, which also requires the country field text
     * to equal selectedCountry.
     */
    public boolean isEditMode = false;
    /**
     * Adapter behind the nationality RecyclerView and the layout's formModel variable. Its item
     * count decides the list height here and in SearchTextWatcher.
     */
    public FormModel countryAdapter;
    public String pendingText;
    public PersonalDetailsViewModel viewModel;
    public Context context;
    /**
     * Nationality text of the last item picked in showPrice. In edit mode, typed text that no
     * longer matches it keeps the submit button disabled.
     */
    public String selectedCountry;
    public SelectOption selectedBank;
    public List<SelectOption> bankList;
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    /**
     * Lets a location request wait for the next onResume, which runs it once and then clears the
     * flag.
     */
    public boolean pendingLocationRequest = false;
    public Location lastLocation;
    public LocationUpdateCallback helper;
    public static final int zeroValue = 0;
    /**
     * Keeps a reference to the current watcher so onClick can detach it before attaching a new
     * one. Without that, every tap on the country field would stack another watcher on the same
     * EditText.
     */
    public TextWatcher countrySearchWatcher;


    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach and used for preferences, network checks, permission checks
        // and dialogs. It is also cast to Activity when the location listeners are attached, so it
        // must be the host activity.
        this.context = context;
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reports this screen name to analytics on every create, including re-creation after a
        // configuration change.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "PersonalDetailsFragment");
        // The factory supplies the three request helpers the view model needs, since its
        // constructor takes arguments.
        ViewModelFactory viewModelFactory = new ViewModelFactory(CustomerApiRequests.getThirdInstance(),
                LoginService.getInstance(),
                CityListFetcher.getInstance());
        // Scoped to this fragment's own ViewModelStore, so the form values survive a configuration
        // change while the fragment stays in place.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PersonalDetailsViewModel.class);
        ((PhotoPickerActivity) requireActivity()).activityListener = this;
        // With arguments present but no "callingFrom" key, the value becomes "", which every later
        // check treats as registration.
        if(getArguments() != null){
            viewModel.callingFrom = getArguments().getString("callingFrom","");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding, so the layout's variables must be set before it renders.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_personal_details, container, false);
        binding.setLifecycleOwner(this);
        binding.setFormPresenter(this);
        bankList = new ArrayList<>();
        // The layout's loading variable receives the stored "isNightMode" preference, which is
        // false when it was never saved.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setViewModel(LocalizationManager.getInstance());
        // Binding the view model as the form listener lets the layout write field values into it.
        // The validators read those values, not the views.
        binding.setFormListener(viewModel);
        // Only the toolbar title depends on the flow here. Field rules differ later, in
        // updateSubmitButton and showError.
        if (viewModel.callingFrom.equalsIgnoreCase("ForgotPassword")){
            ImageCaptureHelper.setLocalizedText("forgot_pin_ttl",binding.toolbarBinding.titleText);
        }else{
            ImageCaptureHelper.setLocalizedText("ttl_registration",binding.toolbarBinding.titleText);
        }
        // All four views share onClick. A click that is neither the back button nor one of the
        // three country ids hides the list.
        binding.toolbarBinding.backButton.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.inputLayout3.setOnClickListener(this);
        binding.inputThird.setOnClickListener(this);
        // The value 1 is LinearLayoutManager's vertical orientation, and false keeps the order
        // unreversed.
        binding.itemList.setLayoutManager(new LinearLayoutManager(binding.itemList.getContext(), 1, false));
        countryAdapter = new FormModel(this);
        binding.setFormModel(countryAdapter);

        // When no bankId is set, the ID field upper-cases input and caps it at 14 characters, the
        // same limit validateNic accepts. It also seeds focusId, which the observer registered
        // just below reacts to.
        if (viewModel.bankId == null) {
            binding.inputSeventh.setFilters(new InputFilter[]{
                    new InputFilter.AllCaps(),
                    new InputFilter.LengthFilter(14)
            });
            viewModel.focusId.setValue(binding.radioYes.getId());
        }

        // This listener class is also used for the location callbacks, with a different integer
        // each time. Observing with the view lifecycle owner stops delivery once the view is
        // destroyed.
        viewModel.focusId.observe(getViewLifecycleOwner(), new LocationSuccessListener(this, 2));

        viewModel.marketingOptIn.observe(getViewLifecycleOwner(), new LocationFailureListener(this));
        // The privacy link is added only when a customer profile exists and a privacy-policy URL
        // is configured. Otherwise the footer keeps its plain text.
        if(SessionManager.getInstance().customerProfile != null && !TextUtils.isEmpty(SessionManager.getInstance().appSettings.getPrvplcurl())) {
            UiHelper.getInstance().setClickableLink(context, binding.footerText, LocalizationManager.getInstance().getLocalizedString("lbl_pop_privacy_dec"), LocalizationManager.getInstance().getLocalizedString("lbl_pop_privacy"), SessionManager.getInstance().appSettings.getPrvplcurl());
        }

        // Cities are requested every time the view is created. The country list, by contrast,
        // waits for a tap.
        loadCityList();

        // A new client is made for each view. fetchLastLocation and requestLocationUpdates use it
        // and rely on context being an Activity.
        locationClient = new FusedLocationProviderClient(context);
        binding.autoCompleteField.setOnItemClickListener(new ItemClickListener(this,0));
        return binding.getRoot();
    }

    /**
     * Back hides the list after leaving the screen. Taps on the country field either fetch or show
     * the list. Any other tracked click hides it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (view == binding.toolbarBinding.backButton) {
            requireActivity().onBackPressed();
            binding.itemList.setVisibility(View.GONE);
        } else if(id == R.id.rlCountry || id == R.id.tilCountry || id == R.id.etCountry) {
            // With fewer than 6 rows, the list is pinned to 200 pixels before showing.
            // SearchTextWatcher later resizes it for each filter result, using wrap-content below
            // 6 rows.
            if (countryAdapter != null && countryAdapter.getItemCount() < 6) {
                android.view.ViewGroup.LayoutParams layoutParams = binding.itemList.getLayoutParams();
                layoutParams.height = 200;
                binding.itemList.setLayoutParams(layoutParams);

            }
            // Check if data is already fetched
            if (countryList == null) {
                    loadCountryList();
                AnalyticsManager.logSelectContent("Personal Details", "Button", "Continue");
            } else {
                binding.itemList.setVisibility(View.VISIBLE);
                binding.inputThird.requestFocus();
                // Clearing the recycled pool and then notifying a full change forces every row to
                // rebind. This stops a view holder from showing text from an earlier filter.
                binding.itemList.getRecycledViewPool().clear();
                binding.formModel.notifyDataSetChanged();
                // Swaps in a fresh watcher so that exactly one SearchTextWatcher filters the list.
                binding.inputThird.removeTextChangedListener(countrySearchWatcher);
                countrySearchWatcher = new SearchTextWatcher(this);
                binding.inputThird.addTextChangedListener(countrySearchWatcher);

            }
        }else{
            binding.itemList.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showDetail(BillAccount billAccount) {

    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest moneyRequest) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Commits a picked nationality: fills the field, stores it and hides the list.
     * Integer.parseInt throws NumberFormatException if the option's value is not a whole number.
     * For example, a value of "12" makes idTypeId 12, which buildRegistrationRequest later sends
     * as both country and nationality id for passports.
     */
    @Override
    public void showPrice(NationalityOption priceList) {
        binding.inputThird.setText(priceList.getNationality());
        selectedCountry = priceList.getNationality();
        binding.itemList.setVisibility(View.GONE);
        viewModel.idTypeId = Integer.parseInt(priceList.getValue());
        UiHelper.getInstance().hideKeyboard(context);
        // Re-evaluated after the pick because, in edit mode, the enable rule compares the field
        // text with selectedCountry.
        updateSubmitButton();
        // Dropping the list means the next tap on the field fetches it again.
        countryList = null;
        AnalyticsManager.logSelectContent("Select Bank", "List Item", priceList.getText());

    }

    @Override
    public void showInvoice(HomeInsuranceProperty insuranceAddress) {

    }

    @Override
    public void showReceipt(LifeInsurance travelRoute) {

    }

    @Override
    public void showSubscription(VehicleInsurance basicInfo) {

    }

    @Override
    public void showReview(TravelInsurance additionalInfo) {

    }

    @Override
    public void showTitle(String message) {

    }

    @Override
    public void setPage(int pos) {

    }

    @Override
    public void showBrand(TransferRequest2 insuranceName) {

    }

    @Override
    public void showOffer(BankAccount billPayment) {

    }

    @Override
    public void showOptions(List adapter) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 endorsementView) {

    }

    @Override
    public void showSummary(BillAccount billPayment) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showAddress(BillerInfo2 paymentDetails) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 documentContent) {

    }

    @Override
    public void showLink(TransactionData info) {

    }


    @Override
    public void showSellers(ArrayList sellerList) {

    }

    @Override
    public void showMessage(boolean show, String message) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showCartItem(MoneyRequest cartItem) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest moneyRequest) {

    }

    @Override
    public void showBanner(SavingsGoal bannerOffer) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public void showCart(Biller quantityUpdate) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerOffer) {

    }

    /**
     * Maps an endpoint name back to its request and issues it again. Null, empty or unknown names
     * are ignored. The registration branch submits without running the validators or the network
     * check that showError applies.
     */
    @Override
    public void onMessage(String message) {

        if (!TextUtils.isEmpty(message)) {
            if ("CustomerAPI/Registrations/Step1".equals(message)) {
                viewModel.submitRegistration().observe(getViewLifecycleOwner(), new FragmentResultDispatcher(6, this));
            } else if ("CustomerAPI/Login/ForgotMPINStep1".equals(message)) {
                submitForgotPin();
            } else if ("CustomerAPI/Data/CityList".equals(message)) {
                loadCityList();
            } else if ("CustomerAPI/Data/CountryList".equals(message)) {
                loadCountryList();
            }

        }
    }

    @Override
    public void showVoucher(InsuranceQuote2 endorsementView) {

    }

    @Override
    public void showProducts(ArrayList fuelOptions) {

    }

    @Override
    public void setProgress(int progressStatus) {

    }

    /**
     * Each return to the screen hides the list and forgets the country list. Under NID the content
     * layout is hidden; under PASSPORT it keeps its current visibility.
     */
    @Override
    public void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        binding.itemList.setVisibility(View.GONE);
        if(!viewModel.idType.equals("PASSPORT")){
            binding.contentLayout.setVisibility(View.GONE);
        }
        countryList = null;
        // Runs a location request deferred through pendingLocationRequest, then clears the flag so
        // it runs only once.
        if (pendingLocationRequest) {
            requestLocationUpdates();
            pendingLocationRequest = false;
        }

        super.onResume();
    }

    @Override
    public void showData(Object data) {

    }
    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void setSelected(int pos) {

    }

    @Override
    public void showRating(ScheduledTransaction transactionDetail) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showRecord(SavingOption merchant, int position) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {
    }

    @Override
    public void showDetailItem(BillAccount billPayment) {

    }

    @Override
    public void showLocationRationale() {
        // The current visibility is passed to the dialog helper along with the context.
        UiHelper.getInstance().showAllowAccessDialog(context, isVisible());
    }

    @Override
    public void onConfirm(boolean discard, DialogInterface dialog, String sourceKey) {

    }

    @Override
    public void showNotice(AppFeature appFeature) {

    }

    @Override
    public void showCategoryItem(DropdownOption dropdownOption) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showProductsList(ArrayList productsList) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    @Override
    public void setTabIndex(int pos) {

    }

    @Override
    public void showFilterResult(BillType multiSelectOption) {

    }

    @Override
    public void setSpan(int pos) {

    }

    @Override
    public void showSeller(OfferDetail cardInfo) {

    }

    @Override
    public void setEnabled(boolean clear) {

    }

    public void showFilterItem(BillType multiSelectOption) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showList(List moneyRequestActivityList) {

    }

    public void showAccountType(InsuranceQuote2 externalAccountType) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showItems(ArrayList sellers) {

    }

    @Override
    public void showItem(MoneyRequest acivity) {

    }

    @Override
    public void showAd(Language advertisement) {

    }

    @Override
    public void showCategory(PayeeInfo billDetails) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    @Override
    public void showPromotion(QueryAnswer queryAnswer) {

    }

    @Override
    public void showSellerDetail(SplitEvent splitEvent) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo reasonInfo) {

    }

    @Override
    public void setSortMode(int position) {

    }


    /**
     * Does nothing when offline. When online, it registers the activity's network listener, which
     * the other request methods unregister. The integer passed to ResponseObserver tags the
     * response: 0 for countries, 1 for forgot-PIN and 2 for cities.
     */
    public void loadCityList() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            ((PhotoPickerActivity) requireActivity()).registerNetworkListener();
            viewModel.countryRepository.getCityList(2).observe(getViewLifecycleOwner(), new ResponseObserver(this,2));
        }
    }

    /**
     * Does nothing when offline, so a tap without a network leaves countryList null and the picker
     * hidden.
     */
    public void loadCountryList() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            viewModel.fetchCountries().observe(getViewLifecycleOwner(), new ResponseObserver(this,0));
        }
    }

    /**
     * Builds the identity request from the view model, serializes it to JSON and signs it with the
     * forgot-PIN endpoint name before enqueueing it. The LiveData is observed after enqueueing,
     * and LiveData still delivers a value posted before observe.
     */
    public void submitForgotPin() {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            unregisterNetworkListener();
            // buildLoginRequest throws NullPointerException if the mobile or ID number was never
            // entered.
            IdentityInfo request = viewModel.buildLoginRequest();
            ResourceLiveData liveData = new ResourceLiveData<>();
            String body = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request), "CustomerAPI/Login/ForgotMPINStep1");
            ApiClient.getInstance().enqueueRequest(body, new ModelCallbackF(liveData));
            liveData.observe(getViewLifecycleOwner(), new ResponseObserver(this,1));
        }
    }

    /**
     * Each validator also sets or clears its field's error as a side effect. Because the && chain
     * short-circuits, fields after the first failing one keep their previous error state. In the
     * forgot-PIN flow only non-emptiness of mobile and ID is checked, with no length rules.
     */
    public void updateSubmitButton() {

        if (viewModel.callingFrom.equals("ForgotPassword")) {
            binding.submitButton.setEnabled(!TextUtils.isEmpty(viewModel.mobileNumber) && !TextUtils.isEmpty(viewModel.idNumber));
        } else {
            // In edit mode with an empty originalNic, the button keeps whatever state it already
            // had.
            if (isEditMode) {
                if (!TextUtils.isEmpty(viewModel.originalNic)) {
                    binding.submitButton.setEnabled(viewModel.originalNic.equals(binding.autoCompleteField.getText().toString()) &&
                            validateName() && validateEmail() && validateMobileNumber() &&
                            validateIdNumber() && binding.inputThird.getText().toString().equals(selectedCountry) &&
                            binding.checkboxSecond.isChecked() && validateAddress() && validatePostalCode());
                }
            } else {
                // Registration requires originalNic to be set and to equal the auto-complete
                // field's text, on top of every field rule and the ticked checkbox. Without
                // originalNic the button is forced off.
                if (!TextUtils.isEmpty(viewModel.originalNic)) {
                    binding.submitButton.setEnabled(viewModel.originalNic.equals(binding.autoCompleteField.getText().toString()) &&
                            validateName() && validateEmail() && validateMobileNumber() &&
                            validateIdNumber() && binding.checkboxSecond.isChecked() && validateAddress() && validatePostalCode());
                } else
                    binding.submitButton.setEnabled(false);
            }
        }
    }

    /**
     * Accepts 1 to 80 characters. Passing "" to setError clears the shown error text.
     */
    public boolean validateName() {
        boolean valid = !TextUtils.isEmpty(viewModel.fullName) &&
                viewModel.fullName.length() <= 80;

        if (valid) {
            binding.inputLayout6.setError("");
        } else {
                ImageCaptureHelper.setLocalizedError("err_name",binding.inputLayout6);

        }

        return valid;
    }

    /**
     * Uses the platform's EMAIL_ADDRESS pattern, which has to match the whole string.
     */
    public boolean validateEmail() {
        boolean valid = !TextUtils.isEmpty(viewModel.email) &&
                Patterns.EMAIL_ADDRESS.matcher(viewModel.email).matches();

        if (valid) {
            binding.inputLayout4.setError("");
        } else {
                ImageCaptureHelper.setLocalizedError("err_email",binding.inputLayout4);
        }
        return valid;
    }

    /**
     * Only the length is checked, which must be exactly 8 characters. For example, "12345678"
     * passes and is later sent as "23012345678".
     */
    public boolean validateMobileNumber() {
        boolean valid = !TextUtils.isEmpty(viewModel.mobileNumber) &&
                viewModel.mobileNumber.length() == 8;

        if (valid) {
            binding.inputLayout5.setError("");
        } else {
                ImageCaptureHelper.setLocalizedError("err_mobile_number",binding.inputLayout5);
        }
        return valid;
    }


    /**
     * Any non-empty address passes, and no length limit applies.
     */
    public boolean validateAddress() {
        boolean valid = !TextUtils.isEmpty(viewModel.address);

        // If valid, clear error
        if (valid) {
            binding.inputLayout1.setError("");
        } else {
            ImageCaptureHelper.setLocalizedError("lbl_address_error",binding.inputLayout1);
        }
        return valid;
    }

    /**
     * Any non-empty postal code passes, and its format is not checked.
     */
    public boolean validatePostalCode() {
        boolean valid = !TextUtils.isEmpty(viewModel.postalCode);
        if (valid) {
            binding.inputLayout8.setError("");
        } else {
            ImageCaptureHelper.setLocalizedError("lbl_postal_code_error",binding.inputLayout8);
        }
        return valid;
    }

    /**
     * An idType other than "NID" or "PASSPORT" returns false without setting any field error.
     */
    public boolean validateIdNumber() {
        boolean valid = false;
        if (viewModel.idType.equals("NID")) {
            valid = validateNic();
        } else if (viewModel.idType.equals("PASSPORT")) {
            valid = validatePassport();
        }

        return valid;
    }

    /**
     * NID numbers may be 1 to 14 characters, matching the LengthFilter set in onCreateView.
     */
    public boolean validateNic() {

        boolean valid = !TextUtils.isEmpty(viewModel.idNumber) &&
                viewModel.idNumber.length() <= 14;

        if (valid) {
            binding.inputLayout7.setError("");
        } else {
                ImageCaptureHelper.setLocalizedError("err_nic",binding.inputLayout7);

        }
        return valid;
    }

    /**
     * Passport numbers may be 1 to 10 characters and share inputLayout7 with the NID error.
     */
    public boolean validatePassport() {
        boolean valid = !TextUtils.isEmpty(viewModel.idNumber) &&
                viewModel.idNumber.length() <= 10;

        if (valid) {
            binding.inputLayout7.setError("");
        } else {
                ImageCaptureHelper.setLocalizedError("err_passport",binding.inputLayout7);
        }
        return valid;
    }

    /**
     * Acts as the submit action. Forgot-PIN checks only mobile and ID, while registration checks
     * every field and the checkbox. An unticked checkbox blocks submission without showing any
     * error. The analytics event is logged whether or not anything is sent.
     */
    @Override
    public void showError() {

        if (viewModel.callingFrom.equals("ForgotPassword")) {
            if (validateMobileNumber() && validateIdNumber()) {
                submitForgotPin();
            }
        } else {
            if (validateName() && validateEmail() && validateMobileNumber() &&
                    validateIdNumber() && binding.checkboxSecond.isChecked()
                    && validateAddress() && validatePostalCode()) {
                // When offline after passing validation, nothing is sent and no message is shown
                // here.
                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    unregisterNetworkListener();
                    viewModel.submitRegistration().observe(getViewLifecycleOwner(), new FragmentResultDispatcher(6, this));
                }
            }
        }
        AnalyticsManager.logSelectContent("Personal Details", "Button", "Continue");
    }

    /**
     * Proceeds only when PermissionHelper returns true. It then re-checks that fine or coarse
     * location is actually granted and returns silently if neither is. Because the listener is
     * registered with an Activity, it is removed when that activity stops.
     */
    @android.annotation.SuppressLint("MissingPermission")
    public void fetchLastLocation() {
        if (PermissionHelper.getInstance().requestLocationPermission(this, this)) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationClient.getLastLocation().addOnSuccessListener((Activity) context, new LocationSuccessListener(this,1));

        }
    }


    /**
     * With GPS already enabled, it goes straight to the last known location. Otherwise it asks the
     * settings API whether the request can be met, and the success and failure listeners handle
     * the outcome. With setAlwaysShow(true), the system dialog appears even if location was
     * previously declined.
     */
    @android.annotation.SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        if (AppUtils.getInstance().isGpsEnabled(context)) {
            fetchLastLocation();
        } else {
            // The request is built once and reused: high accuracy, updates every 10000 ms and no
            // faster than every 5000 ms.
            if (locationRequest == null) {
                locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                locationRequest.setInterval(10000L);

                locationRequest.setFastestInterval(5000);

            }
            List<LocationRequest> requests = new ArrayList<>();
            if (locationRequest != null) {
                requests.add(locationRequest);
            }

            // Create LocationSettingsRequest
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();

            // Check the location settings
            Task task2 = new SettingsClient(context).checkLocationSettings(settingsRequest);

            task2.addOnSuccessListener((Activity) context, new LocationSuccessListener(this,0));

            task2.addOnFailureListener((Activity) context, new LocationFailureListener(this));
        }
    }
}
