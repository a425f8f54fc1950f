/*
 * Shows the help screen and requests help data from the server. onAttach keeps the context,
 * onCreate gets the view model and the caller's source code, and onCreateView sets up the category
 * list and calls loadHelps. loadHelps sends a signed GetHelps request and observes the reply with
 * a ResultObserver tied to the view lifecycle. Apart from the lifecycle methods, only onMessage
 * and showPromotion do any work: onMessage reloads after a feedback create message, and
 * showPromotion opens HelpDetailFragment for a chosen question. Every other callback has an empty
 * body.
 */
package app.help;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.contact.ImageCaptureHelper;
import app.databinding3.ShimmerListBinding;
import app.dispatch2.ResultObserver;
import app.json.JsonSerializer;
import api.callbacks.ProductListResponseCallback;
import app.network.PaymentApiService;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.core.result.ResourceLiveData;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.Address;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Banner;
import com.dalneTor.domain.model.response.Brand;
import com.dalneTor.domain.model.response.CartItem;
import com.dalneTor.domain.model.response.Category;
import com.dalneTor.domain.model.response.CategoryDetail;
import com.dalneTor.domain.model.response.CategoryItem;
import com.dalneTor.domain.model.response.Coupon;
import com.dalneTor.domain.model.response.CouponList;
import com.dalneTor.domain.model.response.DetailItem;
import com.dalneTor.domain.model.response.FilterOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.LinkItem;
import com.dalneTor.domain.model.response.ListItem;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.PositionedRecord;
import com.dalneTor.domain.model.response.Price;
import com.dalneTor.domain.model.response.Product;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.Rating;
import com.dalneTor.domain.model.response.Receipt;
import com.dalneTor.domain.model.response.RecordItem;
import com.dalneTor.domain.model.response.Review;
import com.dalneTor.domain.model.response.Seller;
import com.dalneTor.domain.model.response.Store;
import com.dalneTor.domain.model.response.Subscription;
import com.melbevio.pop.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import localization.LocalizationManager;

import network.NetworkUtils;

/**
 * Passes itself to HelpCategoryAdapter as the ContentView, so the same object receives callbacks
 * from the category rows and the nested question rows.
 */
public class HelpFragment extends NetworkAwareFragment implements DialogCallback, ContentView {
    public HelpViewModel viewModel;
    public ShimmerListBinding binding;
    public Context context;
    public HelpCategoryAdapter adapter;
    /**
     * A short code read from the "string" argument in onCreate. It is null when newInstance got a
     * caller name it does not know.
     */
    public String source;

    /**
     * Maps the calling screen's name, ignoring case, to a code. For example, "RechargeFragment"
     * gives "RCG", "ElvaVelFragment" gives "SAP", and the three split or money-request names give
     * "SPT". Any other name leaves the bundle empty. value must be non-null because
     * equalsIgnoreCase is called on it.
     */
    public static HelpFragment newInstance(String value) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        if (value.equalsIgnoreCase("ElvaVelFragment")) {
            args.putString("string", "SAP");
        } else if (value.equalsIgnoreCase("NewMoneyRequestFragment")) {
            args.putString("string", "SPT");
        } else if (value.equalsIgnoreCase("AddNewSplitConfirmFragment")) {
            args.putString("string", "SPT");
        } else if (value.equalsIgnoreCase("SplitDetailsFragment")) {
            args.putString("string", "SPT");
        } else if (value.equalsIgnoreCase("RechargeFragment")) {
            args.putString("string", "RCG");
        }
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * This and the other empty callbacks below meet the ContentView and DialogCallback contracts.
     * On this screen they do nothing.
     */
    @Override
    public void setColor(int color) {

    }

    @Override
    public void onMessage(String tag) {
        // A null or empty tag is ignored. Only the feedback-create tag starts a reload, which runs
        // loadHelps again with a new LiveData and observer.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("CustomerAPI/Feedbacks/Create")) {
                loadHelps();
            }
        }
    }

    @Override
    public void showDetail(com.dalneTor.domain.model.response.BillAccount accountDetail) {

    }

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
    public void showItem(ListItem record) {

    }

    @Override
    public void showItem(com.dalneTor.domain.model.response.MoneyRequest item) {

    }

    @Override
    public void showData(Object record) {

    }

    @Override
    public void showRecord(com.dalneTor.domain.model.response.SavingOption option, int position) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSummary(com.dalneTor.domain.model.response.BillAccount account) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty home) {

    }

    @Override
    public void showOptions(List opts) {

    }

    @Override
    public void showList(List records) {

    }

    @Override
    public void showProduct(com.dalneTor.domain.model.response.RequestMoneyItem product) {

    }

    @Override
    public void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal banner) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {

    }

    @Override
    public void showProduct(Product item) {

    }

    @Override
    public void showBanner(com.dalneTor.domain.model.response.SavingsGoal banner) {

    }

    @Override
    public void showCount(int total) {

    }

    @Override
    public void showReceipt(com.dalneTor.domain.model.response.LifeInsurance dropdownOptions) {

    }

    @Override
    public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {

    }

    @Override
    public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 filter) {

    }

    @Override
    public void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) {
        
    }

    @Override
    public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {

    }

    @Override
    public void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {

    }

    @Override
    public void showProductsList(ArrayList records) {

    }

    @Override
    public void showCart(CartItem record) {

    }

    @Override
    public void showWishlistItem(Product rec) {

    }

    @Override
    public void showOffer(com.dalneTor.domain.model.response.BankAccount offer) {

    }

    @Override
    public void showProductPreview(Product item) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showPrice(com.dalneTor.domain.model.response.NationalityOption priceHigh) {

    }

    @Override
    public void showCategory(com.dalneTor.domain.model.response.PayeeInfo categories) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showSubscription(com.dalneTor.domain.model.response.VehicleInsurance subscription) {

    }

    @Override
    public void showSellers(ArrayList rec) {

    }

    @Override
    public void showFilterResult(com.dalneTor.domain.model.response.BillType filterType) {

    }

    @Override
    public void updateItemAt(int index, ListItem result) {

    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void insertItemAt(int pos, ListItem item) {

    }

    @Override
    public void showLink(com.dalneTor.domain.model.response.TransactionData transactionData) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    /**
     * Keeps the context before calling super. loadHelps uses it for the network check and
     * showPromotion uses it to add the detail fragment.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());
        // Scoping the provider to this fragment returns the same HelpViewModel after a
        // configuration change, but the repository is still assigned again on each onCreate.
        viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        viewModel.repository = PaymentApiService.getAltInstance();
        if (getArguments() != null) {
            // Without arguments, source keeps its previous value, which is null on a fresh
            // instance.
            source = getArguments().getString("string");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ShimmerListBinding) DataBindingUtil.inflate(inflater, com.melbevio.pop.R.layout.fragment_help, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so categories
        // stack top to bottom.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(binding.recyclerList.getContext(), 1, false));
        // A new adapter is made for each view creation. It starts with no categories, so the list
        // shows zero rows until its categories field is filled.
        adapter = new HelpCategoryAdapter(this);
        binding.setItems(adapter);
        // The request starts from onCreateView rather than onCreate because loadHelps observes
        // with getViewLifecycleOwner, which is only available once the view is being created.
        loadHelps();
        return binding.getRoot();
    }


    @Override
    public void showEmptyState() {

    }

    @Override
    public void showItems(ArrayList rec) {

    }

    @Override
    public void showReview(com.dalneTor.domain.model.response.TravelInsurance review) {

    }

    @Override
    public void showStore(Store mStore) {

    }

    @Override
    public void showRating(Rating rec) {

    }

    @Override
    public void setPage(int page) {
    }

    @Override
    public void showData2(Object category) {
    }

    @Override
    public void showSeller(Seller rec) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {

    }

    @Override
    public void setSortMode(int mCurrentMode) {

    }

    @Override
    public void showFilter(com.dalneTor.domain.model.response.BillType filterType) {

    }

    @Override
    public void showProducts(ArrayList rec) {

    }

    @Override
    public void showPosition(int position, com.dalneTor.domain.model.response.Beneficiary beneficiary) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void setProgress(int i) {

    }

    @Override
    public void showProductDetail(Product product) {

    }

    /**
     * Sends the chosen QueryAnswer under the key "bankModel", the same key
     * HelpDetailFragment.onCreate reads, so the key must match on both sides.
     */
    @Override
    public void showPromotion(QueryAnswer coupon) {
        UiHelper helper = UiHelper.getInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bankModel", coupon);
        Fragment fragment = new HelpDetailFragment();
        fragment.setArguments(bundle);
        // Places the detail fragment into frameLayoutMain with the tag "HelpDetailFragment", so it
        // can be found later by that tag.
        UiHelper.addFragment(context, fragment, "HelpDetailFragment", ImageCaptureHelper.toBundle(helper), com.melbevio.pop.R.id.frameLayoutMain, 2, false);
    }

    @Override
    public void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) {

    }

    @Override
    public void showMessage(boolean isSuccess, String title) {

    }

    @Override
    public final void onResume() {
        // Like the detail screen, this needs a HomeActivity host. It sets the same localized help
        // title and flags each time the screen returns to the foreground, then stops the refresh
        // indicator.
        super.onResume();
        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString("ttl_help"), "", "", true, true, false, true, false, 0, false, false, false, false, false, false, false, false, false, false, false);
        ((HomeActivity) requireActivity()).setRefreshing(false);
    }

    @Override
    public void onConfirm(boolean isDismiss, DialogInterface dialog, String message) {

    }

    @Override
    public void dismiss() {

    }

    /**
     * Runs from onCreateView and from onMessage. Both call sites must run while the fragment has a
     * view, because getViewLifecycleOwner is used at the end.
     */
    public final void loadHelps() {
        // When the network check fails, no request is sent and no observer is attached, so the
        // list stays as it was.
        if (!NetworkUtils.getInstance().isNetworkAvailable(context)) {

            // No internet
        } else {
            ResourceLiveData liveData = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            // The body is an empty object serialized to JSON, so the request carries no parameters
            // apart from what the signer adds.
            String body = new JsonSerializer().toJson(new Object());
            // The endpoint name is passed to the signer together with the body, so the signed
            // request names the GetHelps operation.
            String request = signer.buildRequestBody(body, "CustomerAPI/Data/GetHelps");
            // The callback is given the new LiveData, so the server reply reaches this screen only
            // through that LiveData and not through a return value.
            ApiClient.getInstance().enqueueRequest(request, new ProductListResponseCallback(liveData));
            // Observing with the view lifecycle owner detaches the observer when the view is
            // destroyed. The ResultObserver gets this fragment and the code 7.
            liveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 7));
        }
    }

    /**
     * Further ContentView overloads with other parameter types. Like the ones above, they are
     * empty on this screen.
     */
    @Override
    public void showAd(com.dalneTor.domain.model.response.Language language) {
    }
    @Override
    public void showSeller(OfferDetail seller) {
    }
    @Override
    public void showStore(com.dalneTor.domain.model.response.WithdrawalReasonInfo receivingInfo) {
    }
    @Override
    public void showCart(com.dalneTor.domain.model.response.Biller options) {
    }
    @Override
    public void insertItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest beneficiary) {
    }
    @Override
    public void updateItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest product) {
    }
    @Override
    public void showRating(com.dalneTor.domain.model.response.ScheduledTransaction rating) {
    }
    @Override
    public void showCartItem(com.dalneTor.domain.model.response.MoneyRequest sellers) {
    }
    @Override
    public void showProductDetail(com.dalneTor.domain.model.response.RequestMoneyItem product) {
    }
    @Override
    public void showProductPreview(com.dalneTor.domain.model.response.RequestMoneyItem product) {
    }
    @Override
    public void showWishlistItem(com.dalneTor.domain.model.response.RequestMoneyItem product) {
    }
}
