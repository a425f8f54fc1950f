/*
 * Concrete binding for the savings dashboard layout. Each setter stores a variable, sets its bit
 * in dirtyFlags and requests a rebind. executeBindings then copies and clears the bits and updates
 * only the views whose masks match: the three localized texts for the strings bit, each list's
 * adapter for its own bit, and the save-button listener on a full rebind. A save-button click runs
 * through a ClickListener back into onItemClicked, which forwards it to the dashboard fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;
import com.github.mikephil.charting.charts.PieChart;

import adapters.LegendListAdapter;
import adapters.TravelGoalAdapter;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.payment.SmartGoalsDashboardFragment;

public final class PieChartBinding extends PieChartBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids that have no bound expressions to fixed slots of the 8-slot array that
     * mapBindings fills. The pie chart lands in slot 7 and its container in slot 6.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.rlPichart, 6);
        viewIdIndices.put(R.id.pieChart, 7);
    }
    /**
     * Overwritten with the full-rebind bit 0x20 by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public PieChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndices));
    }

    private PieChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout's binding order: 1 is the amount text, 2 the goals list,
        // 3 the save button, 4 the list header, 5 the details list and 7 the pie chart. Slot 0 is
        // the root RelativeLayout.
        super(bindingComponent, root, (Button) bindings[3], (PieChart) bindings[7], (RecyclerView) bindings[2],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        saveButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        goalsList.setTag(null);
        detailsList.setTag(null);
        amountDetailsText.setTag(null);
        listHeaderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first executeBindings already has a listener to
        // attach to the save button.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(View view, int position) {
        SmartGoalsDashboardFragment clickHandler = this.clickHandler;
        boolean clickHandlerNotNull = false;
        // The handler is read at click time. A handler set after binding still receives clicks,
        // and while it is null a click does nothing.
        clickHandlerNotNull = (clickHandler) != (null);
        if (clickHandlerNotNull) {
            clickHandler.showError();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TravelGoalAdapter detailsAdapter = this.detailsAdapter;
        LocalizationManager strings = this.strings;
        LegendListAdapter goalsAdapter = this.goalsAdapter;
        String saveForNextGoalText = null;
        String listedGoalsText = null;
        String amountSaveDetailsText = null;
        // Mask 0x24 joins the strings bit 0x4 with the full-rebind bit 0x20. With null strings all
        // three texts are set to null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (strings != null) {
                saveForNextGoalText = strings.getString("lbl_save_for_next_goal");
                listedGoalsText = strings.getString("lbl_your_listed_goals");
                amountSaveDetailsText = strings.getString("lbl_amount_save_details");
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because the listener object never changes.
            saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindings.setTextIfChanged(this.saveButton, saveForNextGoalText);
            TextViewBindings.setTextIfChanged(this.amountDetailsText, amountSaveDetailsText);
            TextViewBindings.setTextIfChanged(this.listHeaderText, listedGoalsText);
        }
        // Mask 0x28 is the goals-adapter bit 0x8 or a full rebind. The 0x22 mask below is the
        // details-adapter bit 0x2 or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.goalsList.setAdapter(goalsAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.detailsList.setAdapter(detailsAdapter);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void setGoalsAdapter(LegendListAdapter goalsAdapter) {
        this.goalsAdapter = goalsAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean loading) {
        // Sets no dirty bit and requests no rebind, so a new value changes no view.
        this.loading = loading;
    }

    @Override
    public final void setDetailsAdapter(TravelGoalAdapter detailsAdapter) {
        this.detailsAdapter = detailsAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setClickHandler(SmartGoalsDashboardFragment clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x10 is in none of executeBindings' masks; the handler matters only when
            // onItemClicked reads it.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setGoalsAdapter((LegendListAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 87:
                setDetailsAdapter((TravelGoalAdapter) variable);
                return true;
            case 93:
                setClickHandler((SmartGoalsDashboardFragment) variable);
                return true;
        }
        return false;
    }
}
