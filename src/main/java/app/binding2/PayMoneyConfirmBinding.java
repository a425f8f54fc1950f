/*
 * Binds a payment confirmation sheet from three variables: an amount string, an OfferResult and a
 * LocalizationManager. Each setter stores its value, sets a dirty bit and calls requestRebind, and
 * executeBindings later reads the bits to decide which views to refresh. The strings variable
 * supplies the title and the captions for amount, description, source account and recipient. The
 * amount line, the original-amount view and the cash-back view go to a shared adapter together
 * with the payment. The constructor locates views through mapBindings and then calls
 * invalidateAll, so the first pass refreshes both groups.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ViewBindingAdapters;
import app.binding4.TextViewBindings;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.OfferResult;
import com.melbevio.pop.R;
import localization.LocalizationManager;

public final class PayMoneyConfirmBinding extends BasePayMoneyConfirmBinding {

    /**
     * Assigns array slots 7 to 23 to views by resource id. mapBindings places each one at its
     * slot, so the array handed to the private constructor also holds these views, for example
     * bankLogo at slot 16.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        PayMoneyConfirmBinding.viewIdMap.put(R.id.colPayMoneyConfirmMainContainer, 7);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.rlPayMoneyConfirmContainer, 8);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.bottomSheetNotch, 9);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.svPayMoneyConfirmDetails, 10);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.llPayMoneyConfirmDetails, 11);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.tvBsOriginalAmount, 12);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.tvPayMoneyConfirmSendingToName, 13);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.rlAccountDetailsConfirm, 14);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.rlFromAccBankLogo, 15);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.ciFromAccBankLogo, 16);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.tvPayMoneyConfirmBankName, 17);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.tvPayMoneyConfirmAccNumber, 18);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.tvPayMoneyConfirmDescription, 19);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.tvCashBackLabel, 20);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.llPayMoneyConfirmSend, 21);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.flPayMoneyConfirmCloseSheet, 22);
        PayMoneyConfirmBinding.viewIdMap.put(R.id.ivPayMoneyConfirmClose, 23);
    }

    /**
     * Dirty bits are 0x2 amount, 0x4 payment, 0x10 strings and 0x20 full rebind. The starting
     * value of -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public PayMoneyConfirmBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 24 is the array size, one more than the highest slot, 23, in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, PayMoneyConfirmBinding.viewIdMap));
    }

    // Receives the views found by mapBindings, indexed by their binding tags.
    private PayMoneyConfirmBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AppCompatTextView)array[6], (AppCompatImageView)array[16], (FrameLayout)array[22], (LinearLayout)array[0], (RelativeLayout)array[14], (TextView)array[2], (TextView)array[12], (TextView)array[20], (AppCompatTextView)array[18], (AppCompatTextView)array[17], (AppCompatTextView)array[19], (AppCompatTextView)array[13], (AppCompatTextView)array[1], (AppCompatTextView)array[5], (AppCompatTextView)array[4], (AppCompatTextView)array[3]);
        // Clears the tags on the views that carry bindings; mapBindings has already read them to
        // fill the array.
        this.titleText.setTag((Object)null);
        this.accountContainer.setTag((Object)null);
        this.amountText.setTag((Object)null);
        this.amountHintText.setTag((Object)null);
        this.remarksLabel.setTag((Object)null);
        this.fromAccountLabel.setTag((Object)null);
        this.creditorLabel.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    @Override
    public final void setAmount(final String amount) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new value. The bit is set under the same lock executeBindings uses to take and clear
        // the flags.
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Property id 11 is the same id that setVariable routes back to this setter.
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setStrings(final LocalizationManager strings) {
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setListener(final AppUtils listener) {
    }

    @Override
    public final void setBusy(final boolean b) {
    }

    @Override
    public final void setPayment(final OfferResult payment) {
        this.payment = payment;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(92);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final String amount = this.amount;
        final OfferResult payment = this.payment;
        final LocalizationManager strings = this.strings;
        String confirmSendText = null;
        // Mask 0x26 covers amount (0x2), payment (0x4) and full rebind (0x20). Example: setPayment
        // alone leaves 0x4, which still rebuilds the amount line so the adapter sees the new
        // payment.
        final long amountFlags = 0x26L & dirtyFlags;
        // The text is the txt_mur resource string read through amountText's resources, two spaces,
        // then amount.
        final String formattedAmount = amountFlags != 0L ? this.amountText.getResources().getString(R.string.txt_mur) + "  " + amount : null;
        // Mask 0x30 is strings (0x10) plus full rebind (0x20). Example: setAmount alone leaves
        // 0x2, which gives 0 here and leaves every label untouched.
        final long stringsFlags = dirtyFlags & 0x30L;
        String amountHint;
        String fromAccount;
        String descriptionHint;
        String sendingTo;
        // On a full rebind before setStrings has been called, strings is null, and the five labels
        // are passed null instead of being looked up.
        if (stringsFlags != 0L && strings != null) {
            descriptionHint = strings.getString("hnt_description");
            fromAccount = strings.getString("lbl_from_account");
            sendingTo = strings.getString("lbl_sending_to");
            confirmSendText = strings.getString("btn_confirm_send");
            amountHint = strings.getString("hnt_amount");
        }
        else {
            descriptionHint = null;
            fromAccount = null;
            sendingTo = null;
            amountHint = null;
        }
        if (stringsFlags != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleText, confirmSendText);
            TextViewBindings.setTextIfChanged(this.amountHintText, amountHint);
            TextViewBindings.setTextIfChanged(this.remarksLabel, descriptionHint);
            TextViewBindings.setTextIfChanged(this.fromAccountLabel, fromAccount);
            TextViewBindings.setTextIfChanged(this.creditorLabel, sendingTo);
        }
        if (amountFlags != 0x0L) {
            // The payment and the original-amount and cash-back views are handed to the adapter
            // together with the formatted amount whenever any bit in 0x26 is set.
            ViewBindingAdapters.bindRewardAmounts(this.amountText, formattedAmount, payment, this.originalAmountText, this.cashBackLabel);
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
            // Replaces the flags rather than OR-ing into them. 32 is 0x20, the bit both masks in
            // executeBindings include, so the next pass refreshes labels and amount alike.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 11, 36 and 92 are the same ids the setters pass to notifyPropertyChanged.
            case 11:
                setAmount((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 92:
                setPayment((OfferResult) variable);
                return true;
        }
        return false;
    }
}
