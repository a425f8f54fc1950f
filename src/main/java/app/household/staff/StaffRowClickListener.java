/*
 * Handles taps on rows of three adapters in one View.OnClickListener. It picks the behaviour by
 * the kind given at construction and casts the stored adapter and Parcelable payload to match.
 * Kind 0 shows a quote through the adapter's listener, and kind 1 toggles a contact's selection
 * and redraws its row. Any other kind treats the tap as a pick in a recent-contacts list. That
 * pick either forwards the contact directly or adds it to or removes it from a capped split
 * selection, with alerts for the user's own number and for a full selection.
 */
package app.household.staff;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.RecentContactAdapter;
import app.contacts.SplitContactAdapter;
import app.offer.ContentView;
import com.dalneTor.domain.model.response.InsuranceQuote2;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;
import app.util.UiHelper;

import java.util.ArrayList;

public final class StaffRowClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Parcelable payload;
    public final int position;

    public StaffRowClickListener(RecyclerView.Adapter adapter, Parcelable parcelable, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = parcelable;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Parcelable payload = this.payload;
        RecyclerView.Adapter owner = this.owner;
        switch (kind) {
            case 0: {
                InsuranceTypeAdapter adapter = (InsuranceTypeAdapter) owner;
                InsuranceQuote2 voucher = (InsuranceQuote2) payload;
                adapter.listener.showCoupon(voucher);
                return;
            }
            case 1: {
                SplitContactAdapter contactAdapter = (SplitContactAdapter) owner;
                contactAdapter.toggleSelection((RequestMoneyItem) payload);
                contactAdapter.notifyItemChanged(position);
                return;
            }
            default: {
                RecentContactAdapter adapter = (RecentContactAdapter) owner;
                RequestMoneyItem item = (RequestMoneyItem) payload;
                // In the "PayToContactFragment" section the contact is forwarded untouched, and
                // the row redraw at the end is skipped.
                boolean isPayToContact = adapter.sectionTitle.equals("PayToContactFragment");
                ContentView listener = adapter.listener;
                if (isPayToContact) {
                    listener.showWishlistItem(item);
                } else {
                    String currentUserId = adapter.currentUserId;
                    // With no current user id nothing is toggled, but the row is still redrawn
                    // below.
                    if (!TextUtils.isEmpty(currentUserId)) {
                        boolean isSelf = currentUserId.equalsIgnoreCase(item.getMobileNo());
                        Context context = adapter.context;
                        boolean z = true;
                        // The user's own contact cannot be picked; selection is capped at the split limit.
                        if (!isSelf) {
                            // The flag is flipped before the cap check, so item.isChecked() below
                            // tells whether this tap selects or deselects.
                            item.setChecked(!item.isChecked());
                            ArrayList<RequestMoneyItem> secondaryItems = adapter.secondaryItems;
                            if (secondaryItems != null) {
                                // Example with a limit of 3: with two contacts picked, a new pick
                                // is added and forwarded. With three picked, a new pick is
                                // unchecked again and the err_split_customer alert shows, while
                                // deselecting any picked contact still removes it and forwards it.
                                if (secondaryItems.size() < LocalizationManager.getInstance().getMaxSplitCount()) {
                                    if (item.isChecked()) {
                                        secondaryItems.add(item);
                                    } else if (!item.isChecked()) {
                                        item.setChecked(true);
                                        secondaryItems.remove(item);
                                        adapter.notifyDataSetChanged();
                                        item.setChecked(false);
                                    }
                                } else if (!item.isChecked()) {
                                    item.setChecked(true);
                                    secondaryItems.remove(item);
                                    adapter.notifyDataSetChanged();
                                    item.setChecked(false);
                                } else {
                                    item.setChecked(false);
                                    UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().translate("err_split_customer"), true);
                                    z = false;
                                }
                            } else {
                                // Without a secondaryItems list the flag still flips, but the
                                // contact is not forwarded.
                                z = false;
                            }
                            // z stays true only for an add or a removal, so showProduct reports
                            // just the changes that took effect.
                            if (z) {
                                listener.showProduct(item);
                            }
                        } else {
                            UiHelper.getInstance().showAlertDialog(context, LocalizationManager.getInstance().translate("err_self_split"), true);
                        }
                    }
                    adapter.notifyItemChanged(position);
                }
                return;
            }
        }
    }
}
