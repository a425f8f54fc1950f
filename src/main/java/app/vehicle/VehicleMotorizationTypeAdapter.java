/*
 * Shows a list of plain strings, one per row, in a RecyclerView. onCreateViewHolder inflates
 * adapter_list_vehicle_motorization_type into a SeparatorBindingBase. onBindViewHolder gives that
 * binding the whole list, the row index, the LocalizationManager and AppUtils singletons and the
 * night-mode flag, writes the row's string straight into tvText, and hides the separator on any
 * row whose text equals the R.string.electric resource. A tap on a row goes to an
 * ActionClickListener built from the constant 3, this adapter and the row's string. The Context
 * from the constructor is kept only for that resource lookup, and every ContentView method has an
 * empty body.
 */
package app.vehicle;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

import app.binding3.SeparatorBindingBase;
import localization.LocalizationManager;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.profile.ActionClickListener;
import app.util.AppUtils;
import app.util.PrefsManager;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class VehicleMotorizationTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * The caller's list, held by reference. Null is allowed and yields zero rows. Shrinking it
     * without a notify call makes types.get throw during binding.
     */
    public final ArrayList<String> types;
    /**
     * Used only to resolve R.string.electric, so the separator comparison follows this context's
     * current locale and configuration.
     */
    public final Context context;
    public final OnMotorizationTypeListener listener;

    public VehicleMotorizationTypeAdapter(Context c,ArrayList<String> vehicleTypes, final ContentView listener, final OnMotorizationTypeListener selectionListener) {
        this.context = c;
        this.types = vehicleTypes;
        this.listener = selectionListener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. The cast needs the
        // layout's generated binding class to be SeparatorBindingBase.
        SeparatorBindingBase itemBinding = (SeparatorBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_vehicle_motorization_type, parent, false);

        // There is one view type, so onBindViewHolder can cast every holder to
        // VehicleTypeViewHolder.
        return new VehicleTypeViewHolder(itemBinding);
    }

    @Override
    public void showSummary(BillAccount details) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty data) {

    }

    @Override
    public void showOptions(List options) {

    }

    @Override
    public void showReceipt(LifeInsurance data) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSubscription(VehicleInsurance data) {

    }

    @Override
    public void showPrice(NationalityOption npo) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showData(Object resultObj) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showItem(MoneyRequest data) {

    }

    @Override
    public void showDetail(BillAccount biller) {

    }

    @Override
    public void insertItemAt(int insertPos, MoneyRequest item) {

    }

    @Override
    public void updateItemAt(int updatePos, MoneyRequest item) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void showList(List dataList) {

    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showMessage(boolean isSuccess, String message) {

    }

    @Override
    public void showFilter(BillType billTypes) {

    }

    @Override
    public void showFilterResult(BillType billTypes) {

    }

    @Override
    public void showPromotion(QueryAnswer answer) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showCouponDetail(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showData2(Object data) {

    }

    @Override
    public void showBrand(TransferRequest2 brand) {

    }

    @Override
    public void showProduct(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showDetailItem(BillAccount billAccount) {

    }

    @Override
    public void showOffer(BankAccount data) {

    }

    @Override
    public void showProductPreview(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void showSellerDetail(SplitEvent event) {

    }

    @Override
    public void showProductsList(ArrayList productList) {

    }

    @Override
    public void showProducts(ArrayList<RequestMoneyItem> productList) {

    }

    @Override
    public void showCartItem(MoneyRequest cartItem) {

    }

    @Override
    public void setColor(int color) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem requestMoneyItem) {

    }

    @Override
    public void setSpan(int span) {

    }

    @Override
    public void showItems(ArrayList items) {

    }

    @Override
    public void showCategory(PayeeInfo categoryType) {

    }

    @Override
    public void showAd(Language language) {

    }

    @Override
    public void showCoupons(PushMessage pushMessage) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void showPosition(int position, Beneficiary beneficiary) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo withdrawalReasonInfo) {

    }

    @Override
    public void showRating(ScheduledTransaction scheduledTransaction) {

    }

    @Override
    public void showSellers(ArrayList sellerList) {

    }

    @Override
    public void showSeller(OfferDetail offerDetail) {

    }

    @Override
    public void setSortMode(int sortMode) {

    }

    @Override
    public void showCart(Biller cartItem) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showNotice(AppFeature appFeature) {

    }

    @Override
    public void showAddress(BillerInfo2 billerInfo) {

    }

    @Override
    public void showBanner(SavingsGoal banners) {

    }

    @Override
    public void showReview(TravelInsurance travelInsurance) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 insuranceQuote2) {

    }

    @Override
    public void setSelected(int position) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    @Override
    public void showRecord(SavingOption option, int selectedOptionPosition) {

    }

    @Override
    public void showLink(TransactionData transactionData) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showBannerDetail(SavingsGoal bannerDetailModel) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem wishItem) {

    }

    @Override
    public void showCategoryItem(DropdownOption dropdownOption) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VehicleTypeViewHolder vehicleTypeToolbar = (VehicleTypeViewHolder) holder;
        // Fetched once here and captured by the click listener built at the end of this method.
        final String item = types.get(position);
        // Every row's binding holds a reference to the same full list. This row's own index
        // arrives separately through setCount.
        vehicleTypeToolbar.binding.setTypes(types);
        // Applies the pending bindings right away. The text put into tvText on the next line comes
        // after this pass, so it replaces anything the pass wrote there.
        vehicleTypeToolbar.binding.executePendingBindings();
        vehicleTypeToolbar.binding.tvText.setText(types.get(position));
        vehicleTypeToolbar.binding.setViewModel(LocalizationManager.getInstance());
        vehicleTypeToolbar.binding.setItemHandler(AppUtils.getInstance());
        vehicleTypeToolbar.binding.setCount(position);

        // The "electric" row has no separator below it
        if(context.getString(R.string.electric).equals(vehicleTypeToolbar.binding.tvText.getText().toString())){
            // The text compared is what the line above just put in tvText, so this matches
            // types.get(position) against the resource string. For a list [a, b, E] where only E
            // equals the resource, rows 0 and 1 show separators and row 2 hides its own. A list
            // with no match shows all separators, and every matching row hides one.
            vehicleTypeToolbar.binding.separator.setVisibility(View.GONE);
        } else {
            // Set explicitly because a recycled holder may still have its separator hidden from an
            // earlier matching row.
            vehicleTypeToolbar.binding.separator.setVisibility(View.VISIBLE);
        }


        // Read on every bind with a default of false, so a changed flag shows only on rows that
        // are rebound.
        vehicleTypeToolbar.binding.setDarkMode(PrefsManager.getInstance(vehicleTypeToolbar.binding.getRoot().getContext()).getBoolean("isNightMode", false));

        // Rebuilt on each bind so the listener carries this row's string, not one left over from a
        // recycled row. The constant 3 is passed through as given.
        vehicleTypeToolbar.binding.getRoot().setOnClickListener(new ActionClickListener(3, this, item));

    }

    @Override public int getItemCount() {
        // Null and empty lists both give zero rows.
        return types == null ? 0 : types.size();
    }

    public static final class VehicleTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives onBindViewHolder direct access to tvText, separator and the layout variables.
         */
        public final SeparatorBindingBase binding;

        public VehicleTypeViewHolder(SeparatorBindingBase b) {
            // The binding's root becomes the holder's itemView, which RecyclerView recycles along
            // with the binding.
            super(b.getRoot());
            this.binding = b;
        }
    }


}
