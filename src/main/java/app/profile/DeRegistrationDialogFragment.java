/*
 * Shows a dialog in which the customer picks a reason for de-registering, with an optional
 * free-text reason. On view creation, if the network is available, it fetches the reason list from
 * GetDeregisterAnswers and observes the result in onAnswers, which fills items and the
 * DeregisterModel adapter. Taps on a reason arrive through setTabIndex. It updates each item's
 * disabled flag, records the chosen label, answer and id, and leaves submit enabled only while
 * selectedAnswer is non-empty. onDeregistered handles the DeregisterCustomer result by clearing
 * the session and opening the login screen. The remaining interface methods have empty bodies.
 */
package app.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import api.callbacks.CustomerApiRequests;
import api.callbacks.ModelCallbackB;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.databinding3.DeregisterFragmentBinding;
import app.api.ApiResult;
import app.analytics.AppStateHolder;
import app.core.result.Resource;
import app.photopicker.PhotoPickerActivity;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.ResultListResponse;
import app.json.JsonSerializer;
import app.json.OfferQuery;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.KeyValuePair;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareDialogFragment;
import app.util.AnalyticsManager;
import app.util.AppState;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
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
import com.dalneTor.domain.model.response.SurveyAnswer;
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.NetworkUtils;

import localization.LocalizationManager;

public class DeRegistrationDialogFragment extends NetworkAwareDialogFragment implements DialogCallback, ContentView {

    /**
     * Assigned in onAttach before the superclass call. Used for preferences and alert dialogs.
     */
    public Context context;
    /**
     * Static so that the static toggleOtherInput can reach the views. It is only non-null between
     * onCreateView and onDestroyView.
     */
    public static DeregisterFragmentBinding binding;
    /**
     * Holds the reasons as SurveyAnswer objects, which setTabIndex casts them to. The same list
     * object is handed to the adapter.
     */
    public ArrayList items;
    public String selectedLabel;
    public String selectedAnswer;
    /**
     * Id of the last chosen reason. For lbl_others it is recorded even though selectedAnswer is
     * then cleared.
     */
    public int selectedId;
    public DeregisterModel adapter;

    /**
     * Scoped to this fragment's ViewModelStore, so it is created once per fragment instance and
     * built through the factory.
     */
    public DeRegistrationViewModel viewModel;
    public KeyValuePair helper;
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this dialog's name to analytics as the current screen.
        AnalyticsManager.requireInstance().setCurrentScreen(this.getActivity(), "DeRegistrationDialogFragment");
        DeRegistrationViewModelFactory factory = new DeRegistrationViewModelFactory(CustomerApiRequests.getThirdInstance());
        viewModel = new ViewModelProvider(this.getViewModelStore(), factory).get(DeRegistrationViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the inflated root is returned to the dialog rather than
        // added to the container here.
        binding = (DeregisterFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_de_registration_dialog, container, false);
        // setLoading is fed the isNightMode preference, which defaults to false.
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        binding.setListener(this);
        binding.setLocalization(LocalizationManager.getInstance());
        binding.setLoading(PrefsManager.getInstance(context).getBoolean("isNightMode", false));
        items = new ArrayList<>();
        adapter = new DeregisterModel(this);
        binding.setModel(adapter);
        // Without a connection no request is made and the reason list stays empty.
        if(NetworkUtils.getInstance().isNetworkAvailable(this.requireContext())){  //to check network connectivity
            // The network listener is removed while the request is in flight. onAnswers registers
            // it again whatever the result.
            unregisterNetworkListener();
            OfferQuery query = new OfferQuery();
            // The query has a single property, id, taken from AppState's cachedValue.
            query.addProperty("id", AppState.getInstance().cachedValue);
            ResourceLiveData liveData = new ResourceLiveData<>();
            // The serialized query is turned into a request body for the GetDeregisterAnswers path
            // and queued. Its callback is given liveData, which is observed next.
            String request = RequestSigner.getInstance().buildRequestBody(new JsonSerializer().toJson(query), "CustomerAPI/Registrations/GetDeregisterAnswers");
            ApiClient.getInstance().enqueueRequest(request, new ModelCallbackB(liveData));
            // Passing this fragment as the owner ties delivery to its lifecycle, so results only
            // arrive while it is active.
            liveData.observe(this, this::onAnswers);
        }
        // The keyboard shows a Done action, and the field takes plain text.
        binding.inputText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.inputText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.inputText.addTextChangedListener(new InputTextWatcher(this));
        // No reason is chosen yet, so selectedAnswer is null and submit starts disabled.
        updateSubmitButton();

        return binding.getRoot();
    }
    /** The de-registration reasons: they fill the list. */
    public void onAnswers(Object value) {
        Resource resource = (Resource) value;
        registerNetworkListener();
        // Success needs both a response object and a non-null inner list. Otherwise items keeps
        // its previous contents.
        if (resource.getStatus() == Resource.Status2.SUCCESS && resource.getData() != null
                && ((ResultListResponse) resource.getData()).getData() != null) {
            // A new ArrayList is built from the response list. The adapter then shares this copy
            // with the fragment.
            items = new ArrayList<>(((ResultListResponse) resource.getData()).getData());
            adapter.items = items;
            adapter.refresh();
        } else if (resource.getStatus() == Resource.Status2.ERROR) {
            showError(resource.getStatusResponse());
        }
    }

    /** The answer to DeregisterCustomer: the customer's data leave the device and login opens. */
    public void onDeregistered(Object value) {
        Resource resource = (Resource) value;
        registerNetworkListener();
        // On success the dialog is dismissed, the session is cleared and the login screen is
        // opened, in that order.
        if (resource.getStatus() == Resource.Status2.SUCCESS) {
            dismiss();
            PhotoPickerActivity.clearSession();
            AppStateHolder.appState.openFragment("OnBoarding", "app", this, "LoginFragment");
        } else if (resource.getStatus() == Resource.Status2.ERROR) {
            showError(resource.getStatusResponse());
        }
    }

    public void showError(ApiResult result) {
        // An error without a message shows nothing.
        if (result != null && !TextUtils.isEmpty(result.message)) {
            UiHelper.showAlertDialog(context, result.message, isVisible());
        }
    }

    public void updateSubmitButton() {
        // The button is enabled exactly when selectedAnswer is non-empty. Both null and "" disable
        // it.
        binding.buttonSubmit.setEnabled(!TextUtils.isEmpty(selectedAnswer) ? true : false);
    }

    @Override
    public void setTabIndex(int position) {
        // Each item's disabled flag is first set from comparing that item with the tapped
        // position.
        for(int i=0; i<items.size(); i++)
        {
            ((SurveyAnswer)items.get(i)).setIsDisabled(((SurveyAnswer)items.get(i)).equals(position));
        }
        // If the tapped item's flag is now true it is cleared. Otherwise the flag is set and the
        // item's details are recorded.
        if(((SurveyAnswer)items.get(position)).getIsDisabled().equals(true)){
            ((SurveyAnswer)items.get(position)).setIsDisabled(false);
            updateSubmitButton();
        }
        else {
            ((SurveyAnswer)items.get(position)).setIsDisabled(true);
            // For the lbl_others item only the label and id are taken, leaving selectedAnswer to
            // come from the free-text field.
            if (("lbl_others").equals(((SurveyAnswer)items.get(position)).getAnswer())) {
                selectedLabel = ((SurveyAnswer) items.get(position)).getAnswer();
                selectedId = ((SurveyAnswer) items.get(position)).getAnswerId();
            }else{
                selectedLabel = ((SurveyAnswer)items.get(position)).getAnswer();
                selectedAnswer = ((SurveyAnswer)items.get(position)).getAnswer();
                selectedId = ((SurveyAnswer)items.get(position)).getAnswerId();
            }
            updateSubmitButton();
        }
        // The adapter is re-pointed at items and refreshed so the new flags are drawn.
        adapter.items=items;
        adapter.refresh();
        // This check runs whether the tap set or cleared the flag. Choosing lbl_others shows and
        // empties the text field, resets selectedAnswer to "" and so disables submit.
        if(("lbl_others").equals(((SurveyAnswer)items.get(position)).getAnswer()))
        {
            toggleOtherInput(true);
            selectedAnswer = "";
            updateSubmitButton();
        }
    }

    @Override
    public void onConfirm(boolean flag, DialogInterface dialogInterface, String s) {

    }

    @Override
    public void onMessage(String s) {

    }

    /**
     * true empties the field and shows it with its header. false hides both but keeps any typed
     * text. binding must be non-null when this is called.
     */
    public static void toggleOtherInput(Boolean b) {
        if (b) {
            binding.inputText.setText("");
            binding.inputText.setVisibility(View.VISIBLE);
            binding.textHeader.setVisibility(View.VISIBLE);
        } else {
            binding.inputText.setVisibility(View.GONE);
            binding.textHeader.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static reference keeps the destroyed view from outliving the dialog.
        // toggleOtherInput and updateSubmitButton must not run after this.
        binding = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window gets a transparent background and no title bar, and touches outside the
        // dialog do not cancel it. All of this is applied only when a window exists.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }
    /**
     * These ContentView callbacks have no behaviour in this dialog. Its state changes only through
     * onAnswers, setTabIndex and the text watcher.
     */
    @Override
    public void showTitle(String data) {

    }

    @Override
    public void showBanner(SavingsGoal data) {

    }

    @Override
    public void showBrand(TransferRequest2 data) {

    }

    @Override
    public void showNotice(AppFeature data) {

    }

    @Override
    public void showSummary(BillAccount data) {

    }

    @Override
    public void showDetail(com.dalneTor.domain.model.response.BillAccount data) {

    }

    @Override
    public void showMessage(boolean flag, String text) {

    }

    @Override
    public void showItem(MoneyRequest data) {

    }

    @Override
    public void showPrice(NationalityOption data) {

    }

    @Override
    public void showCouponDetail(com.dalneTor.domain.model.response.InsuranceQuote2 data) {

    }

    @Override
    public void showFilterResult(com.dalneTor.domain.model.response.BillType data) {

    }

    @Override
    public void setColor(int data) {

    }

    @Override
    public void showSubscription(VehicleInsurance data) {

    }

    @Override
    public void showDetailItem(BillAccount data) {

    }

    @Override
    public void showCategoryItem(DropdownOption data) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 data) {

    }

    @Override
    public void showCartItem(MoneyRequest data) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem data) {

    }

    @Override
    public void showRecord(SavingOption data, int position) {

    }

    @Override
    public void showBannerDetail(com.dalneTor.domain.model.response.SavingsGoal data) {

    }

    @Override
    public void showSellers(ArrayList data) {

    }

    @Override
    public void showProduct(RequestMoneyItem data) {

    }

    @Override
    public void showProductsList(java.util.ArrayList data) {

    }

    @Override
    public void showProducts(ArrayList data) {

    }

    @Override
    public void showRating(ScheduledTransaction data) {

    }

    @Override
    public void showCategory(PayeeInfo data) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 data) {

    }

    @Override
    public void showLink(TransactionData data) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem data) {

    }

    @Override
    public void showList(List data) {

    }

    @Override
    public void showReview(TravelInsurance data) {

    }

    @Override
    public void showSeller(OfferDetail data) {

    }

    @Override
    public void showFilter(BillType data) {

    }

    @Override
    public void showItems(ArrayList data) {

    }

    @Override
    public void showReceipt(LifeInsurance data) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showAd(Language data) {

    }

    @Override
    public void showCount(int data) {

    }

    @Override
    public void showCart(Biller data) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo data) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest data) {

    }

    @Override
    public void showSellerDetail(SplitEvent data) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem data) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest data) {

    }

    @Override
    public void showAddress(BillerInfo2 data) {

    }

    @Override
    public void showPromotion(QueryAnswer data) {

    }

    @Override
    public void showOptions(List data) {

    }

    @Override
    public void showPosition(int offset, Beneficiary data) {

    }

    @Override
    public void showOffer(BankAccount data) {

    }

    @Override
    public void showCoupons(PushMessage data) {

    }

    @Override
    public void setPage(int data) {

    }

    @Override
    public void setSpan(int data) {

    }

    @Override
    public void setSelected(int data) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setSortMode(int data) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setEnabled(boolean data) {

    }

    @Override
    public void setProgress(int data) {

    }

    @Override
    public void setVisible(boolean data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showData(Object data) {

    }
}
