/*
 * Binds the send-money form to three variables: a LocalizationManager for labels, a Boolean
 * checked state for the agreement styling, and a SmartGoalPaymentFragment that receives user
 * actions. Setters mark dirty bits and schedule executeBindings, which consumes the bits under the
 * lock and updates texts, colours and the container background. The first pass also installs the
 * click listeners, the amount watcher and the 30-character limits. The continue button, the terms
 * link and amount edits report through ids 3, 2 and 1 into onItemClicked and onTextEdited, which
 * forward to whichever fragment is set when the event fires.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import app.listeners.TextChangeListener;
import app.payment.SmartGoalPaymentFragment;
import app.util.AppUtils;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import androidx.appcompat.content.res.AppCompatResources;
import session.SessionManager;

public final class SendMoneyBindingImpl extends SendMoneyBinding implements ClickListener.ClickHandler, TextChangeListener.TextEditCallback {

    /**
     * Views located by id go to slots 13 to 22 of the 23-slot array that mapBindings fills. Slots
     * 0 to 12 are the views that the constructor reads back and untags.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Ids passed to ClickListener come back as the index argument of onItemClicked: 3 for the send
     * button and 2 for the footer link.
     */
    public final ClickListener continueListener;
    public final ClickListener linkListener;
    public final TextChangeListener amountWatcher;
    /**
     * The four label views are held here rather than in SendMoneyBinding, and they receive their
     * localized texts in executeBindings.
     */
    public final TextView startDateText;
    public final TextView durationText;
    public final TextView savingsText;
    public final TextView monthlyText;
    /**
     * Pending-change bits are 0x1 checked, 0x2 paymentSelector, 0x8 strings and 0x10 full rebind;
     * invalidateAll in the constructor replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.llMain, 13);
        idToIndex.put(R.id.llPaymentTitle, 14);
        idToIndex.put(R.id.ivTitle, 15);
        idToIndex.put(R.id.tvPaymentCurrency, 16);
        idToIndex.put(R.id.tvPaymentTitle, 17);
        idToIndex.put(R.id.tvStartDate, 18);
        idToIndex.put(R.id.tvDurationTime, 19);
        idToIndex.put(R.id.llSendMoneyDescription, 20);
        idToIndex.put(R.id.llTC, 21);
        idToIndex.put(R.id.rvBankAccounts, 22);
    }

    public SendMoneyBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 23, null, idToIndex));
    }

    private SendMoneyBindingImpl(DataBindingComponent bindings, View root, Object[] _views) {
        super(
                bindings,
                root,
                (Button) _views[12],
                (AppCompatCheckBox) _views[8],
                (MyEditText) _views[7],
                (AppCompatImageView) _views[15],
                (LinearLayout) _views[11],
                (RecyclerView) _views[22],
                (TextInputLayout) _views[6],
                (TextView) _views[10],
                (TextView) _views[19],
                (AppCompatTextView) _views[16],
                (AppCompatTextView) _views[1],
                (AppCompatTextView) _views[17],
                (TextView) _views[18],
                (TextView) _views[9]
        );

        // Clears the binding tags that mapBindings matched on, and registers this binding on the
        // root under R.id.dataBinding.
        sendButton.setTag(null);
        checkBox.setTag(null);
        amountInput.setTag(null);
        container.setTag(null);
        ((RelativeLayout) _views[0]).setTag(null);
        startDateText = (TextView) _views[2];
        startDateText.setTag(null);
        durationText = (TextView) _views[3];
        durationText.setTag(null);
        savingsText = (TextView) _views[4];
        savingsText.setTag(null);
        monthlyText = (TextView) _views[5];
        monthlyText.setTag(null);
        inputLayout.setTag(null);
        titleText.setTag(null);
        nameText.setTag(null);
        footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        continueListener = new ClickListener(this, 3);
        linkListener = new ClickListener(this, 2);
        amountWatcher = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change: rebinding in this class comes only from the setters and
        // invalidateAll.
        return false;
    }

    @Override
    public void setStrings(LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setAmountFormatter(AppUtils formatter) {
    }

    @Override
    public void setPaymentSelector(SmartGoalPaymentFragment paymentSelector) {
        this.paymentSelector = paymentSelector;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int index) {
        switch (index) {
            case 2: {
                // opens the terms and conditions link
                SmartGoalPaymentFragment paymentSelector = this.paymentSelector;
                if (paymentSelector != null) {
                    AppUtils order = AppUtils.getInstance();
                    // The terms URL is read from the session's app settings at click time and
                    // opened with the fragment's context.
                    String url = SessionManager.getInstance().appSettings.getTncurl();
                    Context context = paymentSelector.context;
                    order.openUrl(context, url);
                }
                return;
            }
            case 3: {
                SmartGoalPaymentFragment paymentSelector = this.paymentSelector;
                if (paymentSelector != null) {
                    // The continue button only calls showError on the fragment; any further
                    // handling of the submission happens there.
                    paymentSelector.showError();
                }
                return;
            }
        }
    }

    @Override
    public final void onTextEdited(int index, Editable value) {
        SmartGoalPaymentFragment paymentSelector = this.paymentSelector;
        if (paymentSelector != null) {
            paymentSelector.updateSubmitButtonState();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed as one step under the lock, so a setter that runs during
        // this pass gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        LocalizationManager strings = this.strings;
        // 0x1: checked, 0x10: initial binding
        long checkedChanged = dirtyFlags & 0x11L;
        Drawable containerBackground;
        int checkBoxTextColor;
        int footerTextColor;
        if (checkedChanged != 0L) {
            // safeUnbox maps a null checked to false. For example, with setChecked(null) the pass
            // picks blackPearl colours and the customer_account_list_border background.
            boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (checkedChanged != 0L) {
                if (isChecked) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
                }
            }
            if (isChecked) {
                checkBoxTextColor = ViewDataBinding.getColorFromResource(checkBox, R.color.aquamarine);
            } else {
                checkBoxTextColor = ViewDataBinding.getColorFromResource(checkBox, R.color.blackPearl);
            }
            if (isChecked) {
                footerTextColor = ViewDataBinding.getColorFromResource(footerText, R.color.aquamarine);
            } else {
                footerTextColor = ViewDataBinding.getColorFromResource(footerText, R.color.blackPearl);
            }
            Context context;
            int backgroundRes;
            // Checked selects rounded_corner_rectangle_sheet_white, and unchecked selects
            // customer_account_list_border. Both are resolved through AppCompatResources with the
            // container's context.
            if (isChecked) {
                context = container.getContext();
                backgroundRes = R.drawable.rounded_corner_rectangle_sheet_white;
            } else {
                context = container.getContext();
                backgroundRes = R.drawable.customer_account_list_border;
            }
            containerBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            // These placeholders are never applied, because the block that writes them uses the
            // same 0x11 mask.
            checkBoxTextColor = 0;
            containerBackground = null;
            footerTextColor = 0;
        }
        // 0x8: strings, 0x10: initial binding
        long stringsChanged = 0x18L & dirtyFlags;
        String chooseAccountLabel;
        String monthlyLabel;
        String savingsLabel;
        String agreeLabel;
        String durationLabel;
        String termsLabel;
        String descriptionHint;
        String startDateLabel;
        String continueLabel;
        // If strings changed to null, every label stays null, and the block below blanks the texts
        // and hints.
        if (stringsChanged != 0L && strings != null) {
            chooseAccountLabel = strings.getString("lbl_choose_acc_to_pay");
            monthlyLabel = strings.getString("lbl_monthly");
            savingsLabel = strings.getString("lbl_savings");
            agreeLabel = strings.getString("lbl_i_agree");
            durationLabel = strings.getString("lbl_duration");
            termsLabel = strings.getString("lnk_terms_conditions");
            descriptionHint = strings.getString("hnt_description");
            startDateLabel = strings.getString("lbl_start_date");
            continueLabel = strings.getString("btn_continue");
        } else {
            continueLabel = null;
            descriptionHint = null;
            startDateLabel = null;
            agreeLabel = null;
            durationLabel = null;
            termsLabel = null;
            chooseAccountLabel = null;
            monthlyLabel = null;
            savingsLabel = null;
        }
        // One-time setup on a full pass. nameText is filled from the LocalizationManager singleton
        // rather than from strings, so a later setStrings does not refresh it.
        if ((dirtyFlags & 0x10L) != 0L) {
            sendButton.setOnClickListener(continueListener);
            // The input's maximum length and the layout's counter maximum are both 30, so the
            // counter always shows the real limit.
            TextViewBindings.setMaxLength(amountInput, 30);
            TextViewBindings.setTextWatcher(amountInput, null, amountWatcher, null);
            inputLayout.setCounterMaxLength(30);
            TextViewBindings.setTextIfChanged(nameText, LocalizationManager.getInstance().getString("txt_mur").concat(" "));
            ViewBindingAdapters.setUnderline(footerText);
            footerText.setOnClickListener(linkListener);
        }
        if (stringsChanged != 0L) {
            TextViewBindings.setTextIfChanged(sendButton, continueLabel);
            TextViewBindings.setTextIfChanged(checkBox, agreeLabel);
            TextViewBindings.setTextIfChanged(startDateText, startDateLabel);
            TextViewBindings.setTextIfChanged(durationText, durationLabel);
            TextViewBindings.setTextIfChanged(savingsText, savingsLabel);
            TextViewBindings.setTextIfChanged(monthlyText, monthlyLabel);
            inputLayout.setHint(descriptionHint);
            TextViewBindings.setTextIfChanged(titleText, chooseAccountLabel);
            TextViewBindings.setTextIfChanged(footerText, termsLabel);
        }
        // Colours and background are written together, so the checkbox, footer and container
        // always reflect the same checked state.
        if ((dirtyFlags & 0x11L) != 0L) {
            checkBox.setTextColor(checkBoxTextColor);
            container.setBackground(containerBackground);
            footerText.setTextColor(footerTextColor);
            footerText.setLinkTextColor(footerTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by invalidateAll, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x10. Each section's mask includes 0x10, so the next pass
            // rewrites everything regardless of the bits it replaces.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // The Boolean is passed through without unboxing, so a null value reaches
                // setChecked and is later read as false.
                setChecked((Boolean) variable);
                return true;
            case 93:
                setPaymentSelector((SmartGoalPaymentFragment) variable);
                return true;
        }
        return false;
    }
}
