/*
 * Binds the contact search layout to two variables, a loading flag and a localization source,
 * recording each change as a bit in mDirtyFlags and applying it in executeBindings. setLoading
 * sets bit 1, setLocalization sets bit 2 and invalidateAll replaces the flags with 4, and each
 * then requests a rebind. executeBindings reads and clears the flags under the lock and updates
 * only the views whose masks match. The loading flag picks the background colour, while
 * localization supplies the search hint, the not-found label and the swipe label.
 */
package app.binding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import localization.LocalizationManager;

import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ContactSearchBinding extends ContactsListBaseBinding {

    public final RelativeLayout backgroundLayout;
    /**
     * Bit set of pending work; it starts with every bit set, but the constructor's invalidateAll()
     * replaces it with 4 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray SPARSE_INT_ARRAY;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_INT_ARRAY = sparseIntArray;
        // Maps layout view ids to slots 5 to 9 of the array built by mapBindings; the constructor
        // also casts slots 0 to 4, so its indexes must agree with this table and the layout.
        sparseIntArray.put(R.id.rlSearchNewRequestMContainer, 5);
        SPARSE_INT_ARRAY.put(R.id.ivCloseNewRequestMSearchContact, 6);
        SPARSE_INT_ARRAY.put(R.id.rvNewRequestMContacts, 7);
        SPARSE_INT_ARRAY.put(R.id.llNewRequestMContactShimmer, 8);
        SPARSE_INT_ARRAY.put(R.id.cvSwipeToTChin, 9);
    }

    public ContactSearchBinding(DataBindingComponent bindingComponent, View view) {
        // The bindings array has 10 slots, one past the highest index in SPARSE_INT_ARRAY.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, SPARSE_INT_ARRAY));
    }

    private ContactSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[9], (AppCompatEditText) bindings[1],
                (AppCompatImageView) bindings[6], (ShimmerRecyclerView) bindings[8], (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[2], (TextView) bindings[4]);
        // The search input's tag is set to "sticky", while the other bound views have their tags
        // cleared to null.
        this.searchInput.setTag("sticky");
        ((RelativeLayout) bindings[0]).setTag(null);
        this.backgroundLayout = (RelativeLayout) bindings[3];
        this.backgroundLayout.setTag(null);
        this.emptyLabel.setTag(null);
        this.swipeLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view; invalidateAll() then forces the first pass to bind every view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final void setLocalization(LocalizationManager localization) {
        this.localization = localization;
        synchronized (this) {

            // Bit 2 is matched only by mask 6 in executeBindings, so only the three texts are
            // rebound.
            this.mDirtyFlags |= (long) 2;

        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {

        this.isLoading = loading;
        synchronized (this) {

            // Bit 1 is matched only by mask 5, so only the background colour is recomputed.
            this.mDirtyFlags |= (long) 1;

        }
        notifyPropertyChanged(49);
        requestRebind();
    }


    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit afresh and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loading = this.isLoading;
        LocalizationManager localizationManager = this.localization;
        // Mask 5 is bit 1 (loading) plus bit 4 (invalidateAll); after setLoading(true) alone the
        // flags are 1, so 1 & 5 = 1 paints the background white while 1 & 6 = 0 leaves the texts
        // as they are.
        long loadingFlags = dirtyFlags & 5;
        int backgroundColor;

        if (loadingFlags != 0) {
            if (loadingFlags != 0) {
                if (loading) dirtyFlags |= 16;
                else dirtyFlags |= 8;
            }
            RelativeLayout colorSource;
            int colorRes;
            if (loading) {
                colorSource = this.backgroundLayout;
                colorRes = R.color.white;

            } else {
                colorSource = this.backgroundLayout;
                colorRes = R.color.splashBackground;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(colorSource, colorRes);
        } else {
            backgroundColor = 0;
        }
        long localizationFlags = dirtyFlags & 6;
        String notFoundText;
        String searchHint;
        String swipeText;

        // With a null localization the three strings stay null and are still written to the views
        // when bit 2 or 4 is set.
        if (localizationFlags != 0 && localizationManager != null) {
            notFoundText = localizationManager.getString("err_contacts_not_found");
            searchHint = localizationManager.getString("hnt_search");
            swipeText = localizationManager.getString("btn_swipe_to_t_chin");
        } else {
            notFoundText = null;
            swipeText = null;
            searchHint = null;
        }
        if (localizationFlags != 0) {

            this.searchInput.setHint(searchHint);
            TextViewBindings.setText(this.emptyLabel, notFoundText);
            TextViewBindings.setText(this.swipeLabel, swipeText);

        }
        if (((dirtyFlags & 5) != 0)) {

            // This runs under the same mask, 5, that computed the colour, so the placeholder 0
            // from the else branch is never applied.
            this.backgroundLayout.setBackground(new ColorDrawable(backgroundColor));

        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            this.mDirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 49:
                setLoading(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
