/*
 * Lets the user pick contacts for a split from a bottom sheet. onCreate takes the preselected
 * contacts from the arguments. onCreateView inflates the layout, wires the search, clear, done and
 * close controls, builds a SplitContactAdapter over allContacts and selectedContacts, and starts a
 * background DispatchRunnable. Results come back through the ContentView callbacks: showProducts
 * switches between the list and the empty text, and showProductsList replaces the selection and
 * updates the done button. Hiding the sheet by any route reaches clearSelection through the
 * behavior callback from onCreateDialog, and clearSelection reports to the static selectionStore.
 */
package app.split;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.callback.ActionClickListener;
import app.api.callback.FragmentClickListener;
import app.binding2.SelectContactSplitBinding;
import app.contacts.SplitContactAdapter;
import app.dispatch.DispatchRunnable;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.profile.DispatchClickListener;
import app.util.AnalyticsManager;
import app.util.PrefsManager;
import app.util.UiHelper;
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
import com.dalneTor.domain.model.response.TransactionData;
import com.dalneTor.domain.model.response.TravelInsurance;
import com.dalneTor.domain.model.response.VehicleInsurance;
import com.dalneTor.domain.model.response.WithdrawalReasonInfo;
import com.melbevio.pop.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import localization.LocalizationManager;
import operators.BottomSheetLayoutListener;
import payee2.EditorActionHandler;

import java.util.ArrayList;
import java.util.List;

public class AddMoreContactBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ContentView
{
    /**
     * Assigned in onCreateView; every method that touches views assumes onCreateView has already
     * run.
     */
    public SelectContactSplitBinding binding;
    /**
     * Created empty in onCreateView and handed to the adapter as its contact list; this class
     * itself never adds to it.
     */
    public ArrayList<RequestMoneyItem> allContacts;
    /**
     * Starts as the list handed to the adapter, but showProductsList swaps in the caller's list,
     * and updateSubmitState and clearSelection then use that one.
     */
    public ArrayList<RequestMoneyItem> selectedContacts;
    /**
     * Set in onAttach before super.onAttach, so it is available to onCreateView for preferences,
     * the adapter and alert dialogs.
     */
    public Context context;
    public SplitContactAdapter adapter;
    /**
     * Stays an empty list unless onCreate finds arguments, in which case it becomes the
     * "SelectedSplitContacts" list.
     */
    public ArrayList<RequestMoneyItem> preselectedContacts = new ArrayList<>();
    /**
     * Static, so one listener is shared by every instance; it has to be assigned before the sheet
     * is hidden, because clearSelection calls it without a null check.
     */
    public static FilterListener selectionStore;



    /**
     * The order matters: the binding must exist before any listener is wired, and both lists must
     * exist before the adapter is built. The list stays hidden behind the progress bar until
     * results arrive.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = (SelectContactSplitBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_contact_to_split_bottomsheet, viewGroup, false);
        // Reads the stored night-mode flag, which falls back to false when it was never saved.
        boolean dark = PrefsManager.getInstance(context).getBoolean("isNightMode", false);
        binding.setIsNightMode(dark);


        binding.setLocalizationManager(LocalizationManager.getInstance());

        // The layout listener receives this fragment and runs on every global layout pass of the
        // root view.
        this.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new BottomSheetLayoutListener(this, 11)
        );


        binding.btnClearSearch.setOnClickListener(new FragmentClickListener(5, this));
        // The watcher is added before the adapter exists, and it returns early while adapter is
        // null.
        binding.etSearch.addTextChangedListener(new BottomSheetSearchWatcher(this));
        binding.etSearch.setOnEditorActionListener(new EditorActionHandler(1, this));

        binding.btnDone.setOnClickListener(new ActionClickListener(this, 11));
        binding.btnClose.setOnClickListener(new DispatchClickListener(this, 7));

        allContacts = new ArrayList<>();

        selectedContacts = new ArrayList<>();

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the false makes it unreversed, so
        // contacts scroll top to bottom.
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        // The adapter reports selection changes back through this fragment as its ContentView.
        adapter = new SplitContactAdapter(context, allContacts, selectedContacts, this);

        binding.rvContacts.setAdapter(adapter);

        // Shows the progress bar in place of the list while contacts load.
        setLoadingState(true);

        // A fresh empty list that goes to the background runnable together with this fragment.
        ArrayList<RequestMoneyItem> contacts = new ArrayList<RequestMoneyItem>();


        // Every call to onCreateView starts a new plain thread.
        new Thread(new DispatchRunnable(23, this, contacts)).start();


        return binding.getRoot();
    }

    /**
     * Five selected contacts enable the done button. Ten or more disable it and show the
     * "err_split_customer" alert. A null or empty selection only disables it.
     */
    public void updateSubmitState() {
        if (selectedContacts != null && selectedContacts.size() > 0) {

            // The button stays enabled while fewer than ten contacts are selected
            if(selectedContacts.size()<10) {
                binding.btnDone.setClickable(true);
                binding.btnDone.setEnabled(true);
            }else{
                binding.btnDone.setClickable(false);
                binding.btnDone.setEnabled(false);

                // Shown again on each call while the count stays at ten or above. isVisible() is
                // passed along with the context and message.
                UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().getString("err_split_customer"), isVisible());
            }

        } else {
            binding.btnDone.setClickable(false);
            binding.btnDone.setEnabled(false);
        }
    }



    /**
     * Exactly one of the list and the progress bar is visible at a time.
     */
    public void setLoadingState(boolean loading) {
        if (loading) {
            binding.rvContacts.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.rvContacts.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * ContentView callback that does nothing on this sheet.
     */
    @Override
    public void showMessage(boolean show, String msg) {
    }



    /**
     * Runs whenever the sheet reaches STATE_HIDDEN. It puts back the starting selection, empties
     * the new selection and reports the preselected list to selectionStore with false before dismiss()
     * runs.
     */
    public void clearSelection() {
        // Rechecks the starting contacts before they are reported, so the listener gets them with
        // checked set to true.
        for (int i = 0; i < preselectedContacts.size(); i++) {
            preselectedContacts.get(i).setChecked(true);

        }
        // Empties whichever list selectedContacts currently points to, which after
        // showProductsList is the caller's list.
        selectedContacts.clear();

        // The false flag goes to the listener together with the restored list.
        selectionStore.onSelectionChanged(preselectedContacts, false);

        // Comes last, after the selection has been reported.
        dismiss();


    }


    /**
     * Records the analytics screen name first, then reads the arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "AddMoreContactBottomSheetFragment");

        Bundle bundle = getArguments();

        if (bundle != null) {

            preselectedContacts = bundle.getParcelableArrayList("SelectedSplitContacts");
        }

    }




    /**
     * Only STATE_HIDDEN is acted on. Every other sheet state falls through the switch with no
     * effect.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast relies on the parent returning a BottomSheetDialog, which
        // BottomSheetDialogFragment does.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetdialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        bottomSheetdialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                switch (state) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // clearSelection itself calls dismiss, so hiding the sheet both reports
                        // the selection and closes the fragment.
                        clearSelection();
                        break;
                }
            }


            // Slide progress is ignored.
            @Override
            public void onSlide(@NonNull View bottomSheetView, float slideOffset) {
            }
        });

        return bottomSheetdialog;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void showSellers(ArrayList arrayList) {

    }

    /**
     * The argument only decides whether the list or the empty text is shown, with null counting as
     * empty. The adapter is refreshed in both cases.
     */
    @Override
    public void showProducts(ArrayList<RequestMoneyItem> products) {

        if (products != null && products.size() > 0) {

            binding.rvContacts.setVisibility(View.VISIBLE);
            binding.tvNoContacts.setVisibility(View.GONE);
        } else {
            binding.rvContacts.setVisibility(View.GONE);
            binding.tvNoContacts.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the selection reference instead of copying into it, then recomputes whether done
     * may be pressed.
     */
    @Override
    public void showProductsList(ArrayList<RequestMoneyItem> obj) {
        selectedContacts = obj;
        updateSubmitState();
    }

    @Override
    public void showSellerDetail(SplitEvent seller) {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {

    }

    @Override
    public void showCartItem(MoneyRequest item) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem item) {

    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showSeller(OfferDetail seller) {

    }

    @Override
    public void showSummary(BillAccount summary) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo store) {

    }

    @Override
    public void showPrice(NationalityOption price) {

    }

    @Override
    public void showAd(Language ad) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 coupon) {

    }

    @Override
    public void showPromotion(QueryAnswer promotion) {

    }

    @Override
    public void showLink(TransactionData link) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty invoice) {

    }

    @Override
    public void showSubscription(VehicleInsurance subscription) {

    }

    @Override
    public void showRating(ScheduledTransaction rating) {

    }

    @Override
    public void showRecord(SavingOption record, int mode) {

    }

    @Override
    public void showBanner(SavingsGoal banner) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishlistItem) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerDetail) {

    }

    @Override
    public void showReview(TravelInsurance review) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 voucher) {

    }

    /**
     * Does nothing here, because the empty state is handled inside showProducts.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void setPage(int count) {

    }

    @Override
    public void showNotice(AppFeature notice) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setColor(int index) {

    }

    @Override
    public void showList(List items) {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void setSortMode(int mode) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void showCart(Biller cart) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showReceipt(LifeInsurance receipt) {

    }

    @Override
    public void setSelected(int index) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showCoupons(PushMessage coupons) {

    }

    @Override
    public void showProduct(RequestMoneyItem product) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 couponDetail) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showCategory(PayeeInfo category) {

    }

    @Override
    public void showDetail(BillAccount detail) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void showOffer(BankAccount offer) {

    }

    @Override
    public void showAddress(BillerInfo2 address) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showFilterResult(BillType filterResult) {

    }

    @Override
    public void showItem(MoneyRequest item) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    /**
     * Clears the click listener on the dialog's touch_outside view, so a tap outside the sheet
     * does not run it. getDialog() is assumed non-null at this point.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

    /**
     * Public but empty; no code in this class calls it.
     */
    public void refreshList() {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setSpan(int span) {

    }
}
