package app.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.addresspick.BottomSheetLayoutListener;
import app.binding3.VehicleTypeListBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.payment.model.SplitRequestModel;
import app.util.AnalyticsManager;
import app.util.UiHelper;
import localization.LocalizationManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.DropdownOption;
import com.dalneTor.domain.model.response.VehicleType;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;

/**
 * Bottom sheet that lists the vehicle types passed in its arguments. A picked option goes to the
 * static selectionListener, then dismiss() is called. The ContentView callbacks and most FilterListener
 * callbacks here are empty.
 */
public class VehicleTypeBottomSheet extends BottomSheetDialogFragment implements ContentView, FilterListener, VehicleTypeSelectListener {
    /**
     * This field is static, so it is shared by every instance and outlives any one sheet. It must
     * be set before a row is clicked, or the click only closes the sheet; onDestroy releases it.
     */
    public static VehicleTypeSelectListener selectionListener;
    /** True when the system re-created this sheet, as after a rotation or process death. */
    public boolean restored;
    public VehicleTypeListBinding binding;
    /**
     * Stays null when there is no argument bundle or no "VehicleTypes" entry. The adapter then
     * shows zero rows.
     */
    public ArrayList<VehicleType> vehicleTypes;

    @Override
    public void onCancel() {

    }

    /**
     * Confirming only calls dismiss(). Unlike a row click, it sends nothing to selectionListener.
     */
    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onLoadingFinished() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSearchQueryChanged(String query) {

    }

    @Override
    public void onSelectionChanged(ArrayList query, boolean multi) {

    }

    @Override
    public void onOptionsLoaded(List data) {

    }

    @Override
    public void onItemToggled(String item, boolean checked) {

    }

    @Override
    public void onRangeSelected(String selected, String negative, String positive, String minimumValue, String maximumValue) {

    }

    @Override
    public void onCountSelected(int count) {

    }

    @Override
    public void onFilterResponse(OfferDetail data) {

    }

    @Override
    public void onDetailsLoaded(RequestMoneyItem op) {

    }

    @Override
    public void onArgumentsReceived(Bundle args) {

    }

    @Override
    public void onFilterReset() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onSplitRequestResult(boolean success, SplitRequestModel model) {

    }

    @Override
    public void onItemsLoaded(ArrayList list) {

    }

    /**
     * The option is forwarded before dismiss() is called. Keep this order so the listener receives the
     * choice first.
     */
    @Override
    public void onVehicleTypeSelected(VehicleType option) {
        if (restored) {
            // Only a screen that shows its form can take the choice; with none, the sheet just closes.
            selectionListener = UiHelper.screenUnder(this, VehicleTypeSelectListener.class);
        }
        if (selectionListener != null) selectionListener.onVehicleTypeSelected(option);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this sheet under the screen name "OperatorsBSFragment". Changing the string
        // changes the name analytics records for it.
        AnalyticsManager.requireInstance().setCurrentScreen(getActivity(), "OperatorsBSFragment");


        // The list is read from getArguments() under the key "VehicleTypes". onCreateView passes
        // vehicleTypes to the adapter, so the field must be set before that point for rows to
        // appear.
        Bundle args = getArguments();
        if (args != null) {
            vehicleTypes = args.getParcelableArrayList("VehicleTypes");
        }
        // Re-created by the system: the static listener is gone with the process or is the
        // destroyed screen, so a choice goes to the screen under this sheet (see onVehicleTypeSelected).
        restored = savedInstanceState != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Not on a rotation: the sheet comes back, and a tap on its rows still needs a listener.
        if (!requireActivity().isChangingConfigurations()) selectionListener = null;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same fragment is given to the layout both as list state and as vehicle selection
        // handler.
        binding = (VehicleTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_type_list_bottomsheet, container, false);
        binding.setListState(this);
        binding.setLocalizer(LocalizationManager.getInstance());
        binding.setVehicleSelection(this);
        binding.reset();

        View view = binding.getRoot();
        // This global layout listener runs on every layout pass of the root view and is not
        // removed here.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this, 5));

        // 1 is the value of LinearLayoutManager.VERTICAL, so the rows stack top to bottom.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), 1, false));
        // The adapter receives the same list reference, not a copy. It gets this fragment as
        // ContentView and as VehicleTypeSelectListener, but keeps only the listener.
        VehicleTypeAdapter adapter = new VehicleTypeAdapter(vehicleTypes, this, this);
        binding.setVehicleAdapter(adapter);

        return binding.getRoot();
    }

    /**
     * This callback and all the ContentView callbacks below are empty on this sheet.
     */
    @Override public void showSubscription(VehicleInsurance result) {}

    @Override public void showItem(MoneyRequest it) {}

    @Override public void showCart(Biller res){}

    @Override
    public void showCartItem(MoneyRequest item){}

    @Override public void showDetail(BillAccount billerInfo) {}

    @Override public void showDetailItem(BillAccount app) {}

    @Override public void showLink(TransactionData response){}

    @Override public void showInvoice(HomeInsuranceProperty invoice){}

    @Override public void showReceipt(LifeInsurance lifeInsurance){}

    @Override public void showPrice(NationalityOption result) {}

    @Override public void showAddress(BillerInfo2 billerInfo) {}

    @Override public void showMessage(boolean status,String message){}

    @Override public void showBanner(SavingsGoal record) {}

    @Override public void showSellers(ArrayList sellers){}

    @Override public void showSellerDetail(SplitEvent sb){}

    @Override public void showCoupons(PushMessage message) {}

    @Override public void showSeller(OfferDetail offerDetail){}

    @Override public void showTitle(String title) {}

    @Override public void showCategory(PayeeInfo res) {}

    @Override public void clearList() {}

    @Override public void showEmpty() {}

    @Override public void refreshView() {}

    @Override public void showCount(int res){}

    @Override public void hideCart(){}

    @Override public void showRating(ScheduledTransaction transaction) {}

    @Override public void showReview(TravelInsurance travelInsurance) {}

    @Override public void showSummary(BillAccount result) {}

    @Override public void showCoupon(InsuranceQuote2 res) {}

    @Override public void showCouponDetail(InsuranceQuote2 res) {}

    @Override public void showWishlistItem(RequestMoneyItem item){}

    @Override public void showData(Object item){}

    @Override public void showData2(Object item){}

    @Override public void showBrand(TransferRequest2 item) {}

    @Override public void showBannerDetail(SavingsGoal item) {}

    @Override public void showOffer(BankAccount result){}

    @Override public void showFilter(BillType data) {}

    @Override public void showFilterResult(BillType data) {}

    @Override public void showProduct(RequestMoneyItem item) {}

    @Override public void showItems(ArrayList res) {}

    @Override public void showNotice(AppFeature item) {}

    @Override public void showPosition(int position, Beneficiary data) {}

    @Override
    public void showStore(WithdrawalReasonInfo item) {}

    @Override public void showEmptyState() {}

    @Override public void showProducts(ArrayList data) {}

    @Override public void showProductPreview(RequestMoneyItem item) {}

    @Override public void showProductDetail(RequestMoneyItem item) {}

    @Override public void showProductsList(ArrayList data) {}

    @Override public void showPromotion(QueryAnswer data) {}

    @Override public void showOptions(List items) {}

    @Override public void showRecord(SavingOption option, int position) {}

    @Override public void setTabIndex(int position) {}

    @Override public void showList(List result){}

    @Override public void showCategoryItem(DropdownOption res) {}

    @Override public void updateItemAt(int positionStart, MoneyRequest item){}

    @Override public void showVoucher(InsuranceQuote2 res) {}

    @Override public void insertItemAt(int insertedPosition, MoneyRequest item){}

    @Override public void showAd(Language language) {}

    @Override public void showProgress() {}

    @Override public void hideProgress() {}

    @Override public void showError() {}

    @Override public void setPage(int page) {}

    @Override public void setSortMode(int sortMode) {}

    @Override public void setVisible(boolean visible) {}

    @Override public void setEnabled(boolean enabled) {}

    @Override public void setSpan(int span) {}

    @Override public void setColor(int color){}

    @Override public void setProgress(int progress){}

    @Override public void setSelected(int position){}



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // R.id.touch_outside is the Material bottom sheet's view for taps outside the sheet. The
        // call passes it with null, after S is set.
        getDialog().findViewById(R.id.touch_outside).setOnClickListener(null);
    }

}
