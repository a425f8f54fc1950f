/*
 * Binds the auto-pay setup screen: biller details with a logo, three radio options, an account
 * list and a proceed button. Setters and two observers set bits in dirtyFlags and request a
 * rebind. executeBindings snapshots the bits and redraws only the view groups whose mask matches;
 * bit 512 from invalidateAll covers every group. The radio group is two-way: CheckedListener
 * writes the checked id into the view model's selection LiveData, and that change comes back
 * through onFieldChange as bit 1 and is pushed into the group. A tap on the proceed button goes to
 * onItemClicked, which either warns about a disabled bank or opens the confirmation sheet.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.CustomerAccountAdapter;
import app.binding.adapters.ViewBindingAdapters;
import app.binding4.RadioGroupCheckedListener;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import app.util.UiHelper;
import autopay.AutoPayFragment;
import autopay.AutoPayViewModel;
import app.listeners.ClickListener;
import com.dalneTor.domain.model.response.BankAccount;
import com.dalneTor.domain.model.response.BillAccount;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;
import session.SessionManager;

public final class BillerDetailsBinding extends BasePaymentOptionsBinding implements ClickListener.ClickHandler {
    /**
     * Maps the id of a view that has no binding expression to its slot in the array built by
     * mapBindings. The static block fills it.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Created once per binding and attached to the radio group on the full pass.
     */
    public final CheckedListener checkedListener = new CheckedListener();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first pass. Bits: 1
     * selection value, 2 bill account, 4 submitEnabled, 8 paymentState, 16 optionListener, 128
     * strings, 256 selectionListener, 512 full initial pass.
     */
    public long dirtyFlags = -1L;
    /**
     * These four text views are held here rather than passed to the superclass constructor. The
     * constructor fills them from slots 4 to 7.
     */
    public final AppCompatTextView providerLabel;
    public final AppCompatTextView valueOneView;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView valueTwoView;

    /**
     * Pushes the checked radio button of the option group back into the view model's selection.
     */
    final class CheckedListener implements InverseBindingListener {
        CheckedListener() {
        }

        @Override
        public final void onChange() {
            // Runs after each check by the user. The id read here becomes the LiveData value,
            // which returns as bit 1 already equal to the group's checked id, so executeBindings
            // does not check it again.
            int optionId = BillerDetailsBinding.this.optionGroup.getCheckedRadioButtonId();
            AutoPayViewModel selectionModel = BillerDetailsBinding.this.selectionListener;
            // Without a view model or its LiveData, the choice is dropped and only the group keeps
            // it.
            if (selectionModel != null) {
                MutableLiveData<Integer> selection = selectionModel.selectionLiveData;
                if (selection != null) {
                    selection.setValue(optionId);
                }
            }
        }
    }

    @Override
    public final void onItemClicked(View view, int sourceId) {
        AutoPayFragment listener = this.optionListener;
        if (listener != null) {
            // Taps that isRapidClick reports as too quick are ignored.
            if (!AppUtils.getInstance().isRapidClick()) {
                AutoPayViewModel viewModel = listener.viewModel;
                BankAccount customerAccount = viewModel.customerAccount;
                // An account that is already chosen is checked first. A disabled bank gets a
                // localized alert instead of the sheet; otherwise the account is handed to the
                // fragment's binding before the sheet opens.
                if (customerAccount != null) {
                    if (customerAccount.isBankDisabled()) {
                        UiHelper.getInstance().showAlertDialog(listener.context,
                                LocalizationManager.getInstance().getString("msg_account_disable_transfer"),
                                listener.isVisible());
                    } else {
                        listener.binding.setBillerResponse(listener.viewModel.customerAccount);
                        listener.showConfirmBottomSheet();
                    }
                } else {
                    // With no account chosen yet, the entry at the fragment's selectedIndex in the
                    // session's customer account list becomes the selection.
                    viewModel.customerAccount = SessionManager.getInstance().customerProfile
                            .getCustomerAccountModelList().get(listener.selectedIndex);
                    listener.showConfirmBottomSheet();
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given in executeBindings: 0 is the selection LiveData and 1 is
        // the bill account. Returning true lets the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                // the selection live data of the view model
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onAccountChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 512 is part of every mask in executeBindings, so the next pass refreshes all
            // views, registrations and listeners.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * Called for registration slot 1, the BillAccount. fieldId 0 sets bit 2 so the biller texts
     * and logo are rebound; any other field id is ignored.
     */
    public final boolean onAccountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPaymentState(CustomerAccountAdapter customerAccountAdapter) {
        // Bit 8 maps to mask 0x208, which sets this adapter on the list.
        this.paymentState = customerAccountAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager localizationManager) {
        this.strings = localizationManager;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once, after the flags are cleared. The flags only decide which
        // groups of views are written.
        boolean submitEnabled = this.submitEnabled;
        CustomerAccountAdapter paymentState = this.paymentState;
        LocalizationManager strings = this.strings;
        AutoPayViewModel selectionListener = this.selectionListener;
        int optionThreeColor;
        int optionTwoColor;
        int optionOneColor;
        Drawable footerBackground;
        // Mask 0x204 stands for submitEnabled or the full pass. For example, with submitEnabled
        // true the three option texts turn aquamarine and the footer gets the white rounded sheet;
        // false gives blackPearl and the bordered list background.
        if ((flags & 0x204L) != 0L) {
            if (submitEnabled) {
                flags |= 0x800L | 0x2000L | 0x8000L | 0x20000L;
            } else {
                flags |= 0x400L | 0x1000L | 0x4000L | 0x10000L;
            }
            optionTwoColor = ViewDataBinding.getColorFromResource(this.optionTwo,
                    submitEnabled ? R.color.aquamarine : R.color.blackPearl);
            footerBackground = AppCompatResources.getDrawable(this.footer.getContext(),
                    submitEnabled ? R.drawable.rounded_corner_rectangle_sheet_white
                            : R.drawable.customer_account_list_border);
            optionThreeColor = ViewDataBinding.getColorFromResource(this.optionThree,
                    submitEnabled ? R.color.aquamarine : R.color.blackPearl);
            optionOneColor = ViewDataBinding.getColorFromResource(this.optionOne,
                    submitEnabled ? R.color.aquamarine : R.color.blackPearl);
        } else {
            optionOneColor = 0;
            footerBackground = null;
            optionThreeColor = 0;
            optionTwoColor = 0;
        }
        // Mask 0x280 stands for the strings bit or the full pass. When strings is null, the eight
        // labels are still written, with null.
        long stringFlags = flags & 0x280L;
        String chooseAccountText = null;
        String billNameText = null;
        String autoPayTwoText = null;
        String autoPayOptionsText = null;
        String proceedText = null;
        String providerText = null;
        String autoPayOneText = null;
        String autoPayThreeText = null;
        if (stringFlags != 0L && strings != null) {
            chooseAccountText = strings.getString("lbl_choose_acc_to_pay");
            billNameText = strings.getString("lbl_name_your_bill");
            autoPayTwoText = strings.getString("optn_auto_pay_two");
            autoPayOptionsText = strings.getString("lbl_auto_pay_options");
            proceedText = strings.getString("btn_proceed");
            providerText = strings.getString("lbl_provider");
            autoPayOneText = strings.getString("optn_auto_pay_one");
            autoPayThreeText = strings.getString("optn_auto_pay_three");
        }
        int checkedId = 0;
        String providerName = null;
        String titleValue = null;
        String billName = null;
        String descriptionValue = null;
        String logoUrl = null;
        // Mask 0x303 guards the two model reads: 0x301 covers the selection (the selection bit, a
        // new view model or the full pass) and 0x302 covers the bill account.
        if ((flags & 0x303L) != 0L) {
            if ((flags & 0x301L) != 0L) {
                MutableLiveData<Integer> selection = selectionListener != null ? selectionListener.selectionLiveData : null;
                // The registration moves to the current view model's LiveData, so later values
                // reach onFieldChange with slot 0. A null argument drops the slot's observer.
                this.updateLiveDataRegistration(0, selection);
                Integer selectedValue = selection != null ? selection.getValue() : null;
                // With no value, checkedId stays 0.
                if (selectedValue != null) {
                    checkedId = selectedValue;
                }
            }
            if ((flags & 0x302L) != 0L) {
                BillAccount billAccount = selectionListener != null ? selectionListener.biller : null;
                // Slot 1 watches the BillAccount itself, so its change notifications reach
                // onAccountChanged.
                this.updateRegistration(1, billAccount);
                if (billAccount != null) {
                    providerName = billAccount.getProviderName();
                    titleValue = billAccount.getBillTag();
                    billName = billAccount.getBillType();
                    descriptionValue = billAccount.getAccountNumber();
                    logoUrl = billAccount.getProviderLogo();
                }
            }
        }
        // The listeners are set only when bit 512 is present, that is, after invalidateAll.
        if ((flags & 0x200L) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener);
            RadioGroup group = this.optionGroup;
            InverseBindingListener listener = this.checkedListener;
            if (listener == null) {
                group.setOnCheckedChangeListener(null);
            } else {
                group.setOnCheckedChangeListener(new RadioGroupCheckedListener(listener));
            }
        }
        if (stringFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.submitButton, proceedText);
            TextViewBindings.setTextIfChanged(this.providerLabel, providerText);
            TextViewBindings.setTextIfChanged(this.nameLabel, billNameText);
            TextViewBindings.setTextIfChanged(this.optionOne, autoPayThreeText);
            TextViewBindings.setTextIfChanged(this.optionTwo, autoPayTwoText);
            TextViewBindings.setTextIfChanged(this.optionThree, autoPayOneText);
            TextViewBindings.setTextIfChanged(this.chooseAccountLabel, chooseAccountText);
            TextViewBindings.setTextIfChanged(this.valueText, autoPayOptionsText);
        }
        if ((flags & 0x302L) != 0L) {
            ViewBindingAdapters.loadImageWithFallback(this.logoImage, logoUrl, null, null, null);
            TextViewBindings.setTextIfChanged(this.valueOneView, providerName);
            TextViewBindings.setTextIfChanged(this.valueTwoView, billName);
            TextViewBindings.setTextIfChanged(this.titleText, titleValue);
            TextViewBindings.setTextIfChanged(this.labelText, descriptionValue);
        }
        // Applies the colors and background chosen under the same 0x204 mask above.
        if ((flags & 0x204L) != 0L) {
            this.footer.setBackground(footerBackground);
            this.optionOne.setTextColor(optionOneColor);
            this.optionTwo.setTextColor(optionTwoColor);
            this.optionThree.setTextColor(optionThreeColor);
        }
        if ((flags & 0x301L) != 0L) {
            RadioGroup group = this.optionGroup;
            // The group is checked only when the LiveData value differs from its current id, so a
            // value that came from the group itself is not applied again.
            if (checkedId != group.getCheckedRadioButtonId()) {
                group.check(checkedId);
            }
        }
        // Mask 0x208 stands for paymentState or the full pass. A null paymentState leaves the list
        // without an adapter.
        if ((flags & 0x208L) != 0L) {
            this.listView.setAdapter(paymentState);
        }
    }

    @Override
    public final void setSelectionListener(AutoPayViewModel autoPayViewModel) {
        this.selectionListener = autoPayViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        // Bit 256 is in masks 0x301 and 0x302, so a new view model moves both registrations and
        // rereads its selection and biller.
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public final void setOptionListener(AutoPayFragment autoPayFragment) {
        this.optionListener = autoPayFragment;
        synchronized (this) {
            // No view reads optionListener; onItemClicked uses it at tap time, so bit 16 matches
            // no mask in executeBindings.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public final void setSubmitEnabled(boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        synchronized (this) {
            // Bit 4 is in mask 0x204, which recolors the options and the footer.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setPresenter(AppUtils appUtils) {
    }

    @Override
    public final void setBillerResponse(BankAccount accountDetails) {
    }

    public BillerDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of 18 views. Slot 17 is the view found through viewIndexes,
        // and slots 0 to 16 are used by the constructors.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIndexes));
    }

    private BillerDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots follow the superclass constructor's parameter order. bindings[0] is the root
        // RelativeLayout, which only has its tag cleared.
        super(bindingComponent, view, (Button) bindings[16], (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[14], (AppCompatRadioButton) bindings[12],
                (AppCompatRadioButton) bindings[11], (AppCompatRadioButton) bindings[10],
                (RadioGroup) bindings[9], (RecyclerView) bindings[15], (AppCompatTextView) bindings[2],
                (TextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8]);
        this.submitButton.setTag(null);
        this.logoImage.setTag(null);
        this.footer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.providerLabel = (AppCompatTextView) bindings[4];
        this.providerLabel.setTag(null);
        this.valueOneView = (AppCompatTextView) bindings[5];
        this.valueOneView.setTag(null);
        this.nameLabel = (AppCompatTextView) bindings[6];
        this.nameLabel.setTag(null);
        this.valueTwoView = (AppCompatTextView) bindings[7];
        this.valueTwoView.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionGroup.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.chooseAccountLabel.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding ties that view back to this
        // binding.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Runs last, so the first pass finds every field and listener in place.
        this.invalidateAll();
    }

    static {
        viewIndexes.put(R.id.llBillerDetails, 17);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 5:
                setPaymentState((CustomerAccountAdapter) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 94:
                setSelectionListener((AutoPayViewModel) variable);
                return true;
            case 93:
                setOptionListener((AutoPayFragment) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setSubmitEnabled(safeUnbox((Boolean) variable));
                return true;
        }
        return false;
    }
}
