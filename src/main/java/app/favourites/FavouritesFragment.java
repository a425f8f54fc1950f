/*
 * Shows a paged list of the user's favourite transactions and opens a detail screen when a row is
 * chosen. loadFavourites asks the "GetFavouriteTransactionsList" endpoint for a page: it signs a
 * JSON page request, queues it with the API client and observes a fresh LiveData whose result goes
 * to a dispatcher holding this fragment. The initial load, pull-to-refresh, the bottom-of-list
 * scroll listener and onMessage all share currentPage and lastPage. The fragment is handed to the
 * binding and the adapter as the callback object for its interfaces, and most of those callbacks
 * have empty bodies.
 */
package app.favourites;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photopicker.NetworkAwareFragment;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.InsuranceQuote;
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
import com.dalneTor.domain.model.response.SmartGoal;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;

import network.NetworkUtils;
import favourites.FavouritesDetailFragment;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.core.result.ResourceLiveData;
import localization.LocalizationManager;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.dispatch2.ResultDispatcher;
import app.payment.model.HistoryPageRequest;
import app.payment.model.SplitEvent;
import app.databinding3.TransactionsBinding;
import api.callbacks.SettingsParseCallback;
import api.callbacks.RemoveFavouriteService;
import viewmodel.FavouritesViewModel;

import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class FavouritesFragment extends NetworkAwareFragment implements TransferItem,
        DialogCallback, ContentView{

    /**
     * Created in onCreateView with this fragment as its listener, so row actions come back here.
     */
    public FavouriteTransactionsAdapter adapter;
    /**
     * Page being loaded, starting at 1; reset to 1 on each view creation and refresh, and advanced
     * by the scroll listener.
     */
    public int currentPage = 1;
    /**
     * Upper bound the scroll listener checks before loading another page; nothing in this class
     * moves it from its initial 1.
     */
    public int lastPage = 1;
    /**
     * Kept from onAttach and used for the preference lookup, the network check and fragment
     * navigation.
     */
    public Context context;
    public TransactionsBinding binding;
    public FavouritesViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this screen to analytics once per fragment creation.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(),"FavouritesFragment");
        viewModel = new ViewModelProvider(this).get(FavouritesViewModel.class);

        // The remove-favourite service lives in a static field, created on first use and reused
        // afterwards, and is then handed to the ViewModel.
        if(RemoveFavouriteService.instance ==null)
            RemoveFavouriteService.instance = new RemoveFavouriteService();

        viewModel.service = RemoveFavouriteService.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourites, container, false);
        // The layout's loading variable comes from the "isNightMode" preference, false when unset.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode",false));
        binding.setTransferItem(this);
        binding.setStrings(LocalizationManager.getInstance());
        binding.refreshLayout.setColorSchemeResources(R.color.pink);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        adapter = new FavouriteTransactionsAdapter(this);
        binding.setAdapter(adapter);

        // Reset because the fragment instance can outlive its view, so a recreated view starts
        // again from page 1 rather than from the page number left by the old view.
        currentPage = 1;
        loadFavourites(currentPage,false);

        // Load the next page once the list is scrolled to the bottom
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // canScrollVertically(1) is false only when the list cannot move further down, and
                // the SCROLL_STATE_IDLE check makes the test run once scrolling has stopped rather
                // than on every state change.
                if(!view.canScrollVertically(1) && newState==RecyclerView.SCROLL_STATE_IDLE){

                    // Skips paging while a pull-to-refresh is running, so page 1 and a later page
                    // are not requested together.
                    if (!binding.refreshLayout.isRefreshing()) {
                        // The counter grows before the bound check, so it keeps growing on each
                        // bottom scroll after the last page; with lastPage 3, reaching the bottom
                        // on page 3 sets currentPage to 4 and nothing is loaded.
                        currentPage++;
                        if (currentPage <= lastPage) {
                            loadFavourites(currentPage,false);
                        }
                    }
                }

            }

        });

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        // The host activity is cast to HomeActivity, so this fragment needs that activity; it
        // receives the localized "ttl_favourites" title with a fixed set of flags, and the
        // activity's own refresh indicator is turned off.
        super.onResume();
        ((HomeActivity)requireActivity()).applyFilters(true,LocalizationManager.getInstance().getString("ttl_favourites"),"",
                "",true,true,false,true,
                false,0,false,false,
                false, false, false,
                false, false,
                false, false, false,false
        );
        ((HomeActivity)requireActivity()).setRefreshing(false);
    }

    /**
     * Does nothing when no network is available, so no indicator appears and the list keeps its
     * contents. The parameter shadows the currentPage field, and every caller here passes the
     * field.
     */
    public void loadFavourites(int currentPage,boolean isRefresh) {

        if(NetworkUtils.getInstance().isNetworkAvailable(context)) {
            binding.emptyText.setVisibility(View.GONE);
            // Page 1 shows either the pull-to-refresh spinner or the shimmer placeholder, while
            // later pages show the bottom progress bar; this method only shows these indicators.
            if (currentPage == 1) {
                if(isRefresh)
                    binding.refreshLayout.setRefreshing(true);
                else
                    binding.shimmerList.setVisibility(View.VISIBLE);
            }
            else
                showProgress(true);

            HistoryPageRequest request = new HistoryPageRequest();
            request.setPageNo(currentPage);
            // A new LiveData on each call, filled by SettingsParseCallback when the queued request
            // completes.
            ResourceLiveData liveData = new ResourceLiveData<>();
            // The serialized page request is wrapped by RequestSigner together with the endpoint
            // path before it is queued.
            String payload = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(request),
                    "CustomerAPI/Favourites/GetFavouriteTransactionsList");
            ApiClient.getInstance().enqueueRequest(payload, new SettingsParseCallback(liveData));
            // Observing with the view lifecycle owner ties the observer to this fragment's view,
            // so it stops receiving results once the view is destroyed; results go to a
            // ResultDispatcher built with this fragment and the constant 7.
            liveData.observe(getViewLifecycleOwner(), new ResultDispatcher(FavouritesFragment.this, 7));
        }
    }

    /**
     * Toggles only the bottom progress bar used for pages after the first.
     */
    public void showProgress(boolean isTrue) {
        if (isTrue) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Pull-to-refresh returns to page 1 and passes isRefresh, so the swipe spinner is shown
     * instead of the shimmer.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        loadFavourites(currentPage,true);
    }

    @Override
    public void onMessage(String s) {
        // TextUtils.isEmpty also covers null, so null and empty messages are both ignored.
        if (TextUtils.isEmpty(s)) return;

            // A message equal to the list endpoint path reloads currentPage as it stands, without
            // resetting it to 1.
            if ("CustomerAPI/Favourites/GetFavouriteTransactionsList".equals(s)) {
                // Favourites Item List
                loadFavourites(currentPage,false);
            }

    }

    /**
     * Dialog confirmations need no handling on this screen.
     */
    @Override
    public void onConfirm(boolean isFromDateDialog, DialogInterface dialog, String tag) {}

    @Override
    public void showLink(TransactionData item) {

        // The detail fragment receives the chosen record as a Parcelable under
        // "favouriteTransactionsModel" and a "callingFrom" value naming this fragment, and is
        // added into the main frame container.
        Bundle b = new Bundle();
        b.putParcelable("favouriteTransactionsModel", item);
        b.putString("callingFrom","FavouritesFragment");
        UiHelper.getInstance().addFragment(context,new FavouritesDetailFragment(),
                "FavouritesDetailFragment",b,R.id.frameLayoutMain,2,false);

    }

    /**
     * The remaining interface callbacks have empty bodies and do nothing on this screen, including
     * hideProgress and clearList.
     */
    @Override public void showProduct(RequestMoneyItem item) {}
    @Override public void showDetailItem(BillAccount item) {}
    @Override public void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {}
    @Override public void showCategoryItem(DropdownOption item) {}
    @Override public void setSpan(int position) {}
    @Override public void showSeller(OfferDetail item) {}
    @Override public void showProductPreview(RequestMoneyItem item) {}
    @Override public void showInvoice(HomeInsuranceProperty item) {}
    @Override public void showData(Object item) {}
    @Override public void showOffer(BankAccount item) {}
    @Override public void showBanner(SavingsGoal item) {}
    @Override public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 filter) {}
    @Override public void showReceipt(LifeInsurance item) {}
    @Override public void showRating(ScheduledTransaction item) {}
    @Override public void showSummary(BillAccount item) {}
    @Override public void showReview(TravelInsurance item) {}
    @Override public void showPromotion(QueryAnswer item) {}
    @Override public void showBannerDetail(SavingsGoal item) {}
    @Override public void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {}
    @Override public void showAd(Language item) {}
    @Override public void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {}
    @Override public void showWishlistItem(RequestMoneyItem item) {}
    @Override public void showPrice(NationalityOption item) {}
    @Override public void showCategory(PayeeInfo item) {}
    @Override public void showFilter(BillType item) {}
    @Override public void showCount(int position) {}
    @Override public void setTabIndex(int position) {}
    @Override public void showPosition(int position, Beneficiary item) {}
    @Override public void showData2(Object item) {}
    @Override public void showDetail(BillAccount item) {}
    @Override public void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) {}
    @Override public void showOptions(List item) {}
    @Override public void hideProgress(){}
    @Override public void showError(){}
    @Override public void showTitle(String item) {}
    @Override public void setPage(int position){}
    @Override public void showFilterResult(BillType item) {}
    @Override public void showEmptyState() {}
    @Override public void updateItemAt(int position, MoneyRequest item) {}
    @Override public void insertItemAt(int position, MoneyRequest item) {}
    @Override public void dismiss(){}
    @Override public void showEmpty() {}
    @Override public void setEnabled(boolean isTrue) {}
    @Override public void setVisible(boolean isTrue) {}
    @Override public void setSelected(int position) {}
    @Override public void setProgress(int position) {}
    @Override public void showItem(MoneyRequest item) {}
    @Override public void clearList() {}
    @Override public void showStore(WithdrawalReasonInfo item) {}
    @Override public void showSubscription(VehicleInsurance item) {}
    @Override public void showRecord(SavingOption item, int position) {}
    @Override public void showNotice(AppFeature item) {}
    @Override public void showSellerDetail(SplitEvent item) {}
    @Override public void showCoupons(PushMessage categories) {}
    @Override public void showProducts(ArrayList item) {}
    @Override public void showMessage(boolean showMessage, String messageType) {}
    /**
     * Unlike showProgress(boolean), this overload leaves the progress bar as it is.
     */
    @Override public void showProgress(){}
    @Override public void showItems(ArrayList item) {}
    @Override public void showSellers(ArrayList item) {}
    @Override public void showCartItem(MoneyRequest item) {}
    @Override public void setSortMode(int position) {}
    @Override public void showCart(Biller item) {}
    @Override public void hideCart() {}
    @Override public void showList(List item) {}
    @Override public void showProductDetail(RequestMoneyItem item) {}
    @Override public void showProductsList(ArrayList item) {}
    @Override public void setColor(int color) {}

}
