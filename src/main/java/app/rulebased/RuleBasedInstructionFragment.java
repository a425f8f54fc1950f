/*
 * Shows the instructions for a rule-based savings goal, as the dashboard opens it for goals the
 * user has not subscribed to. onCreate copies the goal and its name, image, ids and type out of
 * the arguments Bundle. onCreateView then fills the header, image and description, splits the
 * goal's comma-separated list description into rows for SmartGoalInstructionAdapter, and picks the
 * action button label from the goal type. onResume sets the status bar colour and applies the
 * toolbar state with the goal name as title. Every other override has an empty body.
 */
package app.rulebased;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AppStateHolder;
import app.binding.adapters.ViewBindingAdapters;
import app.databinding.AbstractSavingGoalsBinding;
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
import com.dalneTor.domain.model.response.BankAccount;

import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RuleBasedInstructionFragment extends NetworkAwareFragment implements ContentView, DialogCallback, View.OnClickListener {

    /**
     * Holds the inflated layout, which also receives this fragment as its viewModel variable.
     */
    public AbstractSavingGoalsBinding binding;

    /**
     * Set in onAttach and used for preferences and the list adapter.
     */
    public Context mContext;

    /**
     * Read from the arguments in onCreate, and null when none were given. goalName titles both the
     * header and the toolbar, and refType chooses the button label.
     */
    public String goalName, refType, goalClickType, smartGoalId, goalId, goalImage;

    /**
     * The parcelled goal stored under "splitEventDataObject". onCreateView dereferences it, so the
     * arguments must carry it.
     */
    public SavingsGoal goal;

    /**
     * Instruction rows. They are reset to an empty list on every view creation, so the field is
     * non-null even when the goal has no list description.
     */
    public ArrayList<String> items;

    @Override
    public void showSellers(ArrayList sellers) {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showPrice(NationalityOption priceFilterOption) {

    }

    @Override
    public void showCartItem(MoneyRequest wishlistItem) {

    }

    @Override
    public void showBanner(SavingsGoal info) {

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
    public void showItem(MoneyRequest wishlistItem) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest wishlistItem) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest wishlistItem) {

    }

    @Override
    public void showDetail(BillAccount transaction) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showList(List transactions) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void showFilterResult(BillType billType) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem productModel) {

    }

    @Override
    public void setSelected(int category) {

    }

    @Override
    public void setPage(int pageIndex) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem productModel) {

    }

    @Override
    public void showRating(ScheduledTransaction productRating) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showTitle(String showTitle) {

    }

    @Override
    public void showSellerDetail(SplitEvent splitEvent) {

    }

    @Override
    public void showFilter(BillType billType) {

    }

    @Override
    public void showItems(ArrayList requestMoneyItems) {

    }

    @Override
    public void setEnabled(boolean enable) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showProducts(ArrayList productModels) {

    }

    @Override
    public void showCategoryItem(DropdownOption categoryModel) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    @Override
    public void showLink(TransactionData transactionData) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showData2( Object data )
    {

    }

    @Override
    public void showData( Object data )
    {

    }

    @Override
    public void showBannerDetail(SavingsGoal info) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments every field stays null, and onCreateView then fails on goal and
        // refType.
        if (bundle != null) {
            goalClickType = bundle.getString("onGoalClickType");
            goal = getArguments().getParcelable("splitEventDataObject");
            goalImage = getArguments().getString("GoalImage");
            getArguments().getString("Description");
            goalName = getArguments().getString("GoalName");
            goalId = getArguments().getString("GoalId");
            refType = getArguments().getString("RefType");
            // Read from "customerSmartGoalId", the key the dashboard uses for the goals it sends
            // here.
            smartGoalId = getArguments().getString("customerSmartGoalId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = (AbstractSavingGoalsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_rule_based_instruction, container, false);

        binding.setStrings(LocalizationManager.getInstance());

        binding.setViewModel(this);

        // Same stored "isNightMode" preference the dashboard passes to setLoading, false when
        // unset.
        binding.setLoading(PrefsManager.getInstance(mContext)
                .getBoolean("isNightMode", false));

        binding.setListener(AppUtils.getInstance());

        // Assigned before the list-description check, so an absent description leaves an empty
        // list and no adapter is set.
        items = new ArrayList<>();

        // goalName may be null when the argument was missing, and the header then shows no text.
        binding.subtitleText.setText(goalName);

        ViewBindingAdapters.loadImageWithFallback(binding.emptyImage, goalImage,null, null, null);

        // The description is converted from HTML to styled text before display.
        binding.titleText.setText(AppUtils.getInstance().htmlToSpanned(goal.getDescription()));

        if (goal.getListDescription() != null) {
            // The regex trims whitespace around each comma: "Save daily , Track,Grow" gives the
            // rows "Save daily", "Track" and "Grow". An empty description yields a single empty
            // row.
            items = new ArrayList<>(Arrays.asList(goal.getListDescription().split("\\s*,\\s*")));
            // Orientation 1 is RecyclerView's vertical constant, and false keeps items in normal
            // order.
            binding.goalsList.setLayoutManager(new LinearLayoutManager(binding.goalsList.getContext(), 1, false));
            SmartGoalInstructionAdapter adapter = new SmartGoalInstructionAdapter(mContext, items);
            binding.goalsList.setAdapter(adapter);
        }

        // The comparison ignores case. Any other type leaves the button text the layout set, and a
        // null refType throws NullPointerException here.
        if (refType.equalsIgnoreCase("ROUNDUP")) binding.addButton.setText(LocalizationManager.getInstance().getString("lbl_start_saving"));
        else if (refType.equalsIgnoreCase("TOPUP")) binding.addButton.setText(LocalizationManager.getInstance().getString("btn_continue"));
        else if (refType.equalsIgnoreCase("AUTOSAVE")) binding.addButton.setText(LocalizationManager.getInstance().getString("btn_proceed"));

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Set before super.onAttach, as in the dashboard, so onCreateView can use it.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showMessage(boolean showSplitRequestInfo, String message) {

    }

    /**
     * Clicks passed to this listener change nothing on this screen.
     */
    @Override
    public void onClick(View view) {

    }


    @Override
    public void showOptions(List question) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo withdrawalReasonInfo) {

    }

    @Override
    public void showSummary(BillAccount billAccount) {

    }

    @Override
    public void onConfirm(boolean isConfirmed, DialogInterface dialogInterface, String transactionType) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    /**
     * Unlike the dashboard, a server message triggers no reload here.
     */
    @Override
    public void onMessage(String requestId) {

    }

    @Override
    public void showRecord(SavingOption record, int index) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void showProductsList(ArrayList products) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void onResume() {

        UiHelper.getInstance().setStatusBarColor2(getActivity(),
                ContextCompat.getColor(requireActivity(), R.color.aquamarine));

        // The status bar colour is set before super.onResume and the toolbar state after it, in
        // the same order the dashboard uses.
        super.onResume();

        // The arguments match the dashboard's call except the title, which is the goal name from
        // the arguments and is null if none was passed.
        AppStateHolder.appState
                .applyFilters(true, goalName, "", "",
                        true, true, false, true, false,
                        0, false, false, false,
                        false, false, false,
                        false, false, false,false,false);

        // Clears the shared refreshing flag after the toolbar state is applied.
        AppStateHolder.appState.setRefreshing(false);
    }
}
