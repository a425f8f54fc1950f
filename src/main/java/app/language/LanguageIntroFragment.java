/*
 * Lists the available languages and sends the one the user picks to the server. onAttach stores
 * the context, and onCreate builds the view model and assigns its repository. onCreateView binds
 * an empty adapter, and onResume fills it from the session's language list. showAd receives the
 * chosen Language and posts its id only when the network is available, stopping network callbacks
 * first. onRemoteConfigLoaded registers those callbacks again and adds IntroBaseFragment into the
 * main frame. Every other ContentView method here has an empty body.
 */
package app.language;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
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
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.DropdownOption;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.photopicker.NetworkAwareFragment;
import app.databinding3.LanguageBaseBinding;
import app.dispatch2.CallbackDispatcher;
import intro.IntroBaseFragment;
import localization.LocalizationManager;
import network.NetworkUtils;
import app.offer.ContentView;
import app.payment.model.IdHolder;
import app.payment.model.SplitEvent;
import androidx.core.content.ContextCompat;
import app.core.result.ResourceLiveData;
import callbacks.RemoteConfigCallback;
import api.callbacks.LoginService;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ContentView handed to LanguageAdapter, so row callbacks arrive here, and as the
 * RemoteConfigCallback that moves on to the intro screen.
 */
public class LanguageIntroFragment extends NetworkAwareFragment implements ContentView, RemoteConfigCallback {

    /**
     * Assigned in onCreateView; null before then, so onResume must not run first.
     */
    public LanguageBaseBinding binding;
    /**
     * Created in onCreateView with this fragment as its listener; onResume replaces its items each
     * time the fragment resumes.
     */
    public LanguageAdapter adapter;
    /**
     * Obtained in onCreate through ViewModelProvider, so it is scoped to this fragment.
     */
    public LanguageViewModel viewModel;
    /**
     * Set in onAttach before the superclass call, so it is filled before showAd or openIntro can use it.
     */
    public Context context22;
    public String selectedLanguageId;
    public static final int INITIAL_POSITION = 0;


    /**
     * Ignores the position; selection is handled only through showAd.
     */
    @Override
    public final void setSelected(int pos) {

    }

    @Override
    public final void showAd(Language language) {
        // Records the chosen id before the network check, so it is set even when no request is
        // sent.
        selectedLanguageId = language.getLanguageId();
        String langid = language.getLanguageId();
        NetworkUtils networkUtils = NetworkUtils.getInstance();
        // Without a network nothing else happens: no request is sent and the network listener
        // stays registered.
        if (networkUtils.isNetworkAvailable(context22)) {
            // Network callbacks stay off from here until onRemoteConfigLoaded registers them
            // again.
            unregisterNetworkListener();
            // The id is wrapped in an IdHolder because setLanguagePreference serializes that
            // object to JSON as the request body.
            IdHolder idHolder = new IdHolder();
            idHolder.setId(langid);
            ResourceLiveData authObservable = viewModel.setLanguagePreference(idHolder);
            // The response is handed to a CallbackDispatcher built with this fragment and the code
            // 9.
            authObservable.observe(this, new CallbackDispatcher(this, 9));
        }
    }

    @Override
    public final void onRemoteConfigLoaded(String language) {
        // Turns back on the network callbacks that showAd switched off before its request.
        registerNetworkListener();
        // Two bundles are used: arguments is attached to the new fragment itself, while bundle is
        // passed separately to addFragment. Both are empty, and the language parameter is not
        // read.
        Bundle bundle = new Bundle();
        UiHelper uiHelper = UiHelper.getInstance();
        Bundle arguments = new Bundle();
        Fragment fragment = new IntroBaseFragment();
        fragment.setArguments(arguments);
        uiHelper.addFragment(context22, fragment, "IntroBaseFragment", bundle, R.id.frameLayoutMain, 2, false);
    }


    @Override
    public final void onAttach(Context context) {
        this.context22 = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reports the class's simple name, LanguageIntroFragment, as the current screen.
        super.onCreate(savedInstanceState);
        /*Track screen views*/
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), this.getClass().getSimpleName());

        // ViewModelProvider(this) returns the same LanguageViewModel for this fragment across
        // recreations, as long as the fragment's store lives.
        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        LoginService repo = LoginService.getInstance();
        // The repository is assigned as a field rather than through a constructor, so it is null
        // until this line runs.
        viewModel.repository = repo;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LanguageBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting_intro, container, false);
        // A LinearLayoutManager built with only a context lays rows out vertically. It uses
        // context22, which onAttach has set by this point.
        binding.languageList.setLayoutManager(new LinearLayoutManager(context22));
        // The adapter starts with no items, so it reports 0 rows until onResume fills it.
        adapter = new LanguageAdapter(this);
        binding.setAdapter(adapter);
        // The binding variable named viewModel receives the LocalizationManager, not the
        // LanguageViewModel created in onCreate.
        binding.setViewModel(LocalizationManager.getInstance());
        return binding.getRoot();
    }


    @Override
    public final void onResume() {
        // Sets the status bar colour before calling super.onResume, each time the screen comes
        // back.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Resets the shared app-state filters to empty strings, false flags and 0 on every resume.
        AppStateHolder.appState.applyFilters(false, "", "", "", false, false, false, false, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        // The adapter receives the session's list reference, not a copy. If that list is null,
        // getItemCount reports 0 rows.
        adapter.items = SessionManager.getInstance().languages;
        // The whole list is replaced, so every row is redrawn rather than tracking individual
        // changes.
        adapter.notifyDataSetChanged();

    }

    /**
     * This and every ContentView callback below has an empty body, so calls from shared layouts or
     * adapters have no effect on this screen.
     */
    @Override
    public final void showLink(TransactionData linkTransactionData) {

    }




    @Override
    public final void showItem(MoneyRequest data) {

    }

    @Override
    public final void showDetail(BillAccount data) {

    }

    @Override
    public final void showBanner(SavingsGoal banner) {

    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public final void showPosition(int position, Beneficiary record) {

    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public final void showVoucher(InsuranceQuote2 data) {

    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 detailData) {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public final void showAddress(BillerInfo2 value) {

    }

    @Override
    public final void showInvoice(HomeInsuranceProperty value) {

    }

    @Override
    public final void showCart(Biller cart) {

    }

    @Override
    public final void showOffer(BankAccount offer) {

    }

    @Override
    public final void showCartItem(MoneyRequest data) {

    }

    @Override
    public final void showPrice(NationalityOption data) {

    }

    @Override
    public final void showProductDetail(RequestMoneyItem data) {

    }

    @Override
    public final void showReceipt(LifeInsurance data) {

    }

    @Override
    public final void showCategory(PayeeInfo data) {

    }

    @Override
    public final void updateItemAt(int pos, MoneyRequest record) {

    }

    @Override
    public final void showProductPreview(RequestMoneyItem data) {

    }

    @Override
    public final void showProductsList(ArrayList data) {

    }

    @Override
    public final void showItems(ArrayList data) {

    }

    @Override
    public final void showReview(TravelInsurance data) {

    }

    @Override
    public final void showDetailItem(BillAccount data) {

    }

    @Override
    public final void showRating(ScheduledTransaction rating) {

    }

    @Override
    public final void showWishlistItem(RequestMoneyItem data) {

    }

    @Override
    public final void showFilter(BillType data) {

    }

    @Override
    public final void showCount(int count) {

    }

    @Override
    public final void showSeller(OfferDetail detail) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showMessage(boolean color, String message) {

    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void showData2(Object data) {

    }

    @Override
    public final void setSpan(int span) {

    }

    @Override
    public final void showCategoryItem(DropdownOption category) {

    }

    @Override
    public final void showProduct(RequestMoneyItem product) {

    }

    @Override
    public final void showProducts(ArrayList items) {

    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public final void setProgress(int progressValue) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showList(List items) {

    }

    @Override
    public final void showNotice(AppFeature item) {

    }

    @Override
    public final void showCoupons(PushMessage response) {

    }

    @Override
    public final void insertItemAt(int pos, MoneyRequest entity) {

    }

    @Override
    public final void setSortMode(int code) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void setPage(int pageIndex) {

    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public final void showSubscription(VehicleInsurance data) {

    }

    @Override
    public final void showFilterResult(BillType data) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showRecord(SavingOption record, int index) {

    }

    @Override
    public final void showSummary(BillAccount summary) {

    }

    @Override
    public final void showOptions(List data) {

    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    @Override
    public final void showData(Object response) {

    }

    @Override
    public final void setVisible(boolean visibility) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void hideCart() {

    }

    @Override
    public final void showBrand(TransferRequest2 bitmap) {

    }

    @Override
    public final void setTabIndex(int index) {

    }

    @Override
    public final void showSellers(ArrayList list) {

    }
}
