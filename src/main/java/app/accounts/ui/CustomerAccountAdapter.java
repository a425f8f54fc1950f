/*
 * Shows a list of bank accounts as radio-button rows, with the checked state kept as a flag on
 * each BankAccount rather than in the views. The constructor checks the default accounts through
 * updateSelection(-1), and onBindViewHolder then draws every row from those flags. A row click
 * goes through PositionClickListener type 0, which calls setSelectedPosition and then passes the
 * account to listener.showOffer. The accounts list is shared by reference with the caller and with
 * that click listener. Selection changes rewrite its items in place and then call
 * notifyDataSetChanged.
 */
package app.accounts.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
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

import app.binding.adapters.ViewBindingAdapters;
import app.databinding2.RadioItemBinding;
import app.offer.ContentView;
import app.payment.model.SplitEvent;
import androidx.core.content.ContextCompat;
import app.transfer.accountpicker.AccountItemClickListener;
import app.util.AppUtils;
import app.util.PrefsManager;
import localization.LocalizationManager;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class CustomerAccountAdapter extends RecyclerView.Adapter implements ContentView {
    /**
     * Receives the chosen account through showOffer when a row is clicked. It is a separate
     * ContentView from this adapter, whose own ContentView methods do nothing.
     */
    public final ContentView listener;
    /**
     * Every position indexes this list directly: getItemCount, onBindViewHolder and
     * PositionClickListener all read it. Its order and size must therefore match what the
     * RecyclerView was last notified of.
     */
    public final List<BankAccount> accounts;

    /**
     * The raw list is stored as given and not copied, so the caller's BankAccount objects get
     * their checked flags rewritten here. For example, [A default, B, C] leaves only A checked.
     */
    public CustomerAccountAdapter(final ContentView listener, final List mapList) {
        this.accounts = mapList;
        this.listener = listener;
        updateSelection(-1);
    }

    /**
     * Returns the logo bitmap held by the image view. It returns null when the view has no
     * drawable yet or when a NullPointerException occurs, and the row click in
     * PositionClickListener uses a null result to skip forwarding the account.
     */
    public final Bitmap getDrawableBitmap(AppCompatImageView imageView) {
        Bitmap bmp = null;
        try {
            return imageView.getDrawable() != null ? ((BitmapDrawable) imageView.getDrawable()).getBitmap() : bmp;
        } catch (NullPointerException e) {
            Logger.getInstance();
            e.getMessage();
            return null;
        }
    }

    /**
     * Every ContentView callback in this class is empty, so calls that reach this adapter as a
     * ContentView have no effect.
     */
    @Override
    public final void setVisible(final boolean value) {
    }

    @Override
    public final void setEnabled(final boolean value) {
    }

    @Override
    public final void showData(final Object data) {
    }

    @Override
    public final void showData2(final Object data) {
    }

    @Override
    public final void showDetail(final BillAccount card) {
    }

    @Override
    public final void showAddress(BillerInfo2 address) {
    }

    @Override
    public final void showTitle(final String title) {
    }

    @Override
    public final void showSubscription(VehicleInsurance vehicle) {
    }

    @Override
    public final void showOffer(BankAccount transaction) {

    }

    @Override
    public final void showReceipt(LifeInsurance profile) {
    }

    @Override
    public final void showBanner(SavingsGoal profile) {
    }

    @Override
    public final void showFilterResult(BillType invoice) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showPromotion(QueryAnswer promotion) {
    }

    @Override
    public final void showSeller(OfferDetail seller) {
    }

    @Override
    public final void showReview(TravelInsurance quickLink) {
    }

    @Override
    public final void showPrice(NationalityOption order) {
    }

    @Override
    public final void setColor(int color) {

    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void showFilter(BillType invoice) {
    }

    @Override
    public final void hideCart() {
    }

    @Override
    public final void showCouponDetail(InsuranceQuote2 coupon) {
    }

    @Override
    public final void showCategoryItem(DropdownOption category) {
    }

    @Override
    public final void showProductDetail(RequestMoneyItem product) {
    }

    @Override
    public final void showLink(TransactionData transactionData) {
    }

    @Override
    public final void showBrand(TransferRequest2 productBrand) {
    }

    @Override
    public final void showCategory(PayeeInfo productCategory) {
    }

    @Override
    public final void showAd(Language order) {
    }

    @Override
    public final void showCoupon(InsuranceQuote2 coupon) {
    }

    @Override
    public final void showProductsList(ArrayList productList) {
    }

    @Override
    public final void showInvoice(HomeInsuranceProperty invoice) {
    }

    @Override
    public final void showRating(ScheduledTransaction rating) {
    }

    @Override
    public final void showCoupons(PushMessage coupons) {
    }

    @Override
    public final void showItem(final MoneyRequest item) {
    }

    @Override
    public final void showSellers(ArrayList sellers) {
    }

    @Override
    public final void showBannerDetail(SavingsGoal banner) {
    }

    @Override
    public final void showSellerDetail(SplitEvent seller) {
    }

    @Override
    public final void showRecord(final SavingOption transaction, int position) {
    }

    @Override
    public final void showWishlistItem(RequestMoneyItem wishlistItem) {
    }

    @Override
    public final void showCount(final int cnt) {
    }

    @Override
    public final void showEmptyState() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void setPage(final int currentPage) {
    }

    @Override
    public final void setProgress(final int value) {
    }

    @Override
    public final void setTabIndex(int position) {
    }

    @Override
    public final void clearList() {
    }

    @Override
    public final void insertItemAt(final int position, final MoneyRequest card) {
    }

    @Override
    public final void updateItemAt(final int position, final MoneyRequest item) {
    }

    @Override
    public final void showList(final List items) {
    }

    @Override
    public final void updateList(final List items) {
    }

    @Override
    public final void setSpan(int span) {
    }

    @Override
    public final void setSelected(int position) {
    }

    @Override
    public final void showCartItem(MoneyRequest cartItem) {
    }

    @Override
    public final void showProduct(RequestMoneyItem product) {
    }

    @Override
    public final void showProducts(ArrayList List) {
    }

    @Override
    public final void showProductPreview(RequestMoneyItem product) {
    }

    @Override
    public final void showDetailItem(final BillAccount item) {
    }

    @Override
    public final void showStore(WithdrawalReasonInfo store) {
    }

    @Override
    public final void showSummary(final BillAccount item) {
    }

    @Override
    public final void showCart(final Biller cart) {
    }

    @Override
    public final void showItems(final ArrayList items) {
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showProgress() {
    }

    @Override
    public final void showPosition(final int index, Beneficiary beneficiary) {
    }

    @Override
    public final void setSortMode(final int mode) {
    }

    @Override
    public final void showNotice(AppFeature notice) {
    }

    @Override
    public final void showMessage(final boolean error, final String message) {
    }

    @Override
    public final void showVoucher(InsuranceQuote2 item) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RadioItemBinding recyclerItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_customer_account, parent, false);
        // The night-mode preference is read only when a holder is created. A recycled row keeps
        // the value it was created with.
        recyclerItem.setSelected(PrefsManager.getInstance(parent.getContext()).getBoolean("isNightMode", false));
        return new CustomerAccountViewHolder(recyclerItem);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CustomerAccountViewHolder customerAccountViewHolder = (CustomerAccountViewHolder) holder;
        BankAccount item = accounts.get(position);
        // A null entry is skipped, so nothing is bound for that position.
        if (item != null) {
            RadioItemBinding binding = customerAccountViewHolder.binding;

            binding.subtitleView.setText(item.getBankName());

            // The logo is loaded only for a non-empty path, with a fixed drawable resource as the
            // fallback. Rows without a path load nothing here, which decides whether a later click
            // finds a bitmap in the icon view.
            if (item.getBankLogoPath() != null && !item.getBankLogoPath().isEmpty()) {
                ViewBindingAdapters
                        .loadImageWithFallback(binding.iconView, item.getBankLogoPath(),
                                ContextCompat.getDrawable(binding.iconView.getContext(), 2131230967), null, null);
            }

            String accountNo = item.getAccountNumber();
            // The account number is passed through maskDigits before display instead of being
            // shown as stored.
            binding.titleView.setText(AppUtils.getInstance().maskDigits(accountNo));

            // The badge text is set once in the holder constructor; only its visibility follows
            // isDefault here.
            if (item.isDefault()) {
                binding.valueView.setVisibility(View.VISIBLE);
            } else {
                binding.valueView.setVisibility(View.GONE);
            }

            // The radio state comes from the item's flag, not from the view, so it survives view
            // recycling.
            binding.radioButton.setChecked(item.isChecked());

            // The position is captured at bind time. It stays in step because every selection
            // change calls notifyDataSetChanged, which rebinds all rows.
            PositionClickListener accountClickListener = new PositionClickListener(this, position, customerAccountViewHolder, 0);

            binding.layoutRoot.setOnClickListener(accountClickListener);
            // The radio button gets its own AccountItemClickListener, while the rest of the row
            // goes through PositionClickListener with type 0.
            binding.radioButton.setOnClickListener(new AccountItemClickListener(this, position, customerAccountViewHolder));
        }

    }

    @Override
    public final int getItemCount() {
        return accounts.size();
    }

    /**
     * With -1, every default account is checked and all others are cleared, so several defaults
     * give several checks. With any other value only that index is checked, which matches
     * setSelectedPosition. For example, [A, B default, C] with -1 checks B, and with 2 checks C.
     */
    public final void updateSelection(int selectedPosition) {
        for (int i = 0; i < accounts.size(); i++) {
            BankAccount item = accounts.get(i);
            if (selectedPosition == -1 && item.isDefault()) {
                item.setChecked(true);
            } else {
                item.setChecked(selectedPosition == i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Checks only the given index and clears the rest; an index outside 0..size-1 leaves none
     * checked. The full notifyDataSetChanged redraws both the previously checked row and the newly
     * checked one.
     */
    public final void setSelectedPosition(int selectedPosition) {
        for (int i = 0; i < accounts.size(); i++) {
            accounts.get(i).setChecked(i == selectedPosition);
        }
        notifyDataSetChanged();
    }

    public static final class CustomerAccountViewHolder extends RecyclerView.ViewHolder {
        public final RadioItemBinding binding;

        public CustomerAccountViewHolder(final RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The badge text is fetched once per holder, so it does not follow a language change
            // made while the holder is alive.
            String btnPrimary = LocalizationManager.getInstance().getString("btn_primary");
            binding.valueView.setText(btnPrimary);
        }
    }

    /**
     * Empty, like the other ContentView callbacks.
     */
    @Override
    public void showOptions(List<Biller> walletOptions) {
    }
}
