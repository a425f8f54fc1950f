/*
 * Shows the auto-pay details of one biller and sends a cancel or pause/activate request once the
 * user confirms a dialog. onAttach keeps the host context. onCreate builds the fragment-scoped
 * AutoPayDetailsViewModel and copies the "billerModel" argument into it. onCreateView binds the
 * layout to the fragment, that view model, localized strings and a utility singleton. onResume
 * restyles the status bar and sets the shared app state for this screen. onConfirm reads
 * viewModel.biller, so a biller argument must be present before a cancel or pause/activate
 * confirmation arrives.
 */
package app.autopay2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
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
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import api.callbacks.ModelCallbackD;
import api.callbacks.ModelCallbackH;
import api.callbacks.CustomerApiRequests;
import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.dispatch2.ResultDispatcher;
import app.dispatch2.ResultObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.ui.binding.PaymentOptionsBinding;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;
import network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * Passes itself as the lifecycle owner, and as the first argument of the result observers, in
 * onConfirm.
 */
public class AutoPayDetailsFragment extends NetworkAwareFragment implements ContentView,DialogCallback {

    /**
     * Created in onCreateView, so it is null until the view exists.
     */
    public PaymentOptionsBinding binding;

    /**
     * Set in onAttach; read by onCreateView for the night-mode preference and by the network
     * checks in onConfirm.
     */
    public Context context;
    /**
     * Built in onCreate; its biller field supplies the bill payer id and the active flag that
     * onConfirm sends.
     */
    public AutoPayDetailsViewModel viewModel;


    public AutoPayDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Kept for later use in k2, onResume and onConfirm. onConfirm casts it to PhotoPickerActivity,
        // so the host must be that activity.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //View Model
        AutoPayDetailsViewModelFactory providerModelFactory =
                new AutoPayDetailsViewModelFactory(CustomerApiRequests.getInstance());
        // Uses this fragment's own ViewModelStore, so the same instance comes back after a
        // configuration change but is not shared with other fragments.
        viewModel= new ViewModelProvider(getViewModelStore(),providerModelFactory)
                .get(AutoPayDetailsViewModel.class);

        // Reports this screen to analytics under a fixed name each time the fragment is created.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AutoPayDetailsFragment");
        // Without arguments, biller keeps whatever the view model already held, which is null on a
        // first creation.
        if(getArguments() != null)
            viewModel.biller = getArguments().getParcelable("billerModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding=(PaymentOptionsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_auto_pay_details, container, false);


        // The night-mode flag from preferences, false when unset, is bound as the layout's
        // highlighted variable.
        binding.setHighlighted(PrefsManager.getInstance(context).getBoolean("isNightMode",false));
        // Exposes this fragment to the layout as accountModel, so binding expressions can reach
        // its methods.
        binding.setAccountModel(this);
        // Lets LiveData referenced in binding expressions update the views while this fragment is
        // active.
        binding.setLifecycleOwner(this);
        binding.setStrings(LocalizationManager.getInstance());
        // The layout's viewModel variable holds the AppUtils singleton; the real
        // AutoPayDetailsViewModel is bound on the next line as providerModel.
        binding.setViewModel(AppUtils.getInstance());
        binding.setProviderModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from another screen restores this screen's status
        // bar color and closes any open keyboard.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context);
        super.onResume();

        // Configures the shared app state with this screen's localized title; the booleans and the
        // 0 that follow are positional, so their order must match applyFilters' parameter list.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_auto_pay_detail"), "", "", true, true, false, true, false, 0,
                true, false, false, false, false, false, false, false, false, false, false);
        // Resets the shared refreshing flag to false on every resume.
        AppStateHolder.appState.setRefreshing(false);

    }

    /**
     * From here through showCoupons, every method has an empty body, so calls to them change
     * nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void setPage(int index) {

    }


    @Override
    public void setSelected(int position) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showList(List data) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest items) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showAd(Language model) {

    }

    @Override
    public void showSummary(BillAccount account) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showDetailItem(BillAccount accounts) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetail) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerDetail) {

    }

    @Override
    public void showOffer(BankAccount data) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void showData2(Object detail) {

    }

    @Override
    public void showData(Object detail) {

    }

    @Override
    public void showOptions(List data) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showPromotion(QueryAnswer promo) {

    }

    @Override
    public void showDetail(BillAccount detailModel) {

    }

    @Override
    public void showAddress(BillerInfo2 addressResponse) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void setSpan(int value) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showMessage(boolean notice, String message) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setSortMode(int value) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setTabIndex(int ind) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void showFilterResult(BillType filterResult) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void showCount(int cart) {

    }

    @Override
    public void showCategoryItem(DropdownOption categoryItem) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showTitle(String summary) {

    }

    @Override
    public void showSellers(ArrayList sellers) {
    }

    @Override
    public void showRecord(SavingOption recordItem, int position) {

    }

    @Override
    public void showPosition(int position, Beneficiary transaction) {

    }

    @Override
    public void showSellerDetail(SplitEvent sellerDetailItem) {

    }

    @Override
    public void showProducts(ArrayList productsItemList) {

    }

    @Override
    public void showItems(ArrayList trendingItemList) {

    }

    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {

    }

    @Override
    public void showCartItem(MoneyRequest cartItem) {

    }

    @Override
    public void showCoupons(PushMessage categories) {

    }

    @Override
    public void onConfirm(boolean confirm, DialogInterface dialog, String confirmType) {
        // A declined dialog (confirm false) is ignored for every confirm type.
        if (confirm) {

            // The confirm type is matched case-insensitively and is also the endpoint name passed
            // to buildRequestBody.
            if (confirmType.equalsIgnoreCase("CustomerAPI/AutoPay/Cancel")) {
                // With no network the confirmation is dropped: no request is sent and nothing is
                // shown.
                if (NetworkUtils.getInstance().isNetworkAvailable(context))
                {
                    ((PhotoPickerActivity) context).registerNetworkListener();
                    app.json.OfferQuery request = new app.json.OfferQuery();
                    // The cancel body carries the bill payer id under the key "id", while the
                    // pause/activate body below uses "billPayerId".
                    request.addProperty("id", viewModel.biller.getBillPayerId());
                    // A new LiveData is made for each confirmation, so each request gets its own
                    // observer.
                    ResourceLiveData liveData = new ResourceLiveData<>();
                    // The request is serialized to JSON first, then RequestSigner wraps it
                    // together with the endpoint name into the payload string that ApiClient
                    // queues.
                    String payload = RequestSigner.getInstance().buildRequestBody(new app.json.JsonSerializer().toJson(request), "CustomerAPI/AutoPay/Cancel");
                    // ModelCallbackD is given liveData so the response can be delivered into it.
                    ApiClient.getInstance().enqueueRequest(payload, new ModelCallbackD(liveData));
                    // Observed with this fragment as lifecycle owner, so delivery stops once the
                    // fragment is destroyed; this path uses ResultObserver with 13.
                    liveData.observe(this, new ResultObserver(this, 13));
                }

            } else if (confirmType.equalsIgnoreCase("CustomerAPI/AutoPay/PauseOrActivate")) {
                if (NetworkUtils.getInstance().isNetworkAvailable(context))
                {
                    ((PhotoPickerActivity) context).registerNetworkListener();
                    app.json.OfferQuery request = new app.json.OfferQuery();
                    // Request the opposite of the current state
                    Boolean activate = !viewModel.biller.getIsActive();
                    // Sent as a JSON boolean. A biller whose getIsActive is true yields isActive
                    // false, a pause request; false yields true, an activation request.
                    request.add("isActive", activate == null ? app.json.JsonNull.INSTANCE : new app.json.JsonPrimitive((Object) activate));
                    // The same bill payer id as in the cancel path, here under the key
                    // billPayerId.
                    request.addProperty("billPayerId", viewModel.biller.getBillPayerId());
                    ResourceLiveData liveData = new ResourceLiveData<>();
                    String payload = RequestSigner.getInstance().buildRequestBody(new app.json.JsonSerializer().toJson(request), "CustomerAPI/AutoPay/PauseOrActivate");
                    // Uses ModelCallbackH, then ResultDispatcher with 19 below, where the cancel
                    // path uses ModelCallbackD and ResultObserver with 13.
                    ApiClient.getInstance().enqueueRequest(payload, new ModelCallbackH(liveData));
                    liveData.observe(this, new ResultDispatcher(this, 19));
                }

            }
            else if(confirmType.equalsIgnoreCase("onDeleteGoBack"))
            {
                // Only leaves the screen; no request is made for this confirm type.
                requireActivity().onBackPressed();
            }

        }
    }
}
