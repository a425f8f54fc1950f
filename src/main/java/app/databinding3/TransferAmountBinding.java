/*
 * Binds a payment form made of an amount field, a description field limited to 30 characters, a
 * date field that opens a date picker, an 8-character TAN field, an account list and a continue
 * button. Each setter stores a variable, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits and updates the view groups whose bits are set, with bit 0x400 also
 * covering the one-time listener and length setup. Text watchers and click listeners report back
 * by index to onItemTextChanged and onItemClick, which forward to the controller view state and
 * the profile fragment.
 */
package app.databinding3;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.RequestMoneyItem;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import app.currency.BankAccountAdapter;
import app.listeners3.IndexedClickListener;
import app.listeners3.IndexedTextWatcher;
import app.listeners3.LeadingZeroWatcher;
import app.profile3.DateSetListener;
import app.profile3.TaxPaymentFragment;
import app.profile3.TaxPaymentViewState;
import app.util.AppUtils;
import app.util.UiHelper;
import localization.LocalizationManager;

import java.util.Calendar;
import app.binding4.TextViewBindings;

public final class TransferAmountBinding extends DetailFormBinding implements IndexedTextWatcher.Callback, LeadingZeroWatcher.Host, IndexedClickListener.Callback {

    /**
     * Slots 0 to 11 are filled from the views' binding tags, and these four IDs fill slots 12 to
     * 15. That is why mapBindings is asked for sixteen slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor resets it to 0x400 through invalidateAll().
     */
    public long dirtyFlags = -1L;
    /**
     * Text watcher index 1 routes TAN field changes and index 3 routes amount field changes to
     * onItemTextChanged. The click listeners use index 4 for the date field and 5 for continue in
     * onItemClick.
     */
    public final IndexedTextWatcher tanTextWatcher;
    public final IndexedTextWatcher amountTextWatcher;
    /**
     * Passed to the amount field together with amountTextWatcher in executeBindings. It calls back
     * through the LeadingZeroWatcher.Host interface that this class implements.
     */
    public final LeadingZeroWatcher amountAfterTextWatcher;
    public final IndexedClickListener dateClickListener;
    public final IndexedClickListener continueClickListener;

    static {
        viewIdMap.put(R.id.rlEnterAmount, 12);
        viewIdMap.put(R.id.tvCurrencyTypeDropDown, 13);
        viewIdMap.put(R.id.vDividerAmount, 14);
        viewIdMap.put(R.id.tv_error_amount, 15);
    }

    public TransferAmountBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree and returns the sixteen views by slot for the
        // private constructor to cast.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, viewIdMap));
    }

    private TransferAmountBinding(androidx.databinding.DataBindingComponent component, View root, Object[] values) {
        super(component, root
                , (Button) values[11]
                , (AppCompatEditText) values[3]
                , (MyEditText) values[7]
                , (MyEditText) values[5]
                , (MyEditText) values[2]
                , (LinearLayout) values[9]
                , (RecyclerView) values[10]
                , (TextInputLayout) values[6]
                , (TextInputLayout) values[4]
                , (TextInputLayout) values[1]
                , (TextView) values[8]
                , (AppCompatTextView) values[15]
                , (View) values[14]
        );
        // Clears the binding tags that mapBindings read to locate these views.
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.container.setTag(null);
        ((RelativeLayout) values[0]).setTag(null);
        this.accountList.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.tanLayout.setTag(null);
        this.statusText.setTag(null);

        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        root.setTag(R.id.dataBinding, this);

        // listeners
        this.tanTextWatcher = new IndexedTextWatcher(this, 1);
        this.amountTextWatcher = new IndexedTextWatcher(this, 3);
        this.amountAfterTextWatcher = new LeadingZeroWatcher(this);
        this.dateClickListener = new IndexedClickListener(this, 4);
        this.continueClickListener = new IndexedClickListener(this, 5);

        // Runs after every listener and watcher exists, because the 0x400 pass it triggers
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask executeBindings tests. A full invalidate therefore
                // refreshes each view group and also runs the block that wires watchers, listeners
                // and length limits.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observable fields are registered, so every change arrives through the setters.
        return false;
    }

    @Override
    public final void setAccountInfo(BankAccountAdapter value) {
        this.accountInfo = value;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        // The id matches case 5 in setVariable. requestRebind queues executeBindings rather than
        // running it immediately.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setStatus(BankAccount value) {
    }

    @Override
    public final void setAccountResponse(RequestMoneyItem value) {
        this.accountResponse = value;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setLocalization(LocalizationManager value) {
        this.localization = value;
        synchronized(this) {
                dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setController(TaxPaymentViewState value) {
        this.controller = value;
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean value) {
        this.isLoading = value;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setProfile(TaxPaymentFragment value) {
        this.profile = value;
        synchronized(this) {
                // No mask in executeBindings includes 0x4. The profile is read only when a click
                // arrives, so a new one takes effect on the next click.
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setDeviceHelper(AppUtils value) {
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Dirty bits: 0x1 is isLoading, 0x4 profile, 0x8 accountInfo, 0x10 accountResponse, 0x80
        // controller, 0x200 localization and 0x400 a full rebind. Clearing under the lock lets
        // setters that run during the pass mark their bit for the next pass.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final Boolean isLoading = this.isLoading;
        final BankAccountAdapter accountInfo = this.accountInfo;
        final RequestMoneyItem accountResponse = this.accountResponse;
        final TaxPaymentViewState controller = this.controller;
        final LocalizationManager localization = this.localization;

        // Worked case: setLoading(true) sets 0x1, so the container gets
        // rounded_corner_rectangle_sheet_white. false, or null (which safeUnbox turns into false),
        // gives customer_account_list_border.
        long loadingFlags = flags & 0x401L;
        Drawable loadingDrawableValue;
        if (loadingFlags != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingFlags != 0L) {
                flags |= loading ? 4096L : 2048L;
            }
            Context context;
            int drawableRes;
            if (loading) {
                context = this.container.getContext();
                drawableRes = R.drawable.rounded_corner_rectangle_sheet_white;
            } else {
                context = this.container.getContext();
                drawableRes = R.drawable.customer_account_list_border;
            }
            loadingDrawableValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        } else {
            loadingDrawableValue = null;
        }
        // Nonzero on bit 0x2 or a full rebind. Among the setters here, only invalidateAll sets a
        // matching bit, so the description text is reset on each full rebind.
        long descriptionFlags = 0x402L & flags;
        long adapterFlags = 0x408L & flags;
        long responseFlags = 0x410L & flags;
        // The account response's mobile number fills the TAN input (emailInput) on 0x10 or a full
        // rebind. With no response, null is passed to the field.
        String acc = responseFlags != 0L && accountResponse != null ? accountResponse.getMobileNo() : null;
        long controllerFlags = 0x480L & flags;
        // The controller supplies the TAN field's focus listener. With no controller, null is set,
        // which removes any earlier listener.
        View.OnFocusChangeListener cvFocusListener = controllerFlags != 0L && controller != null ? controller.focusListener : null;
        long localizationFlags = 0x600L & flags;
        String accountNumberText;
        String tvTitleString;
        String closeButton;
        String hintText;
        String registrationHeaderTextView;
        String registerButton;
        String localizableText;
        // Every hint and label comes from one localization manager. With no manager, all strings
        // are null, and those nulls are still passed to the views when the mask is set.
        if (localizationFlags != 0L && localization != null) {
            accountNumberText = localization.getString("hnt_tan_number");
            tvTitleString = localization.getString("lbl_choose_acc_to_pay");
            closeButton = localization.getString("hnt_when");
            hintText = localization.getString("lbl_today");
            registrationHeaderTextView = localization.getString("hnt_amount");
            registerButton = localization.getString("hnt_description");
            localizableText = localization.getString("btn_continue");
        } else {
            registerButton = null;
            localizableText = null;
            closeButton = null;
            hintText = null;
            accountNumberText = null;
            tvTitleString = null;
            registrationHeaderTextView = null;
        }

        // One-time wiring that runs only on a full invalidate. It attaches the continue and date
        // listeners and the amount field's two watchers, sets the description field's 30-character
        // limit with a matching counter, and sets the TAN field's 8-character limit and watcher.
        if ((flags & 0x400L) != 0L) {
            this.submitButton.setOnClickListener(this.continueClickListener);
            TextViewBindings.setTextWatcher(this.codeInput, this.amountTextWatcher, this.amountAfterTextWatcher, null);
            TextViewBindings.setMaxLength(this.firstNameInput, 30);
            this.lastNameInput.setOnClickListener(this.dateClickListener);
            TextViewBindings.setMaxLength(this.emailInput, 8);
            TextViewBindings.setTextWatcher(this.emailInput, this.tanTextWatcher, null, null);

            this.firstNameLayout.setVisibility(View.VISIBLE);
            this.firstNameLayout.setCounterMaxLength(30);
        }
        if (localizationFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.submitButton, localizableText);
            // Views and keys: amount hint from hnt_amount, date text from lbl_today, description
            // hint from hnt_description, date hint from hnt_when, TAN hint from hnt_tan_number and
            // status label from lbl_choose_acc_to_pay.
            this.codeInput.setHint(registrationHeaderTextView);
            TextViewBindings.setTextIfChanged(this.lastNameInput, hintText);
            this.firstNameLayout.setHint(registerButton);
            this.lastNameLayout.setHint(closeButton);
            this.tanLayout.setHint(accountNumberText);
            TextViewBindings.setTextIfChanged(this.statusText, tvTitleString);
        }
        if (descriptionFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.firstNameInput, null);
        }
        if (responseFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.emailInput, acc);
        }
        if (controllerFlags != 0L) {
            this.emailInput.setOnFocusChangeListener(cvFocusListener);
        }
        // Uses the same 0x401 mask as the drawable computation above, so the background is only
        // set when that value was computed, never from the null default.
        if ((flags & 0x401L) != 0L) {
            this.container.setBackground(loadingDrawableValue);
        }
        if (adapterFlags != 0L) {
            // The adapter from setAccountInfo goes straight to the RecyclerView. A null adapter
            // leaves the list with nothing to show.
            this.accountList.setAdapter(accountInfo);
        }
    }

    /**
     * Index 5 is continue and 4 opens the date picker. Both cast profile to TaxPaymentFragment, so
     * any other TaxPaymentFragment throws ClassCastException. Clicks before setProfile do nothing.
     */
    @Override
    public final void onItemClick(View view, int index) {
        switch (index) {
            case 5: {
                // Copied to a local so the null check and the call see the same fragment.
                TaxPaymentFragment profile = this.profile;
                if (profile != null) {
                    profile.onSubmit();
                }
                return;
            }
            case 4: {
                TaxPaymentFragment profile = this.profile;
                if (profile != null) {
                    TaxPaymentFragment fragment = profile;
                    // Opens the date picker with the fragment's context, its tanWatcher as the
                    // date-set callback, and its calendar.
                    UiHelper helper = UiHelper.getInstance();
                    Context context = fragment.context;
                    DateSetListener dateSetListener = fragment.tanWatcher;
                    Calendar calendar = fragment.calendar;
                    helper.showDatePicker(context, dateSetListener, calendar);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onItemTextChanged(int index, CharSequence value) {
        // Index 3 is the amount field: every change clears and hides the controller's titleText
        // and resets its divider to btnGray. Index 1 is the TAN field: the layout error is set to
        // an empty string only at exactly 8 characters, for example "12345678", while 7 characters
        // leave any earlier error in place. updateSubmitEnabled runs on every change.
        switch (index) {
            case 3: {
                TaxPaymentViewState controller = this.controller;
                if (controller != null) {
                    controller.binding.titleText.setText("");
                    controller.binding.titleText.setVisibility(View.GONE);
                    DetailFormBinding binding = controller.binding;
                    binding.divider.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.btnGray));
                }
                return;
            }
            case 1: {
                TaxPaymentViewState controller = this.controller;
                if (controller != null) {
                    if (value.toString().length() == 8) {
                        controller.binding.tanLayout.setError("");
                    }
                    controller.updateSubmitEnabled();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setAccountInfo((BankAccountAdapter) variable);
                return true;
            case 27:
                setAccountResponse((RequestMoneyItem) variable);
                return true;
            case 36:
                setLocalization((LocalizationManager) variable);
                return true;
            case 43:
                setController((TaxPaymentViewState) variable);
                return true;
            case 49:
                // The Boolean is passed without unboxing, so null reaches isLoading, and
                // executeBindings later treats it as false through safeUnbox.
                setLoading((Boolean) variable);
                return true;
            case 53:
                setProfile((TaxPaymentFragment) variable);
                return true;
        }
        return false;
    }
}
