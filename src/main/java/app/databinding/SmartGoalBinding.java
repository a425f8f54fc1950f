/*
 * Binds a smart goal screen whose only bound behavior is the add button's click. The constructor
 * hands five views to the superclass and calls invalidateAll, whose bit 32 makes executeBindings
 * attach mCallback6 to the add button. A tap comes back through onItemClicked, which reads the
 * view model set by setViewModel. With a logged-in session it opens the round-off screen;
 * otherwise it shows a dialog through DialogHelper. The strings, loading and listener setters have
 * empty bodies and record nothing.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melbevio.pop.R;

import app.binding.adapters.DialogHelper;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.rulebased.RoundOffFragment;
import app.rulebased.RuleBasedInstructionFragment;
import session.SessionManager;
import app.util.AppUtils;
import app.util.UiHelper;

public final class SmartGoalBinding extends AbstractSavingGoalsBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener mCallback6;
    public long mDirtyFlags;

    public SmartGoalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are collected; the static id table supplies indexes 2 to 9, and indexes 1, 2,
        // 6, 4 and 3 reach the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SmartGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Starts with every bit set. The invalidateAll() call at the end replaces this with bit 32 alone.
        mDirtyFlags = -1;

        this.addButton.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Created with this binding as handler and id 1; onItemClicked does not read its second
        // argument.
        this.mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bindingIndex) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void setStrings(LocalizationManager strings) {

    }

    @Override
    public final void setLoading(boolean loading) {

    }

    @Override
    public final void setListener(@Nullable AppUtils listener) {

    }

    @Override
    public final void setViewModel(RuleBasedInstructionFragment viewModel) {
        // Bit 8 is not tested in executeBindings; the view model is read only when the button is
        // tapped.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(93);

        requestRebind();

    }


    @Override
    public final void onItemClicked(View view, int position) {
        final RuleBasedInstructionFragment viewModel = this.viewModel;
        // With no view model set, a tap does nothing.
        boolean goToOtpScreen = (viewModel != null);
        if (goToOtpScreen) {
            // getInstance is checked for null before its isLoggedIn field is read, so a missing
            // session takes the dialog path.
            if (SessionManager.getInstance() != null && SessionManager.getInstance().isLoggedIn) {
                // The bundle carries five of the view model's goal fields under fixed keys; null
                // fields are stored as null values.
                Bundle bundle = new Bundle();
                bundle.putString("onGoalClickType", viewModel.goalClickType);
                bundle.putString("GoalId", viewModel.goalId);
                bundle.putString("GoalName", viewModel.goalName);
                bundle.putString("RefType", viewModel.refType);
                bundle.putString("customerSmartGoalId", viewModel.smartGoalId);
                UiHelper uiHelper = UiHelper.getInstance();
                Context context = viewModel.context;
                RoundOffFragment fragment = RoundOffFragment.newInstance();
                // Opens RoundOffFragment in the frameLayoutMain container with the bundle; this
                // path reads viewModel.context, while the dialog path reads viewModel.mContext.
                uiHelper.addFragment(context, fragment, "RoundOffFragment", bundle, R.id.frameLayoutMain, 2, false);
            } else {
                // Without the flag set, show the instruction sheet instead of opening the round-off screen
                DialogHelper.showLoginDialog(viewModel.mContext, viewModel, "SmartGoalInstructionFragment");
            }
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }

        // Only invalidateAll() sets bit 32, so the listener is attached on the first pass and not again after
        // setViewModel.
        if ((dirtyFlags & 32) != 0) {
            this.addButton.setOnClickListener(this.mCallback6);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing 32 drops any pending bit 8, which has no effect because
            // bit 8 drives no update.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivSmartGoal, 2);
        SmartGoalBinding.sViewsWithIds.put(R.id.tvGoalTitle, 3);
        SmartGoalBinding.sViewsWithIds.put(R.id.tvGoalDesc, 4);
        SmartGoalBinding.sViewsWithIds.put(R.id.rlSavingsGoalMain, 5);
        SmartGoalBinding.sViewsWithIds.put(R.id.rvSavingsGoalEntries, 6);
        SmartGoalBinding.sViewsWithIds.put(R.id.rlSavingInstructionContainer, 7);
        SmartGoalBinding.sViewsWithIds.put(R.id.ivTickImage, 8);
        SmartGoalBinding.sViewsWithIds.put(R.id.tvGoalInstructionTitle, 9);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 93:
                // Any non-null value that is not a RuleBasedInstructionFragment makes this cast
                // throw ClassCastException.
                setViewModel((RuleBasedInstructionFragment) variable);
                return true;
        }
        return false;
    }
}
