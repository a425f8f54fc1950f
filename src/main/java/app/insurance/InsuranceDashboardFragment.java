/*
 * Hosts the insurance dashboard screen. onCreate records the screen for analytics and asks an
 * InsuranceRepository ViewModel scoped to this fragment to load data. onCreateView inflates the
 * data-bound layout, wires localization, the night-mode flag, helpers and click listeners, and
 * reads kycDocsResponse from the arguments. onResume sets the status bar colour and pushes the
 * insurance title and fixed flags into the shared AppStateHolder state. Every ContentView,
 * DialogCallback and click callback below onStart has an empty body, so none of them changes this
 * fragment.
 */
package app.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AppStateHolder;
import app.binding3.AbstractInsuranceQuoteBinding;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import com.melbevio.pop.R;
import insurance.InsuranceRepository;
import localization.LocalizationManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.AccountDetails2;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.CityInfo;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.OfferDetail;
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
import com.dalneTor.domain.model.response.KycDocsResponse;

import java.util.ArrayList;
import java.util.List;

public class InsuranceDashboardFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, View.OnClickListener, ContentView , DialogCallback {

    /**
     * Assigned only in onAttach. onCreateView reads it to reach PrefsManager, so it must not be
     * read before the fragment is attached.
     */
    public Context context;

    /**
     * Created in onCreateView and null until then; the click wiring and the layout variables all
     * go through it.
     */
    public AbstractInsuranceQuoteBinding binding;

    /**
     * Filled from the "getKycDocsResponse" Parcelable argument in onCreateView. It stays null when
     * there are no arguments or that key is absent.
     */
    public KycDocsResponse kycDocsResponse;
    @Override
    public final void onAttach(Context context) {
        // Stored before super.onAttach so the context is already available to anything that runs
        // during attachment.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports a fixed screen name, not the class name, so the analytics label stays the same
        // if this class is renamed or subclassed.
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "InsuranceDashboardFragment");
        // ViewModelProvider(this) scopes the repository to this fragment. The same instance is
        // returned across configuration changes, yet loadData is still called on every onCreate.
        InsuranceRepository viewModel = new ViewModelProvider(this).get(InsuranceRepository.class);
        viewModel.loadData();
    }

    @Override
    public final void onResume() {
        // Set before super.onResume on each resume, so the aquamarine bar is restored after
        // another screen changes it.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();

        // Passes the localized "lbl_insurance" title and a fixed set of flags to the shared app
        // state on every resume. InsuranceTypeFragment uses the same flag pattern with its own
        // type titles.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("lbl_insurance"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false,false,false);
        // Clears any refreshing indicator left in the shared state by a previous screen.
        AppStateHolder.appState.setRefreshing(false);

    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = (AbstractInsuranceQuoteBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_dashboard, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        // The layout's loading variable receives the stored "isNightMode" preference, which is
        // false when that key was never saved.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setErrorHandler(UiHelper.getInstance());
        binding.setClickListener(AppUtils.getInstance());
        binding.setLifecycleOwner(this);
        // Exposes this fragment to the layout's viewModel variable, so binding expressions can
        // call its methods.
        binding.setViewModel(this);
        // Four views send taps to onClick. Because onClick has an empty body, these taps trigger
        // nothing in this class.
        binding.applyNowButton.setOnClickListener(this);
        binding.mainLayout.setOnClickListener(this);
        binding.customerLogoLayout.setOnClickListener(this);
        binding.badgeLayout.setOnClickListener(this);
        // Guards against a fragment created without a Bundle, in which case kycDocsResponse keeps
        // its null default.
        if (getArguments() != null) {
            kycDocsResponse = getArguments().getParcelable("getKycDocsResponse");
        }
        return binding.getRoot();
    }
    @Override
    public final void onStart() {
        super.onStart();
    }
    /**
     * showProgress and hideProgress do nothing, so the caller's loading state is never reflected
     * here.
     */
    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }


    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void showMessage(boolean success, String message) {

    }

    @Override
    public final void showNotice(AppFeature appFeature) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem product) {

    }
    @Override
    public final void setVisible(boolean b) {

    }

    @Override
    public final void showLoading(boolean show) {

    }
    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showError() {

    }
    @Override
    public final void clearList() {

    }

    /**
     * The raw List and ArrayList parameters of these callbacks are ignored, so any list passed in,
     * empty or not, has no effect.
     */
    @Override
    public final void showList(List movies) {

    }

    @Override
    public final void setItems(List items) {

    }

    /**
     * The index arguments of the insert and update callbacks go unused, so no range rule applies
     * to them here.
     */
    @Override
    public final void insertItemAt(int index, MoneyRequest movie) {

    }

    @Override
    public final void updateItemAt(int index, MoneyRequest movie) {

    }

    @Override
    public final void showCategoryItem(DropdownOption category) {

    }

    @Override
    public final void showItem(MoneyRequest movie) {

    }

    @Override
    public final void showAddress(CityInfo address) {

    }

    @Override
    public final void showPrice(NationalityOption info) {

    }

    @Override
    public final void showPromotion(QueryAnswer dealCouponInfo) {

    }

    @Override
    public final void showSeller(OfferDetail value) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 dealCouponInfo) {

    }

    @Override
    public final void showBanner(SavingsGoal item) {

    }

    @Override
    public final void showTitle(String title) {

    }


    @Override
    public final void showReview(TravelInsurance item) {

    }

    @Override
    public final void showRating(ScheduledTransaction value) {

    }

    @Override
    public final void showSellers(ArrayList products) {

    }

    @Override
    public final void showProducts(ArrayList products) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {

    }

    @Override
    public final void showDetailItem(BillAccount item) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal item) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 item) {

    }

    @Override
    public final void showItems(ArrayList items) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty item) {

    }

    @Override
    public final void showSummary(BillAccount item) {

    }

    @Override
    public final void showDetail(BillAccount item) {

    }

    @Override
    public final void showReceipt(LifeInsurance item) {

    }


    @Override
    public final void showProductsList(ArrayList products) {

    }

    @Override
    public final void showCoupons(AccountDetails2 coupons) {

    }

    @Override
    public final void showPosition(int index, Beneficiary beneficiaryRequest) {

    }

    /**
     * setTabIndex and setPage ignore their index, so no tab or page changes.
     */
    @Override
    public final void setTabIndex(int index) {

    }


    @Override
    public final void setPage(int index) {

    }

    @Override
    public final void showCartItem(MoneyRequest value) {

    }

    @Override
    public final void showRecord(SavingOption item, int position) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 item) {

    }

    @Override
    public final void showCart(Biller category) {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showOffer(BankAccount item) {

    }

    @Override
    public final void setSelected(int position) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void setProgress(int progress) {

    }

    @Override
    public final void setSpan(int spanCount) {

    }

    /**
     * showData and showData2 take plain Object values and discard them without any type check.
     */
    @Override
    public final void showData(Object profile) {

    }

    @Override
    public final void showData2(Object information) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo info) {

    }


    @Override
    public final void showFilterResult(BillType item) {

    }

    @Override
    public final void showFilter(BillType item) {

    }

    @Override
    public final void setSortMode(int mode) {

    }

    @Override
    public final void showCategory(PayeeInfo category) {

    }


    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void showSubscription(VehicleInsurance item) {

    }

    /**
     * Nothing happens when connectivity returns, so no reload is triggered on reconnection.
     */
    @Override
    public final void onNetworkRestored() {

    }

    @Override
    public final void showSellerDetail(SplitEvent item) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public final void showLink(TransactionData item) {

    }

    @Override
    public final void showBrand(TransferRequest2 item) {

    }

    @Override
    public final void showAd(Language ad) {

    }

    /**
     * Receives taps from applyNowButton, mainLayout, customerLogoLayout and badgeLayout, but has
     * an empty body.
     */
    @Override
    public final void onClick(View view) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void onMessage(String text) {

    }

    /**
     * Dialog confirmations are ignored whatever dialogType or keyOfId is, and the DialogInterface
     * is not dismissed here.
     */
    @Override
    public final void onConfirm(boolean dialogType, DialogInterface dialog, String keyOfId) {

    }

    /**
     * These four overrides are also no-ops; showAddress and showCoupons here are overloads that
     * take BillerInfo2 and PushMessage.
     */
    @Override
    public void setEnabled(boolean enabled) {}
    @Override
    public void showOptions(java.util.List<com.dalneTor.domain.model.response.Biller> walletOptions) {}
    @Override
    public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {}
    @Override
    public void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) {}
}
