/*
 * Shows a list of languages taken from SessionManager and sends the one the user picks to the
 * server through LanguageViewModel. onAttach keeps the context, onCreate reads the backNavigateTo
 * argument and builds the view model, onCreateView binds the list and registers
 * LanguageBackCallback, and onResume refills the adapter. A pick arriving in showAd is sent only
 * when a network is available. The network listener is switched off while the request runs, and
 * onRemoteConfigLoaded switches it back on and fires a back press. That back press reaches
 * LanguageBackCallback, which uses backNavigateTo to choose the next screen.
 */
package app.language;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.LanguageListBinding;
import app.dispatch2.ResultDispatcher;
import callbacks.RemoteConfigCallback;
import localization.LocalizationManager;
import network.NetworkUtils;
import app.offer.ContentView;
import app.payment.model.IdHolder;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import api.callbacks.LoginService;
import session.SessionManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Beneficiary;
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
import com.melbevio.pop.main.home.HomeActivity;
import app.analytics.AppStateHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Language picker screen. Of the ContentView and RemoteConfigCallback callbacks, only showAd acts here;
 * all the others are left empty.
 */
public class LanguageSettingFragment extends NetworkAwareFragment implements ContentView, RemoteConfigCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null when the fragment has no arguments or no such key; LanguageBackCallback turns that into
     * "" and then opens the profile screen.
     */
    public String backNavigateTo;
    /**
     * Context kept from onAttach; used for the list's layout manager and the network check, so
     * both need the fragment to be attached.
     */
    public Context context21;
    public LanguageListBinding binding;
    /**
     * Created anew with each view in onCreateView; onResume replaces its items.
     */
    public LanguageAdapter adapter;
    /**
     * Created in onCreate; showAd calls it, so a pick must not arrive before onCreate has run.
     */
    public LanguageViewModel viewModel;
    /**
     * Id of the last language picked, set in showAd even when no request goes out.
     */
    public String languageCode;

    @Override
    public final void onRemoteConfigLoaded(String language) {
        registerNetworkListener();
        // On an AndroidX activity this runs the OnBackPressedDispatcher, so LanguageBackCallback
        // picks the next screen just as if the user had pressed back.
        requireActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the localized "ttl_language" text, with fixed flags and empty strings, to the
        // shared app state on every resume.
        AppStateHolder.appState.applyFilters(true, LocalizationManager.getInstance().getString("ttl_language"), "", "",
                true, true, false, true, false, 0, false, false, false,
                false, false, false, false,
                false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // The adapter exists here because onCreateView runs before onResume; taking the session
        // list again on each resume shows changes made while the screen was away.
        adapter.items = SessionManager.getInstance().languages;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        context21 = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            backNavigateTo = args.getString("backNavigateTo");
        }
        // The provider returns the same view model across configuration changes, yet the
        // repository is assigned on every onCreate, so a reused instance gets it too.
        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        viewModel.repository = LoginService.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        binding.languageList.setLayoutManager(new LinearLayoutManager(context21));
        adapter = new LanguageAdapter(LanguageSettingFragment.this);
        binding.setLanguageAdapter(adapter);
        // The layout reads its texts through this presenter; refreshLanguageUi sets it again after
        // a change.
        binding.setPresenter(LocalizationManager.getInstance());

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and a
        // new one comes with each new view, without piling up.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new LanguageBackCallback(this));
        return binding.getRoot();
    }

    /** After the server took the new language: the screen's texts are bound again. */
    public final void refreshLanguageUi() {
        binding.setPresenter(LocalizationManager.getInstance());
        // Marks every binding expression dirty so the next rebind reads each text again through
        // the presenter.
        binding.invalidateAll();
    }

    // Sends the chosen language to the server when a network connection is available.
    @Override
    public void showAd(Language model) {
        languageCode = model.getLanguageId();
        String languageId = model.getLanguageId();
        // With no network the pick is recorded in languageCode only: no request goes out and the
        // listener stays registered.
        if (NetworkUtils.getInstance().isNetworkAvailable(context21)) {
            // Switched off while the request runs; onRemoteConfigLoaded switches it back on.
            unregisterNetworkListener();
            IdHolder reference = new IdHolder();
            // The request body carries only the language id.
            reference.setId(languageId);
            // Observed with the fragment rather than its view lifecycle as owner, so delivery
            // follows the fragment's own started state.
            viewModel.setLanguagePreference(reference).observe(this, new ResultDispatcher(this, 9));
        }
    }

    /**
     * Every ContentView callback from here to the end of the class has an empty body, so calls to
     * it leave the screen unchanged.
     */
    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showData(Object data2) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showMessage(boolean status, String message) {
    }

    @Override
    public void setColor(int transactionType) {
    }

    @Override
    public void showPrice(NationalityOption spinnerItem) {
    }

    @Override
    public void showRating(ScheduledTransaction savingHistory) {
    }

    @Override
    public void showSeller(OfferDetail singleOfferItem) {
    }

    @Override
    public void setSpan(int position) {
    }

    @Override
    public void showNotice(AppFeature statusNotice) {
    }

    @Override
    public void setSelected(int tabIndex) {
    }

    @Override
    public void showPosition(int position, Beneficiary bnfItem) {
    }

    @Override
    public void showFilter(BillType category) {
    }

    @Override
    public void showProductsList(ArrayList result) {
    }

    @Override
    public void showDetail(BillAccount card) {
    }

    @Override
    public void showProducts(ArrayList products) {
    }

    @Override
    public void showCategory(PayeeInfo accountDetail) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem reference) {
    }

    @Override
    public void showCoupons(PushMessage voucher) {
    }

    @Override
    public void clearList() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void showReceipt(LifeInsurance paymentInfoItem) {
    }

    @Override
    public void setPage(int pageNumber) {
    }

    @Override
    public void setTabIndex(int position) {
    }

    @Override
    public void showSellers(ArrayList stores) {
    }

    @Override
    public void showFilterResult(BillType category) {
    }

    /**
     * Ignored like the rest; the only refreshing state this screen sets is the
     * setRefreshing(false) call in onResume.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setSortMode(int sortOrder) {
    }

    @Override
    public void setEnabled(boolean enable) {
    }

    @Override
    public void showRecord(SavingOption savingRecord, int position) {
    }

    @Override
    public void showStore(WithdrawalReasonInfo reference) {
    }

    @Override
    public void showOffer(BankAccount account) {
    }

    @Override
    public void showCartItem(MoneyRequest product) {
    }

    @Override
    public void showInvoice(HomeInsuranceProperty reference) {
    }

    @Override
    public void showItem(MoneyRequest orderItem) {
    }

    @Override
    public void showLink(TransactionData url) {
    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetail) {
    }

    @Override
    public void showData2(Object model) {
    }

    @Override
    public void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {
    }

    @Override
    public void showSubscription(VehicleInsurance option) {
    }

    @Override
    public void updateItemAt(int position, MoneyRequest orderItem) {
    }

    @Override
    public void insertItemAt(int position, MoneyRequest orderItem) {
    }

    @Override
    public void showList(List list) {
    }

    @Override
    public void showOptions(List categoryList) {
    }

    @Override
    public void setVisible(boolean visibility) {
    }

    @Override
    public void showSellerDetail(SplitEvent singleSellerItem) {
    }

    @Override
    public void showReview(TravelInsurance hotelItem) {
    }

    @Override
    public void showItems(ArrayList items) {
    }

    @Override
    public void showCount(int count) {
    }

    @Override
    public void setProgress(int position) {
    }

    @Override
    public void showCart(Biller result) {
    }

    @Override
    public void hideCart() {
    }

    @Override
    public void showSummary(BillAccount accountDetail) {
    }

    @Override
    public void showBrand(TransferRequest2 brands) {
    }

    @Override
    public void showBannerDetail(SavingsGoal category) {
    }

    @Override
    public void showBanner(SavingsGoal category) {
    }

    @Override
    public void showCategoryItem(DropdownOption categoryItem) {
    }

    @Override
    public void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public void showAddress(BillerInfo2 saddress) {
    }

    @Override
    public void showProduct(RequestMoneyItem product) {
    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showDetailItem(BillAccount transactionItem) {
    }

    /**
     * Empty like the others; the list still shows whatever onResume last gave the adapter.
     */
    @Override
    public void showEmpty() {
    }
}
