/*
 * Shows a list of transmission type strings in a RecyclerView, one data-bound row per string.
 * onCreateViewHolder inflates a row binding and wraps it in a TransmissionTypeViewHolder.
 * onBindViewHolder fills that binding from items at the given position, hides the divider for the
 * row whose text matches R.string.automatic, copies the night-mode preference into the row and
 * attaches an ActionClickListener that carries the row text. The adapter also implements
 * ContentView, and every ContentView method it defines has an empty body.
 */
package app.vehicle;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.AbstractOperatorRowBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.profile.ActionClickListener;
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
 * The adapter is raw, so onBindViewHolder receives a plain RecyclerView.ViewHolder and must cast
 * it to TransmissionTypeViewHolder itself.
 */
public final class TransmissionTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Used only in onBindViewHolder to resolve R.string.automatic, so the divider check compares
     * row text against the string from this context's resources.
     */
    public final Context context;
    public final OnTransmissionTypeListener callback;
    /**
     * Holds the same list the caller passed, not a copy. After the caller changes it, a matching
     * notify call is needed before RecyclerView shows the change. A null list shows no rows.
     */
    public final ArrayList<String> items;

    /**
     * The contentView argument is not stored. Only context, listener and items are kept.
     */
    public TransmissionTypeAdapter(Context context, ArrayList<String> items, ContentView contentView, OnTransmissionTypeListener listener) {
        this.context=context;
        this.callback=listener;
        this.items=items;
    }

    /**
     * Every ContentView method from here through setSelected does nothing, so calling one on this
     * adapter changes neither items nor the rows shown.
     */
    @Override public void showOffer(BankAccount result){}

    @Override public void showPromotion(QueryAnswer data) {}

    @Override public void showCoupons(PushMessage result) {}

    @Override public void showVoucher(InsuranceQuote2 res) {}

    @Override public void showCoupon(InsuranceQuote2 res) {}

    @Override public void showCouponDetail(InsuranceQuote2 res) {}

    @Override public void showItem(MoneyRequest it) {}

    @Override public void showCart(Biller res){}

    @Override public void showCartItem(MoneyRequest item){}

    @Override public void showDetail(BillAccount billerInfo) {}

    @Override public void showDetailItem(BillAccount app) {}

    @Override public void showLink(TransactionData response){}

    @Override public void showPrice(NationalityOption result) {}

    @Override public void showAddress(BillerInfo2 billerInfo) {}

    @Override public void showMessage(boolean status,String message){}

    @Override public void showBanner(SavingsGoal record) {}

    @Override public void showSellers(ArrayList sellers){}

    @Override public void showSellerDetail(SplitEvent sb){}

    @Override public void showSeller(OfferDetail offerDetail){}

    @Override public void showTitle(String title) {}

    @Override public void showCategory(PayeeInfo res) {}

    /**
     * Does not empty items and does not notify RecyclerView, so the rows on screen stay as they
     * are.
     */
    @Override public void clearList() {}

    @Override public void showEmpty() {}

    @Override public void refreshView() {}

    @Override public void showCount(int res){}

    @Override public void hideCart(){}

    @Override public void showRating(ScheduledTransaction transaction) {}

    @Override public void showReceipt(LifeInsurance lifeInsurance){}

    @Override public void showReview(TravelInsurance travelInsurance) {}

    @Override public void showSummary(BillAccount result) {}

    @Override public void showSubscription(VehicleInsurance result) {}

    @Override public void showInvoice(HomeInsuranceProperty invoice){}

    @Override public void showWishlistItem(RequestMoneyItem item){}

    @Override public void showData(Object item){}

    @Override public void showData2(Object item){}

    @Override public void showBrand(TransferRequest2 item) {}

    @Override public void showBannerDetail(SavingsGoal item) {}

    @Override public void showFilter(BillType data) {}

    @Override public void showFilterResult(BillType data) {}

    @Override public void showProduct(RequestMoneyItem item) {}

    @Override public void showItems(ArrayList res) {}

    @Override public void showPosition(int position, Beneficiary data) {}

    @Override
    public void showStore(WithdrawalReasonInfo item) {}

    @Override public void showNotice(AppFeature item) {}

    @Override public void showEmptyState() {}

    @Override public void showProducts(ArrayList data) {}

    @Override public void showProductPreview(RequestMoneyItem item) {}

    @Override public void showProductDetail(RequestMoneyItem item) {}

    @Override public void showProductsList(ArrayList data) {}

    @Override public void showOptions(List items) {}

    @Override public void showRecord(SavingOption option, int position) {}

    @Override public void setTabIndex(int position) {}

    @Override public void showList(List result){}

    @Override public void showCategoryItem(DropdownOption res) {}

    /**
     * Neither this method nor insertItemAt touches items, so the position and item passed in are
     * dropped.
     */
    @Override public void updateItemAt(int positionStart, MoneyRequest item){}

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

    /**
     * A null list counts as zero rows, so RecyclerView never calls onBindViewHolder, which would
     * read items without a null check.
     */
    @Override public int getItemCount() { return items==null ? 0 : items.size(); }

    /**
     * viewType is ignored, so every row uses the same layout. attachToRoot is false because
     * RecyclerView adds the row view to the parent itself.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractOperatorRowBinding itemBinding=(AbstractOperatorRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_vehicle_transmission_type, parent, false);
        return new TransmissionTypeViewHolder(itemBinding);
    }


    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TransmissionTypeViewHolder.
        final TransmissionTypeViewHolder itemViewHolder = (TransmissionTypeViewHolder)holder;
        // Captured here so the click listener at the end of this method gets the text of this
        // position.
        final String value=items.get(position);
        AbstractOperatorRowBinding binding=itemViewHolder.binding;
        binding.setItems(items);
        // This flushes binding expressions that depend on items right away rather than on the next
        // frame. The setters called after it are not flushed here and apply on the next binding
        // pass.
        binding.executePendingBindings();
        // The text is set directly from the list. The divider check below reads it back from the
        // view, so this line must run before that check.
        binding.operatorTextView.setText(items.get(position));
        binding.setStrings(LocalizationManager.getInstance());
        binding.setClickListener(AppUtils.getInstance());
        binding.setSelectedIndex(position);
        // The divider is hidden when the row text equals R.string.automatic, and
        // shown otherwise. Both branches set visibility because a recycled row keeps whatever
        // visibility it had last.
        String type=binding.operatorTextView.getText().toString();
        View layout=binding.dividerView;
        if(context.getString(R.string.automatic).equals(type)){ layout.setVisibility(View.GONE); }
        else{ layout.setVisibility(View.VISIBLE); }
        // The preference lookup uses the row view's context rather than the context field, so it
        // works even if the adapter was built with a different context.
        View view=binding.getRoot();
        final Context cx=view.getContext();
        PrefsManager manager=PrefsManager.getInstance(cx);
        // Both branches set the flag, so a recycled row never keeps the night-mode value from its
        // previous bind. The default is false when the preference was never written.
        if(manager.getBoolean("isNightMode", false)){ binding.setVisible(true); }
        else{ binding.setVisible(false); }
        // A new listener is made on each bind, replacing the one the recycled row had for its
        // earlier position. For example, if row 0 is rebound to show items.get(3), a click now
        // carries that string. The listener receives this adapter and the fixed code 4, not the
        // callback field.
        view.setOnClickListener(new ActionClickListener(4, this,value));
    }


    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views without looking them up
     * again. itemView is the binding's root.
     */
    public static final class TransmissionTypeViewHolder extends RecyclerView.ViewHolder {
        public final AbstractOperatorRowBinding binding;
        public TransmissionTypeViewHolder(AbstractOperatorRowBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
    }


}
