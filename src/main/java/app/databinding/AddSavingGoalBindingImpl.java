/*
 * Binds the savings-goal form to three variables: a checked flag, a localization manager and an
 * account selector. Each setter stores its value, ORs a bit into dirtyFlags under the object lock,
 * announces a property id and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views tied to them. invalidateAll sets the full-rebind bit 0x10, which also
 * runs one-time setup, and the constructor calls it last. The submit button gets a ClickListener
 * built with this binding as its handler, and onItemClicked forwards to whatever account selector
 * is set at that moment.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.payment.FundWithdrawalFragment;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import androidx.appcompat.content.res.AppCompatResources;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AddSavingGoalBindingImpl extends AddSavingGoalBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the array filled by mapBindings. Slots 10 to 16 hold views
     * found by id, out of 17 slots in all.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.llTitle, 10);
        idMap.put(R.id.tvSavingGoalTitle, 11);
        idMap.put(R.id.tvSavingGoalTitle1, 12);
        idMap.put(R.id.rlEnterAmount, 13);
        idMap.put(R.id.tvErrorAmount, 14);
        idMap.put(R.id.llSendMoneyDescription, 15);
        idMap.put(R.id.rvBankAccounts, 16);
    }

    public final ClickListener clickHandler;
    /**
     * All bits set until invalidateAll() runs, so any check made before then sees everything as dirty.
     */
    public long dirtyFlags = -1;

    public AddSavingGoalBindingImpl(DataBindingComponent component, View root) {
        // 17 is the length of the bindings array, one more than the highest slot index, 16, used
        // in idMap and in the constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, idMap));
    }

    private AddSavingGoalBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // mapBindings and idMap fix the slot order. For example, the account list comes from slot
        // 16 and the error text from slot 14, and both of those slots are listed in idMap.
        super(component, root,
                (Button) bindings[9],
                (AppCompatEditText) bindings[3],
                (MyEditText) bindings[6],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[16],
                (TextInputLayout) bindings[5],
                (TextView) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[1],
                (View) bindings[4]
        );
        // Clears the tag each bound view carried so mapBindings could locate it; views reached
        // only through idMap are left as they are.
        submitButton.setTag(null);
        amountInput.setTag(null);
        descriptionInput.setTag(null);
        container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        amountLayout.setTag(null);
        accountLabel.setTag(null);
        currencyLabel.setTag(null);
        amountSaveLabel.setTag(null);
        footer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once, with this binding as handler and id 1, and attached to the submit button
        // during the first full rebind.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;

        Boolean isChecked;
        LocalizationManager manager;

        int color1 = 0;
        int color2 = 0;

        Drawable background = null;

        String continueLabel = null;
        String hint = null;
        String reasonLabel = null;
        String chooseLabel = null;
        String amountLabel = null;

        synchronized (this) {
            // Taking and zeroing the flags inside one lock means a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        isChecked = checked;

        manager = strings;

        if ((dirty & 0x11L) != 0) {
            // A null flag unboxes to false. Example: true gives an aquamarine counter, a btnGray
            // footer and the white rounded sheet behind the container. False or null gives
            // blackPearl for both colours and the account-list border drawable.
            boolean expr = ViewDataBinding.safeUnbox(isChecked);

            if ((dirty & 0x11L) != 0) {
                if (expr)
                    dirty = dirty | 0x40L | 0x100L;
                else
                    dirty = dirty | 0x20L | 0x80L;

                if (expr)
                    dirty = dirty | 0x400L;
                else
                    dirty = dirty | 0x200L;
            }

            if (expr)
                color1 = ViewDataBinding.getColorFromResource(amountLayout, R.color.aquamarine);
            else
                color1 = ViewDataBinding.getColorFromResource(amountLayout, R.color.blackPearl);

            if (expr)
                color2 = ViewDataBinding.getColorFromResource(footer, R.color.btnGray);
            else
                color2 = ViewDataBinding.getColorFromResource(footer, R.color.blackPearl);

            if (expr)
                background = AppCompatResources.getDrawable(container.getContext(), R.drawable.rounded_corner_rectangle_sheet_white);
            else
                background = AppCompatResources.getDrawable(container.getContext(), R.drawable.customer_account_list_border);
        }

        if ((dirty & 0x18L) != 0) {
            // With a null manager, all five labels stay null and are still applied below, which
            // blanks the button text, the hints and the labels.
            if (manager != null) {
                continueLabel = manager.getString("btn_continue");
                hint = manager.getString("hnt_amount");
                reasonLabel = manager.getString("lbl_add_description");
                chooseLabel = manager.getString("lbl_choose_acc_to_pay");
                amountLabel = manager.getString("lbl_amount_save");
            }
        }

        // Runs only on the full rebind set by invalidateAll(): attaching the listener, the 30-character limits
        // and the currency label are one-time setup.
        if ((dirty & 0x10L) != 0) {
            submitButton.setOnClickListener(clickHandler);

            TextViewBindings.setMaxLength(descriptionInput, 30);

            amountLayout.setCounterMaxLength(30);

            Resources resources = currencyLabel.getResources();

            TextViewBindings.setTextIfChanged(currencyLabel, resources.getString(R.string.txt_mur));
        }

        if ((dirty & 0x18L) != 0) {
            TextViewBindings.setTextIfChanged(submitButton, continueLabel);

            amountInput.setHint(hint);

            amountLayout.setHint(reasonLabel);

            TextViewBindings.setTextIfChanged(accountLabel, chooseLabel);

            TextViewBindings.setTextIfChanged(amountSaveLabel, amountLabel);
        }

        if ((dirty & 0x11L) != 0) {
            // Runs whenever the flag bit or the full-rebind bit is dirty, and uses the values
            // chosen in the first block under the same mask.
            container.setBackground(background);

            amountLayout.setCounterTextColor(ColorStateList.valueOf(color1));

            ViewBindingAdapter.setBackground(footer, Converters.convertColorToDrawable(color2));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them. 0x10 lies inside both the 0x11 and 0x18
            // masks, so every view block runs.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object holder, int status) {
        return false;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1L;
        }
        // 49 is the same property id that setVariable routes to this setter.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager localizer) {
        strings = localizer;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Stores nothing and marks no bit, so a formatter has no effect on this layout's views.
     */
    @Override
    public final void setAmountFormatter(AppUtils utils) {
    }

    @Override
    public final void setAccountSelector(FundWithdrawalFragment manager) {
        accountSelector = manager;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int id) {
        // Read once into a local for both the null check and the call; with no selector set, the
        // click is dropped.
        FundWithdrawalFragment selector = accountSelector;
        boolean flag = selector != null;

        if (flag)
            selector.onClick(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 49:
                setChecked((Boolean) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 93:
                setAccountSelector((FundWithdrawalFragment) variable);
                return true;
        }
        return false;
    }
}
