/*
 * Withdrawal screen that prefills an amount from its arguments, lists the session's customer
 * accounts and passes the chosen account and amount on to a confirmation sheet. onAttach stores
 * the context in context12, and the later lifecycle methods use it. onCreate reads the amount and
 * goal name. onCreateView binds the layout, sets submit's first state, fills the account list and
 * only then attaches FundWithdrawalAmountWatcher, which keeps submit in step from then on.
 * showOffer replaces customerAccount, accept opens ConfirmPaymentBottomSheet with a bundle built
 * from these fields, and a submit click adds SmartGoalPaymentFragment.
 */
package app.payment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.accounts.ui.CustomerAccountAdapter;
import app.analytics.AppStateHolder;
import app.databinding.AddSavingGoalBinding;
import app.contact.ImageCaptureHelper;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.confirm.ConfirmPaymentBottomSheet;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.util.AnalyticsManager;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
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
import com.dalneTor.domain.model.response.ListItem;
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import localization.LocalizationManager;
import session.SessionManager;

/**
 * Screen for entering a withdrawal amount and choosing the source account. Of the many ContentView
 * and FilterListener callbacks, only showOffer, accept, onResume and the lifecycle methods act; the rest
 * are empty.
 */
public class FundWithdrawalFragment extends NetworkAwareFragment implements ContentView,
        FilterListener, View.OnClickListener {

    /**
     * Public so that FundWithdrawalAmountWatcher can reach amountInput, submitButton, errorText
     * and footer. It stays null until onCreateView inflates the layout, so nothing may read it
     * before then.
     */
    public AddSavingGoalBinding binding;
    /**
     * The account passed to the confirmation sheet in accept. After onCreateView it is index 0 of
     * the session list, and afterwards it is whatever non-null account showOffer receives.
     */
    public BankAccount customerAccount;
    /**
     * The session's account list shown by the adapter. onCreateView clears every entry's checked
     * flag, so the list opens with no row marked.
     */
    public List<BankAccount> accounts = null;
    public static final int defaultIndex = 0;
    /**
     * Comes from the "amount" argument and is null when that argument is absent. setText shows
     * null as empty text, which leaves submit disabled.
     */
    public String amount;
    /**
     * Comes from the "GoalName" argument and is forwarded under the same key in accept.
     */
    public String goalName;
    /**
     * Set in onAttach and then used by onResume, onCreateView and onClick, so those calls depend
     * on attachment having happened first.
     */
    public Context context12;

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showBanner(SavingsGoal item) {

    }

    @Override
    public void showBannerDetail(SavingsGoal item) {

    }

    @Override
    public void sort() {

    }

    @Override
    public void sort2() {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void edit() {

    }

    @Override
    public void delete() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void onCount(int count) {

    }

    @Override
    public void onPage(int page) {

    }

    @Override
    public void onFilters(ArrayList list) {

    }

    @Override
    public void onSearch(String query) {

    }

    @Override
    public void accept() {
        // The field's text is used exactly as displayed, grouping commas included, behind a fixed
        // currency prefix: "1,500" becomes "MUR 1,500".
        String amountText = MessageFormat.format("MUR {0}", binding.amountInput.getText().toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("customerAccountModel", customerAccount);
        bundle.putString("amount", amountText);
        bundle.putString("GoalName", goalName);
        bundle.putString("description", binding.descriptionInput.getText().toString());
        // The sheet receives this fragment through newInstance and is shown under the tag
        // BillPayConfirmBSFragment together with the bundle above.
        UiHelper.getInstance().showBottomSheet(getActivity(), ConfirmPaymentBottomSheet.newInstance(this), "BillPayConfirmBSFragment", bundle);
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void login() {

    }

    @Override
    public void cancelLogin() {

    }

    @Override
    public void showUserDetails(RequestMoneyItem item) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showProductsList(ArrayList items) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void onItemToggled(String id, boolean checked) {

    }

    @Override
    public void showNotice(AppFeature item) {

    }

    @Override
    public void showSellerDetail(SplitEvent item) {

    }

    @Override
    public void showDetails(Object item) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo item) {

    }

    @Override
    public void showPromotion(QueryAnswer item) {

    }

    @Override
    public void onFilterResponse(OfferDetail filters) {

    }

    @Override
    public void showOffer(BankAccount biller) {
        // A null account is ignored, so the current selection is kept; at first that is the
        // session's first account.
        if (biller != null) {
            customerAccount = biller;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showData(List data) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void showMessage(boolean status, String message) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showSubscription(VehicleInsurance item) {

    }

    @Override
    public void showCoupons(PushMessage option) {

    }

    @Override
    public void showAddress(BillerInfo2 item) {

    }

    @Override
    public void showAd(Language message) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 offer) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 offer) {

    }

    @Override
    public void showSummary(BillAccount card) {

    }

    @Override
    public void showRating(ScheduledTransaction card) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 offer) {

    }

    @Override
    public void showLink(TransactionData offer) {

    }

    @Override
    public void showFilter(BillType category) {

    }

    @Override
    public void showFilterResult(BillType category) {

    }

    @Override
    public void onSelectionChanged(ArrayList selected, boolean status) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setVisible(boolean status) {

    }

    @Override
    public void setProgress(int percentage) {

    }

    @Override
    public void showCategoryItem(DropdownOption category) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showDetail(BillAccount biller) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem biller) {

    }

    @Override
    public void showReceipt(LifeInsurance biller) {

    }

    @Override
    public void showRecord(SavingOption card, int amount) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showReview(TravelInsurance insurance) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showSellers(ArrayList items) {

    }

    @Override
    public void showProducts(ArrayList items) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem item) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void setMode(int mode) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onBundleReceived(Bundle bundle) {

    }

    @Override
    public void onSplitRequest(boolean status, SplitRequestModel request) {

    }

    @Override
    public void showFields(String first, String second, String third, String fourth, String fifth) {

    }

    @Override
    public void onItemChanged(int position, ListItem item) {

    }

    @Override
    public void showNationality(NationalityOption option) {

    }

    @Override
    public void onResume() {
        // Colours the status bar and hides the keyboard before calling super.onResume. context12
        // is already set at this point because onAttach runs before onResume.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));
        UiHelper.getInstance().hideKeyboard(context12);
        super.onResume();

        // Reports this screen to the shared app state with the title "Fund Withdrawal" and a fixed
        // set of flags, then clears its refreshing state.
        AppStateHolder.appState.applyFilters(true, "Fund Withdrawal", "", "", true, true, false, true, false, 0, true, false, false, false, false, false, false, false, false, false, false);
        AppStateHolder.appState.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach so that later code has a Context without calling the
        // fragment's getters.
        context12 = context;
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen under the class's simple name, so renaming the class changes the name
        // that gets reported.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), getClass().getSimpleName());
        // Without arguments, both amount and goalName stay null, and onCreateView then starts with
        // an empty amount field.
        if (getArguments() != null) {
            this.amount = getArguments().getString("amount");
            this.goalName = getArguments().getString("GoalName");
            SavingsGoal splitEventDataObject = getArguments().getParcelable("splitEventDataObject");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot set to false; the root is returned at the end for the
        // fragment manager to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fund_withdrawal, container, false);
        // bind the strings
        binding.setStrings(LocalizationManager.getInstance());
        binding.setAmountFormatter(AppUtils.getInstance());
        PrefsManager prefsManager = PrefsManager.getInstance(context12);
        boolean isNightMode = prefsManager.getBoolean("isNightMode", false);
        // Night mode comes from the stored "isNightMode" preference, defaults to false when it was
        // never saved, and is bound as the layout's checked variable.
        binding.setChecked(isNightMode);
        binding.setAccountSelector(this);
        // Set before the watcher is attached below, so the prefilled amount is not normalised or
        // reformatted.
        binding.amountInput.setText(amount);

        Editable s = binding.amountInput.getText();
        // Sets submit's first state here, because the watcher only reacts to later edits. A
        // prefilled "500" enables submit, while a null or blank amount, or one made only of commas
        // and spaces, disables it.
        if (TextUtils.isEmpty(Objects.requireNonNull(s).toString().trim().replaceAll(",", "").replaceAll(" ", ""))) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setClickable(false);
        } else {

            binding.submitButton.setEnabled(true);
            binding.submitButton.setClickable(true);
        }

        accounts = SessionManager.getInstance().customerProfile.getCustomerAccountModelList();

        // A null or empty account list leaves the RecyclerView without an adapter or any height
        // change.
        if (accounts != null && !accounts.isEmpty()) {
            for (int i = 0; i < accounts.size(); i++) {
                accounts.get(i).setChecked(false);
            }

            // A vertical, non-reversed layout; 1 is LinearLayoutManager's vertical orientation
            // constant.
            binding.accountList.setLayoutManager(new LinearLayoutManager(binding.accountList.getContext(), 1, false));
            // The adapter is built on the same list objects whose checked flags were just cleared,
            // together with this fragment.
            CustomerAccountAdapter adapter = new CustomerAccountAdapter(this, accounts);
            binding.accountList.setAdapter(adapter);

            // With up to three rows the list wraps its content. With more, its height is fixed at
            // 400 pixels, so five accounts, for example, get a 400 px list that scrolls.
            if (adapter.getItemCount() <= 3) {
                ViewGroup.LayoutParams params = binding.accountList.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.accountList.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = binding.accountList.getLayoutParams();
                params.height = 400;
                binding.accountList.setLayoutParams(params);
            }
        }
        // The default selection is the first account in the session list, until showOffer supplies
        // another one.
        customerAccount = SessionManager.getInstance().customerProfile.getCustomerAccountModelList().get(0);

        // Attached last, so the setText above did not pass through it. From here on, every edit
        // re-evaluates submit.
        binding.amountInput.addTextChangedListener(new FundWithdrawalAmountWatcher(this));


        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only submitButton is handled; a click from any other view routed here does nothing.
        if (v == binding.submitButton) {
            UiHelper uiHelper = UiHelper.getInstance();
            Bundle bundle = new Bundle();
            Fragment fragment = new SmartGoalPaymentFragment();
            fragment.setArguments(bundle);
            // Adds SmartGoalPaymentFragment into frameLayoutMain under the tag
            // "ChangePinFragment", with the result of ImageCaptureHelper.toBundle passed as the
            // extra argument.
            uiHelper.addFragment(context12, fragment, "ChangePinFragment", ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);

        }
    }

}
