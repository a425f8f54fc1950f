/*
 * Binds the saving events screen to its localization source; of all the setters only setStrings
 * changes any view, filling the rule instruction text and the no-events error text. It maps nine
 * slots, three by index and six through VIEW_IDS, and tracks pending work with two bits, 0x8 for
 * strings and 0x20 for a full refresh. setStrings sets its bit and requests a rebind;
 * executeBindings clears the bits under the lock and rewrites both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import com.melbevio.pop.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import localization.LocalizationManager;

public final class SavingEventsBinding extends AbstractSavingEventsBinding {

    /**
     * Slots 3 to 8 are found by these layout ids; slot 6 becomes the events list and slot 8 the
     * shimmer list.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.llBannerLayout, 3);
        VIEW_IDS.put(R.id.ivLogo, 4);
        VIEW_IDS.put(R.id.rlSavingsGoalMain, 5);
        VIEW_IDS.put(R.id.rvSavingsGoalEntries, 6);
        VIEW_IDS.put(R.id.pbLoadNextSaveEntries, 7);
        VIEW_IDS.put(R.id.slvSaveEventsShimmer, 8);
    }

    public SavingEventsBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the scroll container, 1 the instruction text and 2 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private SavingEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[6]
                , (ShimmerRecyclerView) bindings[8]
                , (ScrollView) bindings[0]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.scrollContainer.setTag(null);
        this.ruleInstructionText.setTag(null);
        this.errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-bits starting value so that only the full-refresh bit stays
            // pending.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.strings = Strings;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setListener(AppUtils Listener) {
    }

    @Override
    public final void setItemAction(UiHelper ItemAction) {
    }

    @Override
    public final void setLoading(boolean Loading) {
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing in one locked step lets a concurrent setter's bit wait for the
            // next pass instead of being dropped.
            this.dirtyFlags = 0;
        }
        LocalizationManager strings = this.strings;
        // Mask 0x28 joins the strings and full-refresh bits; example: setStrings(x) leaves 0x8,
        // 0x8 & 0x28 is nonzero, so both texts are reloaded from x.
        long stringsFlags = dirtyFlags & 0x28L;
        String errNoSaveEvent;
        String lblRuleBasedInstruction;
        // A null localizer leaves both strings null, and both texts are then cleared.
        if (stringsFlags != 0 && strings != null) {
            errNoSaveEvent = strings.getString("err_no_save_event");
            lblRuleBasedInstruction = strings.getString("lbl_rule_based_instruction");
        } else {
            errNoSaveEvent = null;
            lblRuleBasedInstruction = null;
        }
        if (stringsFlags != 0) {
            TextViewBindings.setText(this.ruleInstructionText, lblRuleBasedInstruction);
            TextViewBindings.setText(this.errorText, errNoSaveEvent);
        }
    }

    // bindings that still have to be applied
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Only id 36 is accepted; any other id returns false and leaves the binding unchanged.
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
