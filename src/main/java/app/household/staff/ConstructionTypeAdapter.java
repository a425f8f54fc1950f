/*
 * Renders a list of plain strings as tappable rows in a RecyclerView and passes the tapped string
 * to an ErrorCallback. Each row inflates the adapter_list_construction_type layout into a
 * ListItemBinding and takes its label from the items list. The row whose text equals the localized
 * wood string has its separator hidden. A PropertyClickHandler of kind 0 sends that row's text to
 * listener.onError when the row is tapped. The night-mode flag is read from PrefsManager on every
 * bind. All the ContentView callbacks have empty bodies, so what is shown depends only on the
 * items list the adapter was built with.
 */
package app.household.staff;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.ListItemBinding;
import app.insurance.ErrorCallback;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import app.util.AppUtils;
import app.util.PrefsManager;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BillAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.dalneTor.domain.model.response.BillType;
import com.dalneTor.domain.model.response.Biller;
import com.dalneTor.domain.model.response.BillerInfo2;
import com.dalneTor.domain.model.response.Beneficiary;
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
import localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

/**
 * Raw RecyclerView.Adapter type: onBindViewHolder receives a plain RecyclerView.ViewHolder and
 * casts it, so it may only be given holders made by this class's onCreateViewHolder.
 */
public final class ConstructionTypeAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Used to resolve the localized wood string for the separator check in onBindViewHolder.
     */
    public final Context context;
    /**
     * Backing list, held by the reference given to the constructor. getItemCount treats null as
     * empty. Code that changes the list must notify the adapter so that bound rows and their click
     * handlers stay in step with it.
     */
    public final ArrayList<String> items;
    /**
     * PropertyClickHandler reads this field when it was created with kind 0 and passes each tapped
     * row's text to it through onError.
     */
    public final ErrorCallback listener;

    /**
     * Keeps the row's binding so onBindViewHolder can reach label, separator and the binding
     * variables without looking views up.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public ViewHolder(ListItemBinding view) {
            // The binding's root view becomes the holder's itemView, which is the view
            // RecyclerView recycles.
            super(view.getRoot());
            this.binding = view;
        }
    }

    /**
     * Stores the references as given. A null items list shows zero rows. A null listener fails
     * only when a row is tapped, because the click handler dereferences it then.
     */
    public ConstructionTypeAdapter(Context context, ArrayList<String> items, ContentView view, ErrorCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Every ContentView method from here down to setSelected has an empty body, so a presenter
     * calling the adapter through that interface changes neither the list nor its rows.
     */
    @Override // app.offer.ContentView
    public void showProgress() {
    }

    @Override // app.offer.ContentView
    public void showItem(MoneyRequest data) {
    }

    @Override // app.offer.ContentView
    public void showDetail(BillAccount data) {
    }

    @Override // app.offer.ContentView
    public void showEmpty() {
    }

    @Override // app.offer.ContentView
    public void showBanner(SavingsGoal data) {
    }

    /**
     * The argument is ignored; new data reaches the screen only by changing items and notifying
     * the adapter.
     */
    @Override // app.offer.ContentView
    public void showList(List data) {
    }

    @Override // app.offer.ContentView
    public void updateItemAt(int position, MoneyRequest data) {
    }

    @Override // app.offer.ContentView
    public void insertItemAt(int position, MoneyRequest data) {
    }

    @Override // app.offer.ContentView
    public void showCoupon(InsuranceQuote2 data) {
    }

    @Override // app.offer.ContentView
    public void showAddress(BillerInfo2 data) {
    }

    @Override // app.offer.ContentView
    public void showCount(int data) {
    }

    @Override // app.offer.ContentView
    public void showCart(Biller data) {
    }

    @Override // app.offer.ContentView
    public void showOffer(BankAccount data) {
    }

    @Override // app.offer.ContentView
    public void hideCart() {
    }

    @Override // app.offer.ContentView
    public void showPrice(NationalityOption data) {
    }

    @Override // app.offer.ContentView
    public void showCategory(PayeeInfo data) {
    }

    @Override // app.offer.ContentView
    public void showReview(TravelInsurance data) {
    }

    @Override // app.offer.ContentView
    public void setTabIndex(int index) {
    }

    @Override // app.offer.ContentView
    public void showRating(ScheduledTransaction data) {
    }

    @Override // app.offer.ContentView
    public void showFilter(BillType filter) {
    }

    /**
     * items is left untouched, so getItemCount still reports the old size after this call.
     */
    @Override // app.offer.ContentView
    public void clearList() {
    }

    @Override // app.offer.ContentView
    public void setPage(int page) {
    }

    @Override // app.offer.ContentView
    public void showSeller(OfferDetail data) {
    }

    @Override // app.offer.ContentView
    public void showBrand(TransferRequest2 data) {
    }

    @Override // app.offer.ContentView
    public void showMessage(boolean hasMessage, String msg) {
    }

    @Override // app.offer.ContentView
    public void setColor(int color) {
    }

    @Override // app.offer.ContentView
    public void showData2(Object rates) {
    }

    @Override // app.offer.ContentView
    public void setSpan(int span) {
    }

    @Override // app.offer.ContentView
    public void showProduct(RequestMoneyItem data) {
    }

    @Override // app.offer.ContentView
    public void showProducts(ArrayList products) {
    }

    @Override // app.offer.ContentView
    public void showStore(WithdrawalReasonInfo data) {
    }

    @Override // app.offer.ContentView
    public void showCoupons(PushMessage data) {
    }

    @Override // app.offer.ContentView
    public void setSortMode(int mode) {
    }

    @Override // app.offer.ContentView
    public void showPromotion(QueryAnswer data) {
    }

    @Override // app.offer.ContentView
    public void hideProgress() {
    }

    @Override // app.offer.ContentView
    public void showError() {
    }

    @Override // app.offer.ContentView
    public void showRecord(SavingOption data, int position) {
    }

    @Override // app.offer.ContentView
    public void showData(Object data) {
    }

    @Override // app.offer.ContentView
    public void showTitle(String title) {
    }

    @Override // app.offer.ContentView
    public void showSummary(BillAccount data) {
    }

    @Override // app.offer.ContentView
    public void showInvoice(HomeInsuranceProperty data) {
    }

    @Override // app.offer.ContentView
    public void showOptions(List options) {
    }

    @Override // app.offer.ContentView
    public void showReceipt(LifeInsurance data) {
    }

    @Override // app.offer.ContentView
    public void showWishlistItem(RequestMoneyItem data) {
    }

    @Override // app.offer.ContentView
    public void setEnabled(boolean enabled) {
    }

    @Override // app.offer.ContentView
    public void showSubscription(VehicleInsurance data) {
    }

    @Override // app.offer.ContentView
    public void showSellers(ArrayList sellers) {
    }

    @Override // app.offer.ContentView
    public void showFilterResult(BillType data) {
    }

    @Override // app.offer.ContentView
    public void showNotice(AppFeature data) {
    }

    @Override // app.offer.ContentView
    public void showLink(TransactionData data) {
    }

    @Override // app.offer.ContentView
    public void showBannerDetail(SavingsGoal data) {
    }

    @Override // app.offer.ContentView
    public void showVoucher(InsuranceQuote2 data) {
    }

    @Override // app.offer.ContentView
    public void showCouponDetail(InsuranceQuote2 data) {
    }

    @Override // app.offer.ContentView
    public void setProgress(int progress) {
    }

    @Override // app.offer.ContentView
    public void dismiss() {
    }

    @Override // app.offer.ContentView
    public void showCartItem(MoneyRequest data) {
    }

    @Override // app.offer.ContentView
    public void showProductDetail(RequestMoneyItem data) {
    }

    @Override // app.offer.ContentView
    public void setVisible(boolean visible) {
    }

    @Override // app.offer.ContentView
    public void showEmptyState() {
    }

    @Override // app.offer.ContentView
    public void showCategoryItem(DropdownOption i) {
    }

    @Override // app.offer.ContentView
    public void showProductPreview(RequestMoneyItem data) {
    }

    @Override // app.offer.ContentView
    public void showDetailItem(BillAccount data) {
    }

    @Override // app.offer.ContentView
    public void showSellerDetail(SplitEvent data) {
    }

    @Override // app.offer.ContentView
    public void showProductsList(ArrayList products) {
    }

    @Override // app.offer.ContentView
    public void showItems(ArrayList data) {
    }

    @Override // app.offer.ContentView
    public void showAd(Language data) {
    }

    @Override // app.offer.ContentView
    public void showPosition(int position, Beneficiary data) {
    }

    @Override // app.offer.ContentView
    public void setSelected(int data) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The null guard makes an adapter built with a null list report zero rows. RecyclerView
        // then never binds a row, so onBindViewHolder never indexes the null list.
        ArrayList<String> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself. The cast requires
        // adapter_list_construction_type to be a data-binding layout whose generated class is
        // ListItemBinding.
        return new ViewHolder((ListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_list_construction_type, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds because every holder this adapter receives came from its own
        // onCreateViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // The text is captured now for the click handler. A tap reports the string that was bound,
        // even if items changes later without a rebind.
        String value = this.items.get(position);
        ListItemBinding binding = viewHolder.binding;
        // The whole list and, below, the localization instance, the utility instance and the
        // position are handed to the layout's binding expressions.
        binding.setItems(this.items);
        // Forces the pending binding expressions to run now, within this bind pass, instead of on
        // the next frame. This matters when a recycled row is being refilled.
        binding.executePendingBindings();
        // The label is also set directly, and the separator check below reads this text back from
        // the view.
        binding.label.setText(this.items.get(position));
        binding.setItem(LocalizationManager.getInstance());
        binding.setClickHandler(AppUtils.getInstance());
        binding.setPosition(position);
        // The "wood" entry has no separator below it
        if (this.context.getString(R.string.wood).equals(binding.label.getText().toString())) {
            binding.separator.setVisibility(View.GONE);
        } else {
            // Every other row gets its separator back explicitly, because a recycled view may
            // arrive with it hidden.
            binding.separator.setVisibility(View.VISIBLE);
        }
        // A new handler is created on each bind. Kind 0 makes PropertyClickHandler cast the owner
        // to ConstructionTypeAdapter and call listener.onError with value.
        binding.getRoot().setOnClickListener(new PropertyClickHandler(this, value, 0));
        // Night mode is read from preferences under the key isNightMode and defaults to false when
        // the key is absent. It goes to the binding's selected variable on every bind, so a change
        // appears once rows are rebound.
        binding.setSelected(PrefsManager.getInstance(binding.getRoot().getContext()).getBoolean("isNightMode", false));
    }

}
