/*
 * Backs the payee RecyclerView with a fixed "add new" row at position 0, followed by the currently
 * visible payees, so adapter position p shows visibleItems[p-1]. visibleItems starts as the same
 * list object as allItems and is swapped by PayeeFilter, which then calls the listener's clearList
 * to redraw. Each bind installs a PositionClickListener carrying the row's position. A night-mode
 * flag read once at construction tints the add icon.
 */
package payee2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.PositionClickListener;
import app.binding.adapters.ViewBindingAdapters;
import app.binding5.PayeeItemBinding;
import app.contact.ImageCaptureHelper;
import app.offer.ContentView;
import androidx.core.content.ContextCompat;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;

import java.util.ArrayList;
import java.util.Objects;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

public final class PayeeAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Read once in the constructor and not updated afterwards.
     */
    public final boolean nightMode;
    /**
     * Unfiltered list that PayeeFilter searches; it is the caller's list itself, not a copy.
     */
    public final ArrayList<Beneficiary> allItems;
    /**
     * Rows after the first; replaced on every filter publish. A null value still yields the single
     * add row.
     */
    public ArrayList<Beneficiary> visibleItems;
    /**
     * The PayeeListFragment passed in; it receives clearList after each filter result.
     */
    public final ContentView listener;
    public final Context context;

    public PayeeAdapter(Context context, ArrayList<Beneficiary> payees, PayeeListFragment fragment) {
        this.allItems = payees;
        this.visibleItems = payees;
        this.context = context;
        this.listener = fragment;
        PrefsManager prefs = PrefsManager.getInstance(context);
        this.nightMode = prefs.getBoolean("isNightMode", false);
    }

    // The first row is always the "add new" entry.
    @Override
    public int getItemCount() {
        // For example, three visible payees give four rows, and a null list gives only the add
        // row.
        return visibleItems == null ? 1 : visibleItems.size() + 1;
    }

    @Override
    public Filter getFilter() {
        return new PayeeFilter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayeeViewHolder vh = (PayeeViewHolder) holder;
        PayeeItemBinding b = vh.binding;
        Context ctx = this.context;

        // Position 0 resets the whole row, because a recycled holder may last have shown a payee.
        if (position < 1) {
            ImageCaptureHelper.setLocalizedTextView("btn_add_new", b.tvPayeeName);
            // Replaces the initials background; the payee branch restores the original drawable
            // saved in the view holder.
            b.tvPayeeInitials.setBackgroundResource(R.drawable.ic_add_payee);
            if (nightMode) {
                b.tvPayeeInitials.getBackground().setColorFilter(
                        ContextCompat.getColor(ctx, R.color.aquamarine), PorterDuff.Mode.SRC_IN);
            }
            b.tvPayeeInitials.setText("");
            b.ciBankLogo.setVisibility(View.GONE);
            b.cvPayeeItem.setVisibility(View.GONE);
        } else {
            // Shifted by one to skip the add row.
            Beneficiary payee = visibleItems.get(position - 1);
            b.tvPayeeInitials.setBackground(vh.initialsBackground);
            b.ciBankLogo.setVisibility(View.VISIBLE);
            // Shows the logo and card again after the add row hid them on a recycled holder.
            b.cvPayeeItem.setVisibility(View.VISIBLE);
            if (payee != null) {
                b.tvPayeeName.setText(payee.getName());
            }
            // placeholder bank logo, replaced when the payee has a logo path
            b.ciBankLogo.setImageResource(2131230967);
            Objects.requireNonNull(payee);
            // A load happens only for a non-empty path; the placeholder drawable is also passed as
            // the fallback.
            if (payee.getBankLogoPath() != null && !payee.getBankLogoPath().isEmpty()) {
                ViewBindingAdapters.loadImageWithFallback(b.ciBankLogo, payee.getBankLogoPath(),
                        ContextCompat.getDrawable(ctx, 2131230967), null, null);
            }
            b.tvPayeeInitials.setText(UiHelper.getInstance().getInitials(payee.getName()));
        }

        // Rebuilt on every bind so that the captured position matches the row this holder now
        // shows.
        b.rlPayeeContainer.setOnClickListener(new PositionClickListener(this, position, vh, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PayeeItemBinding b = (PayeeItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payee, parent, false);
        return new PayeeViewHolder(b);
    }

    public static final class PayeeViewHolder extends RecyclerView.ViewHolder {
        public final PayeeItemBinding binding;
        /**
         * Captured from the freshly inflated layout before any bind, so payee rows can undo the
         * add icon set on a recycled holder.
         */
        private final Drawable initialsBackground;

        public PayeeViewHolder(PayeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.initialsBackground = binding.tvPayeeInitials.getBackground();
        }
    }
}
