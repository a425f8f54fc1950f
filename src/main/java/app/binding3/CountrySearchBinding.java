/*
 * Binds a country search sheet. The setters for the country list adapter, localized strings and a
 * filter listener each store the value, mark a dirty bit, announce the property and schedule a
 * rebind. executeBindings then updates only the views whose bits are set. Strings supply the
 * search hint and the empty-state text, and the list adapter goes onto the results list. The clear
 * icon gets a click callback that calls onConfirm on the filter listener.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.listeners2.PositionClickListener;
import app.offers.listeners.FilterListener;
import app.travel.insurance.CountryListAdapter;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class CountrySearchBinding extends AbstractSearchBinding implements   PositionClickListener.ItemClickCallback {

    /**
     * Maps layout ids of untagged views to slots 5 to 8 of the nine-slot array; slots 0 to 4 hold
     * the views the constructor passes to the superclass.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.flCloseSheet, 5);
        viewIds.put(R.id.vDivider, 6);
        viewIds.put(R.id.rlSearchPayeeContainer, 7);
        viewIds.put(R.id.ivCloseSearchProvider, 8);
    }

    /**
     * Starts with every bit set until invalidateAll() in the constructor replaces it with 0x10. Bits: 0x2
     * strings, 0x4 adapter, 0x8 search state, 0x10 full rebind.
     */
    public long dirtyFlags = -1;

    /**
     * Wraps this binding with id 1. It is attached to the clear icon on a full rebind and leads to
     * onItemClick.
     */
    public final PositionClickListener clickCallback4;

    public CountrySearchBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIds));
    }

    private CountrySearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
                , (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[4], (TextView) bindings[2]);
        this.searchInput.setTag("sticky");
        this.clearIcon.setTag(null);
        this.searchLayout.setTag(null);
        this.resultsList.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickCallback4 = new  PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public final void setSearchState(CountryListAdapter searchState) {
        // Marking bit 0x8 is what lets executeBindings push the new list adapter to resultsList.
        this.searchState = searchState;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setAdapter(FilterListener adapter) {
        // Bit 0x4 is marked, but onItemClick reads this.adapter when the tap happens, so a new
        // listener takes effect without waiting for a rebind.
        this.adapter = adapter;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onItemClick(View v, int position) {

        // adapter
        final FilterListener adapter = this.adapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter != null
        adapterJavaLangObjectNull = (adapter) != (null);
        // If no filter listener is set, a tap on the clear icon does nothing.
        if (adapterJavaLangObjectNull) {
            // call adapter onConfirm
            adapter.onConfirm();
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass marks
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocalizationManager strings = this.strings;
        String viewModelHintLblSelectCountry = null;
        CountryListAdapter searchState = this.searchState;
        String viewModelHintLblSelectCountryViewModelEmptyTextLblDestinationCountry = null;

        // Mask 0x12 means strings changed or a full rebind. If strings is null, both texts stay
        // null and null is written to the hint and the empty text. Example: after only setStrings,
        // the flags are 0x2, so this block runs and the adapter block (mask 0x18) is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

                if (strings != null) {
                    // read strings.getString("lbl_select_country")
                    viewModelHintLblSelectCountry = strings.getString("lbl_select_country");
                    // read strings.getString("lbl_destination_country")
                    viewModelHintLblSelectCountryViewModelEmptyTextLblDestinationCountry = strings.getString("lbl_destination_country");
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.searchInput.setHint(viewModelHintLblSelectCountry);
            TextViewBindings.setTextIfChanged(this.emptyText, viewModelHintLblSelectCountryViewModelEmptyTextLblDestinationCountry);
        }
        // The click callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clearIcon.setOnClickListener(clickCallback4);
        }
        // Mask 0x18 means a new search state or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.resultsList.setAdapter(searchState);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings includes, so
                // the next pass rewrites every bound view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setSearchState((CountryListAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 53:
                setAdapter((FilterListener) variable);
                return true;
        }
        return false;
    }
}
