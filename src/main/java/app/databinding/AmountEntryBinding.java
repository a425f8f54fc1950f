/*
 * Binds an amount-entry layout to three variables, a selected flag, a LocalizationManager and an
 * AutoSaveGoalFragment, and sends the continue button's click to that fragment. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * full-refresh bit 0x10, set by invalidateAll from the constructor, also does the one-time wiring
 * of the click listener and the note length limit. setVariable sets the same variables by property
 * id.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;
import app.rulebased.AutoSaveGoalFragment;
import app.util.AppUtils;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AmountEntryBinding extends WithdrawBaseBinding implements ClickListener.ClickHandler {
    /**
     * Listener built with this binding as handler and id 1; executeBindings attaches it to
     * continueButton during a full refresh.
     */
    public final ClickListener mCallback90;

    /**
     * Maps layout ids of views that carry no binding tag to their slots 8 to 15 in the bindings
     * array, so mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds;

    public AmountEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds all 16 views in one pass, the tagged ones and those listed in sViewsWithIds, and
        // hands the resulting array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AmountEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects, so a layout change that
        // puts a different view type in a slot would throw ClassCastException here.
        super(bindingComponent, root, ((Button) bindings[7]), ((AppCompatEditText) bindings[2]), ((MyEditText) bindings[5]), ((LinearLayout) bindings[6]), ((RelativeLayout) bindings[12]), ((RecyclerView) bindings[15]), ((TextInputLayout) bindings[4]), ((TextView) bindings[14]), ((AppCompatTextView) bindings[1]), ((AppCompatTextView) bindings[13]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[9]), ((AppCompatTextView) bindings[10]), ((View) bindings[3]));
        // Clears the binding tags on the bound views once they have been found.
        this.continueButton.setTag(null);
        this.dialAmount.setTag(null);
        this.dialNote.setTag(null);
        this.llContent.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textField.setTag(null);
        this.tvErrorBelowAmount.setTag(null);
        this.amountDivider.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view later.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings pass has a listener to attach.
        mCallback90 = new ClickListener(this, 1);
        // Marks everything for the first bind; the all-ones starting value of mDirtyFlags is
        // replaced here by 0x10.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse into the single
                // full-refresh bit, which the masks 0x11, 0x14 and 0x10 in executeBindings all
                // include.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose values have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 drives the colour and background block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 49 is the property id that setVariable maps back to setSelected.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setStrings(LocalizationManager Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            // Bit 0x4 drives the hint block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setEvent(AppUtils Event) {
    }
    @Override
    public final void setViewModel(AutoSaveGoalFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is recorded, but executeBindings never reads mViewModel; the view model is
            // read only when the continue button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the same lock means a setter called while views
            // are being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one set of values.
        java.lang.Boolean Selected = mSelected;
        android.graphics.drawable.Drawable amountCustomDrawable = null;
        int amountHintTextColor = 0;
        int amountTextColor = 0;
        localization.LocalizationManager Strings = mStrings;
        java.lang.String amountEditTextHint = null;
        java.lang.String dialAmountHint = null;

        // Runs when Selected changed or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

                // read safeUnbox(Selected)
                boolean booleanSelected = ViewDataBinding.safeUnbox(Selected);

                if ((dirtyFlags & 0x11L) != 0) {
                        if(booleanSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                }
                // Example: Selected true gives aquamarine counter text, the white rounded-sheet
                // background and a btnGray divider; false or null gives blackPearl text, the
                // account-list border and a blackPearl divider.
                if(booleanSelected) {
                    amountTextColor = getColorFromResource(textField, R.color.aquamarine);
                } else {
                    amountTextColor = getColorFromResource(textField, R.color.blackPearl);
                }
                if(booleanSelected) {
                    amountCustomDrawable = AppCompatResources.getDrawable(llContent.getContext(), R.drawable.rounded_corner_rectangle_sheet_white);
                } else {
                    amountCustomDrawable = AppCompatResources.getDrawable(llContent.getContext(), R.drawable.customer_account_list_border);
                }
                if(booleanSelected) {
                    amountHintTextColor = getColorFromResource(amountDivider, R.color.btnGray);
                } else {
                    amountHintTextColor = getColorFromResource(amountDivider, R.color.blackPearl);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                // With no Strings both hints stay null, and the hint block then sets null hints on
                // both views rather than skipping them.
                if (Strings != null) {
                    // read Strings['hnt_description']
                    amountEditTextHint = Strings.getString("hnt_description");
                    // read Strings['hnt_amount']
                    dialAmountHint = Strings.getString("hnt_amount");
                }
        }
        // Full refresh only: wires the continue button and caps the note at 30 characters, the
        // same 30 used as the counter maximum on textField.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueButton.setOnClickListener(mCallback90);
            TextViewBindings.setMaxLength(this.dialNote, 30);
            this.textField.setCounterMaxLength(30);
            // Unlike the hints, this text comes from an Android string resource, not from Strings,
            // so replacing Strings does not change it.
            TextViewBindings.setText(this.tvErrorBelowAmount, tvErrorBelowAmount.getResources().getString(R.string.txt_mur));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.dialAmount.setHint(dialAmountHint);
            this.textField.setHint(amountEditTextHint);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.llContent.setBackground(amountCustomDrawable);
            this.textField.setCounterTextColor(ColorStateList.valueOf(amountTextColor));
            // The divider's background is a plain colour drawable built from the colour int chosen
            // above.
            ViewBindingAdapter.setBackground(this.amountDivider, Converters.convertColorToDrawable(amountHintTextColor));
        }
    }
    @Override
    public final void onItemClicked(android.view.View callbackArg, int savingsItemPosition) {
        // localize variables for thread safety
        AutoSaveGoalFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The position argument is ignored; with no view model set the click does nothing,
        // otherwise showError is called on it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showError();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSendMoneyDescription,8);
        sViewsWithIds.put(R.id.tvTotalSavings,9);
        sViewsWithIds.put(R.id.tvTotalSavingsDesc,10);
        sViewsWithIds.put(R.id.tvFixedAmount,11);
        sViewsWithIds.put(R.id.rlEnterAmount,12);
        sViewsWithIds.put(R.id.tvErrorAmount,13);
        sViewsWithIds.put(R.id.tvChooseAccount,14);
        sViewsWithIds.put(R.id.rvBankAccounts,15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Each case id matches the id its setter passes to notifyPropertyChanged; any other id
            // returns false.
            case 49:
                setSelected((Boolean) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setViewModel((AutoSaveGoalFragment) variable);
                return true;
        }
        return false;
    }
}
