/*
 * Binds the payee search layout to localized text. The public constructor asks
 * ViewDataBinding.mapBindings for an array of 18 views, found by binding tag for slots 0 to 3 and
 * by id through viewIdMap for the rest. It then passes the needed slots to the parent constructor.
 * setViewModel sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits and writes three localized strings to the search hint and two headings. setLoading stores
 * nothing.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import localization.LocalizationManager;
import app.binding4.TextViewBindings;

import me.didik.component.StickyNestedScrollView;

public final class PayeeSearchBindingImpl extends PayeeSearchBinding   {

    /**
     * Maps view ids to array slots 4 through 17. Slots 0 to 3 are absent here; the constructor
     * reads them as the root layout, the two headings and the search box.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.melbevio.pop.R.id.nsMain ,4);
        viewIdMap.put(com.melbevio.pop.R.id.rlSendMoneyContainer ,5);
        viewIdMap.put(com.melbevio.pop.R.id.tvSendMoney ,6);
        viewIdMap.put(com.melbevio.pop.R.id.tvPayeeListAddPayee ,7);
        viewIdMap.put(com.melbevio.pop.R.id.rlPayeeListContainer ,8);
        viewIdMap.put(com.melbevio.pop.R.id.rlRecentPayeeContainer ,9);
        viewIdMap.put(com.melbevio.pop.R.id.rvRecentPayeeShimmer ,10);
        viewIdMap.put(com.melbevio.pop.R.id.rvRecentPayee ,11);
        viewIdMap.put(com.melbevio.pop.R.id.rlSearchPayeeContainer ,12);
        viewIdMap.put(com.melbevio.pop.R.id.ivCloseSearchPayee ,13);
        viewIdMap.put(com.melbevio.pop.R.id.rlAllPayeeContainer ,14);
        viewIdMap.put(com.melbevio.pop.R.id.rvAllPayee ,15);
        viewIdMap.put(com.melbevio.pop.R.id.rvAllPayeeShimmer ,16);
        viewIdMap.put(com.melbevio.pop.R.id.tvNoDataFound ,17);
    }


    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 0x4 before
     * the first binding pass.
     */
    public long dirtyFlags = -1L;
    public PayeeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 18 is the array length, one slot for each index from 0 up to 17, the highest slot used
        // in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIdMap));
    }

    private PayeeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot mapping for the tagged views: [0] root layout, [1] recent heading, [2] all-payee
        // heading, [3] search box. Argument order follows the parent's parameter list, not slot
        // order.
        super(bindingComponent, view, (AppCompatEditText)objects[3], (AppCompatImageView)objects[13], (RelativeLayout)objects[8], (RelativeLayout)objects[0], (RelativeLayout)objects[9], (LinearLayout)objects[5], (RecyclerView)objects[15], (ShimmerRecyclerView)objects[16], (RecyclerView)objects[11], (ShimmerRecyclerView)objects[10], (AppCompatTextView)objects[2], (AppCompatTextView)objects[7], (AppCompatTextView)objects[1], (AppCompatTextView)objects[6]);
        // Views mapped by id that the binding does not expose as fields
        StickyNestedScrollView mainScrollView = (StickyNestedScrollView)objects[4];
        RelativeLayout allPayeeContainer = (RelativeLayout)objects[14];
        RelativeLayout searchPayeeContainer = (RelativeLayout)objects[12];
        AppCompatTextView noDataLabel = (AppCompatTextView)objects[17];

        // The search box keeps a non-null tag, "sticky", while the other three bound views have
        // their tags cleared.
        this.searchEditText.setTag("sticky");
        this.rootLayout.setTag(null);
        this.allPayeeLabel.setTag(null);
        this.recentPayeeLabel.setTag(null);

        // Registers this binding on the root view under the dataBinding id, so
        // DataBindingUtil.getBinding can return it for that view later.
        view.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // This runs last, after every field is set, because the rebind it requests leads to
        // executeBindings writing to those views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object targetObject, int state) {
        // Since super was given a count of 0 observable fields, there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocalizationManager viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It is ORed in so that a pending 0x4 from
            // invalidateAll is kept.
            dirtyFlags |= 0x2L;
        }
        // 36 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * The argument is ignored, so no view in this layout reacts to the loading state.
     */
    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear happens under the lock. A setter that runs during the pass then sets its
        // bit on the fresh zero and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPassengerLabel = null;
        String viewModelAddLabel = null;
        @Nullable
        LocalizationManager viewModel = this.viewModel;
        String viewModelSearchLabel = null;


        // Mask 0x6 covers both 0x2 (view model set) and 0x4 (invalidateAll). Example: right after
        // construction the flags are 0x4, and 0x4 & 0x6 = 0x4, which is non-zero, so the strings
        // are fetched if a view model exists.
        if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {



                viewModelPassengerLabel = viewModel.getString("lbl_recent");
                viewModelAddLabel = viewModel.getString("lbl_all_payee");
                viewModelSearchLabel = viewModel.getString("hnt_search");

        }

        // The views are written even when viewModel is null, in which case the hint and both
        // headings are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchEditText.setHint(viewModelSearchLabel);
            // Whatever the local names say, "lbl_all_payee" goes to allPayeeLabel and "lbl_recent"
            // goes to recentPayeeLabel.
            TextViewBindings.setTextIfChanged(this.allPayeeLabel, viewModelAddLabel);
            TextViewBindings.setTextIfChanged(this.recentPayeeLabel, viewModelPassengerLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending 0x2 is replaced by 0x4. Both bits fall
            // inside mask 0x6, so the next pass still writes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // A value that is not a LocalizationManager makes this cast throw ClassCastException.
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
