/*
 * Fills the amount entry screen. It maps twenty-five view slots, localizes the button, hint and
 * labels, colors the divider from the button state and forwards focus changes of the amount input
 * to a callback. Setters store a variable, set its bit in dirtyFlags and request a rebind;
 * executeBindings reads and clears the bits under the lock, then touches only the views whose
 * masks match. The bits are 0x1 button state, 0x2 focus callback, 0x8 strings and 0x10 full
 * refresh, and every mask includes 0x10, so a full refresh redraws all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import app.offer.ContentView;
import com.melbevio.pop.R;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class EnterAmountBinding extends AbstractEnterAmountBinding {

    /**
     * Maps layout ids to binding slots 11 through 24, the views found by id rather than by index.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.llMain, 11);
        VIEW_IDS.put(R.id.ivTitle, 12);
        VIEW_IDS.put(R.id.tvSavingGoalTitle, 13);
        VIEW_IDS.put(R.id.rlEnterAmount, 14);
        VIEW_IDS.put(R.id.tvErrorAmount, 15);
        VIEW_IDS.put(R.id.rlDateSelection, 16);
        VIEW_IDS.put(R.id.etDateSelection, 17);
        VIEW_IDS.put(R.id.spinnerDateSelection, 18);
        VIEW_IDS.put(R.id.tvDuration, 19);
        VIEW_IDS.put(R.id.tvInterestRate, 20);
        VIEW_IDS.put(R.id.tvInterestPayout, 21);
        VIEW_IDS.put(R.id.tvExpectedAmount, 22);
        VIEW_IDS.put(R.id.llAmountDifference, 23);
        VIEW_IDS.put(R.id.tvAmountDifference, 24);
    }

    // views
    public final TextView durationLabel;
    public final TextView interestRateLabel;
    public final TextView interestPayoutLabel;
    public final TextView expectedAmountLabel;
    // listeners
    public OnFocusChangeListenerImpl focusChangeListener;

    public EnterAmountBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots: 0 to 10 come from the indexed views, 11 to 24 through VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
    }

    private EnterAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the abstract constructor's parameters; for example slot 1 is the
        // currency label and slot 3 the divider.
        super(bindingComponent, root
                , (Button) bindings[10]
                , (AppCompatEditText) bindings[2]
                , (MyEditText) bindings[17]
                , (AppCompatImageView) bindings[12]
                , (LinearLayout) bindings[23]
                , (Spinner) bindings[18]
                , (TextView) bindings[24]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[19]
                , (AppCompatTextView) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[5]
                , (View) bindings[3]
        );
        // Only views bound by index have their tags reset; those found through VIEW_IDS keep
        // theirs.
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These four label views are kept here because the parent constructor takes no parameters
        // for them.
        this.durationLabel = (TextView) bindings[6];
        this.durationLabel.setTag(null);
        this.interestRateLabel = (TextView) bindings[7];
        this.interestRateLabel.setTag(null);
        this.interestPayoutLabel = (TextView) bindings[8];
        this.interestPayoutLabel.setTag(null);
        this.expectedAmountLabel = (TextView) bindings[9];
        this.expectedAmountLabel.setTag(null);
        this.currencyLabel.setTag(null);
        this.monthSelectionLabel.setTag(null);
        this.amountDescriptionText.setTag(null);
        this.dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, so the all-bits starting value is replaced by the single
            // full-refresh bit.
            dirtyFlags = 0x10L;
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
    public final void setButtonEnabled(boolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setFocusCallback(ContentView FocusCallback) {
        this.mFocusCallback = FocusCallback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void clearAmountInput() {

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of having them lost.
            this.dirtyFlags = 0;
        }
        boolean buttonEnabled = this.mButtonEnabled;
        // Variables are copied to locals once, so the whole pass works from one snapshot.
        ContentView focusCallback = this.mFocusCallback;
        LocalizationManager strings = this.strings;
        long buttonEnabledFlags = 0x11L & dirtyFlags;
        int dividerColor;
        if (buttonEnabledFlags != 0) {
            if (buttonEnabledFlags != 0) {
                dirtyFlags |= buttonEnabled ? 0x40L : 0x20L;
            }
            // Example: setButtonEnabled(true) sets 0x1, the mask 0x11 matches, and the divider
            // gets the btnGray color; false picks blackPearl.
            dividerColor = buttonEnabled ? ViewDataBinding.getColorFromResource(dividerView, R.color.btnGray) : ViewDataBinding.getColorFromResource(dividerView, R.color.blackPearl);
        } else {
            // This zero is never applied, because the divider is only redrawn under the same 0x11
            // mask.
            dividerColor = 0;
        }
        // Declared ahead of the branch because the null case below does not assign it.
        String stringsBtnNext = null;
        long focusCallbackFlags = 0x12L & dirtyFlags;
        OnFocusChangeListenerImpl focusListener;
        // The listener object is created once and reused; only its target is swapped, so a
        // callback change allocates nothing new.
        if (focusCallbackFlags != 0 && focusCallback != null) {
            focusListener = this.focusChangeListener;
            if (focusListener == null) {
                focusListener = new OnFocusChangeListenerImpl();
                this.focusChangeListener = focusListener;
            }
            focusListener.value = focusCallback;
        } else {
            // A null callback yields a null listener, which removes the amount input's focus
            // listener whenever 0x2 or 0x10 is set.
            focusListener = null;
        }
        long stringsFlags = 0x18L & dirtyFlags;
        String stringsHntAmount;
        String stringsLblMonthSelection;
        String stringsLblDuration;
        String stringsLblInterestRate;
        String stringsLblExpectedAmountInSavings;
        String stringsLblInterestPayout;
        String stringsMsgTopupAmountDescription;
        // When strings is null all eight texts stay null and are still written, clearing the
        // labels and hint rather than leaving old text.
        if (stringsFlags != 0 && strings != null) {
            stringsMsgTopupAmountDescription = strings.getString("msg_topup_amount_description");
            stringsHntAmount = strings.getString("hnt_amount");
            stringsLblMonthSelection = strings.getString("lbl_month_selection");
            stringsBtnNext = strings.getString("btn_next");
            stringsLblDuration = strings.getString("lbl_duration");
            stringsLblInterestRate = strings.getString("lbl_interest_rate");
            stringsLblExpectedAmountInSavings = strings.getString("lbl_expected_amount_in_savings");
            stringsLblInterestPayout = strings.getString("lbl_interest_payout");
        } else {
            stringsHntAmount = null;
            stringsLblMonthSelection = null;
            stringsLblInterestPayout = null;
            stringsMsgTopupAmountDescription = null;
            stringsLblDuration = null;
            stringsLblInterestRate = null;
            stringsLblExpectedAmountInSavings = null;
        }

        if (stringsFlags != 0) {
            TextViewBindings.setText(this.submitButton, stringsBtnNext);
            this.amountInput.setHint(stringsHntAmount);
            TextViewBindings.setText(this.durationLabel, stringsLblDuration);
            TextViewBindings.setText(this.interestRateLabel, stringsLblInterestRate);
            TextViewBindings.setText(this.interestPayoutLabel, stringsLblInterestPayout);
            TextViewBindings.setText(this.expectedAmountLabel, stringsLblExpectedAmountInSavings);
            TextViewBindings.setText(this.monthSelectionLabel, stringsLblMonthSelection);
            TextViewBindings.setText(this.amountDescriptionText, stringsMsgTopupAmountDescription);
        }
        if (focusCallbackFlags != 0) {
            this.amountInput.setOnFocusChangeListener(focusListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The currency text comes from an app resource, not the localizer, so it is set only
            // on a full refresh and does not change with setStrings.
            TextViewBindings.setText(this.currencyLabel, this.currencyLabel.getResources().getString(R.string.txt_mur));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The color int is wrapped in a drawable before being set as the divider's background.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(dividerColor));
        }
    }

    // Forwards focus changes of the amount input to the focus callback
    public static final class OnFocusChangeListenerImpl implements View.OnFocusChangeListener {
        /**
         * Target callback; executeBindings installs this listener only after assigning a non-null
         * value here.
         */
        public ContentView value;

        @Override
        public final void onFocusChange(View arg0, boolean arg1) {
            // Passes whether the input has focus: true when it gains focus, false when it loses
            // it.
            this.value.setEnabled(arg1);
        }
    }

    // bindings that still have to be applied
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Ids match the values each setter passes to notifyPropertyChanged; safeUnbox turns a null
     * Boolean into false, so setVariable(49, null) stores false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                setButtonEnabled(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setFocusCallback((ContentView) variable);
                return true;
        }
        return false;
    }
}
