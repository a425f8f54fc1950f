/*
 * Collects the first page of a home insurance form: three radio groups, four pick-from-list
 * labels, free-text fields, and a city dropdown whose options are fetched from the server when the
 * network is up. Each of the four label-setting callbacks writes its label and then calls
 * updateNextButtonState. That method enables submitButton only when every required part is filled
 * and the dropdown text matches stateName. showError packs the entered values into a Bundle and
 * replaces this page with HomeInsuranceSecondFragment. Location comes through requestLocation,
 * which either reads the last known fix or first asks the platform to turn on location settings;
 * onResume runs it when pendingLocationRequest is set.
 */
package app.household.staff;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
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
import java.util.Arrays;
import java.util.List;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.binding3.PolicyFormBinding;
import app.core.result.ResourceLiveData;
import app.dispatch.BaseActivity;
import app.insurance.ErrorCallback;
import app.json.OfferQuery;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;
import api.callbacks.ListParserDelta;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import handlers.TaskFailureHandler;
import insurance.InsuranceRepository;
import localization.LocalizationManager;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import callbacks.LocationPermissionCallback;
import network.NetworkUtils;
import android.text.TextUtils;
import androidx.annotation.Nullable;

public class HomeInsuranceFirstFragment extends NetworkAwareFragment implements View.OnClickListener, ContentView, DialogCallback, FilterListener, ErrorCallback, ItemSelectionListener, TypeSelectionListener, RadioGroup.OnCheckedChangeListener, LocationPermissionCallback, OnValueSelectedListener {
    /**
     * Saved in onAttach before the superclass call and used for preferences, permission checks,
     * the location clients and dialogs. requestLocation and fetchLastLocation cast it to
     * BaseActivity and Activity, so the host activity must be a BaseActivity.
     */
    public Context context;

    public Location lastLocation;

    public PolicyFormBinding fragmentBinding;
    /**
     * Scoped to this fragment by ViewModelProvider, so the same instance can come back after a
     * configuration change, and initService is then called on it again in onCreate.
     */
    public InsuranceRepository viewModel;

    /**
     * Set to a new empty list in each onCreateView, before the city request is sent, so code
     * reading it before the response arrives sees an empty list rather than null.
     */
    public List<SelectOption> cityList;
    public CityAdapter cityAdapter;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Refreshed from the activity's view tree on every radio change and in onActivityCreated; each
     * is null while its group has no checked button.
     */
    public RadioButton thirdRadio, ownerRadio, secondRadio;
    /**
     * Text of the checked groupThree radio, or the localized owner label set in onResume when none
     * is checked; it is sent on as the propertyHolderType argument.
     */
    public String propertyHolderType;

    /**
     * stateName gates the next button: while it is empty the button stays disabled, and otherwise
     * the dropdown text must equal it exactly.
     */
    public String cityName, stateName;

    public SelectOption watcherBinding;

    /**
     * Each list is the matching localized string split on commas, so "A,B,C" gives three entries.
     * Copying into an ArrayList makes the list resizable, unlike the fixed-size view from
     * Arrays.asList. The strings are read when the fragment object is built, not when its view is
     * created.
     */
    public final ArrayList<String> constructionTypes = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("construction_type")
            .split(",")));
    public final ArrayList<String> propertyTypes = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("property_type")
            .split(",")));

    public final ArrayList<String> roofTypes = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("roof_type")
            .split(",")));

    public final ArrayList<String> houseHoldStaffTypes = new ArrayList<>(Arrays.asList(LocalizationManager.getInstance().getString("house_hold_staff_list")
            .split(",")));

    // Location
    public LocationRequest locationRequest;
    /**
     * Created anew in each onCreateView and used by fetchLastLocation to ask for the last known
     * location.
     */
    public FusedLocationProviderClient locationClient;
    // The updates callback while fresh locations are requested, handed back to the client after the first one.
    public LocationUpdateCallback presenter;

    /**
     * When true, the next onResume call runs requestLocation once and then clears the flag.
     */
    public boolean pendingLocationRequest = false;

    @Override
    public final void onAttach(final Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance()
                .setCurrentScreen(getActivity(), "SaveMoneyDashboardFragment");
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(InsuranceRepository.class);
        viewModel.initService();
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // Inflates fragment_home_insurance_first through data binding. The binding gets the
        // localizer, a night-mode flag read from the "isNightMode" preference (false when unset),
        // the change and click handlers, and this fragment as its policyItem.
        fragmentBinding = (PolicyFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home_insurance_first, container, false);
        fragmentBinding.setLocalizer(LocalizationManager.getInstance());
        fragmentBinding.setEnabled(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        fragmentBinding.setOnChangeHandler(UiHelper.getInstance());
        fragmentBinding.setClickHandler(AppUtils.getInstance());
        fragmentBinding.setLifecycleOwner(this);
        fragmentBinding.setPolicyItem(this);

        cityList = new ArrayList<>();

        fragmentBinding.textFourteen.setOnClickListener(this);

        // The city list is requested only if the network is up when the view is created; otherwise
        // no request is made here and cityList stays empty. The host is cast to
        // PhotoPickerActivity to register for network changes.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            ((PhotoPickerActivity) requireActivity()).registerNetworkListener();
            // Load the city list
            ResourceLiveData cityListData = new ResourceLiveData<>();
            // The query is signed into a request for the CityList endpoint and enqueued with a
            // parser that posts into cityListData. CityResultHandler is tied to the view
            // lifecycle, so it stops receiving results once the view is destroyed.
            String url = RequestSigner.getInstance().buildRequestBody(new OfferQuery().toString(), "CustomerAPI/Data/CityList");
            ApiClient.getInstance().enqueueRequest(url, new ListParserDelta(cityListData));
            cityListData.observe(getViewLifecycleOwner(), new CityResultHandler(this));
        }

        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        locationClient = new FusedLocationProviderClient(context);

        // All three groups share one handler, and that handler re-reads every group on each
        // change, so the order in which the groups change does not matter.
        fragmentBinding.groupThree.setOnCheckedChangeListener(this);
        fragmentBinding.groupTwo.setOnCheckedChangeListener(this);
        fragmentBinding.groupOne.setOnCheckedChangeListener(this);

        fragmentBinding.amountField.addTextChangedListener(new AmountTextWatcher(this));
        fragmentBinding.dropdownField.setOnItemClickListener(new CityItemClickListener(this));

        return fragmentBinding.getRoot();
    }

    public final void requestLocation() {
        // With GPS already on, the last known location is read at once. Otherwise a
        // location-settings check is started; on success its result goes to
        // FragmentResultDispatcher and on failure to TaskFailureHandler, with 1 and 29 passed as
        // they stand.
        boolean isGpsOn = AppUtils.getInstance().isGpsEnabled(context);

        if (isGpsOn) {
            fetchLastLocation();
        } else {
            // Built once and then reused on later calls: high accuracy, updates every 10000 ms and
            // no faster than every 5000 ms.
            if (locationRequest == null) {
                locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(10000L);
                locationRequest.setFastestInterval(5000L);
            }

            ArrayList<LocationRequest> requests = new ArrayList<>();
            if (locationRequest != null) {
                requests.add(locationRequest);
            }

            com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
            // setAlwaysShow(true) makes the Play services settings dialog appear without a never
            // option when the current settings do not meet the request.
            Task task =
                    new SettingsClient(context)
                            .checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build());

            // Listeners bound to an activity are removed when it stops, so a result arriving after
            // that is dropped.
            task.addOnSuccessListener((BaseActivity) context, new FragmentResultDispatcher(1, this));

            task.addOnFailureListener((BaseActivity) context, new TaskFailureHandler(this, 29));
        }
    }

    @Override
    public final void showLocationRationale() {
        UiHelper.getInstance().showAllowAccessDialog(context, isVisible());
    }

    public final void fetchLastLocation() {
        // PermissionHelper is asked first, and nothing is read when it returns false. Even when it
        // returns true, fine or coarse location must also be granted. The last location can be
        // null when the device has none, and it goes to CityResultHandler, the same class that
        // observes the city list.
        if (PermissionHelper.getInstance().requestLocationPermission(HomeInsuranceFirstFragment.this, HomeInsuranceFirstFragment.this)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            locationClient.getLastLocation()
                    .addOnSuccessListener(
                            (Activity) context,
                            new CityResultHandler(this)
                    );
        }
    }

    public final void refreshClearButtons() {
        // textEleven shows while amountField is empty and textOne while nameField is empty; each
        // hides once its field has text. The button is rechecked afterwards because both fields
        // are among its conditions.
        if (TextUtils.isEmpty(fragmentBinding.amountField.getText()))
            fragmentBinding.textEleven.setVisibility(View.VISIBLE);
        else
            fragmentBinding.textEleven.setVisibility(View.GONE);

        if (TextUtils.isEmpty(fragmentBinding.nameField.getText()))
            fragmentBinding.textOne.setVisibility(View.VISIBLE);
        else
            fragmentBinding.textOne.setVisibility(View.GONE);
        updateNextButtonState();
    }

    public final void updateNextButtonState() {
        // A label still reading "Select" counts as nothing chosen. The button is enabled only when
        // textSeventeen, textNineteen, textThirteen and textEighteen differ from "Select", the
        // amount, address, name and postcode fields all have text, and the dropdown text equals
        // stateName. The comparison is case-sensitive, so stateName "North" with "north" in the
        // dropdown leaves the button disabled.
        if (!android.text.TextUtils.isEmpty(stateName)) {
            fragmentBinding.submitButton.setEnabled(!fragmentBinding.textSeventeen.getText().toString().equals("Select") && !fragmentBinding.textNineteen.getText().toString().equals("Select")
                    && !fragmentBinding.textThirteen.getText().toString().equals("Select")
                    && android.text.TextUtils.isEmpty(
                    fragmentBinding.amountField.getText().toString()
            ) == false &&
                    android.text.TextUtils.isEmpty(
                            fragmentBinding.addressField.getText().toString()
                    ) == false &&
                    !fragmentBinding.textEighteen.getText().toString().equals("Select") && android.text.TextUtils.isEmpty(
                    fragmentBinding.nameField.getText().toString()
            ) == false &&
                    stateName.equals(fragmentBinding.dropdownField.getText().toString()) &&
                    android.text.TextUtils.isEmpty(
                            fragmentBinding.postcodeField.getText().toString()
                    ) == false);
        } else {
            fragmentBinding.submitButton.setEnabled(false);
        }
    }

    @Override
    public final void onResume() {
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));

        super.onResume();

        if(pendingLocationRequest) {
            requestLocation();
            pendingLocationRequest = false;
        }

        // When no holder type radio is checked, the holder type defaults to the localized owner
        // label. An earlier radio choice is kept.
        if (fragmentBinding.groupThree.getCheckedRadioButtonId() == -1)
            propertyHolderType = LocalizationManager.getInstance().getString("lbl_owner");

        // Refreshes the shared app state on each resume with the localized home insurance title;
        // the positional flags are passed as they stand, and refreshing is then switched off.
        AppStateHolder.appState.applyFilters(
                true,
                LocalizationManager.getInstance().getString("lbl_home_insurance"),
                "",
                "",
                true,
                true,
                false,
                true,
                true,
                0,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
        );
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        // A group with no checked button gives id -1 and a null lookup, so its text is not read.
        ownerRadio = requireActivity().findViewById(fragmentBinding.groupThree.getCheckedRadioButtonId());
        secondRadio = requireActivity().findViewById(fragmentBinding.groupTwo.getCheckedRadioButtonId());
        thirdRadio = requireActivity().findViewById(fragmentBinding.groupOne.getCheckedRadioButtonId());

        if (ownerRadio != null) propertyHolderType = ownerRadio.getText().toString();
        String spinnerValue2 = secondRadio != null ? secondRadio.getText().toString() : null;
        String spinnerValue3 = thirdRadio != null ? thirdRadio.getText().toString() : null;

    }

    @Override
    public final void showError() {
        // Despite its name, this moves the form forward: it copies the entered values into a
        // Bundle under fixed keys and hands it, with a new HomeInsuranceSecondFragment, to
        // replaceFragment under the tag "HomeInsuranceSecondFragment".
        HomeInsuranceSecondFragment secondFragment = new HomeInsuranceSecondFragment();

        Bundle bundle = new Bundle();
        bundle.putString("propertyHolderType", propertyHolderType);
        bundle.putString("typeOfProperty", fragmentBinding.textSeventeen.getText().toString());

        bundle.putString("typeOfConstruction", fragmentBinding.textNineteen.getText().toString());
        bundle.putString("typeOfRoofing", fragmentBinding.textEighteen.getText().toString());
        bundle.putString("valueOfProperty", fragmentBinding.amountField.getText().toString());
        // propertyAddress joins nameField, emailField, dropdownField, postcodeField and cityField
        // with single spaces, in that order. An empty field leaves two spaces side by side, e.g.
        // "A  C D E" when emailField is empty.
        bundle.putString("propertyAddress", fragmentBinding.nameField.getText().toString() + " " + fragmentBinding.emailField.getText().toString() + " " + fragmentBinding.dropdownField.getText().toString() + " " + fragmentBinding.postcodeField.getText().toString() + " " + fragmentBinding.cityField.getText().toString());
        bundle.putString("state", fragmentBinding.dropdownField.getText().toString());
        bundle.putString("houseHoldStaff", fragmentBinding.textThirteen.getText().toString());
        // The key names differ from the field names: civilResponsibility is read from addressField
        // and propertyDetails from dobField, so the receiving page must look them up by these
        // keys.
        bundle.putString("civilResponsibility", fragmentBinding.addressField.getText().toString());
        bundle.putString("propertyDetails", fragmentBinding.dobField.getText().toString());
        secondFragment.setArguments(new Bundle());
        UiHelper.getInstance().replaceFragment(context, this, secondFragment, "HomeInsuranceSecondFragment", true, isVisible(),bundle);
    }

    /**
     * showProgress and hideProgress have empty bodies, so callers using them through the view
     * interface get no loading indicator on this page.
     */
    @Override
    public final void showProgress() {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void onSelect2(String value) {
        // Sets the property type label and flushes pending bindings so layout expressions see the
        // change at once, then hides textEight. inputOne appears only when the value equals the
        // "others" string from Android resources, not from LocalizationManager; any other value
        // hides it again.
        fragmentBinding.textSeventeen.setText(value);
        fragmentBinding.executePendingBindings();
        fragmentBinding.textEight.setVisibility(View.GONE);
        String spinnerValue = fragmentBinding.textSeventeen.getText().toString();
        if(context.getString(R.string.others).equals(spinnerValue)) {
            fragmentBinding.inputOne.setVisibility(View.VISIBLE);
        }else{
            fragmentBinding.inputOne.setVisibility(View.GONE);
        }
        updateNextButtonState();
    }

    @Override
    public final void onSelect(String value) {
        // The roofing choice goes into textEighteen and textNine is hidden, so the button check
        // then sees the new label.
        fragmentBinding.textEighteen.setText(value);
        fragmentBinding.executePendingBindings();
        fragmentBinding.textNine.setVisibility(View.GONE);
        updateNextButtonState();
    }

    @Override
    public final void onValueSelected(String value) {
        // The household-staff choice goes into textThirteen and textFive is hidden before the
        // button is rechecked.
        fragmentBinding.textThirteen.setText(value);
        fragmentBinding.executePendingBindings();
        fragmentBinding.textFive.setVisibility(View.GONE);
        updateNextButtonState();
    }

    @Override
    public final void onError(String errorMessage) {
        // Despite its name, this receives a selected value: it becomes the construction type label
        // textNineteen, which feeds both the button check and the typeOfConstruction argument, and
        // textTen is hidden.
        fragmentBinding.textNineteen.setText(errorMessage);
        fragmentBinding.executePendingBindings();
        fragmentBinding.textTen.setVisibility(View.GONE);
        updateNextButtonState();

    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When a group already has a checked button at this point, its radio field is set from the
        // activity's view tree; only groupThree's text is kept, as propertyHolderType.
        if(fragmentBinding.groupThree.getCheckedRadioButtonId() != -1){
            int selectedId = fragmentBinding.groupThree.getCheckedRadioButtonId();
            ownerRadio = requireActivity().findViewById(selectedId);
            propertyHolderType = ownerRadio.getText().toString();
        }
        if(fragmentBinding.groupTwo.getCheckedRadioButtonId() != -1){
            int selectedId = fragmentBinding.groupTwo.getCheckedRadioButtonId();
            secondRadio = requireActivity().findViewById(selectedId);
            String selectedRadioText = secondRadio.getText().toString();
        }
        if(fragmentBinding.groupOne.getCheckedRadioButtonId() != -1){
            int selectedId = fragmentBinding.groupOne.getCheckedRadioButtonId();
            thirdRadio = requireActivity().findViewById(selectedId);
            String selectedRadioText = thirdRadio.getText().toString();
        }
    }

    /**
     * textFourteen is registered with this handler in onCreateView, and the body is empty, so a
     * tap on it changes nothing here.
     */
    @Override
    public final void onClick(View view) {

    }

    /**
     * From here to onArgumentsReceived every override has an empty body, so calls through the
     * implemented listener and view interfaces leave the form and its fields as they are.
     */
    @Override
    public final void setVisible(boolean isVisible) {

    }

    @Override
    public final void onDismiss() {

    }

    /**
     * Dialog results are not acted on, so a confirmation reaching this page changes neither the
     * labels nor the next button.
     */
    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {

    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void onConfirm() {

    }

    @Override
    public final void showData2(Object item) {

    }

    @Override
    public final void onCountSelected(int count) {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void showBanner(SavingsGoal banners) {

    }

    @Override
    public final void showLink(TransactionData item) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 coupon) {

    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    @Override
    public final void showMessage(boolean visible, String message) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showData(Object item) {
    }

    @Override
    public final void showDetail(BillAccount item) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showSummary(BillAccount summary) {

    }

    @Override
    public final void showItem(MoneyRequest item) {

    }

    @Override
    public final void showMoneyRequest(MoneyRequest item) {

    }

    @Override
    public final void insertItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void updateItemAt(int position, MoneyRequest item) {
    }

    @Override
    public final void onSelectionChanged(ArrayList selectedItems, boolean isSelecting) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public final void showReview(TravelInsurance review) {

    }

    @Override
    public final void showFilter(BillType filter) {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {

    }

    @Override
    public final void onOptionsLoaded(List options) {

    }

    @Override
    public final void onItemsLoaded(List items) {

    }

    @Override
    public final void showCart(Biller cart) {

    }

    @Override
    public final void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public final void showBrand(TransferRequest2 brand) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showCategory(PayeeInfo category) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public final void showAddress(BillerInfo2 address) {

    }

    @Override
    public final void onFilterReset() {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void setTabIndex(int tabIndex) {

    }

    @Override
    public final void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public final void showPrice(NationalityOption price) {

    }

    @Override
    public final void showOptions(List options) {

    }

    @Override
    public final void showProductsList(ArrayList products) {

    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem details) {

    }

    @Override
    public final void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public final void showRecord(SavingOption record, int position) {

    }

    @Override
    public final void onRangeSelected(String startDate, String endDate, String rangeLabel, String from, String to) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showCategoryItem(DropdownOption categoryItem) {

    }

    @Override
    public final void setSortMode(int sortMode) {

    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public final void showEmptyCart() {

    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void onFilterResponse(OfferDetail filterResponse) {

    }

    @Override
    public final void showOfferDetail(OfferDetail offerDetail) {

    }

    @Override
    public final void onFiltersSelected(ArrayList selectedFilters) {

    }

    @Override
    public final void showSellers(ArrayList sellers) {

    }

    @Override
    public final void showAd(Language ad) {

    }

    @Override
    public final void showProducts(ArrayList products) {

    }

    @Override
    public final void showFilterResult(BillType filterResult) {

    }

    @Override
    public final void onStateChanged(boolean isOpen, SplitRequestModel model) {

    }

    @Override
    public final void showOffer(BankAccount offer) {

    }

    @Override
    public final void showNotice(AppFeature notice) {

    }

    @Override
    public final void onMessage(String message) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public final void showItems(ArrayList items) {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void setSelected(int index) {

    }

    @Override
    public final void onSearchQueryChanged(String query) {

    }

    @Override
    public final void showCoupons(PushMessage coupons) {

    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public final void showSeller(OfferDetail seller) {

    }

    @Override
    public final void onItemToggled(String brand, boolean isSelected) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public final void setSpan(int spanCount) {

    }

    @Override
    public final void showPosition(int position, Beneficiary validation) {

    }

    /**
     * Arguments delivered through this callback are ignored; the values sent to the next page are
     * read from the views in showError.
     */
    @Override
    public final void onArgumentsReceived(Bundle arguments) {

    }

    /**
     * Only the superclass teardown runs. The observers registered in onCreateView end with the
     * view lifecycle, and the settings and location task listeners end with the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
