/*
 * Shows one split event, with its amounts and status, and loads the customers taking part into a
 * list. onCreate reads the SplitEvent from "splitEventDataObject", registers this fragment as the
 * host PhotoPickerActivity's listener and creates the AddSplitViewModel. onActivityCreated fills
 * the labels, builds the adapter over the requests list and loads the members after 300 ms. Each
 * request is serialized to JSON, wrapped by RequestSigner with an endpoint path and enqueued
 * through ApiClient. The result arrives in a ResourceLiveData observed by a dispatcher object that
 * gets this fragment and a code. onMessage and onNetworkRestored repeat loads or reminders by
 * endpoint path, the cancel flow runs through a confirm dialog and the view model, and onResume
 * and onStop push toolbar state into the shared AppStateHolder.
 */
package app.split;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.binding2.SplitDetailsBindingBase;
import api.callbacks.ArrayResponseListHandler;
import api.callbacks.TypedRecordHandler;
import app.contact.ImageCaptureHelper;
import app.contacts.SplitMembersAdapter;
import database.CallbackDispatcher;
import app.binding.adapters.DialogHelper;
import app.json.JsonSerializer;
import localization.LocalizationManager;
import logging.Logger;
import app.payment.model.OptionalIdFlagParcel;
import app.payment.model.SplitDeclineRequest;
import app.payment.model.SplitEvent;
import network.NetworkUtils;
import app.observer2.ResponseObserver;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.offer.SettingsCallback;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import app.core.result.ResourceLiveData;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import viewmodel.AddSplitViewModel;

import com.dalneTor.domain.model.response.PushMessage;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.ProductItem;
import com.dalneTor.domain.model.response.CategoryItem;
import com.dalneTor.domain.model.response.CatalogEntry;
import com.dalneTor.domain.model.response.AccountSummary;
import com.dalneTor.domain.model.response.PaymentOption;
import com.dalneTor.domain.model.response.ServiceItem;
import com.dalneTor.domain.model.response.BankDetail;
import com.dalneTor.domain.model.response.ContactEntry;
import com.dalneTor.domain.model.response.CurrencyRate;
import com.dalneTor.domain.model.response.BranchInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

public class SplitDetailsFragment extends NetworkAwareFragment implements PhotoPickerActivity.ActivityListener, ContentView, DialogCallback, SettingsCallback {

    public SplitDetailsBindingBase binding;
    public AddSplitViewModel viewModel;

    public Context context;
    /**
     * Read only by onNetworkRestored to decide whether to retry the load. It is public, so code
     * outside this class can set it.
     */
    public boolean listLoaded;
    /**
     * The adapter is built over this same list instance in onActivityCreated, so the adapter and
     * this field share one list.
     */
    public ArrayList<RequestMoneyItem> requests;
    public SplitMembersAdapter adapter;
    /**
     * Comes from the arguments and may be null. onResume and onActivityCreated check for null, but
     * loadSplitEventCustomers dereferences it, so a load needs a non-null event.
     */
    public SplitEvent splitEvent;
    /**
     * The row chosen in showProductPreview, kept until the user answers the cancel dialog in
     * onConfirm.
     */
    public RequestMoneyItem pendingCancelRequest;
    /**
     * The customer id from the last reminder request, reused when onMessage repeats the reminder
     * endpoint.
     */
    public Long pendingTransactionId;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onAttach(Context context) {
        // Stored before super.onAttach, because onCreate casts this context to the host activity.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports this screen name to analytics on every creation.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "SplitDetailsFragment");

        // Without arguments splitEvent stays null; the label setup and the toolbar title both
        // check for that.
        if (getArguments() != null) {
            splitEvent = getArguments().getParcelable("splitEventDataObject");
        }

        ((PhotoPickerActivity) context).activityListener = this;

        // Scoped to this fragment, so the same AddSplitViewModel is returned across configuration
        // changes. init() is still called on every onCreate.
        viewModel = new ViewModelProvider(this).get(AddSplitViewModel.class);
        viewModel.init();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (SplitDetailsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_split_details, container, false);

        // The layout's viewModel variable is given the LocalizationManager, not the
        // AddSplitViewModel.
        binding.setViewModel(LocalizationManager.getInstance());
        // The "loading" binding variable is given the night-mode preference, which is false when
        // unset. onStop reads it back to pick the status bar colour.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        String eventTitle = "";

        // The title falls back to "" when there is no event or its title is empty.
        if ((splitEvent != null) && ! TextUtils.isEmpty(splitEvent.getEventTitle()))
        {
            eventTitle = splitEvent.getEventTitle();
        }

        // Sets the aquamarine status bar colour on every resume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));

        // Pushes the event title into the shared toolbar state, together with fixed flag and int
        // arguments that do not change with the event.
        AppStateHolder.appState.applyFilters(true, eventTitle,
                        "", "", true,
                        true, false, true,
                        false, 0, true, false,
                        false, true, false,
                        false, false, true,
                        false, false, false);

        // Resets the shared refresh flag and makes this fragment the shared state's listener each
        // time the screen comes back.
        AppStateHolder.appState.setRefreshing(false);
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // onStop sets the same aquamarine colour again before handing the final colour to
        // openActivity below.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        // Clears the toolbar image. onActivityCreated sets it again only when the event has an image path.
        AppStateHolder.appState.openFile(null, null, 0);

        // binding.loading holds the night-mode flag set in onCreateView. Night mode picks
        // blackPearl, otherwise white, and the colour id goes to openActivity with the context.
        int statusId = (binding.loading) ? R.color.blackPearl : R.color.white;
        AppStateHolder.appState.openActivity(context, statusId);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no event the labels keep their layout defaults, but the list and the delayed load
        // below still run.
        if (splitEvent != null) {
            //Populate label to show total amount and currency
            if ((splitEvent.getTotalAmount() != null) && !TextUtils.isEmpty(splitEvent.getCurrencyType())) {
                // The total is cut to an int before formatting, so a total of 125.9 is shown as
                // the currency code followed by the formatted 125. The label is set only when both
                // the amount and the currency are present.
                binding.totalAmount.setText(String.format("%s %s", splitEvent.getCurrencyType(), AppUtils.getInstance().formatMoney(splitEvent.getTotalAmount().intValue())));
            }

            //Populate the spent amount on the screen
            if ((splitEvent.getSpentAmount() != null) && !TextUtils.isEmpty(splitEvent.getCurrencyType())) {
                // Unlike the total, the spent amount is passed to formatMoney without the int
                // conversion.
                binding.selfAmount.setText(String.format("%s %s", splitEvent.getCurrencyType(), AppUtils.getInstance().formatMoney(splitEvent.getSpentAmount())));
            }

            if (!TextUtils.isEmpty(splitEvent.getEventStatus())) {
                // Upper-casing makes the match case-insensitive, so "pending" selects PENDING. Any
                // other non-empty status, not just a decline, gets the declined text, colour and
                // icon. An empty status leaves the label untouched.
                switch (splitEvent.getEventStatus().toUpperCase()) {
                    case "COMPLETED":
                        ImageCaptureHelper.setLocalizedTextView("ttl_completed", binding.statusValue);
                        binding.statusValue.setTextColor(context.getResources().getColor(R.color.neonPeacock));
                        binding.statusValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_completed, 0, 0, 0);
                        break;

                    case "PENDING":
                        ImageCaptureHelper.setLocalizedTextView("lbl_pending", binding.statusValue);
                        binding.statusValue.setTextColor(context.getResources().getColor(R.color.pink));
                        binding.statusValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                        break;

                    default:
                        ImageCaptureHelper.setLocalizedTextView("lbl_declined", binding.statusValue);
                        binding.statusValue.setTextColor(context.getResources().getColor(R.color.circleGray));
                        binding.statusValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_declined, 0, 0, 0);
                        break;
                }
            }

            // Mode 1 shows the event image in the toolbar. onStop clears it with mode 0.
            if (!TextUtils.isEmpty(splitEvent.getEventImagePath())) {
                AppStateHolder.appState.openFile(splitEvent.getEventImagePath(), null, 1);
            }
        }

        //Initialize list of all split event customers
        requests = new ArrayList<>();

        //Initialize the split members list component
        binding.membersList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter gets this fragment as its callback target and the shared requests list as
        // its data.
        adapter = new SplitMembersAdapter(this, requests);

        //Attach the adapter to the members list
        binding.membersList.setAdapter(adapter);

        //Delay the loading of the split event customers
        new Handler().postDelayed(() -> {
            // The 300 ms delay can outlast the view. The getView() check skips the load in that
            // case, because the load touches binding and getViewLifecycleOwner().
            if (getView() != null) {
                loadSplitEventCustomers();
            }
        }, 300);
    }

    @Override
    public final void onMessage(String identifier) {
        // Identifiers are endpoint paths. A known path repeats its own request, so a failed list
        // load or reminder can be retried by sending the same path back.
        switch (identifier) {
            case "CustomerAPI/SplitAndRequestMoney/GetSplitEventCustomerList":
                loadSplitEventCustomers();
                break;

            case "CustomerAPI/SplitAndRequestMoney/RemindCustomerPayment":
                // Uses the id stored by showProductDetail, so a repeat goes to the same customer.
                remindCustomer(pendingTransactionId);
                break;

            default:
                //Unhandled identifier
                Logger.getInstance();
                context.getString(R.string.log_case_not_found);
                break;
        }
    }

    @Override
    public final void onNetworkRestored() {
        // Retries only while listLoaded is false, so a restored connection after a successful load
        // sends nothing.
        if (!listLoaded) {
            loadSplitEventCustomers();
        }
    }

    /**
     * Sends a reminder only when the network is available; offline the call does nothing and shows
     * no message. The body carries the given id with the flag set to true.
     */
    public final void remindCustomer(Long transactionId) {
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OptionalIdFlagParcel requestBody = new OptionalIdFlagParcel();
            requestBody.setId(transactionId);
            requestBody.setFlag(true);

            // Calls the base class's unregisterNetworkListener before sending, as the cancel flow
            // in onConfirm also does.
            unregisterNetworkListener();

            ResourceLiveData data = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            String request = signer.buildRequestBody(new JsonSerializer().toJson(requestBody),
                    "CustomerAPI/SplitAndRequestMoney/RemindCustomerPayment");
            // The reminder reply is parsed by TypedRecordHandler into the LiveData, where the list
            // load uses ArrayResponseListHandler.
            ApiClient.getInstance().enqueueRequest(request, new TypedRecordHandler(data));
            // Observation is tied to the view lifecycle, so a reply that arrives after the view is
            // destroyed is not delivered. Code 10 tells the dispatcher which result this is.
            data.observe(getViewLifecycleOwner(), new CallbackDispatcher(SplitDetailsFragment.this, 10));
        }
    }

    /**
     * The shimmer is shown before the network check. Offline, no request is sent and nothing here
     * switches the list back on; onNetworkRestored retries while listLoaded is false.
     */
    public final void loadSplitEventCustomers() {
        setLoading(true);

        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            OptionalIdFlagParcel requestBody;
            requestBody = new OptionalIdFlagParcel();
            // The split event id is the only id sent; splitEvent must be non-null here.
            requestBody.setId(splitEvent.getSplitEventId());
            requestBody.setFlag(true);

            //Call for response back from server
            ResourceLiveData data = new ResourceLiveData<>();
            RequestSigner signer = RequestSigner.getInstance();
            String request = signer.buildRequestBody(new JsonSerializer().toJson(requestBody),
                    "CustomerAPI/SplitAndRequestMoney/GetSplitEventCustomerList");
            ApiClient.getInstance().enqueueRequest(request, new ArrayResponseListHandler(data));

            // The list reply goes to a ResponseObserver with code 20, tied to the view lifecycle.
            data.observe(getViewLifecycleOwner(),
                    new ResponseObserver(SplitDetailsFragment.this, 20));
        }
    }

    /**
     * Swaps between the shimmer placeholder and the real list, so exactly one of the two is
     * visible.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            binding.membersList.setVisibility(View.GONE);
            binding.shimmerList.setVisibility(View.VISIBLE);
        } else {
            binding.membersList.setVisibility(View.VISIBLE);
            binding.shimmerList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {
        // The customer id is stored before sending, so onMessage can repeat the same reminder
        // later.
        pendingTransactionId = product.getCustomerId();

        remindCustomer(product.getCustomerId());
    }

    @Override
    public final void showProductPreview(RequestMoneyItem transactionDetails) {
        pendingCancelRequest = transactionDetails;

        // The title is null, so the dialog shows only the localized message.
        String message = LocalizationManager.getInstance().getString("msg_cancel_request"), title = null;

        // The cancel endpoint path is passed as the dialog identifier and comes back to onConfirm,
        // which uses it to tell this dialog's answer apart.
        DialogHelper.showDialog(context, title, message, true, true,
                LocalizationManager.getInstance().getString("btn_yes"),
                LocalizationManager.getInstance().getString("btn_no"),
                this, "CustomerAPI/SplitAndRequestMoney/CancelPayment");
    }

    @Override
    public final void onConfirm(boolean result, DialogInterface dialog, String identifier) {
        // A "no" answer or any other identifier does nothing, and pendingCancelRequest is left as
        // it was.
        if (result && identifier.equals("CustomerAPI/SplitAndRequestMoney/CancelPayment")) {
            RequestMoneyItem cancelRequest = pendingCancelRequest;
            // Copied to a local first; if no row was chosen, no request is sent.
            if (cancelRequest != null) {
                SplitDeclineRequest request = new SplitDeclineRequest();

                // The decline request carries only the chosen row's customer id.
                request.setSplitAndRequestMoneyCustomerId(cancelRequest.getCustomerId());

                unregisterNetworkListener();

                // Sent through the view model with 20, and observed against the fragment's own
                // lifecycle (this) rather than the view lifecycle, with code 17.
                ResourceLiveData data = viewModel.cancelRequest(request, 20);
                data.observe(this,
                        new CallbackDispatcher(SplitDetailsFragment.this, 17));
            }
        }
    }

    /**
     * From here to the end, apart from the methods above, the ContentView, DialogCallback and
     * SettingsCallback overrides are empty.
     */
    @Override
    public final void clearList() {}

    @Override
    public final void showItem(MoneyRequest item) {}

    @Override
    public final void showAd(com.dalneTor.domain.model.response.Language language) {}

    /**
     * Empty here, so a dismiss call from shared code has no effect on this fragment.
     */
    @Override
    public final void dismiss() {}

    @Override
    public final void showBanner(SavingsGoal banner) {}

    @Override
    public final void showList(List<com.dalneTor.domain.model.response.DropdownOption> categoryList) {}

    @Override
    public final void insertItemAt(int position, MoneyRequest beneficiary) {}

    @Override
    public final void updateItemAt(int position, MoneyRequest product) {}

    @Override
    public final void showCouponDetail(InsuranceQuote2 filter) {}

    @Override
    public final void showAddress(BillerInfo2 options) {}

    @Override
    public final void setPage(int page) {}

    @Override
    public final void showCart(Biller options) {}

    @Override
    public final void showPrice(com.dalneTor.domain.model.response.NationalityOption priceHigh) {}

    @Override
    public final void hideProgress() {}

    @Override
    public final void showDetail(com.dalneTor.domain.model.response.BillAccount accountDetail) {}

    @Override
    public final void showFilter(com.dalneTor.domain.model.response.BillType filterType) {}

    @Override
    public final void showReview(TravelInsurance review) {}

    @Override
    public final void setProgress(int progress) {}

    @Override
    public final void showRating(ScheduledTransaction rating) {}

    @Override
    public final void showFilterResult(com.dalneTor.domain.model.response.BillType filterType) {}

    @Override
    public final void showEmpty() {}

    @Override
    public final void setSpan(int span) {}

    @Override
    public final void showSeller(OfferDetail seller) {}

    @Override
    public final void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {}

    @Override
    public final void showMessage(boolean showMessage, String messageType) {}

    @Override
    public final void setSelected(int selectedPosition) {}

    @Override
    public final void setVisible(boolean visible) {}

    @Override
    public final void showData(Object data) {}

    @Override
    public final void setSortMode(int sortMode) {}

    @Override
    public final void showProduct(RequestMoneyItem product) {}

    @Override
    public final void showItems(ArrayList<MoneyRequest> beneficiaryResults) {}

    @Override
    public final void showStore(WithdrawalReasonInfo receivingInfo) {}

    @Override
    public final void showCoupons(PushMessage categories) {}

    @Override
    public final void setColor(int color) {}

    @Override
    public final void showPromotion(QueryAnswer answer) {}

    @Override
    public final void showEmptyState() {}

    @Override
    public final void hideCart() {}

    @Override
    public final void showRecord(SavingOption option, int position) {}

    @Override
    public final void showData2(Object category) {}

    @Override
    public final void showTitle(String categories) {}

    @Override
    public final void showSummary(com.dalneTor.domain.model.response.BillAccount account) {}

    /**
     * The SettingsCallback theme change is accepted but does nothing.
     */
    @Override
    public final void setTheme(String theme) {}

    @Override
    public final void showInvoice(HomeInsuranceProperty dropdownOptions) {}

    @Override
    public final void showOptions(List<Biller> walletOptions) {}

    @Override
    public final void showReceipt(LifeInsurance dropdownOptions) {}

    @Override
    public final void showWishlistItem(RequestMoneyItem product) {}

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void showSubscription(VehicleInsurance subscription) {}

    @Override
    public final void showSellers(ArrayList<app.payment.model.SplitEvent> sellers) {}

    @Override
    public final void showLink(com.dalneTor.domain.model.response.TransactionData transactionData) {}

    @Override
    public final void showOffer(com.dalneTor.domain.model.response.BankAccount offer) {}

    @Override
    public final void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {}

    @Override
    public final void showBannerDetail(SavingsGoal banner) {}

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {}

    @Override
    public final void showVoucher(InsuranceQuote2 offer) {}

    @Override
    public final void setTabIndex(int tabIndex) {}

    @Override
    public final void showError() {}

    @Override
    public final void showCartItem(MoneyRequest sellers) {}

    /**
     * Empty, like the other settings callbacks.
     */
    @Override
    public final void setAdEnabled(boolean enabled) {}

    @Override
    public final void showProgress() {}

    @Override
    public final void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {}

    @Override
    public final void showCategory(com.dalneTor.domain.model.response.PayeeInfo categories) {}

    @Override
    public final void showSellerDetail(app.payment.model.SplitEvent seller) {}

    @Override
    public final void showProducts(ArrayList<RequestMoneyItem> products) {}

    @Override
    public final void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {}

    @Override
    public final void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {}

    @Override
    public final void showPosition(int position, Beneficiary beneficiary) {}

    /**
     * The last empty callback; only the list, reminder and cancel callbacks above do any work.
     */
    @Override
    public final void showCount(int count) {}
}
