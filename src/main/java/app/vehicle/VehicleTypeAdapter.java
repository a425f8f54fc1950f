/*
 * Shows VehicleType objects in a RecyclerView, one data-bound row each. onCreateViewHolder
 * inflates the row binding into a VehicleTypeViewHolder. onBindViewHolder binds the element at the
 * position, hides the divider on the last row only, copies the night-mode preference into the row
 * and attaches a ClickDispatcher that holds that element. The list passed to the constructor is
 * kept as is, and the row count follows its current size.
 */
package app.vehicle;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.InfoRowBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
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

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * Adapter for VehicleType rows. Row clicks go through ClickDispatcher, and every ContentView
 * callback is empty.
 */
public final class VehicleTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Holds the same reference the caller passed, not a copy. A null list gives zero rows. Changes
     * the caller makes appear only after a matching notify call.
     */
    public final ArrayList<VehicleType> vehicleTypes;

    /**
     * Kept from the constructor's clickHandler argument. onBindViewHolder hands this adapter to
     * ClickDispatcher, not this field.
     */
    public final VehicleTypeSelectListener listener;

    /**
     * Takes a raw ArrayList. An element that is not a VehicleType is only caught when
     * onBindViewHolder reads it, and then throws ClassCastException. The handler argument is not
     * stored.
     */
    public VehicleTypeAdapter(ArrayList vehicleTypes, ContentView handler, VehicleTypeSelectListener clickHandler) {
        this.vehicleTypes=vehicleTypes;
        this.listener=clickHandler;
    }

    /**
     * Every ContentView method from here through setSelected is empty, so calling one changes
     * neither vehicleTypes nor the rows shown.
     */
    @Override public void showSubscription(VehicleInsurance result) {}

    @Override public void showVoucher(InsuranceQuote2 res) {}

    @Override public void showCoupon(InsuranceQuote2 res) {}

    @Override public void showCouponDetail(InsuranceQuote2 res) {}

    @Override public void showCart(Biller res){}

    @Override public void showLink(TransactionData response){}

    @Override public void showPrice(NationalityOption result) {}

    @Override public void showAddress(BillerInfo2 billerInfo) {}

    @Override public void showMessage(boolean status,String message){}

    @Override public void showBanner(SavingsGoal record) {}

    @Override public void showSellers(ArrayList sellers){}

    @Override public void showSellerDetail(SplitEvent sb){}

    @Override public void showCoupons(PushMessage message) {}

    @Override public void showSeller(OfferDetail offerDetail){}

    @Override public void showTitle(String title) {}

    @Override public void showOffer(BankAccount result){}

    @Override public void showCategory(PayeeInfo res) {}

    @Override public void clearList() {}

    @Override public void showEmpty() {}

    @Override public void refreshView() {}

    @Override public void showCount(int res){}

    @Override public void hideCart(){}

    @Override public void showRating(ScheduledTransaction transaction) {}

    @Override public void showFilter(BillType data) {}

    @Override public void showFilterResult(BillType data) {}

    @Override public void showProduct(RequestMoneyItem item) {}

    @Override public void showItems(ArrayList res) {}

    @Override public void showPosition(int position, Beneficiary data) {}

    @Override public void showNotice(AppFeature item) {}

    @Override
    public void showStore(WithdrawalReasonInfo item) {}

    @Override public void showReview(TravelInsurance travelInsurance) {}

    @Override public void showSummary(BillAccount result) {}

    @Override public void showInvoice(HomeInsuranceProperty invoice){}

    @Override public void showReceipt(LifeInsurance lifeInsurance){}

    @Override public void showProducts(ArrayList data) {}

    @Override public void showPromotion(QueryAnswer data) {}

    @Override public void showOptions(List items) {}

    @Override public void showRecord(SavingOption option, int position) {}

    @Override public void setTabIndex(int position) {}

    @Override public void showData(Object item){}

    @Override public void showData2(Object item){}

    @Override public void showBrand(TransferRequest2 item) {}

    @Override public void showBannerDetail(SavingsGoal item) {}

    @Override public void showList(List result){}

    @Override public void showAd(Language language) {}

    @Override public void showItem(MoneyRequest it) {}

    @Override public void showCartItem(MoneyRequest item){}

    @Override public void showDetail(BillAccount billerInfo) {}

    @Override public void showDetailItem(BillAccount app) {}

    /**
     * Neither this method nor insertItemAt updates vehicleTypes or notifies RecyclerView. The
     * arguments are dropped.
     */
    @Override public void updateItemAt(int positionStart, MoneyRequest item){}

    @Override public void insertItemAt(int insertedPosition, MoneyRequest item){}

    @Override public void showEmptyState() {}

    @Override public void showProductsList(ArrayList data) {}

    @Override public void showCategoryItem(DropdownOption res) {}

    @Override public void showWishlistItem(RequestMoneyItem item){}

    @Override public void showProductPreview(RequestMoneyItem item) {}

    @Override public void showProductDetail(RequestMoneyItem item) {}

    @Override public void showProgress() {}

    @Override public void hideProgress() {}

    @Override public void showError() {}

    @Override public void setPage(int page) {}

    @Override public void setSortMode(int sortMode) {}

    @Override public void setVisible(boolean visible) {}

    @Override public void setEnabled(boolean enabled) {}

    @Override public void setSpan(int span) {}

    @Override public void setColor(int color){}

    @Override public void setProgress(final int progress){}

    @Override public void setSelected(int position){}

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
     */
    @Override public int getItemCount() { return vehicleTypes == null ? 0 : vehicleTypes.size(); }


    /**
     * viewType is ignored, so every row uses the same layout. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InfoRowBinding itemBinding=(InfoRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_type, parent, false);
        return new VehicleTypeViewHolder(itemBinding);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns VehicleTypeViewHolder.
        final VehicleTypeViewHolder itemViewHolder=(VehicleTypeViewHolder)holder;
        // Captured so the click dispatcher below carries this position's element even after the
        // row is recycled and rebound.
        final VehicleType value=vehicleTypes.get(position);
        InfoRowBinding binding=itemViewHolder.binding;
        binding.setItem(value);
        // This flushes expressions bound to item right away, so the row shows its data in this
        // layout pass. The setters after it are applied on the next binding pass.
        binding.executePendingBindings();
        binding.setIconResId(position);
        binding.setLocalizer(LocalizationManager.getInstance());
        binding.setClickHandler(AppUtils.getInstance());
        binding.setIconResId(position);

        // For example, with 4 types last is 3, so rows 0 to 2 show a divider and row 3 hides it.
        // Both branches set visibility because a recycled row keeps whatever visibility it had
        // last. With one type, row 0 is last and has no divider.
        int last = getItemCount() - 1;
        if(position==last){ binding.divider.setVisibility(View.GONE); }
        else{ binding.divider.setVisibility(View.VISIBLE); }

        View view=binding.getRoot();
        final Context cx=view.getContext();
        PrefsManager manager=PrefsManager.getInstance(cx);
        // Reads the flag with a default of false. Both branches set expanded, so a recycled row
        // does not keep the value from its earlier bind.
        if(manager.getBoolean("isNightMode", false)){
            binding.setExpanded(true);
        }else{
            binding.setExpanded(false);
        }
        // A new dispatcher is made on each bind, carrying this adapter, the row's VehicleType and
        // the code 3. It replaces whatever listener the recycled row had for its previous element.
        view.setOnClickListener(new ClickDispatcher(this, value, 3));
    }


    /**
     * Keeps the row binding so onBindViewHolder reaches the divider and variables directly.
     * itemView is the binding's root.
     */
    public static final class VehicleTypeViewHolder extends RecyclerView.ViewHolder {
        public final InfoRowBinding binding;
        public VehicleTypeViewHolder(InfoRowBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
    }


}
