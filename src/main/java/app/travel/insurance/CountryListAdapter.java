/*
 * Shows a filterable, multi-select list of nationality options in a RecyclerView. The owner
 * supplies countries, the full list, and selectedCountries, the names already chosen.
 * CountryFilter builds a subset by case-insensitive substring match off the main thread, and
 * publishResults swaps that subset into filteredCountries, which all row drawing reads. Each row's
 * checkbox reflects either the option's own flag or a name match in selectedCountries. Row taps
 * and checkbox taps are handed to separate click-listener objects, and showPrice forwards to the
 * callback and then rebinds every row.
 */
package app.travel.insurance;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.CountrySelectBinding;
import app.offer.ContentView;
import app.offers.listeners.FilterListener;
import app.payment.model.SplitEvent;
import app.util.PrefsManager;

import com.dalneTor.domain.model.response.AppFeature;
import com.dalneTor.domain.model.response.BankAccount;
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

import java.util.ArrayList;
import java.util.List;

public final class CountryListAdapter extends RecyclerView.Adapter implements Filterable, ContentView {

    public final FilterListener host;

    /**
     * Receives the calls forwarded from showPrice, and a hideCart call after each filter result is
     * published.
     */
    public final ContentView callback;
    /**
     * The list the rows are drawn from. getItemCount, binding and clicks all index into it.
     * publishResults assigns it the new list performFiltering built.
     */
    public List<NationalityOption> filteredCountries = new ArrayList<>();

    /**
     * Names compared with exact, case-sensitive equals against each option's text during binding.
     * When this is null, only the options' own flags decide the checkbox.
     */
    public ArrayList<String> selectedCountries;
    /**
     * Full unfiltered source list. It must be set before any filter runs, because performFiltering
     * iterates it without a null check.
     */
    public List<NationalityOption> countries;

    public CountryListAdapter(ContentView mBeneficiaryListener, FilterListener host) {
        this.callback = mBeneficiaryListener;
        this.host = host;
    }

    /**
     * Of the ContentView overrides, only showPrice has a body; this one and all the others are
     * empty.
     */
    @Override
    public void showReview(TravelInsurance item) {

    }

    @Override
    public void showFilterResult(BillType filteredResult) {

    }

    @Override
    public void setTabIndex(int selectedIndex) {

    }

    @Override
    public void showNotice(AppFeature item) {

    }

    @Override
    public void showSubscription(VehicleInsurance item) {

    }

    @Override
    public void showStore(WithdrawalReasonInfo item) {

    }

    @Override
    public void setSortMode(int selectedIndex) {

    }

    @Override
    public void showCart(Biller insuranceProductsList) {

    }

    @Override
    public void showCart(MoneyRequest item) {

    }

    @Override
    public void hideCart() {

    }

    @Override
    public void showBrand(TransferRequest2 item) {

    }

    @Override
    public void showRecord(SavingOption item, int position) {

    }

    @Override
    public void showProducts(ArrayList item) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showVoucher(InsuranceQuote2 item) {

    }

    @Override
    public void showAd(Language item) {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void updateItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void insertItemAt(int position, MoneyRequest item) {

    }

    @Override
    public void setPage(int page) {

    }

    @Override
    public void showSellerDetail(SplitEvent item) {

    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void showSummary(BillAccount item) {

    }

    @Override
    public void showCategoryItem(DropdownOption item) {
    }

    @Override
    public void showCouponDetail(InsuranceQuote2 item) {

    }

    @Override
    public void showPromotion(QueryAnswer item) {

    }

    @Override
    public void showData2(Object data) {
    }

    @Override
    public void showLink(TransactionData item) {

    }

    @Override
    public void showBanner(SavingsGoal item) {
    }

    @Override
    public void showDetailItem(BillAccount item) {

    }

    @Override
    public void showPrice(NationalityOption options) {
        // Forwarding first and then calling notifyDataSetChanged rebinds every visible row, which
        // also refreshes the positions captured by the click listeners.
        callback.showPrice(options);
        notifyDataSetChanged();
    }

    @Override
    public void showProduct(RequestMoneyItem item) {

    }

    @Override
    public void showCategory(PayeeInfo item) {

    }

    @Override
    public void showSeller(OfferDetail item) {

    }

    @Override
    public void showWishlistItem(RequestMoneyItem item) {

    }

    @Override
    public void setColor(int colorRes) {

    }

    @Override
    public void showMessage(boolean show, String message) {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showItem(MoneyRequest item) {
    }

    @Override
    public void showOffer(BankAccount item) {

    }

    @Override
    public void showProductsList(ArrayList item) {

    }

    @Override
    public void showRating(ScheduledTransaction item) {

    }

    @Override
    public void showAddress(BillerInfo2 item) {

    }

    @Override
    public void showBannerDetail(SavingsGoal banner) {

    }

    @Override
    public void showFilter(BillType filter) {

    }

    @Override
    public void showProductDetail(RequestMoneyItem item) {

    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showCoupons(PushMessage item) {

    }

    @Override
    public void setSpan(int spanCount) {

    }

    @Override
    public void showInvoice(HomeInsuranceProperty item) {

    }

    @Override
    public void showOptions(List items) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showDetail(BillAccount item) {

    }

    @Override
    public void showList(List items) {
    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void showCoupon(InsuranceQuote2 item) {

    }

    @Override
    public void showPosition(int position, Beneficiary item) {
    }

    @Override
    public void showSellers(ArrayList item) {

    }

    @Override
    public void showItems(ArrayList item) {

    }

    @Override
    public void setSelected(int selectedIndex) {

    }

    @Override
    public void showReceipt(LifeInsurance item) {

    }

    @Override
    public void showDetails(RequestMoneyItem item) {

    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter; the filter keeps no query state of
        // its own.
        return new CountryFilter(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return filteredCountries == null ? 0 : filteredCountries.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CountrySelectBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_multi_select_country, parent, false
        );
        return new CountryViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        CountryViewHolder viewHolder = (CountryViewHolder) holder;

        NationalityOption data = filteredCountries.get(position);
        viewHolder.binding.setVariable(com.melbevio.pop.BR.item, data);
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setListener(this);

        View rootView = viewHolder.itemView;
        // The night-mode flag is read from preferences on every bind and passed to the binding's
        // selected variable, so a change appears on the next rebind.
        PrefsManager prefs = PrefsManager.getInstance(rootView.getContext());
        boolean isNightMode = prefs.getBoolean("isNightMode", false);
        viewHolder.binding.setSelected(isNightMode);

        // The box is checked when the option is selected or its name matches, and cleared otherwise.
        boolean checked = filteredCountries.get(position).getSelected();
        // Example: an option with text "France" and its flag false is still checked when
        // selectedCountries contains "France", but not when it contains only "france".
        if (selectedCountries != null) {
            for (int i = 0; i < selectedCountries.size(); i++) {
                if (filteredCountries.get(position).getText().equals(selectedCountries.get(i))) {
                    checked = true;
                }
            }

        }
        viewHolder.binding.cbCountry.setChecked(checked);


        // A row tap flips the box, a box tap reads it; both report the filtered list to the host.
        // position is captured at bind time, and every filter or showPrice triggers a full rebind.
        rootView.setOnClickListener(new app.household.staff.StaffItemClickListener(this, viewHolder, position, 1));
        viewHolder.binding.cbCountry.setOnClickListener(new app.accounts.ui.PositionClickListener(this, position, viewHolder, 2));
    }

    private void onItemSelected(CountryViewHolder viewHolder, int position) {
        NationalityOption selectedCountry = filteredCountries.get(position);
        selectedCountry.setSelected(viewHolder.binding.cbCountry.isChecked()); // Toggle the selection status
        host.onCountSelected(position); // Notify parent of selection change

    }


    /**
     * Holds the row's data binding so onBindViewHolder can set variables and reach cbCountry
     * directly.
     */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder {

        public final CountrySelectBinding binding;

        public CountryViewHolder(CountrySelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    /**
     * Filters adapter.countries by a text query. It reads the adapter's fields directly and writes
     * filteredCountries only in publishResults.
     */
    public static final class CountryFilter extends Filter {
        private final CountryListAdapter adapter;

        public CountryFilter(CountryListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // A null constraint would throw here, so callers must pass a string, which may be
            // empty.
            String query = constraint.toString();
            // performFiltering runs off the main thread. A new list is built here, and the shown
            // list is only replaced and redrawn in publishResults.
            List<NationalityOption> result = new ArrayList<>();

            // An empty query restores the whole list, so clearing the search shows every option
            // again.
            if (query.isEmpty()) {
                result.addAll(adapter.countries);
            } else {
                List<NationalityOption> filteredList = new ArrayList<>();
                for (NationalityOption country : adapter.countries) {
                    // Case-insensitive substring test using the default locale; the query "an"
                    // matches any text containing "an", "AN" or "An" anywhere. The result holds
                    // the same option objects as countries, not copies.
                    if (country.getText().toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(country);
                    }
                }
                result.addAll(filteredList);
            }

            FilterResults filterResults = new FilterResults();
            // values is a new list, which publishResults assigns to the adapter.
            filterResults.values = result;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The unchecked cast holds because performFiltering always stores a
            // List<NationalityOption> in values. This method runs on the main thread.
            adapter.filteredCountries = (List<NationalityOption>) results.values;
            // hideCart is called on the callback after every filter, before the rows are redrawn.
            adapter.callback.hideCart();
            adapter.notifyDataSetChanged();
        }
    }


}
