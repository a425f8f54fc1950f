/*
 * Binds the bill payment form to its variables. Each setter stores a value, sets one bit in
 * dirtyFlags and asks the binding framework for a rebind, and executeBindings then recomputes and
 * applies only the views whose bits are set. The bits are 0x1 enabled, 0x2 account adapter, 0x4
 * presenter, 0x20 amount, 0x40 view model, 0x80 biller and 0x100 strings. Text typed into the note
 * input flows back through amountWatcher into setAmount, and a tap on the submit button reaches
 * onItemClicked, which calls the presenter's submit.
 */
package app.ui.binding;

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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.CustomerAccountAdapter;
import app.billpay2.BillPayFragment;
import app.binding.adapters.ViewBindingAdapters;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.PayeeInfo;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import app.contact.ImageCaptureHelper;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding4.TextViewBindings;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BillPaymentBinding extends BillPaymentBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by binding tag; slots 12 to 17 are filled this way, and the casts in the constructor
     * depend on these slot numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.melbevio.pop.R.id.rl, 12);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvInitials, 13);
        sViewsWithIds.put(com.melbevio.pop.R.id.rlEnterAmount, 14);
        sViewsWithIds.put(com.melbevio.pop.R.id.tvCurrencyTypeDropDown, 15);
        sViewsWithIds.put(com.melbevio.pop.R.id.vDividerAmount, 16);
        sViewsWithIds.put(com.melbevio.pop.R.id.tv_error_amount, 17);
    }

    /**
     * Starts at -1, but the constructor's call to invalidateAll replaces it with 0x400 before any
     * binding runs; every read and write is made under this instance's lock.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickListener;

    public BillPaymentBinding(DataBindingComponent dataBindingComponent, View root) {
        // 18 is the size of the bindings array, one slot for each tagged or id-mapped view,
        // indices 0 to 17.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 18, null, sViewsWithIds));
    }

    private BillPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot filled by mapBindings; if a layout change moves a view to another
        // slot, these casts throw ClassCastException or hand the wrong view to a field.
        super(bindingComponent, root, (Button) bindings[11], (AppCompatEditText) bindings[5], (MyEditText) bindings[7], (CircleImageView) bindings[1], (LinearLayout) bindings[9], (RecyclerView) bindings[10], (TextInputLayout) bindings[6], (TextView) bindings[8], (AppCompatTextView) bindings[17], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[16]);
        final RelativeLayout root2 = (RelativeLayout) bindings[12];
        final RelativeLayout rlEnterAmount = (RelativeLayout) bindings[14];
        final AppCompatTextView tvCurrencyTypeDropDown = (AppCompatTextView) bindings[15];

        // Clears the marker tags the layout used so mapBindings could locate these views, leaving
        // each view's tag free.
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.accountList.setTag(null);
        this.amountLayout.setTag(null);
        this.chooseAccountLabel.setTag(null);
        this.accountNumberText.setTag(null);
        this.billerNameText.setTag(null);
        this.payingToLabel.setTag(null);
        // Registers this binding on the root view under the dataBinding id, so the binding can be
        // looked up again from its view.
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // The 1 is the source id handed back to onItemClicked; with a single clickable target
        // here, onItemClicked does not test it.
        clickListener = new ClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void setAccountAdapter(@androidx.annotation.Nullable CustomerAccountAdapter AccountAdapter) {
        this.mAccountAdapter = AccountAdapter;
        // Locked because executeBindings reads and clears dirtyFlags under the same lock; the
        // variable itself is written outside the lock.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 5 is the property id reported to listeners; requestRebind schedules executeBindings
        // rather than running it here, so several setters called together lead to one pass.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setBiller(@androidx.annotation.Nullable PayeeInfo Biller) {
        this.mBiller = Biller;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Does nothing: no field is stored, no bit is set and no rebind is requested.
     */
    @Override
    public void setDetails(@androidx.annotation.Nullable BankAccount Details) {
    }

    @Override
    public void setAmount(@androidx.annotation.Nullable String Amount) {
        // Also reached from amountWatcher on each edit of the note input; bit 0x20 makes the next
        // pass write this value into noteInput.
        this.mAmount = Amount;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AppUtils ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void setStrings(@androidx.annotation.Nullable LocalizationManager Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable BillPayFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No step in executeBindings tests bit 0x4; the presenter is read only when the submit
            // button is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the 0x400 set at construction, has not yet been taken
            // by executeBindings.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        // 0x400 marks every binding as dirty
        synchronized(this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one set of values.
        Boolean enabled = mEnabled;
        CustomerAccountAdapter accountAdapter = mAccountAdapter;
        String amount = mAmount;
        AppUtils viewModel = mViewModel;
        PayeeInfo biller = mBiller;
        LocalizationManager strings = mStrings;
        Drawable getColorContainerGetContextAppUiDrawableRoundedCornerRectangleSheetWhiteGetColorContainerGetContextAppUiDrawableCustomerAccountListBorder = null;
        boolean enabledBooleanTrueBooleanFalse = false;
        String billerGetProviderLogoPath = null;
        String billerGetProviderName = null;
        String viewModelGetInitialsBillerGetProviderName = null;
        String accountNumberLabel = null;
        String stringsLbl_choose_acc_to_pay = null;
        String stringsLbl_paying_to = null;
        String stringsHnt_amount = null;
        String stringsHnt_description = null;
        String stringsBtn_continue = null;

        // Bit 0x1 or a full refresh: a true enabled flag picks the white rounded sheet, while
        // false or null picks the account list border, since safeUnbox turns null into false. The
        // 0x1000 and 0x800 bits only mark the chosen branch in the local copy.
        if ((dirtyFlags & 0x401L) != 0) {
            enabledBooleanTrueBooleanFalse = ViewDataBinding.safeUnbox(enabled);
            dirtyFlags |= enabledBooleanTrueBooleanFalse ? 0x1000L : 0x800L;
            getColorContainerGetContextAppUiDrawableRoundedCornerRectangleSheetWhiteGetColorContainerGetContextAppUiDrawableCustomerAccountListBorder = (enabledBooleanTrueBooleanFalse) ? (AppCompatResources.getDrawable(container.getContext(), com.melbevio.pop.R.drawable.rounded_corner_rectangle_sheet_white)) : (AppCompatResources.getDrawable(container.getContext(), com.melbevio.pop.R.drawable.customer_account_list_border));
        }
        // 0x5c0 covers strings, biller, view model and the full refresh. Example: after only
        // setBiller the flags are 0x80, so this block and its 0x4c0 part run but the 0x500 part
        // does not; the label step further down is skipped too, so the labels keep their earlier
        // text.
        if ((dirtyFlags & 0x5c0L) != 0) {
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (biller != null) {
                    billerGetProviderLogoPath = biller.getProviderLogoPath();
                    billerGetProviderName = biller.getProviderName();
                }
                // Initials are computed from the provider name only once a view model is set;
                // without one they stay null while the logo path is still passed on.
                if (viewModel != null) {
                    viewModelGetInitialsBillerGetProviderName = AppUtils.getInitials(billerGetProviderName);
                }
            }
            // The label joins the localized lbl_acc_number text with the masked provider account
            // number; the text half is null without strings, and the masked half is computed only
            // when a view model is set.
            String billerGetProviderAccountNumber = biller != null ? biller.getProviderAccountNumber() : null;
            accountNumberLabel = ImageCaptureHelper.concat(strings != null ? strings.getString("lbl_acc_number") : null,
                    viewModel != null ? AppUtils.maskDigits(billerGetProviderAccountNumber) : null);
            // Needs both a strings or full-refresh bit and a non-null strings object; with strings
            // unset the five labels stay null and are written as null below.
            if ((dirtyFlags & 0x500L) != 0 && strings != null) {
                stringsLbl_choose_acc_to_pay = strings.getString("lbl_choose_acc_to_pay");
                stringsLbl_paying_to = strings.getString("lbl_paying_to");
                stringsHnt_amount = strings.getString("hnt_amount");
                stringsHnt_description = strings.getString("hnt_description");
                stringsBtn_continue = strings.getString("btn_continue");
            }
        }
        // Full refresh only: wires the submit click, caps the note input at 30 characters,
        // attaches amountWatcher so edits write back into the amount variable, and gives the
        // amount layout a counter limit of the same 30.
        if ((dirtyFlags & 0x400L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindings.setMaxLength(this.noteInput, 30);
            TextViewBindings.setTextWatcher(this.noteInput, null, null, this.amountWatcher);
            this.amountLayout.setVisibility(View.VISIBLE);
            this.amountLayout.setCounterMaxLength(30);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindings.setTextIfChanged(this.submitButton, stringsBtn_continue);
            this.amountInput.setHint(stringsHnt_amount);
            this.amountLayout.setHint(stringsHnt_description);
            TextViewBindings.setTextIfChanged(this.chooseAccountLabel, stringsLbl_choose_acc_to_pay);
            TextViewBindings.setTextIfChanged(this.payingToLabel, stringsLbl_paying_to);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // When the value came from amountWatcher it equals the text the view already holds,
            // which is where the write-back round trip ends.
            TextViewBindings.setTextIfChanged(this.noteInput, amount);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // Gets both the logo path and the initials text, together with the view for the
            // initials.
            ViewBindingAdapters.loadImageWithFallback(this.avatar, billerGetProviderLogoPath, null, this.initialsText, viewModelGetInitialsBillerGetProviderName);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.container.setBackground(getColorContainerGetContextAppUiDrawableRoundedCornerRectangleSheetWhiteGetColorContainerGetContextAppUiDrawableCustomerAccountListBorder);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // A null adapter is passed straight through, leaving the list without an adapter.
            this.accountList.setAdapter(accountAdapter);
        }
        if ((dirtyFlags & 0x5c0L) != 0) {
            TextViewBindings.setTextIfChanged(this.accountNumberText, accountNumberLabel);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindings.setTextIfChanged(this.billerNameText, billerGetProviderName);
        }
    }
    // Listener Stub Implementations
    @Override
    public void onItemClicked(View callbackArg_0, int sourceId) {
        // The presenter is read at click time, so one set after binding is used; a click before
        // setPresenter does nothing.
        BillPayFragment presenter = mPresenter;
        if (presenter != null) {
            presenter.submit();
        }
    }
    // Writes edits of the note input back into the amount variable
    public final InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillPaymentBinding binding = BillPaymentBinding.this;
            // setAmount sets bit 0x20 and requests a rebind, which writes the same text back into
            // noteInput.
            binding.setAmount(TextViewBindings.getTextString(binding.noteInput));
        }
    };

    /**
     * Returns false for every id and stores nothing; variables are set only through the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
