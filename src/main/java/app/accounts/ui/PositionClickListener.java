/*
 * Routes a click on a list row back to the adapter that built it, choosing the handling by the
 * type number. Type 0 is customer accounts, 1 insurance types, 2 countries, 3 payees, and any
 * other value contacts. Each branch casts the target to its adapter class and the data to its
 * holder or item, so a mismatched pair throws ClassCastException. The position is fixed when the
 * listener is built and refers to the row as it was bound then.
 */
package app.accounts.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.Beneficiary;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.RequestMoneyItem;

import app.contacts.ContactListAdapter;
import app.household.staff.InsuranceTypeAdapter;
import app.travel.insurance.CountryListAdapter;
import logging.Logger;
import payee2.PayeeAdapter;

public final class PositionClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final RecyclerView.Adapter target;
    public final Object data;

    /**
     * Stores a ViewHolder as the data. The other constructor takes a plain item object, which the
     * insurance and contact branches cast instead.
     */
    public PositionClickListener(RecyclerView.Adapter activity, int position, RecyclerView.ViewHolder mapFragment, int type) {
        this.type = type;
        this.target = activity;
        this.position = position;
        this.data = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                final CustomerAccountAdapter adapter = (CustomerAccountAdapter) target;
                CustomerAccountAdapter.CustomerAccountViewHolder holder = (CustomerAccountAdapter.CustomerAccountViewHolder) data;

                // The selection is updated before the logo check, so the row becomes checked even
                // when the account is not forwarded.
                adapter.setSelectedPosition(position);

                Bitmap logoBitmap = adapter.getDrawableBitmap(holder.binding.iconView);
                // The account reaches the listener only when the row's logo view holds a bitmap.
                if (logoBitmap != null) {
                    BankAccount item = adapter.accounts.get(position);
                    adapter.listener.showOffer(item);
                }
                break;
            case 1:
                final InsuranceTypeAdapter insuranceTypeAdapter = (InsuranceTypeAdapter) target;
                InsuranceQuote2 homeProperty = (InsuranceQuote2) data;
                insuranceTypeAdapter.listener.showVoucher(homeProperty);
                break;
            case 2:
                final CountryListAdapter countryListAdapter = (CountryListAdapter) target;
                CountryListAdapter.CountryViewHolder countryViewHolder = (CountryListAdapter.CountryViewHolder) data;
                // Reads the checkbox state that the click has just produced and copies it into the
                // filtered item and its match in the full list.
                if (countryViewHolder.binding.cbCountry.isChecked()) {
                    countryViewHolder.binding.cbCountry.setChecked(true);
                    // `position` indexes the filtered list; the full list is matched by item.
                    countryListAdapter.filteredCountries.get(position).setSelected(true);
                    int fullIndex = countryListAdapter.countries.indexOf(countryListAdapter.filteredCountries.get(position));
                    // indexOf returns -1 when the filtered item has no equal in the full list; in
                    // that case only the filtered copy is updated.
                    if (fullIndex >= 0) {
                        countryListAdapter.countries.get(fullIndex).setSelected(true);
                    }
                    countryListAdapter.host.onCountSelected(position);
                } else {
                    countryViewHolder.binding.cbCountry.setChecked(false);
                    countryListAdapter.filteredCountries.get(position).setSelected(false);
                    int fullIndex = countryListAdapter.countries.indexOf(countryListAdapter.filteredCountries.get(position));
                    if (fullIndex >= 0) {
                        countryListAdapter.countries.get(fullIndex).setSelected(false);
                    }
                    countryListAdapter.host.onCountSelected(position);
                }
                // After the count callback, the host receives the whole filtered list with its
                // updated flags.
                countryListAdapter.host.onOptionsLoaded(countryListAdapter.filteredCountries);
                break;
            case 3:
                final PayeeAdapter payeeAdapter = (PayeeAdapter) target;
                PayeeAdapter.PayeeViewHolder payeeViewHolder = (PayeeAdapter.PayeeViewHolder) data;
                Bitmap bitmap = null;
                // Position 0 has no beneficiary behind it and reports null. Other positions map to
                // visibleItems shifted by one; for example, position 3 reads visibleItems[2].
                if (position == 0) {
                    payeeAdapter.listener.showPosition(position, (Beneficiary) null);
                } else {

                    Bitmap receiptBitmap = null;
                    try {
                        receiptBitmap = ((BitmapDrawable) payeeViewHolder.binding.ciBankLogo.getDrawable()).getBitmap();
                    } catch (NullPointerException e) {
                        Logger.getInstance();
                        e.getMessage();
                    }
                    // When the logo view holds a bitmap, that bitmap is stored on the beneficiary
                    // before the listener receives it.
                    if (receiptBitmap != null) {
                        Beneficiary beneficiary = payeeAdapter.visibleItems.get(position - 1);
                        try {
                            bitmap = ((BitmapDrawable) payeeViewHolder.binding.ciBankLogo.getDrawable()).getBitmap();
                        } catch (NullPointerException e) {
                            Logger.getInstance();
                            e.getMessage();
                        }
                        beneficiary.setBankLogo(bitmap);
                    }
                    payeeAdapter.listener.showPosition(position, payeeAdapter.visibleItems.get(position - 1));
                }
                break;
            default:
                final ContactListAdapter contactListAdapter = (ContactListAdapter) target;
                // Toggles the contact's selection and redraws only that row.
                contactListAdapter.toggleSelection((RequestMoneyItem) data);
                contactListAdapter.notifyItemChanged(position);
                break;
        }
    }

    public PositionClickListener(RecyclerView.Adapter target, Object data, int position, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.position = position;
    }
}
