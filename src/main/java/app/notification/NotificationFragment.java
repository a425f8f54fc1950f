/*
 * Shows the customer's notifications as a paged list and acts on a chosen message. onCreate gets
 * the view model and its services; onCreateView builds the list and requests the page in
 * viewModel.currentPage, and LoadMoreScrollListener raises that page and calls loadNotifications
 * again while it stays within totalPages. Each answer either replaces or extends the adapter's
 * list and updates totalPages. When the page had items, it also sends a mark-as-read request
 * through setTheme. showCoupons takes a PushMessage, reports it to the server and follows its deep
 * link, and onMessage reloads the current page.
 */
package app.notification;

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
import com.melbevio.pop.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import api.callbacks.CustomerApiRequests;
import api.callbacks.LoginResponseCallback;
import api.callbacks.LoginService;
import api.callbacks.LoginResponseCallback;
import api.callbacks.ProfileResponseCallback;

import app.analytics.AppStateHolder;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.databinding3.FragmentNotificationBinding;
import app.json.JsonSerializer;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.payment.model.HistoryPageRequest;
import app.payment.model.ItemId;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import app.util.AnalyticsManager;

import localization.LocalizationManager;

import network.NetworkUtils;

public class NotificationFragment extends NetworkAwareFragment implements DialogCallback, ContentView, SettingsCallback {
    public NotificationAdapter adapter;
    public FragmentNotificationBinding binding;
    /**
     * Set in onAttach and used for every network check here; it is also cast to HomeActivity when
     * a deep link is followed, so the host must be that activity.
     */
    public Context hostContext;
    public static final int INITIAL_PAGE = 0;
    /**
     * Starts at 1, so the scroll listener cannot move on to page 2 before the first answer sets
     * the real count through pageCount.
     */
    public long totalPages = 1;
    public NotificationViewModel viewModel;

    /**
     * The empty overrides here and below satisfy the implemented interfaces and do nothing on this
     * screen.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onConfirm(boolean z, DialogInterface dialogInterface, String str) {
    }

    @Override
    public void setProgress(int i) {
    }

    @Override
    public void setSelected(int i) {
    }

    @Override
    public void setSortMode(int i) {
    }

    @Override
    public void setSpan(int i) {
    }

    @Override
    public void setTabIndex(int i) {
    }

    @Override
    public void setVisible(boolean z) {
    }

    @Override
    public void showAd(Language language) {
    }

    @Override
    public void showSeller(OfferDetail seller) {
    }

    @Override
    public void showAddress(BillerInfo2 billerInfo2) {
    }

    @Override
    public void showBanner(SavingsGoal savingsGoal) {
    }

    @Override
    public void showBannerDetail(SavingsGoal savingsGoal) {
    }

    @Override
    public void showBrand(TransferRequest2 smartGoal2) {
    }

    @Override
    public void showCartItem(MoneyRequest moneyRequest) {
    }

    @Override
    public void showCategory(PayeeInfo billDetails) {
    }

    @Override
    public void showCategoryItem(DropdownOption dropdownOption) {
    }

    @Override
    public void showStore(WithdrawalReasonInfo receivingInfo) {
    }

    @Override
    public void showCount(int i) {
    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote2) {
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {
    }

    @Override
    public void showCoupons(PushMessage pushMessage) {
        // A null message is ignored entirely.
        if (pushMessage != null) {
            // The server is told about the message only when it carries both ids and the device is
            // online; in every other case the deep link is still followed.
            if (!TextUtils.isEmpty(pushMessage.getCallBackSerReqId()) && !TextUtils.isEmpty(pushMessage.getPushMessageId())) {
                String pushMessageId = pushMessage.getPushMessageId();
                String callBackSerReqId = pushMessage.getCallBackSerReqId();
                ItemId itemId = new ItemId();
                itemId.setId(pushMessageId);
                if (NetworkUtils.getInstance().isNetworkAvailable(this.hostContext)) {
                    // Sends the message id under the request id that the message itself carries;
                    // the result of this call is not observed here.
                    this.viewModel.repository.postEndpoint(itemId, callBackSerReqId);
                }
            }
            // Without both a deep-link type and a URL, nothing more happens.
            if (pushMessage.getDeeplinkType() == null || pushMessage.getDeeplinkURL() == null) {
                return;
            }
            // Type "2000" opens the URL through AppUtils.openUrl. Any other type passes the URL to
            // HomeActivity.showTitle, which throws ClassCastException if the host is not a
            // HomeActivity.
            if (pushMessage.getDeeplinkType().equals("2000")) {
                app.util.AppUtils.openUrl(this.hostContext, pushMessage.getDeeplinkURL());
            } else {
                ((HomeActivity) this.hostContext).showTitle(pushMessage.getDeeplinkURL());
            }
        }
    }

    @Override
    public void showData(Object obj) {
    }

    @Override
    public void showData2(Object obj) {
    }

    @Override
    public void showDetail(BillAccount billAccount) {
    }

    @Override
    public void showDetailItem(BillAccount billAccount) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showFilter(BillType billType) {
    }

    @Override
    public void showFilterResult(BillType billType) {
    }

    @Override
    public void showInvoice(HomeInsuranceProperty dropdownOptions) {
    }

    @Override
    public void showItem(MoneyRequest moneyRequest) {
    }

    @Override
    public void showItems(ArrayList arrayList) {
    }

    @Override
    public void showLink(TransactionData transactionData) {
    }

    @Override
    public void showList(List list) {
    }

    @Override
    public void showMessage(boolean z, String str) {
    }

    @Override
    public void showNotice(AppFeature appFeature) {
    }

    @Override
    public void showOffer(BankAccount accountDetails) {
    }

    @Override
    public void showOptions(List list) {
    }

    @Override
    public void showPosition(int i, Beneficiary beneficiary) {
    }

    @Override
    public void showPrice(NationalityOption nationalityOption) {
    }

    @Override
    public void showProduct(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public void showProductDetail(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public void showProductPreview(RequestMoneyItem requestMoneyItem) {
    }

    @Override
    public void showProducts(ArrayList arrayList) {
    }

    @Override
    public void showProductsList(ArrayList arrayList) {
    }

    @Override
    public void showQueryAnswer(QueryAnswer queryAnswer) {
    }

    @Override
    public void showRating(ScheduledTransaction scheduledTransaction) {
    }

    @Override
    public void showReceipt(LifeInsurance lifeInsurance) {
    }

    @Override
    public void showRecord(SavingOption savingOption, int i) {
    }

    @Override
    public void showReview(TravelInsurance travelInsurance) {
    }

    @Override
    public void showCart(Biller options) {
    }

    @Override
    public void showSellerDetail(SplitEvent splitEvent) {
    }

    @Override
    public void showSellers(ArrayList arrayList) {
    }

    @Override
    public void showSubscription(VehicleInsurance vehicleInsurance) {
    }

    @Override
    public void showSummary(BillAccount billAccount) {
    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) {
    }

    @Override
    public void showWishlistItem(RequestMoneyItem product) {
    }

    @Override
    public void onMessage(String str) {
        // This fragment is registered as the retry listener in onResume. Only a message naming the
        // notifications endpoint reloads the list.
        if (TextUtils.isEmpty(str) || !"CustomerAPI/Customers/GetNotifications".equals(str)) {
            return;
        }
        loadNotifications();
    }

    @Override
    public void setEnabled(boolean z) {
    }

    @Override
    public void setPage(int i) {
    }

    @Override
    public void setAdEnabled(boolean z) {
    }

    @Override
    public void setColor(int i) {
    }

    @Override
    public void showTitle(String str) {
    }

    @Override
    public void clearList() {
    }

    @Override
    public void updateItemAt(int i, MoneyRequest moneyRequest) {
    }

    @Override
    public void insertItemAt(int i, MoneyRequest moneyRequest) {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void onAttach(Context context) {
        // Stored before the super call, so the context is ready for the network checks and casts
        // in later callbacks.
        this.hostContext = context;
        super.onAttach(context);
    }

    @Override
    public void hideCart() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen is reported to analytics under the name "NotificationFragment".
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "NotificationFragment");
        // The view model is scoped to this fragment through ViewModelProvider, so currentPage
        // belongs to the view model rather than to the view.
        NotificationViewModel notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        this.viewModel = notificationViewModel;
        // Both services are assigned again on every create.
        notificationViewModel.preferences = CustomerApiRequests.getLegacyInstance();
        notificationViewModel.repository = LoginService.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FragmentNotificationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notification, viewGroup, false);
        this.binding.setLocalizer(LocalizationManager.getInstance());
        // A vertical list (orientation 1) that is not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.recyclerView.getContext(), 1, false));
        // This fragment becomes the callback handler for every row.
        this.adapter = new NotificationAdapter(this);
        this.binding.setListModel(this.adapter);
        // Requests the page held in viewModel.currentPage, which is 1 for a new view model.
        loadNotifications();
        this.binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).applyFilters(true, LocalizationManager.getInstance().getString("ttl_notification"), "", "", true, true, false, true, false, 0, true, false, false, true, false, false, false, false, false, false, true);
        ((HomeActivity) requireActivity()).setRefreshing(false);
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public void setTheme(String str) {
        // Only this command string does anything; loadNotifications sends it after it receives a
        // non-empty page.
        if ("MarkNotificationsAsRead".equals(str)) {
            NetworkUtils.getInstance();
            // When offline, the call does nothing.
            if (NetworkUtils.isNetworkAvailable(this.hostContext)) {
                // The network listener is removed while the request runs and is registered again
                // in the observer below once a result arrives.
                unregisterNetworkListener();
                ResourceLiveData liveData = new ResourceLiveData<>();
                RequestSigner.getInstance();
                // The body is the JSON of an empty Object, signed for the SetNotificationsAsRead
                // path.
                String json = new JsonSerializer().toJson(new Object());
                String request = RequestSigner.buildRequestBody(json, "CustomerAPI/Customers/SetNotificationsAsRead");
                ApiClient.getInstance().enqueueRequest(request, new ProfileResponseCallback(liveData));
                // The answer only takes the progress dialog away again.
                liveData.observe(getViewLifecycleOwner(), result -> {
                    registerNetworkListener();
                });
            }
        }
    }

    /**
     * Requests one page and applies the answer to the views and the adapter. onCreateView calls it
     * for the first page, LoadMoreScrollListener for later pages and onMessage on retry. When
     * offline it returns without sending a request.
     */
    public final void loadNotifications() {
        if (NetworkUtils.getInstance().isNetworkAvailable(this.hostContext)) {
            // The shimmer placeholder is only shown while the first page loads
            if (this.viewModel.currentPage == 1) {
                // Only page 1 swaps the list and empty text for the shimmer; later pages keep the
                // list visible and rely on the progress bar.
                this.binding.shimmerList.setVisibility(View.VISIBLE);
                this.binding.recyclerView.setVisibility(View.GONE);
                this.binding.emptyText.setVisibility(View.GONE);
            }
            NotificationViewModel notificationViewModel = this.viewModel;
            // The page number is taken now, when the request is built; the observer reads
            // currentPage again when the answer arrives.
            int i = notificationViewModel.currentPage;
            HistoryPageRequest historyPageRequest = new HistoryPageRequest();
            historyPageRequest.setPageNo(i);
            // Each call makes its own LiveData and an observer tied to the view lifecycle, so an
            // answer that arrives after the view is destroyed is not delivered.
            ResourceLiveData liveData = new ResourceLiveData<>();
            RequestSigner.getInstance();
            String json = new JsonSerializer().toJson(historyPageRequest);
            String request = RequestSigner.buildRequestBody(json, "CustomerAPI/Customers/GetNotifications");
            ApiClient.getInstance().enqueueRequest(request, new LoginResponseCallback(liveData));
            liveData.observe(getViewLifecycleOwner(), result -> {
                // The progress bar is hidden for every result, whether it succeeded or failed.
                setProgressVisible(false);
                // A result that is not a Resource is dropped without any further change.
                if (!(result instanceof app.core.result.Resource)) {
                    return;
                }
                app.core.result.Resource loginResponseCallback = (app.core.result.Resource) result;
                // A failed answer or one without data shows the empty text only on page 1; on
                // later pages the list already shown stays as it is.
                if (loginResponseCallback.getStatus() != app.core.result.Resource.Status2.SUCCESS || loginResponseCallback.getData() == null) {
                    if (this.viewModel.currentPage == 1) {
                        this.binding.emptyText.setVisibility(View.VISIBLE);
                        this.binding.shimmerList.setVisibility(View.GONE);
                        this.binding.recyclerView.setVisibility(View.GONE);
                    }
                    return;
                }
                List<PushMessage> messages = ((com.dalneTor.domain.model.response.PagedResult) loginResponseCallback.getData()).getPayloadContainers();
                // A page without a message list is handled the same way as a failed answer.
                if (messages == null) {
                    if (this.viewModel.currentPage == 1) {
                        this.binding.emptyText.setVisibility(View.VISIBLE);
                        this.binding.shimmerList.setVisibility(View.GONE);
                        this.binding.recyclerView.setVisibility(View.GONE);
                    }
                    return;
                }
                this.binding.emptyText.setVisibility(View.GONE);
                this.binding.shimmerList.setVisibility(View.GONE);
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                // With 20 rows shown, a page 2 of 5 messages is inserted at positions 20 to 24,
                // one notice per row. Page 1, or a later page that arrives while no list exists,
                // replaces the whole list instead.
                if (this.viewModel.currentPage > 1 && this.adapter.items != null) {
                    for (PushMessage pushMessage : messages) {
                        this.adapter.items.add(pushMessage);
                        this.adapter.notifyItemInserted(this.adapter.items.size() - 1);
                    }
                } else {
                    // The response list itself becomes the adapter's list, and later pages are
                    // added to it.
                    this.adapter.items = messages;
                    this.adapter.notifyDataSetChanged();
                }
                // totalPages is refreshed from every successful page, not only from the first one.
                this.totalPages = pageCount((com.dalneTor.domain.model.response.PagedResult) loginResponseCallback.getData());
                // An empty page sends no mark-as-read request.
                if (!messages.isEmpty()) {
                    setTheme("MarkNotificationsAsRead");
                }
            });
        }
    }

    /**
     * Shown by the scroll listener before it requests a later page, and hidden when any answer
     * arrives.
     */
    public final void setProgressVisible(boolean z) {
        if (z) {
            this.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    /** Pages of the notification list: the total count over the rows per page, rounded up, at least 1. */
    static long pageCount(com.dalneTor.domain.model.response.PagedResult page) {
        // A rows-per-page value of 0 or less counts as 1, so the division below cannot divide by
        // zero.
        long rows = page.getRowsPerPage() <= 0 ? 1 : page.getRowsPerPage();
        // With 45 notifications and 20 per page, (45 + 19) / 20 = 3 pages. With 0 notifications,
        // (0 + 19) / 20 = 0, which is raised to 1.
        return Math.max(1, (page.getTotalCount() + rows - 1) / rows);
    }

    @Override
    public void showPromotion(QueryAnswer answer) {
    }
}
