/*
 * Lets the user pick a contact to request money from, by the device contact list, by manual entry
 * or by an NFC tag lookup, and then sends the request to the server. onStart wires the search,
 * clear and card listeners and starts a background contact load, and showProducts later toggles
 * the empty label and refreshes the adapter. Every chosen contact goes through
 * handleContactSelected. From recharge it returns the contact to a static selectionListener and
 * pops the back stack; otherwise it opens NewMoneyRequestBottomSheetFragment with this fragment as
 * that sheet's static listener. onStateChanged, given a selected request, sends it, and a
 * successful result adds NewMoneyRequestSuccessFragment.
 */
package app.split;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbevio.pop.R;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.ActionClickListener;
import app.api.callback.FragmentClickListener;
import app.analytics.AppStateHolder;
import app.binding2.ContactsListBaseBinding;
import app.contacts.RechargeContactAdapter;
import app.core.result.ResourceLiveData;
import app.core.result.ResultModel;
import app.offer.DialogCallback;
import app.dispatch2.BundleFactory;
import app.dispatch2.ContactLoadTask;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.offer.ImageCallback;
import app.payment.model.EncryptedMobile;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import androidx.core.content.ContextCompat;
import session.SessionManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.util.AnalyticsManager;
import viewmodel.AddSplitViewModel;
import localization.LocalizationManager;
import api.callbacks.NfcCustomerCallback;
import api.callbacks.RequestMoneyCallback;
import payee2.EditorActionHandler;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.SavingsGoal;
import com.dalneTor.domain.model.response.HomeInsuranceProperty;
import com.dalneTor.domain.model.response.ScheduledTransaction;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.LifeInsurance;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.QueryAnswer;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.SavingOption;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.dalneTor.domain.model.response.OfferDetail;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.TransferRequest2;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Language;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.PushMessage;

import java.util.ArrayList;
import java.util.List;

public class NewMoneyRequestFragment extends
        NetworkAwareFragment
        implements
        ContentView,
        ImageCallback,
        DialogCallback,
        FilterListener {

	/**
	 * Only READ_CONTACTS is requested; onStart passes this array with request code 1001 to
	 * PermissionHelper.
	 */
	public final String[] permissions = {
			Manifest.permission.READ_CONTACTS
	};

    /**
     * Static receiver of a chosen contact when the screen was opened from RechargeFragment;
     * handleContactSelected calls it directly, so it must be set before a contact is chosen in
     * that mode.
     */
    public static ContentView selectionListener;
    /**
     * Inflated in onCreateView and used by onStart, so views must exist before listeners are
     * wired.
     */
    public ContactsListBaseBinding binding;
    public RechargeContactAdapter adapter;
    public AddSplitViewModel viewModel;
    /**
     * Recreated on every onStart and handed to a new adapter.
     */
    public ArrayList<RequestMoneyItem> contacts;
	/**
	 * Read from the "callingFrom" argument in onCreate; it decides the title, whether the NFC card
	 * is considered, and where a chosen contact goes.
	 */
	public String callingFrom;
    /**
     * Stored in onAttach and cast to PhotoPickerActivity in several places, so the host activity
     * must be that type.
     */
    public Context context;
	/**
	 * Last request handed to the server; onMessage sends it again.
	 */
	public SplitRequestModel pendingRequest;
	/**
	 * Kept so the next onStart can remove it before adding a new one, leaving a single watcher on
	 * the search field.
	 */
	private ContactSearchWatcher searchWatcher;

    @Override
    public void onStart() {
        super.onStart();
        // The view model is fetched and initialised again on every start.
        viewModel = new ViewModelProvider(this).get(AddSplitViewModel.class);
        viewModel.init();
        ((PhotoPickerActivity) context).presenter = this;
        binding.clearButton.setOnClickListener(
                new FragmentClickListener(8, this));
        if (searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
        // Removing the old watcher first matters because onStart runs on every return to the
        // screen; without it each start would add one more filter call per keystroke.
        searchWatcher = new ContactSearchWatcher(this);
        binding.searchInput.addTextChangedListener(searchWatcher);
        binding.searchInput.setOnEditorActionListener(
                new EditorActionHandler(2, this));
        binding.cardView.setOnClickListener(
                new ActionClickListener(this, 13));
        // A fresh list and adapter replace any from an earlier start.
        contacts = new ArrayList<>();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        binding.contactsList.setLayoutManager(
                new LinearLayoutManager(getContext(), 1, false));
        // The adapter also receives callingFrom and this fragment as its callback.
        adapter = new RechargeContactAdapter(contacts, this, callingFrom);
        binding.contactsList.setAdapter(adapter);
        // Runtime permissions exist only from API 23; below that contacts load at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Contacts load right away only when PermissionHelper returns true; otherwise loading
            // is left to onProgress with completed set.
            if (PermissionHelper.getInstance()
                    .requestMissingPermissions(getActivity(),
                    permissions, 1001)) {
                // The shimmer is shown before the load starts so the list is hidden while it
                // fills.
                showLoading(true);
                loadContacts();
            }
        } else {
            showLoading(true);
            loadContacts();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Saved before super so the field is ready for onCreate, which runs after attach and casts
        // it.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        // Clears the static listener only if it still points here, so a newer instance that
        // registered itself is not unhooked.
        if (NewMoneyRequestBottomSheetFragment.bottomSheetListener == this) {
            NewMoneyRequestBottomSheetFragment.bottomSheetListener = null;
        }
        super.onDestroy();
    }

    /**
     * Callbacks from the implemented interfaces with empty bodies leave this screen unchanged.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void onMessage(String message) {
        // Sends the last stored request again; with nothing stored the message is ignored.
        if (pendingRequest != null) {
            requestNewMoney(pendingRequest);
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onConfirm(boolean confirmed, DialogInterface dialog, String tag) {

    }

    @Override
    public void onBitmap(int width, Bitmap bitmap, Uri uri) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before onStart, which attaches all listeners to its views.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_new_money_request,
                container, false);
        // The night-mode preference, defaulting to false, is bound through setLoading.
        binding.setLoading(PrefsManager.getInstance(context)
                .getBoolean("isNightMode", false));
        // The layout reads its texts through the shared LocalizationManager.
        binding.setLocalization(LocalizationManager.getInstance());

		// Relies on onCreate having read callingFrom from the arguments; only the
		// RequestMoneyFragment entry point decides the NFC card here.
		if (callingFrom.equals("RequestMoneyFragment")) {
			NfcManager manager =
					(NfcManager) context.getSystemService(Context.NFC_SERVICE);
			NfcAdapter adapter =
					manager.getDefaultAdapter();

			// Three cases: NFC present and on shows the card; present but off warns the user and
			// hides it; no adapter hides it silently.
			if (adapter != null && adapter.isEnabled()) {
				binding.cardView.setVisibility(View.VISIBLE);
			} else if (adapter != null && !adapter.isEnabled()) {
				// The third argument passes whether the fragment is currently visible.
				UiHelper.getInstance().showAlertDialog(context,
						LocalizationManager.getInstance()
								.getString("msg_enable_nfc"),
						isVisible());
				binding.cardView.setVisibility(View.GONE);
			} else {
				binding.cardView.setVisibility(View.GONE);
			}
		}
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
	    AnalyticsManager.requireInstance()
			    .setCurrentScreen(getActivity(), "NewMoneyRequestFragment");
        // Without arguments callingFrom is not set here and waitingForResult keeps its value.
        Bundle arguments = getArguments();
        if (arguments != null) {
	        // A missing key yields an empty string; waitingForResult becomes true only for the
	        // value "RechargeFragment".
	        callingFrom = arguments.getString("callingFrom", "");
            ((PhotoPickerActivity) context).waitingForResult =
                    !TextUtils.isEmpty(callingFrom) && callingFrom.equals("RechargeFragment");
        }
    }

    @Override
    public void onResume() {
        // The status bar color is set before super.onResume.
        UiHelper.getInstance().setStatusBarColor2(
                getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        super.onResume();
        // Example: callingFrom "RechargeFragment" gives the ttl_select_contact title; any other
        // value, including empty, gives btn_new_request.
        String string = TextUtils.isEmpty(
                callingFrom) || !callingFrom.equals("RechargeFragment") ?
                LocalizationManager.getInstance().getString("btn_new_request") :
        LocalizationManager.getInstance().getString("ttl_select_contact");
        // Pushes the title and a fixed set of flags to the shared app state; the success screen
        // pushes its own all-false set when it resumes.
        AppStateHolder.appState
                .applyFilters(true,
                        string,
                        "", "",
		                        true,
                        true,
                        false,
                        true,
                        false, 0,
                        true, false, false,
                        true,
                        false,
                        false, false,
                        true,
                        false, false,
                        false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onProgress(int image, int max, boolean completed) {
        // Only a completed event reloads; each such call starts another background load.
        if (completed) {
            showLoading(true);
            loadContacts();
        }
    }

    @Override
    public void setSpan(int spanType) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void setEnabled(boolean enable) {

    }

    @Override
    public void setTabIndex(int tabIndex) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setSelected(int selection) {

    }

    @Override
    public void onSelectionChanged(ArrayList list, boolean changed) {

    }

	@Override
	public void showItems(ArrayList arrayList) {

	}

	@Override
	public void showTitle(String title) {

	}

	@Override
	public void showList(List list) {

	}

    @Override
    public void showCategory(PayeeInfo result) {

    }

    @Override
    public void showDetail(BillAccount item) {

    }

	@Override
	public void onOptionsLoaded(List nameList) {

	}

	@Override
	public void showProductPreview(RequestMoneyItem preview) {

	}

	@Override
	public void showSellers(ArrayList list) {

	}

	@Override
	public void showSeller(OfferDetail result) {

	}

	@Override
	public void showSellerDetail(SplitEvent item) {

	}

	@Override
	public void showProduct(RequestMoneyItem item) {

	}

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> items) {
        // A null list falls to the else branch and shows the list; only an empty list shows the
        // empty label.
        if (items != null && items.isEmpty()) {
            binding.emptyLabel.setVisibility(View.VISIBLE);
            binding.contactsList.setVisibility(View.GONE);
        } else {
            binding.emptyLabel.setVisibility(View.GONE);
            binding.contactsList.setVisibility(View.VISIBLE);
        }
        // Refreshes the adapter whichever branch ran.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStore(WithdrawalReasonInfo result) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void showProductsList(ArrayList result) {

    }

    @Override
    public void showData(Object receipt) {

    }

	@Override
	public void onArgumentsReceived(Bundle arguments) {

	}

	@Override
	public void setColor(int lightbulb) {

	}

	@Override
	public void setSortMode(int position) {

	}

	@Override
	public void showCartItem(MoneyRequest item) {

	}

	@Override
	public void showItem(MoneyRequest item) {

	}

	@Override
	public void showFilter(BillType body) {

	}

	@Override
	public void showFilterResult(BillType result) {

	}

	@Override
	public void showBannerDetail(SavingsGoal result) {

	}

	@Override
	public void showInvoice(HomeInsuranceProperty result) {

	}

	@Override
	public void setPage(int index) {

	}

	@Override
	public void showReceipt(LifeInsurance receipt) {

	}

	@Override
	public void showAddress(BillerInfo2 item) {

	}

	@Override
	public void showAd(com.dalneTor.domain.model.response.Language language) {

	}

	@Override
	public void showSummary(BillAccount account) {

	}

	@Override
	public void showPromotion(QueryAnswer promotion) {

	}

	@Override
	public void onError(int error, String message) {

	}

	@Override
	public void showVoucher(InsuranceQuote2 result) {

	}

	@Override
	public void showPosition(int position, Beneficiary item) {

	}

	@Override
	public void showRating(ScheduledTransaction item) {

	}

	@Override
	public void showSubscription(VehicleInsurance subscription) {

	}

	@Override
	public void showEmpty() {

	}

	@Override
	public void showCoupons(PushMessage result) {

	}

	@Override
	public void showLink(TransactionData transactionData) {

	}

	@Override
	public void showBanner(SavingsGoal result) {

	}

	@Override
	public void showCoupon(InsuranceQuote2 result) {

	}

	@Override
	public void showEmptyState() {

	}

	@Override
	public void showCount(int cartItemCount) {

	}

	@Override
	public void showMessage(boolean isError, String message) {

	}

	@Override
	public void showCart(Biller item) {

	}

	@Override
	public void showData2(Object category) {

	}

	@Override
	public void showProgress() {

	}

	@Override
	public void hideCart() {

	}

	@Override
	public void hideProgress() {

	}

	@Override
	public void updateItemAt(int position, MoneyRequest item) {

	}

	@Override
	public void insertItemAt(int position, MoneyRequest beneficiary) {

	}

	@Override
	public void onItemToggled(String value, boolean isSelected) {

	}

	@Override
	public void onRetry() {

	}

	@Override
	public void showOffer(BankAccount account) {

	}

	@Override
	public void showCouponDetail(InsuranceQuote2 filter) {

	}

	@Override
	public void showDetailItem(BillAccount accounts) {

	}

	@Override
	public void onFilterResponse(OfferDetail response) {

	}

	@Override
	public void showBrand(TransferRequest2 brand) {

	}

	@Override
	public void showCategoryItem(DropdownOption priceList) {

	}

	@Override
	public void showReview(TravelInsurance review) {

	}

	@Override
	public void showPrice(NationalityOption priceHigh) {

	}

	@Override
	public void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {

	}

	@Override
	public void showRecord(SavingOption option, int position) {

	}

	@Override
	public void setVisible(boolean visible) {

	}

	@Override
	public void showWishlistItem(RequestMoneyItem item) {
		// no contact chosen: open manual entry of the payee
		if (item == null) {
			// The sheet is told it was opened from this screen, and this fragment becomes its
			// static callback before it is shown.
			final Bundle args = BundleFactory.of("callingFrom", "NewMoneyRequestFragment");
			ManualContactPayBottomSheetFragment.callback = this;
			ManualContactPayBottomSheetFragment addPayee = new ManualContactPayBottomSheetFragment();
			addPayee.setArguments(new Bundle());
            UiHelper.getInstance().showBottomSheet(getActivity(), addPayee, "AddPayeeFragment", args);
        } else {
			// A picked contact takes the same path as an NFC lookup result.
			handleContactSelected(item);
        }
	}

	@Override
	public void onDetailsLoaded(RequestMoneyItem contactItem) {
		// Loaded details are handled exactly like a picked contact.
		handleContactSelected(contactItem);
	}

	@Override
	public void showOptions(List options) {

	}

	@Override
	public void clearList() {

	}

	@Override
	public void onLoadingFinished() {

	}

    @Override
    public void onDone() {

    }

    @Override
    public void onSearchQueryChanged(String query) {
        // Without network nothing is sent and no message is shown.
        if (NetworkUtils.getInstance().isNetworkAvailable(context)) {
            // The network listener is unregistered for the duration of the lookup and registered
            // again when any result arrives.
            unregisterNetworkListener();
            // look up the customer behind the scanned NFC tag
            EncryptedMobile encryptedMobile = new EncryptedMobile();
            // The query text is sent unchanged as the encrypted mobile.
            encryptedMobile.setEncMobile(query);
            MutableLiveData<ResultModel<RequestMoneyItem>> liveData = new MutableLiveData<>();
            // The JSON body is signed together with the endpoint path before it is queued.
            String request = RequestSigner.getInstance().buildRequestBody(
                    new JsonSerializer().toJson(encryptedMobile),
                    "CustomerAPI/Customers/GetDetailFromNFCRequest");
            // NfcCustomerCallback receives the live data, and the result is read only through the
            // observer below.
            ApiClient.getInstance().enqueueRequest(request, new NfcCustomerCallback(liveData));
            // Observing with the fragment as lifecycle owner delivers the result only while it is
            // at least started, and drops the observer when it is destroyed.
            liveData.observe(this, resultModel -> {
	            registerNetworkListener();
	            // A null result is ignored after the listener is restored.
	            if (resultModel != null) {
		            if (!resultModel.getError()) {
			            // The data must be non-null, since handleContactSelected reads its mobile
			            // number.
			            handleContactSelected(
					            resultModel.getData()
			            );
		            } else {
			            // Session failures restart the activity with the server message minus its
			            // prefix; message statuses show that text; NO_NETWORK shows a localized
			            // text; any other status is ignored.
			            switch (resultModel.getStatus()) {
				            case AUTHENTICATION_ERROR:
							case INVALID_REQUEST:
				            case ACCESS_TOKEN_EXPIRED:
					            UiHelper.getInstance().restartActivity(context, AppUtils.getInstance().removeRxErrorPrefix(resultModel.getMessage()));
					            break;
				            case SHOW_MESSAGE:
				            case SHOW_ERROR:
					            UiHelper.getInstance().showAlertDialog(context, AppUtils.getInstance().removeRxErrorPrefix(resultModel.getMessage()), true);
					            break;
				            case NO_NETWORK:
					            UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().getString("err_no_internet_connection"), true);
					            break;
				            default:
			            }
		            }
	            }
            });
        }
    }

    public final void handleContactSelected(RequestMoneyItem event) {
		// A contact with an empty mobile number is ignored.
		if (!TextUtils.isEmpty(event.getMobileNo())) {
			// Normalized before both the recharge hand-off and the self check, so both use the
			// normalized form.
			event.setMobileNo(AppUtils.getInstance().normalizePhone(event.getMobileNo()));
			// From recharge the contact goes back to selectionListener and this screen leaves the
			// back stack.
			if (!TextUtils.isEmpty(callingFrom) && callingFrom.equals("RechargeFragment")) {
				selectionListener.showWishlistItem(event);
				requireActivity().getSupportFragmentManager().popBackStack();
			} else {
				// Reads the logged-in profile; if its number is empty, nothing happens.
				String myPhoneNumber = SessionManager.getInstance().customerProfile.getMobileNo();
				if (!TextUtils.isEmpty(myPhoneNumber)) {
					// Example: a profile number equal to the normalized contact number, ignoring
					// case, shows err_self_split instead of opening the sheet.
					if (!myPhoneNumber.equalsIgnoreCase(event.getMobileNo())) {
						Bundle args = new Bundle();
						// The contact travels to the sheet under "TransactionDetailsObject".
						args.putParcelable("TransactionDetailsObject", event);
						// Set before the sheet is shown so it can report back here; onDestroy
						// clears it.
						NewMoneyRequestBottomSheetFragment.bottomSheetListener = this;
						NewMoneyRequestBottomSheetFragment bottomSheet = new NewMoneyRequestBottomSheetFragment();
						bottomSheet.setArguments(new Bundle());
						UiHelper.getInstance()
								.showBottomSheet(getActivity(), bottomSheet, "NewMoneyRequestBottomSheetFragment", args);
					} else {
						// requesting money from one's own number is not allowed
						UiHelper.getInstance()
								.showAlertDialog(context,
										LocalizationManager.getInstance()
												.getString("err_self_split"),
										true);
					}
				}
			}
		}
    }

	public final void requestNewMoney(SplitRequestModel model) {
		// A null model or missing network sends nothing.
		if (model != null) {
			if (NetworkUtils.getInstance()
					.isNetworkAvailable(context)) {
				((PhotoPickerActivity) context).registerNetworkListener();
				MutableLiveData<ResultModel<Object>> liveData = new MutableLiveData<>();
				String request = RequestSigner.getInstance().buildRequestBody(
						new JsonSerializer().toJson(model),
						"CustomerAPI/SplitAndRequestMoney/RequestNewMoney");
				// RequestMoneyCallback fills the live data observed just below.
				ApiClient.getInstance().enqueueRequest(request, new RequestMoneyCallback(liveData));
				liveData.observe(this, resultModel -> {
					((PhotoPickerActivity) context).unregisterNetworkListener();
					if (resultModel != null) {
						// Any non-null result, error or not, stores the model so onMessage can
						// send it again.
						this.pendingRequest = model;
						if (resultModel.getError()) {
							switch (resultModel.getStatus()) {
								// Session failures restart the activity with the server message
								// minus its prefix.
								case INVALID_REQUEST:
								case AUTHENTICATION_ERROR:
								case ACCESS_TOKEN_EXPIRED:
									UiHelper.getInstance().restartActivity(context, AppUtils.getInstance().removeRxErrorPrefix(resultModel.getMessage()));
									break;
								case NO_NETWORK:
									UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().getString("err_no_internet_connection"), true);
									break;
								case SHOW_MESSAGE:
									UiHelper.getInstance().showAlertDialog(context, AppUtils.getInstance().removeRxErrorPrefix(resultModel.getMessage()), true);
									break;
								// SHOW_ERROR shows a generic error text from UiHelper instead of
								// the server message, then falls into the empty default.
								case SHOW_ERROR:
									UiHelper.getInstance().showAlertDialog(context, UiHelper.getInstance().getErrorMessage(context), true);
								default:
							}
						} else {
							// The request is sent: its success screen shows the server's answer.
							Bundle args = new Bundle();
							// The payload must be a TransactionResponse;
							// NewMoneyRequestSuccessFragment reads it under this same key.
							args.putParcelable("splitEventDataObject", (com.dalneTor.domain.model.response.TransactionResponse) resultModel.getData());
							// The success screen is added into frameLayoutMain under its own class
							// name as tag.
							UiHelper.getInstance().addFragment(context, new NewMoneyRequestSuccessFragment(), "NewMoneyRequestSuccessFragment", args, R.id.frameLayoutMain, 2, false);
						}
					}
				});
			}
		}
	}

	public final void loadContacts() {
		// The task gets this fresh list and this fragment, not the adapter's contacts field.
		ArrayList<RequestMoneyItem> list = new ArrayList<>();
        // Each call starts another new thread; the constant passed to the task is used as given.
        Thread t = new Thread(new ContactLoadTask(15, this, list));
        t.start();
    }

    public final void showLoading(final boolean isLoading) {
        // true hides the list behind the shimmer placeholder; false reverses it.
        if (isLoading) {
            binding.contactsList.setVisibility(View.GONE);
            binding.shimmerList.setVisibility(View.VISIBLE);
        } else {
            binding.contactsList.setVisibility(View.VISIBLE);
            binding.shimmerList.setVisibility(View.GONE);
        }
    }

	@Override
	public void onRangeSelected(String startDate, String endDate, String min, String max, String category) {

	}

	@Override
	public void onFilterReset() {

	}

	@Override
	public void onFiltersSelected(ArrayList list) {

	}

	@Override
	public void onStateChanged(boolean isOptionSelected, SplitRequestModel splitRequestMoneyItem) {
        // Only a selected option sends; the model is stored first so onMessage can resend it even
        // before a result returns.
        if (isOptionSelected) {
			this.pendingRequest = splitRequestMoneyItem;
            requestNewMoney(splitRequestMoneyItem);
        }
	}
}
