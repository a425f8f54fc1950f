/*
 * Screen for composing a new split: the user enters a total (nameInput), an event title
 * (noteInput) and their own share (phoneInput), and picks contacts listed in contactAdapter.
 * onAttach stores the context, onCreate reads the SplitEvent argument, onCreateView inflates the
 * binding, and onActivityCreated wires the listeners and runs the first recalculateSplit.
 * recalculateSplit shares the total equally between the contacts and the user and writes each
 * share into the contact items and phoneInput. saveSplit copies the form into splitEventData and
 * posts it to the AddNewSplit endpoint. onMessage re-runs the save or the image upload, choosing
 * by endpoint name.
 */
package app.split;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AppStateHolder;
import app.api.ApiClient;
import app.api.RequestSigner;
import app.api.callback.ActionClickListener;
import app.api.callback.FragmentClickListener;
import app.api.callback.ObjectClickListener;
import app.binding.adapters.DialogHelper;
import app.binding.adapters.ViewBindingAdapters;
import app.binding2.EditPaymentBindingBase;
import app.contacts.SplitConfirmAdapter;
import app.core.result.ResourceLiveData;
import app.json.JsonSerializer;
import app.observer2.ResponseObserver;
import app.offer.DialogCallback;
import app.offer.ImageCallback;
import app.offer.ContentView;
import app.offer.SettingsCallback;
import app.offers.listeners.FilterListener;
import app.payment.model.FileUpload;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import app.photopicker.PhotoPickerActivity;
import app.profile.DispatchClickListener;
import app.recurring.ui.FocusHighlightListener;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PermissionHelper;
import app.util.PrefsManager;
import app.util.UiHelper;
import app.vehicle.FragmentResultDispatcher;

import com.dalneTor.domain.model.response.AccountResponse;
import com.dalneTor.domain.model.response.BillerResponse;
import com.dalneTor.domain.model.response.BranchResponse;
import com.dalneTor.domain.model.response.CardResponse;
import com.dalneTor.domain.model.response.CategoryResponse;
import com.dalneTor.domain.model.response.DepositResponse;
import com.dalneTor.domain.model.response.EventResponse;
import com.dalneTor.domain.model.response.ExchangeRateResponse;
import com.dalneTor.domain.model.response.FeeResponse;
import com.dalneTor.domain.model.response.GoalResponse;
import com.dalneTor.domain.model.response.InsuranceResponse;
import com.dalneTor.domain.model.response.InvoiceResponse;
import com.dalneTor.domain.model.response.KycResponse;
import com.dalneTor.domain.model.response.LimitResponse;
import com.dalneTor.domain.model.response.LoanResponse;
import com.dalneTor.domain.model.response.OfferResponse;
import com.dalneTor.domain.model.response.OrderResponse;
import com.dalneTor.domain.model.response.PaymentResponse;
import com.dalneTor.domain.model.response.QrCodeResponse;
import com.dalneTor.domain.model.response.QuoteResponse;
import com.dalneTor.domain.model.response.ReceiptResponse;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.dalneTor.domain.model.response.SplitRequestInfo;
import com.dalneTor.domain.model.response.TransactionResponse;
import com.dalneTor.domain.model.response.UserInfoResponse;
import com.dalneTor.domain.model.response.WalletResponse;
import com.dalneTor.domain.model.response.WithdrawalResponse;
import com.melbevio.pop.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import localization.LocalizationManager;

import viewmodel.AddSplitViewModel;

import api.callbacks.SaveFileService;
import api.callbacks.TypedModelHandler;

import constants.ConstantsHolder;

import session.SessionManager;

import network.NetworkUtils;
import androidx.annotation.Nullable;

public class AddNewSplitFragment extends NetworkAwareFragment implements DialogCallback,
        ContentView, SettingsCallback, ImageCallback, FilterListener {

    /**
     * Used by recalculateSplit as a size threshold: equal shares are worked out only when the
     * contact list has more items than this, so with 0 at least one contact is needed.
     */
    public static final int DEFAULT_SPLIT_INDEX = 0;

    /**
     * Set in onAttach before super.onAttach, so it is non-null from onCreate onward.
     * onActivityCreated, onProgress, setTheme and onError cast it to PhotoPickerActivity, so the
     * host must be that activity.
     */
    public Context context;
    public EditPaymentBindingBase binding;
    public SplitEvent splitEventData;
    public SplitConfirmAdapter contactAdapter;
    /**
     * Created and initialised in onCreate, and not read anywhere else in this class.
     */
    public AddSplitViewModel viewModel;
    /**
     * imageUri and imageBitmap are stored by onBitmap and read back by onMessage when it re-runs
     * uploadImage for the SaveFile endpoint.
     */
    public Uri imageUri;
    public Bitmap imageBitmap;
    /**
     * Spinner labels built in onActivityCreated: index 0 is the equal split and index 1 the manual
     * split.
     */
    public String[] splitOptions;
    /**
     * Adapter position written by setPage and read by onConfirm once the delete dialog is
     * confirmed, so it must be set before the dialog opens.
     */
    public int selectedPosition;
    /**
     * False until onActivityCreated runs. Until then, onSelectionChanged turns editing back on
     * instead of recalculating, and onConfirm skips the recalculation after a delete.
     */
    public boolean isReady;
    /**
     * When non-empty, onMessage passes it to saveSplit, where it becomes the event image path.
     * Otherwise an empty path is sent.
     */
    public String pendingNote;
    /**
     * Both labels are looked up once, when the fragment is constructed, so a language change made
     * afterwards is not reflected in them. They are the choices in the image-source dialog opened
     * with code 104.
     */
    public final String[] cameraOptions = {
            LocalizationManager.getInstance().getString("btn_camera"),
            LocalizationManager.getInstance().getString("btn_photo")
    };
    /**
     * Checked together by setTheme through PermissionHelper.requestMissingPermissions under
     * request code 1022.
     */
    public final String[] storagePermissions = {
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    /**
     * Holds only a default. onActivityCreated overwrites it from the session value stored under "SPT".
     */
    public double transactionLimit = ConstantsHolder.DEFAULT_RATE;

    /**
     * The confirm control (titleLabel) is enabled and clickable only when the title is non-empty
     * and the total still has text once commas and spaces are removed. For example, "1, 000"
     * becomes "1000" and enables it, while " , " becomes "" and disables it. requireNonNull throws
     * if nameInput holds no Editable.
     */
    public static void updateConfirmButton(AddNewSplitFragment fragment) {
        if (!TextUtils.isEmpty(fragment.binding.noteInput.getText())) {
            Editable text = fragment.binding.nameInput.getText();
            Objects.requireNonNull(text);
            boolean enabled = !TextUtils.isEmpty(text.toString().replaceAll(",", "").replaceAll(" ", ""));
            fragment.binding.titleLabel.setEnabled(enabled);
            fragment.binding.titleLabel.setClickable(enabled);
        } else {
            fragment.binding.titleLabel.setEnabled(false);
            fragment.binding.titleLabel.setClickable(false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AddNewSplitConfirmFragment");
        // The view model is scoped to this fragment, so it survives a configuration change.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(AddSplitViewModel.class);
        viewModel.init();

        if (getArguments() != null) {
            // If the argument is missing, splitEventData stays null and recalculateSplit then does
            // nothing.
            splitEventData = (SplitEvent) getArguments().getParcelable("splitEventDataObject");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (EditPaymentBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_split, container, false);
        binding.setLocalization(LocalizationManager.getInstance());
        // This reads the stored context, which works only because onAttach runs before
        // onCreateView.
        binding.setIsNightMode(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set first so that any recalculation the listeners registered below trigger goes through
        // the ready path.
        isReady = true;
        transactionLimit = SessionManager.getInstance().getTransactionLimit("SPT");

        ((PhotoPickerActivity) this.context).presenter = this;
        // Every listener below needs binding, which onCreateView created earlier.
        binding.nameInput.setOnFocusChangeListener(new FocusHighlightListener(this, 1));
        binding.nameInput.addTextChangedListener(new AmountTextWatcher(this));

        binding.noteInput.addTextChangedListener(new EventTitleWatcher(this));
        binding.phoneInput.addTextChangedListener(new OwnShareAmountWatcher());
        binding.phoneLayout.setOnClickListener(new ObjectClickListener(this, 8));
        binding.amountInput.setOnClickListener(new ActionClickListener(this, 12));
        binding.categorySpinner
                .setOnItemSelectedListener(new SplitTypeSelectedListener(this));
        binding.contactButton.setOnClickListener(new DispatchClickListener(this, 8));

        binding.titleLabel.setOnClickListener(new FragmentClickListener(6, this));

        // The avatar is loaded only when both the profile and its image path exist. Otherwise the
        // layout's own image stays.
        if (SessionManager.getInstance().customerProfile != null
                && SessionManager.getInstance().customerProfile.getProfileImagePath() != null) {
            ViewBindingAdapters.loadImageWithFallback(binding.avatar,
                    SessionManager.getInstance().customerProfile.getProfileImagePath(),
                    Objects.requireNonNull(
                            ContextCompat.getDrawable(context, R.drawable.ic_profile_place_holder)),
                    null, null);
        }

        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        contactAdapter = new SplitConfirmAdapter(AddNewSplitFragment.this);
        binding.suggestionsList.setAdapter(contactAdapter);

        splitOptions = new String[] {
                LocalizationManager.getInstance().getString("lbl_split_equally"),
                LocalizationManager.getInstance().getString("lbl_split_manually")
        };
        binding.categorySpinner.setAdapter(
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, splitOptions));

        // Contacts passed in with the event fill the list. resetSplitAmounts zeroes each share
        // first, and the recalculateSplit call below then fills them in.
        if (splitEventData != null) {
            if (splitEventData.getSplitAndRequestMoneyCustomers() != null) {
                SplitConfirmAdapter adapter = this.contactAdapter;
                adapter.items = splitEventData.getSplitAndRequestMoneyCustomers();
                adapter.notifyDataSetChanged();

                resetSplitAmounts();
            }
        }

        // This runs even when no event was passed, and then does nothing because splitEventData is
        // null.
        recalculateSplit();
    }

    @Override
    public final void onSearchQueryChanged(String query) {
        // Not used in this implementation
    }

    @Override
    public final void onConfirm(boolean confirmed, DialogInterface dialogInterface, String tag) {
        // confirmed is tested first, so tag is read only after a positive answer. The removed
        // index is the one setPage stored.
        if (confirmed && tag.equals("DeleteSplitContact")) {
            int position = this.selectedPosition;
            SplitConfirmAdapter adapter = this.contactAdapter;
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            if (isReady) {
                recalculateSplit();
            }
        }
    }

    @Override
    public final void clearList() {
        // Not used in this implementation
    }

    @Override
    public final void showItem(com.dalneTor.domain.model.response.MoneyRequest item) {
        // Not used in this implementation
    }

    @Override
    public final void showAd(com.dalneTor.domain.model.response.Language language) {
        // Not used in this implementation
    }

    @Override
    public final void dismiss() {
        // Not used in this implementation
    }

    @Override
    public final void showPrice(com.dalneTor.domain.model.response.NationalityOption priceHigh) {
        // Not used in this implementation
    }

    @Override
    public final void showList(List<com.dalneTor.domain.model.response.DropdownOption> categoryList) {
        // Not used in this implementation
    }

    @Override
    public final void showPosition(int position, com.dalneTor.domain.model.response.Beneficiary beneficiary) {
        // Not used in this implementation
    }

    @Override
    public final void showSeller(com.dalneTor.domain.model.response.OfferDetail seller) {
        // Not used in this implementation
    }

    @Override
    public final void showRecord(com.dalneTor.domain.model.response.SavingOption option, int position) {
        // Not used in this implementation
    }

    @Override
    public final void showOffer(com.dalneTor.domain.model.response.BankAccount offer) {
        // Not used in this implementation
    }

    /**
     * Pairs with the unregisterNetworkListener calls in uploadImage and onMessage. The fragment
     * listens to network changes again once this callback arrives.
     */
    @Override
    public final void hideProgress() {
        // The split's answer arrived (FragmentResultDispatcher 19): the "Please wait" dialog that saveSplit's caller opened closes.
        registerNetworkListener();
    }

    @Override
    public final void onSelectionChanged(ArrayList items, boolean reset) {
        // The list is replaced only when reset is true and the new list has at least one item.
        // Null or empty lists leave the current contacts in place.
        if (!reset || items == null || items.size() <= 0)
            return;

        SplitConfirmAdapter adapter = contactAdapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        this.contactAdapter.notifyDataSetChanged();

        // When the view is ready, shares are recomputed, which also locks editing. Before that,
        // editing of each share and of phoneInput is turned on.
        if (isReady) {
            recalculateSplit();
        } else {
            setSplitEnabled(true);
        }
    }

    @Override
    public final void showDetail(com.dalneTor.domain.model.response.BillAccount accountDetail) {
        // Not used in this implementation
    }

    /**
     * The position must be stored before the dialog is shown, because onConfirm reads it when the
     * "DeleteSplitContact" answer comes back.
     */
    @Override
    public final void setPage(int position) {
        this.selectedPosition = position;
        DialogHelper.showDialog(context, null,
                LocalizationManager.getInstance().getString("msg_remove_split_contact"),
                true, true,
                LocalizationManager.getInstance().getString("btn_delete"),
                LocalizationManager.getInstance().getString("btn_cancel"),
                this, "DeleteSplitContact");
    }

    @Override
    public final void showFilter(com.dalneTor.domain.model.response.BillType filterType) {
        // Not used in this implementation
    }

    @Override
    public final void showStore(com.dalneTor.domain.model.response.WithdrawalReasonInfo receivingInfo) {
        // Not used in this implementation
    }

    @Override
    public final void showEmpty() {
        // Not used in this implementation
    }

    @Override
    public final void showSubscription(com.dalneTor.domain.model.response.VehicleInsurance subscription) {
        // Not used in this implementation
    }

    @Override
    public final void showFilterResult(com.dalneTor.domain.model.response.BillType filterType) {
        // Not used in this implementation
    }

    @Override
    public final void showBrand(com.dalneTor.domain.model.response.TransferRequest2 brand) {
        // Not used in this implementation
    }

    @Override
    public final void setProgress(int progress) {
        // Not used in this implementation
    }

    @Override
    public final void showCart(com.dalneTor.domain.model.response.Biller options) {
        // Not used in this implementation
    }

    @Override
    public final void showSummary(com.dalneTor.domain.model.response.BillAccount account) {
        // Not used in this implementation
    }

    @Override
    public final void showEmptyState() {
        // Not used in this implementation
    }

    @Override
    public final void setSpan(int span) {
        // Not used in this implementation
    }

    @Override
    public final void showReview(com.dalneTor.domain.model.response.TravelInsurance review) {
        // Not used in this implementation
    }

    @Override
    public final void showOptions(List optionList) {
        // Not used in this implementation
    }

    @Override
    public final void showRating(com.dalneTor.domain.model.response.ScheduledTransaction rating) {
        // Not used in this implementation
    }

    @Override
    public final void showMessage(boolean showMessage, String messageType) {
        // Not used in this implementation
    }

    @Override
    public final void setSelected(int selectedPosition) {
        // Not used in this implementation
    }

    @Override
    public final void setVisible(boolean visible) {
        // Not used in this implementation
    }

    /**
     * When permission is granted, the image-source dialog opens with the camera and photo choices.
     * A denial does nothing.
     */
    @Override
    public final void onProgress(int requestCode, int index, boolean granted) {
        if (granted) {
            Context context = this.context;
            ((PhotoPickerActivity) context).showImageSourceDialog(context, cameraOptions, 104);
        }
    }

    /**
     * str becomes the event image path. The total must be a whole number once commas and spaces
     * are removed: "1,500" gives 1500, while "12.5" makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final void saveSplit(String str) {
        splitEventData.setEventImagePath(str);
        splitEventData.setEventTitle(Objects.requireNonNull(binding.noteInput.getText()).toString().trim());
        splitEventData.setCurrencyType(Objects.requireNonNull(binding.footerLabel.getText()).toString().trim());
        splitEventData.setTotalAmount(
                Integer.parseInt(
                        Objects.requireNonNull(binding.nameInput.getText()).toString().trim()
                                .replaceAll(",", "")
                                .replaceAll(" ", "")));

        // Each contact's phone number is normalised in place, so the adapter's own items are
        // changed too.
        ArrayList<RequestMoneyItem> contacts = contactAdapter.items;
        for (int i = 0; i < contacts.size(); i++) {
            contacts.get(i).setMobileNo(
                    AppUtils.getInstance().normalizePhone(contacts.get(i).getMobileNo()));
        }

        splitEventData.setSplitAndRequestMoneyCustomers(contacts);
        // The user's own share is read back from phoneInput, so that field must hold a plain
        // number by now. An empty share counts as zero.
        String spentText = Objects.requireNonNull(binding.phoneInput.getText()).toString().trim();
        // A share such as "33.33" parses to 33.33. Text that is not a plain number makes
        // parseDouble throw.
        splitEventData.setSpentAmount(TextUtils.isEmpty(spentText) ? 0 : Double.parseDouble(spentText));

        NetworkUtils.getInstance();
        // With no network nothing is sent, but splitEventData and the contacts have already been
        // changed.
        if (NetworkUtils.isNetworkAvailable(context)) {
            ResourceLiveData liveData = new ResourceLiveData<>();
            String body = new JsonSerializer().toJson(splitEventData);
            // The JSON body is wrapped together with the endpoint path. That same path is the key
            // onMessage switches on to repeat this save.
            String request = RequestSigner.getInstance().buildRequestBody(body, "CustomerAPI/SplitAndRequestMoney/AddNewSplit");
            ApiClient.getInstance().enqueueRequest(request, new TypedModelHandler(liveData));
            // The response is observed only while the view's lifecycle is alive, and it is handed
            // back to this fragment through the dispatcher.
            liveData.observe(getViewLifecycleOwner(), new FragmentResultDispatcher(19, this));
        }
    }

    /**
     * Returns footerLabel's trimmed text. recalculateSplit, resetSplitAmounts and setSplitEnabled
     * use it as every contact's currency type, and saveSplit uses it as the event's currency type.
     */
    public final String getNoteText() {
        return binding.footerLabel.getText().toString().trim();
    }

    /**
     * Locks editing of every share first. Then it splits the total from nameInput equally among
     * the contacts plus the user, or gives the whole total to the user when there are no contacts.
     */
    public final void recalculateSplit() {
        setSplitEnabled(false);

        if (splitEventData != null) {
            double totalAmount = 0;

            // Commas and spaces are removed before the empty test and the parse, so "1, 200" is
            // read as 1200. Empty text leaves the total at 0.
            if (!TextUtils.isEmpty(Objects.requireNonNull(binding.nameInput.getText())
                    .toString().trim()
                    .replaceAll(",", "")
                    .replaceAll(" ", ""))) {
                totalAmount = Double.parseDouble(binding.nameInput.getText().toString().trim()
                        .replaceAll(",", "")
                        .replaceAll(" ", ""));
            }

            // A null or empty contact list goes to the else branch below, where the user's share
            // equals the whole total.
            if (contactAdapter.items != null
                    && contactAdapter.items.size() > DEFAULT_SPLIT_INDEX) {
                // The +1 counts the user, whose share goes to phoneInput and not into the list.
                int participants = contactAdapter.items.size() + 1;
                double equalAmount;

                // A zero total sets every contact and the user to 0.
                if (totalAmount == 0) {
                    resetSplitAmounts();
                    equalAmount = Double.parseDouble(new DecimalFormat("#.##").format(0.0));
                }

                else if (participants > totalAmount) {
                    // Runs when there are more people than whole units in the total. Each of the
                    // first (total - 1) contacts and the user get 1 and the rest get 0. For
                    // example, a total of 2 with 3 contacts gives 4 participants, so only contact
                    // 0 and the user get 1.
                    resetSplitAmounts();
                    equalAmount = 1.0;

                    // The bound stays below the list size, because participants > total means
                    // total - 1 < items.size().
                    for (int i = 0; i < totalAmount - 1.0; i++) {
                        contactAdapter.items.get(i).setAmount(equalAmount);
                        contactAdapter.items.get(i).setCurrencyType(getNoteText());
                    }

                    equalAmount = Double.parseDouble(new DecimalFormat("#.##").format(equalAmount));
                }

                else {
                    // For example, 100 shared among 2 contacts and the user is 100 / 3 = 33.333…,
                    // which "#.##" rounds to 33.33 for each, 99.99 in all.
                    equalAmount = totalAmount / participants;
                    equalAmount = Double.parseDouble(new DecimalFormat("#.##").format(equalAmount));

                    for (int i = 0; i < contactAdapter.items.size(); i++) {
                        contactAdapter.items.get(i).setAmount(equalAmount);
                        contactAdapter.items.get(i).setCurrencyType(getNoteText());
                    }
                }

                // The user's share is written both to the model and to phoneInput, where saveSplit
                // later reads it back.
                splitEventData.setSpentAmount(equalAmount);
                binding.phoneInput.setText(String.format("%s",
                        AppUtils.getInstance().formatTwoDecimals(equalAmount)));
                contactAdapter.notifyDataSetChanged();
            }

            else {
                // With no contacts, the user carries the whole total. For example, a total of 250
                // puts 250.00 in phoneInput.
                splitEventData.setSpentAmount(totalAmount);
                binding.phoneInput.setText(String.format("%s",
                        AppUtils.getInstance().formatTwoDecimals(totalAmount)));
            }
        }
    }

    @Override
    public final void showData(Object data) {
        // Not used in this implementation
    }

    /**
     * The picked image is kept so that a later SaveFile retry in onMessage can upload it again.
     * openFile(null, null, 0) in onStop pairs with the openFile call here.
     */
    @Override
    public final void onBitmap(int requestCode, Bitmap bitmap, Uri uri) {
        this.imageUri = uri;
        this.imageBitmap = bitmap;

        AppStateHolder.appState.openFile(null, uri, 1);
        AppStateHolder.appState.openActivity(context, R.color.white);
    }

    /**
     * Every contact's share becomes 0 and its currency is refreshed from footerLabel.
     * contactAdapter.items must already be non-null when this is called.
     */
    public final void resetSplitAmounts() {
        for (int i = 0; i < contactAdapter.items.size(); i++) {
            contactAdapter.items.get(i).setAmount(0.0);
            contactAdapter.items.get(i).setCurrencyType(getNoteText());
        }
    }

    @Override
    public final void setSortMode(int sortMode) {
        // Not used in this implementation
    }

    @Override
    public final void onStateChanged(boolean isLoading, SplitRequestModel data) {
        // Not used in this implementation
    }

    /**
     * Empty or null text hides headerLabel and draws the divider in btnGray. Any other text is
     * shown, with the divider in tilError.
     */
    public final void setErrorText(String text) {
        if (TextUtils.isEmpty(text)) {
            binding.headerLabel.setText("");
            binding.headerLabel.setVisibility(View.GONE);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.btnGray));
        }
        else {
            binding.headerLabel.setVisibility(View.VISIBLE);
            binding.headerLabel.setText(text);
            binding.divider.setBackgroundColor(getResources().getColor(R.color.tilError));
        }
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
        // Not used in this implementation
    }

    @Override
    public final void showProduct(RequestMoneyItem product) {
        // Not used in this implementation
    }

    /**
     * A null list returns at once and leaves phoneInput untouched. Otherwise each contact's
     * editable flag and phoneInput change together.
     */
    public final void setSplitEnabled(boolean enabled) {
        if (contactAdapter.items == null)
            return;

        for (int i = 0; i < contactAdapter.items.size(); i++) {
            contactAdapter.items.get(i).setEditable(enabled);
            contactAdapter.items.get(i).setCurrencyType(getNoteText());
        }

        binding.phoneInput.setEnabled(enabled);
        binding.phoneInput.setClickable(enabled);

        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showItems(ArrayList<com.dalneTor.domain.model.response.MoneyRequest> beneficiaryResults) {
        // Not used in this implementation
    }

    /**
     * The bitmap is sent as a Base64 string with the file name taken from the URI. Nothing is sent
     * without a network, and the network listener is dropped just before the call.
     */
    public final void uploadImage(Bitmap bitmap, Uri imagePath) {
        String base64Image = UiHelper.getInstance().bitmapToBase64(bitmap, 50);
        String fileName = UiHelper.getInstance().getFileName(context, imagePath);

        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileString(base64Image);
        fileUpload.setFileName(fileName);
        fileUpload.setAllowedFileId(1);

        NetworkUtils.getInstance();
        if (NetworkUtils.isNetworkAvailable(context)) {
            unregisterNetworkListener();
            // The observer is bound to the view lifecycle and reports back to this fragment
            // through ResponseObserver.
            SaveFileService.saveFile(fileUpload, 21)
                    .observe(getViewLifecycleOwner(), new ResponseObserver(this, 17));
        }
    }

    @Override
    public final void showCartItem(com.dalneTor.domain.model.response.MoneyRequest sellers) {
        // Not used in this implementation
    }

    @Override
    public final void showBanner(com.dalneTor.domain.model.response.SavingsGoal banner) {
        // Not used in this implementation
    }

    @Override
    public final void setColor(int color) {
        // Not used in this implementation
    }

    @Override
    public final void showLink(com.dalneTor.domain.model.response.TransactionData transactionData) {
        // Not used in this implementation
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Not used in this implementation
    }

    @Override
    public final void hideCart() {
        // Not used in this implementation
    }

    @Override
    public final void onLoadingFinished() {
        // Not used in this implementation
    }

    @Override
    public final void setTabIndex(int tabIndex) {
        // Not used in this implementation
    }

    @Override
    public final void showError() {
        // Not used in this implementation
    }

    @Override
    public final void showProgress() {
        // Not used in this implementation
    }

    @Override
    public final void insertItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest beneficiary) {
        // Not used in this implementation
    }

    @Override
    public final void onMessage(String message) {
        // Keyed by endpoint path. The AddNewSplit path repeats saveSplit with pendingNote or an
        // empty image path, and the SaveFile path repeats the upload with the stored image. Any
        // other message is ignored.
        switch (message) {
            case "CustomerAPI/SplitAndRequestMoney/AddNewSplit":
                // The listener is dropped before saveSplit runs, and hideProgress registers it
                // again once the response arrives.
                unregisterNetworkListener();
                if (!TextUtils.isEmpty(pendingNote)) {
                    saveSplit(pendingNote);
                } else {
                    saveSplit("");
                }
                break;
            case "CustomerAPI/FileHandling/SaveFile":
                uploadImage(imageBitmap, imageUri);
                break;
            default:
                break;
        }
    }

    @Override
    public final void showData2(Object category) {
        // Not used in this implementation
    }

    @Override
    public final void showTitle(String message) {
        // Not used in this implementation
    }

    @Override
    public final void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 filter) {
        // Not used in this implementation
    }

    @Override
    public final void setTheme(String tag) {
        // Only the "ToolbarGallery" tag is handled. The image-source dialog opens here only on API
        // 23 and up, and only when requestMissingPermissions returns true.
        if ("ToolbarGallery".equals(tag)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper
                        .getInstance()
                        .requestMissingPermissions(getActivity(), storagePermissions, 1022)) {
                    Context context = this.context;
                    ((PhotoPickerActivity) context).showImageSourceDialog(context, cameraOptions, 104);
                }
            }
        }
    }

    @Override
    public final void showCategory(com.dalneTor.domain.model.response.PayeeInfo categories) {
        // Not used in this implementation
    }

    @Override
    public final void onOptionsLoaded(List<com.dalneTor.domain.model.response.NationalityOption> options) {
        // Not used in this implementation
    }

    @Override
    public final void showAddress(com.dalneTor.domain.model.response.BillerInfo2 options) {
        // Not used in this implementation
    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {
        // Not used in this implementation
    }

    @Override
    public final void setAdEnabled(boolean enabled) {
        // Not used in this implementation
    }

    @Override
    public final void showReceipt(com.dalneTor.domain.model.response.LifeInsurance dropdownOptions) {
        // Not used in this implementation
    }

    /**
     * context is stored before the superclass runs, so it is set for every later lifecycle
     * callback.
     */
    @Override
    public final void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public final void showSellers(ArrayList<app.payment.model.SplitEvent> sellers) {
        // Not used in this implementation
    }

    @Override
    public final void showNotice(com.dalneTor.domain.model.response.AppFeature feature) {
        // Not used in this implementation
    }

    @Override
    public final void onDone() {
        // Not used in this implementation
    }

    @Override
    public final void showCoupon(com.dalneTor.domain.model.response.InsuranceQuote2 coupon) {
        // Not used in this implementation
    }

    @Override
    public final void showInvoice(com.dalneTor.domain.model.response.HomeInsuranceProperty dropdownOptions) {
        // Not used in this implementation
    }

    @Override
    public final void onFilterReset() {
        // Not used in this implementation
    }

    @Override
    public final void showDetailItem(com.dalneTor.domain.model.response.BillAccount accounts) {
        // Not used in this implementation
    }

    @Override
    public final void showCoupons(com.dalneTor.domain.model.response.PushMessage categories) {
        // Not used in this implementation
    }

    @Override
    public final void showProducts(ArrayList<RequestMoneyItem> products) {
        // Not used in this implementation
    }

    @Override
    public final void showCategoryItem(com.dalneTor.domain.model.response.DropdownOption priceList) {
        // Not used in this implementation
    }

    @Override
    public final void showCount(int count) {
        // Not used in this implementation
    }

    @Override
    public final void onCancel() {
        // Not used in this implementation
    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {
        // Not used in this implementation
    }

    @Override
    public final void onConfirm() {
        // Not used in this implementation
    }

    @Override
    public final void onItemToggled(String value, boolean isSelected) {
        // Not used in this implementation
    }

    /**
     * The path is passed straight to the host activity's crop step with the same request code.
     */
    @Override
    public final void onError(int requestCode, String path) {
        ((PhotoPickerActivity) context).startCropFromPath(requestCode, path);
    }

    @Override
    public final void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal banner) {
        // Not used in this implementation
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem product) {
        // Not used in this implementation
    }

    @Override
    public final void onResume() {
        // The status bar color is applied both before and after super.onResume();
        super.onResume();
        // The status bar color is set after the superclass resumes. The shared app state then gets
        // the bill-details title and the fixed flag set, and this fragment is registered as its
        // listener.
        UiHelper.getInstance().setStatusBarColor2(getActivity(),
                ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        AppStateHolder.appState.applyFilters(true,
                LocalizationManager.getInstance().getString("ttl_bill_details"), "",
                "", true, true, false, true, false, 0, true, false,
                false, true, false, false, true, true, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
        AppStateHolder.appState.setListener(this);
    }

    @Override
    public final void onRetry() {
        // Not used in this implementation
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Not used in this implementation
    }

    @Override
    public final void onDismiss() {
        // Not used in this implementation
    }

    @Override
    public final void onRangeSelected(String startRange, String startLabel, String endRange, String endLabel, String selectionLabel) {
        // Not used in this implementation
    }

    @Override
    public final void onStop() {
        // The status bar color is set again and the file state opened in onBitmap is cleared. The
        // color passed to openActivity depends on binding.daySelectorEnabled: blackPearl when
        // true, white otherwise.
        super.onStop();

        UiHelper.getInstance().setStatusBarColor2(getActivity(),
                ContextCompat.getColor(requireActivity(), R.color.aquamarine));

        AppStateHolder.appState.openFile(null, null, 0);
        AppStateHolder.appState.openActivity(context, binding.daySelectorEnabled
                ? R.color.blackPearl
                : R.color.white);
    }

    @Override
    public final void showVoucher(com.dalneTor.domain.model.response.InsuranceQuote2 offer) {
        // Not used in this implementation
    }

    @Override
    public final void onDetailsLoaded(RequestMoneyItem item) {
        // Not used in this implementation
    }

    @Override
    public final void showPromotion(com.dalneTor.domain.model.response.QueryAnswer answer) {
        // Not used in this implementation
    }

    @Override
    public final void showSellerDetail(app.payment.model.SplitEvent seller) {
        // Not used in this implementation
    }

    @Override
    public final void showProductsList(ArrayList<RequestMoneyItem> beneficiaryList) {
        // Not used in this implementation
    }

    @Override
    public final void onFiltersSelected(ArrayList filters) {
        // Not used in this implementation
    }

    @Override
    public final void onFilterResponse(com.dalneTor.domain.model.response.OfferDetail response) {
        // Not used in this implementation
    }

    @Override
    public final void updateItemAt(int position, com.dalneTor.domain.model.response.MoneyRequest product) {
        // Not used in this implementation
    }

    @Override
    public final void onCountSelected(int count) {
        // Not used in this implementation
    }
}
