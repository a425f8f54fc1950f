/*
 * Binds one savings-goal item whose button leads into goal creation. It stores localized strings
 * and the SmartGoalInstructionFragment that owns the item, and it sets the button text from
 * "btn_proceed". On a full rebind it routes button clicks through a ClickListener into
 * onItemClicked. That handler either opens CreateGoalFragment with the goal's details or shows a
 * login dialog. Three inherited setters are empty, so their values never reach this layout.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.binding.adapters.DialogHelper;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.payment.CreateGoalFragment;
import app.payment.SmartGoalInstructionFragment;
import session.SessionManager;
import app.util.AppUtils;
import app.util.UiHelper;

import com.melbevio.pop.R;

public final class SavingsGoalItemBinding extends SavingsGoalListBaseBinding implements ClickListener.ClickHandler {

    /**
     * The icon, title, description, container and list get fixed slots 2 to 6 of the 7-slot array.
     * Slot 1 is the bound button and slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.ivSmartGoal, 2);
        viewIdIndices.put(R.id.tvGoalTitle, 3);
        viewIdIndices.put(R.id.tvGoalDesc, 4);
        viewIdIndices.put(R.id.rlSavingsGoalMain, 5);
        viewIdIndices.put(R.id.rvSavingsGoalEntries, 6);
    }
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public SavingsGoalItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndices));
    }

    private SavingsGoalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Clears the layout's binding tags on the bound button and the root; no other view here
        // carries one.
        actionButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(View view, int position) {
        // The fragment is read at click time; while it is null, a click does nothing.
        SmartGoalInstructionFragment goalData = this.goalData;
        boolean goalDataNotNull = false;
        goalDataNotNull = (goalData) != (null);
        if (goalDataNotNull) {
            // Users who already went through the instructions go straight to goal creation.
            if (SessionManager.getInstance() != null && SessionManager.getInstance().isLoggedIn) {
                // The goal details travel in this bundle, which is passed to addFragment. The
                // fragment's own arguments bundle stays empty.
                Bundle bundle = new Bundle();
                bundle.putString("GoalName", goalData.goalName);
                bundle.putString("GoalId", goalData.goalId);
                bundle.putDouble("goalRateOfInterest", goalData.goalRateOfInterest);
                bundle.putParcelable("splitEventDataObject", goalData.eventData);
                UiHelper uiHelper = UiHelper.getInstance();
                Context context = goalData.context;
                Bundle arguments = new Bundle();
                Fragment fragment = new CreateGoalFragment();
                fragment.setArguments(arguments);
                // Adds the new screen into the frameLayoutMain container under the tag
                // "StaticCreateNewGoalFragment".
                uiHelper.addFragment(context, fragment, "StaticCreateNewGoalFragment", bundle, R.id.frameLayoutMain,
                        2, false);
            } else {
                // The instruction fragment is passed along with its tag name.
                DialogHelper.showLoginDialog(goalData.context, goalData, "SmartGoalInstructionFragment");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocalizationManager strings = this.strings;
        String proceedText = null;
        // Mask 0x24 joins the strings bit 0x4 with the full-rebind bit 0x20. Null strings clear
        // the button text.
        if ((dirtyFlags & 0x24L) != 0) {
            if (strings != null) {
                proceedText = strings.getString("btn_proceed");
            }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            {
                this.actionButton.setOnClickListener(clickListener);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            {
                TextViewBindings.setTextIfChanged(this.actionButton, proceedText);
            }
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
            // Resets to the full-rebind bit only; in the constructor this replaces the initial -1.
            dirtyFlags = 0x20L;
        }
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

    /**
     * Empty: the value is discarded, with no dirty bit and no rebind.
     */
    @Override
    public final void setProgressVisible(boolean progressVisible) {
    }

    @Override
    public final void setFooterAction(UiHelper footerAction) {
    }

    @Override
    public final void setEmptyAction(AppUtils emptyAction) {
    }

    @Override
    public final void setGoalData(SmartGoalInstructionFragment goalData) {
        this.goalData = goalData;
        synchronized (this) {
            // Bit 0x8 matches no mask in executeBindings; goalData is read only when the button is
            // clicked.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setGoalData((SmartGoalInstructionFragment) variable);
                return true;
        }
        return false;
    }
}
