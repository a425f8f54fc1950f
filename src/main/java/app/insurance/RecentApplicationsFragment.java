/*
 * Shows the user's recent insurance applications for one insurance type: Home, Life, Travel or
 * Vehicle, taken from the "callingFrom" argument. It also opens the plan-selection screen for a
 * chosen record. onAttach keeps the host context, onCreate reads the arguments and creates the
 * InsuranceRepository view model, and onCreateView inflates the layout, attaches the one adapter
 * matching the type and calls loadInsurances. loadInsurances posts a request to that type's
 * endpoint and hands the result to an observer tied to the view's lifecycle; onStart, onMessage
 * and onNetworkRestored also run it. The four type-specific callbacks pack the record, its
 * localized type label and the stored KYC documents into a Bundle for InsuranceSelectPlanFragment.
 */
package app.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.KycDocsResponse;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.ServiceCharge;
import com.dalneTor.domain.model.response.StatementItem;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;

import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;

import app.binding3.BaseSaveEventsBinding;

import api.callbacks.ListHandler;
import api.callbacks.ListResponseCallback;
import api.callbacks.ReceiptListResponseCallback;
import api.callbacks.ListRecordHandler;

import androidx.core.content.ContextCompat;

import network.NetworkUtils;

import app.dispatch2.BundleFactory;
import app.insurance.LiveDataObserver;
import app.dispatch2.ResultObserver;

import app.json.JsonSerializer;

import app.offer.ContentView;
import app.offer.DialogCallback;

import app.core.result.ResourceLiveData;

import localization.LocalizationManager;

import app.analytics.AppStateHolder;

import app.api.ApiClient;
import app.api.RequestSigner;

import app.household.staff.InsuranceSelectPlanFragment;

import app.payment.model.InsurancePolicyStatus;
import app.payment.model.SplitEvent;

import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import insurance.InsuranceRepository;

public class RecentApplicationsFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, View.OnClickListener, DialogCallback, ContentView {
    /**
     * Set in onCreateView, so it is null before the view exists. showLoading and onNetworkRestored
     * read it.
     */
    public BaseSaveEventsBinding binding;
    /**
     * Stored from onAttach. It is read by the network check in loadInsurances, the preference
     * lookup and activity cast in onCreateView, and every addFragment call. The cast in
     * onCreateView requires the host to be a PhotoPickerActivity.
     */
    public Context context;
    /**
     * onCreateView creates only the one adapter matching callingFrom; the other three stay null.
     */
    public RecentApplicationAdapter homeAdapter;
    public LifeInsuranceApplicationAdapter lifeAdapter;
    public RecentApplicationsAdapter travelAdapter;
    public VehicleRecentApplicationAdapter vehicleAdapter;
    /**
     * Read from the "callingFrom" argument in onCreate and compared case-insensitively, so
     * "travel" and "Travel" both pick the travel list. onCreateView dereferences it without a null
     * check, so the argument must be supplied before the view is created.
     */
    public String callingFrom;
    /**
     * Read from the "getKycDocsResponse" argument and forwarded unchanged, under the same key, to
     * each plan screen this fragment opens.
     */
    public KycDocsResponse kycDocsResponse;
    /**
     * Obtained in onCreate and initialised there with init.
     */
    public InsuranceRepository viewModel;
    /**
     * Replaced by a fresh InsurancePolicyStatus on every loadInsurances call. Only its insurance
     * type code is set before it is serialised into the request.
     */
    public InsurancePolicyStatus insuranceRequest;
    /**
     * Read by onStart and onNetworkRestored: while it is false, both trigger loadInsurances.
     */
    public boolean dataRequested;

    @Override
    public final void onConfirm(boolean flag, DialogInterface dialog, String status) {

    }

    /**
     * Empty callbacks such as this one ignore the call. Records are acted on through showReview,
     * showInvoice, showReceipt and showSubscription, each of which opens the plan screen for one
     * insurance type.
     */
    @Override
    public final void showProgress() {

    }

    @Override
    public final void showClip(MoneyRequest request) {

    }

    @Override
    public final void showSummary(BillAccount account) {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showBanner(SavingsGoal goal) {

    }

    @Override
    public final void showList(List list) {

    }

    @Override
    public final void updateItemAt(int position, MoneyRequest request) {

    }

    @Override
    public final void insertItemAt(int position, MoneyRequest request) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 quote) {

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Returning to the screen reloads the list only while dataRequested is still false.
        if (!dataRequested) {
            loadInsurances();
        }
    }

    @Override
    public final void showAddress(BillerInfo2 info) {

    }

    @Override
    public final void setSelected(int position) {

    }

    @Override
    public final void showCart(Biller biller) {

    }

    @Override
    public final void showOffer(BankAccount account) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showPrice(NationalityOption option) {

    }

    @Override
    public final void showCategory(PayeeInfo details) {

    }

    @Override
    public final void showReview(TravelInsurance response) {

        // The bundle carries the localized travel label, the chosen record under
        // "travelInsuranceResponse", this screen's name as callingFrom, and the KYC documents. The
        // plan screen receives these values under these keys.
        Bundle bundle = new Bundle();
        bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_travel_insurance"));
        bundle.putParcelable("travelInsuranceResponse", response);
        bundle.putString("callingFrom", "RecentApplicationsFragment");
        bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

        // The plan screen is placed in frameLayoutMain under the tag
        // "InsuranceSelectPlanFragment". Home and life use the same call with 2; vehicle passes 1.
        UiHelper.getInstance().addFragment(
                context,
                InsuranceSelectPlanFragment.newInstance(),
                "InsuranceSelectPlanFragment",
                bundle,
                R.id.frameLayoutMain,
                2,
                false
        );

    }

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void showRating(ScheduledTransaction transaction) {

    }

    @Override
    public final void showFilter(BillType type) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void setPage(int page) {

    }

    @Override
    public final void showSeller(OfferDetail offer) {

    }

    @Override
    public final void showBrand(TransferRequest2 goal) {

    }

    @Override
    public final void showMessage(boolean dismiss, String message) {

    }

    /**
     * Requests the recent applications for the insurance type this screen was opened for.
     */
    public final void loadInsurances() {
        // The list is hidden before any checks. If callingFrom matches no type, or the device is
        // offline, no request is sent. Nothing in this method shows the list again, so the loading
        // view stays up.
        // Offline, onNetworkRestored loads it again once the device is back online.
        showLoading(true);
        // Rebuilt on each call, so a retry or reconnect never reuses a type code from an earlier
        // request.
        insuranceRequest = new InsurancePolicyStatus();
        String callingFrom = this.callingFrom;

        // With a null callingFrom, this method only hides the list. For the four known values, the
        // type code sent matches the branch, for example "Travel" for a travel screen.
        if (callingFrom != null) {
            if (callingFrom.equalsIgnoreCase("Home")) {
                insuranceRequest.setInsuranceTypeCode("Home");

                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    // Each request gets its own ResourceLiveData. The response callback fills it,
                    // and the observer registered below reads it.
                    ResourceLiveData liveData = new ResourceLiveData<>();
                    // RequestSigner combines the JSON form of insuranceRequest with the endpoint
                    // path to build the URL passed to post.
                    String url = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(insuranceRequest),
                            "CustomerAPI/InsuranceRequests/GetHomeInsurances");
                    // Home pairs its endpoint with ReceiptListResponseCallback and
                    // LiveDataObserver. Each other branch uses its own callback and observer
                    // class.
                    ApiClient.getInstance().enqueueRequest(url, new ReceiptListResponseCallback(liveData));
                    // Observing with the view lifecycle owner stops delivery once this fragment's
                    // view is destroyed, so a late response cannot touch a dead binding.
                    liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 27));

                }
            } else if (callingFrom.equalsIgnoreCase("Life")) {
                // Life records go to GetLifeInsurances, through ListRecordHandler and
                // ResultObserver.
                insuranceRequest.setInsuranceTypeCode("Life");

                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    ResourceLiveData liveData = new ResourceLiveData<>();
                    String url = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(insuranceRequest),
                            "CustomerAPI/InsuranceRequests/GetLifeInsurances");
                    ApiClient.getInstance().enqueueRequest(url, new ListRecordHandler(liveData));
                    liveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 24));

                }

            } else if (callingFrom.equalsIgnoreCase("Travel")) {
                // Travel records go to GetTravelInsurances, through ListHandler and
                // ResultDispatcher.
                insuranceRequest.setInsuranceTypeCode("Travel");

                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    ResourceLiveData liveData = new ResourceLiveData<>();
                    String url = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(insuranceRequest),
                            "CustomerAPI/InsuranceRequests/GetTravelInsurances");
                    ApiClient.getInstance().enqueueRequest(url, new ListHandler(liveData));
                    liveData.observe(getViewLifecycleOwner(), new app.dispatch2.ResultDispatcher(this, 27));

                }

            } else if (callingFrom.equalsIgnoreCase("Vehicle")) {
                // Vehicle records go to GetVehicleInsurances, through ListResponseCallback and
                // CallbackDispatcher.
                insuranceRequest.setInsuranceTypeCode("Vehicle");

                if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
                    ResourceLiveData liveData = new ResourceLiveData<>();
                    String url = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(insuranceRequest),
                            "CustomerAPI/InsuranceRequests/GetVehicleInsurances");
                    ApiClient.getInstance().enqueueRequest(url, new ListResponseCallback(liveData));
                    liveData.observe(getViewLifecycleOwner(), new app.dispatch2.CallbackDispatcher(this, 29));

                }

            }
        }
    }

    @Override
    public final void setColor(int color) {

    }

    /**
     * Keeps exactly one of the list and the loading view visible: true shows loadingView and hides
     * recyclerView, false does the reverse.
     */
    public final void showLoading(boolean loading) {
        if (loading) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showData(Object data) {

    }

    @Override
    public final void setSortMode(int sortMode) {

    }

    @Override
    public final void showProduct(RequestMoneyItem item) {

    }

    @Override
    public final void showProducts(ArrayList list) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo info) {

    }

    @Override
    public final void showCoupons(PushMessage message) {

    }

    @Override
    public final void setSpan(int span) {

    }

    @Override
    public final void showPromotion(QueryAnswer answer) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showRecord(SavingOption option, int screen) {

    }

    @Override
    public final void onMessage(String message) {
        // The error panel's "try again" after a failed load (its observers' showDialog) loads the
        // list again.
        loadInsurances();

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showDetail(BillAccount account) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty response) {
        Bundle bundle = new Bundle();
        bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_home_insurance"));
        bundle.putParcelable("homeInsuranceResponse", response);
        bundle.putString("callingFrom", "RecentApplicationsFragment");
        bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

        UiHelper.getInstance().addFragment(
                context,
                InsuranceSelectPlanFragment.newInstance(),
                "InsuranceSelectPlanFragment",
                bundle,
                R.id.frameLayoutMain,
                2,
                false
        );
    }

    @Override
    public final void updateList(List list) {

    }

    @Override
    public final void showReceipt(LifeInsurance response) {
        // BundleFactory.of seeds the bundle with the callingFrom entry that the other three
        // callbacks add with putString. The remaining keys follow the same pattern.
        Bundle bundle = BundleFactory.of("callingFrom", "RecentApplicationsFragment");
        bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_life_insurance"));
        bundle.putParcelable("lifeInsuranceResponse", response);
        bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

        UiHelper.getInstance().addFragment(
                context,
                InsuranceSelectPlanFragment.newInstance(),
                "InsuranceSelectPlanFragment",
                bundle,
                R.id.frameLayoutMain,
                2,
                false
        );
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public final void setVisible(boolean visible) {

    }

    @Override
    public final void showSubscription(VehicleInsurance response) {
        Bundle bundle = new Bundle();
        bundle.putString("insuranceType", LocalizationManager.getInstance().getString("lbl_vehicle_insurance"));
        bundle.putParcelable("vehicleInsuranceResponse", response);
        bundle.putString("callingFrom", "RecentApplicationsFragment");
        bundle.putParcelable("getKycDocsResponse", kycDocsResponse);

        // This is the only plan-screen call here that passes 1 instead of 2.
        UiHelper.getInstance().addFragment(
                context,
                InsuranceSelectPlanFragment.newInstance(),
                "InsuranceSelectPlanFragment",
                bundle,
                R.id.frameLayoutMain,
                1,
                false
        );
    }

    @Override
    public final void onAttach(Context context) {
        // Kept in a field so later steps can use the host without calling requireContext; it stays
        // null until the fragment is attached.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void showSellers(ArrayList list) {

    }

    @Override
    public final void showFilterResult(BillType type) {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen name sent to analytics is "SaveMoneyDashboardFragment", not this class's
        // name.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SaveMoneyDashboardFragment");
        Bundle arguments = getArguments();
        // Without arguments, callingFrom and kycDocsResponse stay null.
        if (arguments != null) {
            callingFrom = arguments.getString("callingFrom");
            kycDocsResponse = (KycDocsResponse) getArguments().getParcelable("getKycDocsResponse");
        }
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance returns
        // after a configuration change. init still runs on every onCreate.
        viewModel = new ViewModelProvider(this).get(InsuranceRepository.class);
        viewModel.init();
    }

    @Override
    public final void showNotice(AppFeature feature) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = (BaseSaveEventsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recent_applications, container, false);
        binding.setViewModel(LocalizationManager.getInstance());
        // The layout's loading variable receives the "isNightMode" preference, or false when it is
        // unset.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setRefreshHandler(UiHelper.getInstance());
        binding.setSelection(AppUtils.getInstance());
        binding.setListModel(this);
        // An orientation of 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
        // top-to-bottom order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        // The adapter must match the endpoint that loadInsurances picks for the same callingFrom.
        // An unmatched value leaves the list with no adapter.
        if (callingFrom.equalsIgnoreCase("Home")) {
            homeAdapter = new RecentApplicationAdapter(this);
            binding.recyclerView.setAdapter(homeAdapter);
        } else if (callingFrom.equalsIgnoreCase("Life")) {
            lifeAdapter = new LifeInsuranceApplicationAdapter(this);
            binding.recyclerView.setAdapter(lifeAdapter);
        } else if (callingFrom.equalsIgnoreCase("Travel")) {
            travelAdapter = new RecentApplicationsAdapter(this);
            binding.recyclerView.setAdapter(travelAdapter);
        } else if (callingFrom.equalsIgnoreCase("Vehicle")) {
            vehicleAdapter = new VehicleRecentApplicationAdapter(this);
            binding.recyclerView.setAdapter(vehicleAdapter);
        }
        // Told when the device is back online (onNetworkRestored).
        ((PhotoPickerActivity) context).activityListener = this;
        // The first load starts here, once the loading view exists for showLoading to toggle.
        loadInsurances();
        return binding.getRoot();
    }

    @Override
    public final void showLink(TransactionData data) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal goal) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 quote) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 quote) {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void onClick(View view) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showItem(MoneyRequest request) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public final void onResume() {
        // The status bar is recoloured on every resume, because other screens sharing the activity
        // may have changed it.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // The toolbar and bottom bar belong to the shared main view (AppStateHolder.appState). They
        // are reset to this screen's title and hidden state each time this runs.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_recent_application"),
                "", "", true, true, false, true, false, 0, false,
                false, false, false, false, false, false, false, false, false, false);
        // Clears the shared refreshing flag, so a refresh spinner left over from another screen
        // does not stay visible here.
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void showStatement(StatementItem item) {

    }

    @Override
    public final void showRequestItem(RequestMoneyItem item) {

    }

    @Override
    public final void showAccount(BillAccount account) {

    }

    @Override
    public final void showSellerDetail(SplitEvent event) {

    }

    @Override
    public final void showProductsList(ArrayList list) {

    }

    @Override
    public final void showItems(ArrayList list) {

    }

    @Override
    public final void showCharge(ServiceCharge charge) {

    }

    @Override
    public final void showPosition(int position, Beneficiary item) {

    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {}
    @Override
    public void showCartItem(com.dalneTor.domain.model.response.MoneyRequest sellers) {}
    @Override
    public void showOptions(java.util.List<com.dalneTor.domain.model.response.Biller> walletOptions) {}
    @Override
    public void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {}
    @Override
    public void showProductDetail(com.dalneTor.domain.model.response.RequestMoneyItem product) {}
    @Override
    public void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {}

    @Override
    public void onNetworkRestored() {
        // A load that found the device offline (first open or a pull to refresh) is sent now.
        if (!dataRequested || binding.swipeRefreshLayout.isRefreshing()) loadInsurances();
    }
}
