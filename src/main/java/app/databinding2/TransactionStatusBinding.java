/*
 * Connects the transfer-status layout's views to the values a status screen supplies. On each
 * binding pass it writes the transfer result into the text views and wires view clicks to the
 * screen's navigator. The constructor maps 44 view slots, hands them to the base class and
 * schedules the first pass through invalidateAll. The typed setters only store values in
 * base-class fields, which executeBindings later reads. The single dirty bit affects nothing but
 * hasPendingBindings, since every pass does the same full work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.TransferTransaction;
import com.melbevio.pop.R;
import localization.LocalizationManager;
import transactionstatus.TransactionStatusNavigator;
import transactionstatus.TransactionStatusViewModel;

/**
 * Binds fragment_transaction_status; the status screen fills the views itself, the setters keep the values.
 */
public final class TransactionStatusBinding extends SendMoneyBaseBinding {
    /**
     * Maps each view id to its slot in the binding array. Slots 1 to 43 are listed here, and slot
     * 0 is the root view, which is not listed. The constructor reads slots by these same numbers,
     * so an entry and its cast must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.amountText, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.actionIcon, 3);
        sViewsWithIds.put(R.id.checkIcon, 4);
        sViewsWithIds.put(R.id.detailIcon, 5);
        sViewsWithIds.put(R.id.infoIcon, 6);
        sViewsWithIds.put(R.id.statusIcon, 7);
        sViewsWithIds.put(R.id.timeIcon, 8);
        sViewsWithIds.put(R.id.layoutDetails, 9);
        sViewsWithIds.put(R.id.contentView, 10);
        sViewsWithIds.put(R.id.headerView, 11);
        sViewsWithIds.put(R.id.actionText, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.actionSubtitle, 14);
        sViewsWithIds.put(R.id.contentTime, 15);
        sViewsWithIds.put(R.id.descriptionValue, 16);
        sViewsWithIds.put(R.id.feeText, 17);
        sViewsWithIds.put(R.id.feeValue, 18);
        sViewsWithIds.put(R.id.labelAction, 19);
        sViewsWithIds.put(R.id.labelDetail, 20);
        sViewsWithIds.put(R.id.labelInfo, 21);
        sViewsWithIds.put(R.id.labelWarning, 22);
        sViewsWithIds.put(R.id.payeeNameText, 23);
        sViewsWithIds.put(R.id.referenceText, 24);
        sViewsWithIds.put(R.id.referenceValue, 25);
        sViewsWithIds.put(R.id.statusText, 26);
        sViewsWithIds.put(R.id.statusSubtitle, 27);
        sViewsWithIds.put(R.id.label, 28);
        sViewsWithIds.put(R.id.timeText, 29);
        sViewsWithIds.put(R.id.titleView, 30);
        sViewsWithIds.put(R.id.totalText, 31);
        sViewsWithIds.put(R.id.totalValue, 32);
        sViewsWithIds.put(R.id.transactionIdText, 33);
        sViewsWithIds.put(R.id.transactionIdValue, 34);
        sViewsWithIds.put(R.id.accountText, 35);
        sViewsWithIds.put(R.id.accountValue, 36);
        sViewsWithIds.put(R.id.dateText, 37);
        sViewsWithIds.put(R.id.dateValue, 38);
        sViewsWithIds.put(R.id.messageText, 39);
        sViewsWithIds.put(R.id.noteText, 40);
        sViewsWithIds.put(R.id.warningText, 41);
        sViewsWithIds.put(R.id.detailText, 42);
        sViewsWithIds.put(R.id.infoText, 43);
    }

    public TransactionStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 44 is the highest slot, 43, plus one. No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    private TransactionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's position follows the base constructor's parameter order, and its index
        // follows sViewsWithIds. For example, slot 13 is the plain TextView for description and
        // slot 28 the plain TextView for label.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (CardView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (LinearLayout) bindings[9], (RelativeLayout) bindings[10], (RelativeLayout) bindings[11], (AppCompatTextView) bindings[12], (TextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[27], (TextView) bindings[28], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[43]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every view is assigned, so the rebind it requests finds them all. Until that
        // pass, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, so the value is used
     * at the next pass that something else triggers. The setters below work the same way.
     */
    @Override
    public void setPayeeName(String value) {
        this.payeeName = value;
    }

    @Override
    public void setStrings(LocalizationManager value) {
        this.strings = value;
    }

    @Override
    public void setGiftEnabled(boolean value) {
        this.isGiftEnabled = value;
    }

    @Override
    public void setLoading(boolean value) {
        this.isLoading = value;
    }

    @Override
    public void setSaving(boolean value) {
        this.isSaving = value;
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
    }

    @Override
    public void setSendMoney(boolean value) {
        this.isSendingMoney = value;
    }

    @Override
    public void setViewState(AppUtils value) {
        this.viewState = value;
    }

    @Override
    public void setCardModel(TransactionStatusViewModel value) {
        this.cardModel = value;
    }

    /**
     * Every variable id is refused, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, because no observable field is registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the transfer's answer (status, message, amount, payee, account, reference, date,
     * description); the rest of the views (icons, scratch card, favourite) are set by the screen.
     */
    @Override
    protected void executeBindings() {
        // Clears every bit at once. The pass below never tests the flags, so it always redoes all
        // of its work.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The screen's actions go to its navigator: the underlined label is Done, the info icon
        // the favourite, the detail icon the share, the card the scratch card.
        if (cardModel != null) {
            // The navigator is read once here and captured by all four lambdas, so a later change
            // to cardModel.navigator reaches the clicks only after another pass.
            TransactionStatusNavigator navigator = cardModel.navigator;
            label.setOnClickListener(v -> navigator.navigateBack());
            infoIcon.setOnClickListener(v -> navigator.toggleFavourite());
            detailIcon.setOnClickListener(v -> navigator.saveTransactionImage());
            cardView.setOnClickListener(v -> navigator.openScratchCard());
        }
        if (strings != null) {
            // Without strings, the label keeps whatever text it had.
            label.setText(strings.getString("btn_done"));
        }
        // With no cardModel or no transfer result, the pass stops here and the result views keep
        // their earlier text.
        TransferTransaction answer = cardModel != null ? cardModel.fundTransferResponse : null;
        if (answer == null) {
            return;
        }
        statusText.setText(answer.getStatus());
        // A missing message object leaves the subtitle as it was. A present one writes its inner
        // message text.
        if (answer.getMessage() != null) {
            statusSubtitle.setText(answer.getMessage().getMessage());
        }
        if (answer.getMurAmount() != null) {
            // The text is the txt_mur resource string, one space, then the amount as formatMoney
            // renders it. A null amount leaves the old text.
            amountText.setText(amountText.getResources().getString(R.string.txt_mur) + " " + AppUtils.getInstance().formatMoney(answer.getMurAmount()));
        }
        payeeNameText.setText(answer.getSentTo());
        accountValue.setText(AppUtils.maskAccount(answer.getFromAccountNo()));
        referenceValue.setText(answer.getReferenceNumber());
        dateValue.setText(AppUtils.formatDateTime(answer.getTransactionDate()));
        descriptionValue.setText(answer.getDescription());
    }

    /**
     * True from construction until the first pass, and again after each invalidateAll. The setters
     * never change it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
