/*
 * Shows the instruction screen for one savings goal. onCreate copies the goal object, name, image,
 * id and rate out of the argument bundle. onCreateView then titles the page with the goal name,
 * loads the icon, renders the HTML description and splits the goal's comma-separated list
 * description into rows for a vertical RecyclerView backed by SmartGoalInstructionAdapter.
 * onResume recolours the status bar and pushes the screen title and flags to AppStateHolder. The
 * order matters: onAttach must store the context and onCreate must fill eventData and goalName
 * before onCreateView reads them. The ContentView and DialogCallback overrides are all empty
 * bodies.
 */
package app.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppStateHolder;
import app.binding.adapters.ViewBindingAdapters;
import app.databinding.SavingsGoalListBaseBinding;
import app.offer.ContentView;
import app.offer.DialogCallback;
import app.payment.model.SplitEvent;
import app.photopicker.NetworkAwareFragment;
import androidx.core.content.ContextCompat;
import app.rulebase.ui.SmartGoalInstructionAdapter;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.BillType;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartGoalInstructionFragment extends NetworkAwareFragment implements ContentView, DialogCallback, View.OnClickListener {
    /**
     * Filled in onCreate from the "splitEventDataObject" argument. onCreateView reads its HTML
     * description and its comma-separated list description, so it must be non-null by then.
     */
    public SavingsGoal eventData;
    /**
     * Copied from the "GoalImage", "GoalName" and "GoalId" arguments. goalName is concatenated
     * into the title, so it must be present.
     */
    public String goalImage, goalName, goalId;
    /**
     * Read with Bundle.getDouble, so it is 0.0 when the "goalRateOfInterest" key is absent.
     */
    public double goalRateOfInterest;
    /**
     * Rows handed to the instruction adapter. It is reset to an empty list on every view creation
     * and replaced only when the goal has a list description.
     */
    public ArrayList<String> tags;
    /**
     * Captured in onAttach. onCreateView uses it for the preference lookup and the adapter, so it
     * is set before any view exists.
     */
    public Context context;
    public SavingsGoalListBaseBinding binding;

    /**
     * Like every other interface callback in this class that has an empty body, calling it has no
     * effect on this screen.
     */
    @Override
    public void showOffer(BankAccount accountDetails) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 invoice2) {

    }

    @Override
    public void onConfirm(boolean confirmed, DialogInterface dialog, String filterCount) {

    }

    @Override
    public void showItem(MoneyRequest request) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showList(List list) {

    }

    @Override
    public void showBrand(TransferRequest2 record) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    @Override
    public void showDetail(BillAccount brand) {

    }

    @Override
    public void showFilterResult(BillType filter) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 coupon) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showSellers(ArrayList records) {

    }

    @Override
    public void showMessage(boolean success, String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showProducts(ArrayList products) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showPrice(NationalityOption nationalityOption) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo) {

    }

    @Override
    public void showBannerDetail(SavingsGoal savings_goal) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 summary2) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty property) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showBanner(SavingsGoal savings_goal) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem mPaymentrequest) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void showProduct(RequestMoneyItem request) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void onAttach(Context context) {
        // Stored before calling super so the context is already in place by the time the lifecycle
        // reaches onCreateView.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default (null, or 0.0 for the rate), and
        // onCreateView then cannot build the title or the description.
        if (getArguments() != null) {
                eventData = getArguments().getParcelable("splitEventDataObject");
                goalImage = getArguments().getString("GoalImage");
                // The "Description" and "GoalList" values are read here, but the results are not
                // kept; the description shown comes from eventData instead.
                getArguments().getString("Description");
                goalName = getArguments().getString("GoalName");
                getArguments().getParcelableArrayList("GoalList");
                goalId = getArguments().getString("GoalId");
                // SmartGoalListFragment opens this screen only when the goal's rate is non-null,
                // so on that path the key is always present.
                goalRateOfInterest = getArguments().getDouble("goalRateOfInterest");
        }
    }

    /**
     * The action button registers this fragment as its click listener in onCreateView, but the
     * body is empty, so tapping it does nothing here.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_smart_goal_instruction without attaching it to the container, because
        // the fragment manager attaches the returned root itself.
        binding = (SavingsGoalListBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_smart_goal_instruction, container, false);
        binding.setStrings(LocalizationManager.getInstance());
        binding.setGoalData(this);
        // The stored "isNightMode" preference, which defaults to false, is passed as the binding's
        // progress-visible flag.
        boolean value = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setProgressVisible(value);
        binding.setFooterAction(UiHelper.getInstance());
        binding.setEmptyAction(AppUtils.getInstance());
        tags = new ArrayList<>();
        // The title is the goal name, a space, then the localized "lbl_goals" text; for example, a
        // name of "Travel" gives "Travel " followed by that label.
        binding.titleText.setText(goalName.concat(" ".concat(LocalizationManager.getInstance().getString("lbl_goals"))));
        ViewBindingAdapters.loadImageWithFallback(binding.icon, goalImage, null, null, null);
        binding.actionButton.setOnClickListener(this);
        // The goal description is treated as HTML and converted to styled text before display.
        binding.descriptionText.setText(AppUtils.getInstance().htmlToSpanned(eventData.getDescription()));
        // The instruction list arrives as one comma-separated string
        if (eventData.getListDescription() != null) {
            // The pattern splits on commas and drops the whitespace around each one, so "Save
            // daily , Track weekly,Review" gives three rows. Arrays.asList is fixed-size, so it is
            // copied into a resizable ArrayList. An empty string yields one empty row.
            tags = new ArrayList<>(Arrays.asList(eventData.getListDescription().split("\\s*,\\s*")));
            // The layout manager and adapter are set only in this branch, so a goal without a list
            // description shows no instruction rows.
            binding.savingsGoalsList.setLayoutManager(new LinearLayoutManager(binding.savingsGoalsList.getContext(), RecyclerView.VERTICAL, false));
            SmartGoalInstructionAdapter smartGoalInstructionAdapter = new SmartGoalInstructionAdapter(context, tags);
            binding.savingsGoalsList.setAdapter(smartGoalInstructionAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showPosition(int groupPosition, Beneficiary beneficiary) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem product) {

    }

    @Override
    public void showProductsList(ArrayList products) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void showCategoryItem(DropdownOption selectedOption) {

    }

    @Override
    public void showCart(Biller biller) {

    }

    @Override
    public void showRecord(SavingOption record, int position) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void hideCart() {
    }

    @Override
    public void setSelected(int groupPosition) {

    }

    @Override
    public void onResume() {
        // The status bar colour is set before super.onResume, using the aquamarine resource
        // resolved against the host activity.
        UiHelper.getInstance().setStatusBarColor2(getActivity(), ContextCompat.getColor(requireActivity(), R.color.aquamarine));

        super.onResume();
        // Pushes the localized "ttl_smart_goal" title and a fixed set of flags to the shared app
        // state each time the screen resumes. This is the same call and the same values that
        // SmartGoalListFragment uses.
        AppStateHolder.appState.applyFilters(
                true, LocalizationManager.getInstance().getString("ttl_smart_goal"), "", "",
                true, true, false, true, false, 0, false, false, false, false, false,
                false, false, false, false, false, false);

        // Clears the shared refreshing state after the filters are applied.
        AppStateHolder.appState.setRefreshing(false);
    }

}
