/*
 * Handles row taps for five kinds of list rows in one View.OnClickListener, choosing the behaviour
 * by the kind fixed at construction. Each branch casts the stored adapter and payload to the types
 * its kind expects, so a listener built with a mismatched pair throws ClassCastException when
 * tapped. Kinds 0 and 2 and the default branch forward the payload to the adapter's listener, and
 * kind 2 first copies the logo bitmap onto the beneficiary. Kind 1 flips a country checkbox and
 * mirrors the choice into two country lists before notifying the host. Kind 3 toggles a contact's
 * selection and redraws its row.
 */
package app.household.staff;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.CountrySelectBinding;
import app.contacts.ContactListAdapter;
import app.contacts.RequestMoneyAdapter;
import app.travel.insurance.CountryListAdapter;
import app.offers.listeners.FilterListener;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.NationalityOption;
import com.dalneTor.domain.model.response.MoneyRequest;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import logging.Logger;
import payee2.PayeeAdapter;

import java.util.ArrayList;

public final class StaffItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 3 each have a case, and any other value,
     * including the 4 set by the second constructor, falls to the RequestMoneyAdapter branch.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object payload;
    /**
     * This row index is captured when the listener is made. Kinds 1 and 2 index the adapter's
     * lists with it, so it has to still be valid at tap time.
     */
    public final int position;

    public StaffItemClickListener(RecyclerView.Adapter adapter, Object payload, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object payload = this.payload;
        RecyclerView.Adapter owner = this.owner;
        switch (kind) {
            case 0: {
                InsuranceTypeAdapter adapter = (InsuranceTypeAdapter) owner;
                InsuranceQuote2 voucher2 = (InsuranceQuote2) payload;
                adapter.listener.showCouponDetail(voucher2);
                return;
            }
            case 1: {
                CountryListAdapter adapter2 = (CountryListAdapter) owner;
                CountryListAdapter.CountryViewHolder countryViewHolder = (CountryListAdapter.CountryViewHolder) payload;
                boolean checked = countryViewHolder.binding.cbCountry.isChecked();
                FilterListener host = adapter2.host;
                CountrySelectBinding binding = countryViewHolder.binding;
                // The checkbox state read before the change decides the new value: an unchecked
                // box becomes checked with selected TRUE, and a checked box becomes unchecked with
                // selected FALSE.
                if (!checked) {
                    binding.cbCountry.setChecked(true);
                    // The position indexes filteredCountries, and the matching entry in countries
                    // is looked up from the tapped country rather than by the same position.
                    NationalityOption country = adapter2.filteredCountries.get(position);
                    Boolean selected = Boolean.TRUE;
                    country.setSelected(selected);
                    // indexOf depends on NationalityOption's equals. When the country is not found
                    // it returns -1, and only the filtered entry changes.
                    int index = adapter2.countries.indexOf(country);
                    if (index >= 0) adapter2.countries.get(index).setSelected(selected);
                    host.onCountSelected(position);
                } else {
                    binding.cbCountry.setChecked(false);
                    NationalityOption country = adapter2.filteredCountries.get(position);
                    Boolean selected = Boolean.FALSE;
                    country.setSelected(selected);
                    int index = adapter2.countries.indexOf(country);
                    if (index >= 0) adapter2.countries.get(index).setSelected(selected);
                    host.onCountSelected(position);
                }
                // After either branch, the host receives the whole filtered list with the updated
                // flags.
                host.onOptionsLoaded(adapter2.filteredCountries);
                return;
            }
            case 2: {
                PayeeAdapter adapter3 = (PayeeAdapter) owner;
                PayeeAdapter.PayeeViewHolder payeeViewHolder = (PayeeAdapter.PayeeViewHolder) payload;
                ImageView imageView = payeeViewHolder.binding.ciBankLogo;
                Bitmap bitmap = null;
                Bitmap currentBitmap;
                try {
                    // A missing drawable makes getDrawable() return null, so this call throws
                    // NullPointerException. The exception is logged and treated as no bitmap, and
                    // setBankLogo is then not called.
                    currentBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                } catch (NullPointerException exception) {
                    Logger.getInstance().e(exception.getMessage());
                    currentBitmap = null;
                }
                ArrayList<Beneficiary> beneficiaries = adapter3.visibleItems;
                // Only when a bitmap exists is it copied onto the beneficiary, read a second time
                // from the same view.
                if (currentBitmap != null) {
                    Beneficiary beneficiaryList = beneficiaries.get(position);
                    ImageView logoView = payeeViewHolder.binding.ciBankLogo;
                    try {
                        bitmap = ((BitmapDrawable) logoView.getDrawable()).getBitmap();
                    } catch (NullPointerException exception) {
                        Logger.getInstance().e(exception.getMessage());
                    }
                    beneficiaryList.setBankLogo(bitmap);
                }
                // Positions are reported one-based.
                int nextPosition = position + 1;
                Beneficiary beneficiary = beneficiaries.get(position);
                adapter3.listener.showPosition(nextPosition, beneficiary);
                return;
            }
            case 3: {
                ContactListAdapter contactListAdapter = (ContactListAdapter) owner;
                // The toggle runs first, so the row redraws with the new selection.
                contactListAdapter.toggleSelection((RequestMoneyItem) payload);
                contactListAdapter.notifyItemChanged(position);
                return;
            }
            default: {
                RequestMoneyAdapter adapter = (RequestMoneyAdapter) owner;
                MoneyRequest requestMoneyItem = (MoneyRequest) payload;
                // This branch passes the zero-based position unchanged, unlike kind 2.
                adapter.listener.updateItemAt(position, requestMoneyItem);
                return;
            }
        }
    }

    public StaffItemClickListener(RequestMoneyAdapter requestMoneyAdapter, int position, MoneyRequest moneyRequest) {
        this.kind = 4;
        this.owner = requestMoneyAdapter;
        this.position = position;
        this.payload = moneyRequest;
    }
}
