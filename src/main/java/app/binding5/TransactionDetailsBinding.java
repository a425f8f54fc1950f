/*
 * Fills the nine caption labels of the transaction-details layout from a LocalizationManager.
 * setViewModel stores the manager in viewModel2, sets bit 0x2 under the lock and requests a
 * rebind. executeBindings copies and clears the flags; when the viewModel bit or the full-pass bit
 * is set, it reads nine label keys and writes all nine labels. The other mapped views are only
 * held in fields and are never written here.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.binding4.TextViewBindings;
import com.melbevio.pop.R;
import localization.LocalizationManager;

/**
 * Binds the transaction-details labels. Bit 0x2 marks a viewModel change and invalidateAll() sets 0x4 for the
 * full pass. Bit 0x1 is never set because setLoading does nothing.
 */
public final class TransactionDetailsBinding extends SendMoneyBindingBase {

    /**
     * Maps 15 view ids to slots 10 to 24 of the bindings array; slots 10, 11 and 15 are mapped but
     * not passed to the super constructor.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1 until the constructor's invalidateAll() sets 4.
     */
    public long dirtyFlags = -1L;

    public TransactionDetailsBinding(androidx.databinding.DataBindingComponent eVar, View view) {
        // The 25-slot array holds the root and the nine label views in slots 0 to 9, and the
        // viewIdMap views in slots 10 to 24.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 25, null, viewIdMap));
    }

    private TransactionDetailsBinding(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        super(eVar, view,
                (AppCompatImageView) bindings[16],
                (CoordinatorLayout) bindings[0],
                (RelativeLayout) bindings[14],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);

        // Clears the layout tags on the ten views in slots 0 to 9, the only ones not found through
        // viewIdMap.
        this.clRoot.setTag(null);
        this.tvReferenceNoLabel.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvDescriptionLabel.setTag(null);
        this.tvFrequencyLabel.setTag(null);
        this.tvFromAccountLabel.setTag(null);
        this.tvOccurrenceLabel.setTag(null);
        this.tvPaymentTypeLabel.setTag(null);
        this.tvSendingToLabel.setTag(null);
        this.tvWhenLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.svTransactionDetailsDetails, 10);
        viewIdMap.put(R.id.llTransactionDetails, 11);
        viewIdMap.put(R.id.tvTransactionDetailsAmount, 12);
        viewIdMap.put(R.id.tvTransactionDetailsSendingToName, 13);
        viewIdMap.put(R.id.rlTransactionAccountDetails, 14);
        viewIdMap.put(R.id.rlTransactionDetailsFromAccBankLogo, 15);
        viewIdMap.put(R.id.ciTransactionDetailsFromAccBankLogo, 16);
        viewIdMap.put(R.id.tvTransactionDetailsBankName, 17);
        viewIdMap.put(R.id.tvTransactionDetailsAccNumber, 18);
        viewIdMap.put(R.id.tvSendTransactionDetailsDate, 19);
        viewIdMap.put(R.id.tvTransactionDetailsOccurrence, 20);
        viewIdMap.put(R.id.tvTransactionDetailsPayType, 21);
        viewIdMap.put(R.id.tvTransactionDetailsFrequency, 22);
        viewIdMap.put(R.id.tvTransactionDetailsDescription, 23);
        viewIdMap.put(R.id.tvSendMoneySuccessReferenceNo, 24);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 outright, so a pending 0x2 is dropped; this loses nothing, because mask
            // 0x6 in executeBindings matches either bit and writes the same labels.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object obj, final int n2) {
        // No observed fields were registered, so there is no change to handle.
        return false;
    }

    @Override
    public final void setViewModel(final LocalizationManager mViewModel) {
        viewModel2 = mViewModel;
        synchronized (this) {
            // Passes the same 36 to notifyPropertyChanged() as SendMoneyBinding.setViewModel does.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setLoading(final boolean mLoading) {}

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared; a concurrent setViewModel may supply its manager to
        // this pass and still leave bit 0x2 set for one more pass.
        final LocalizationManager mViewModel = this.viewModel2;
        // 0x6 joins the viewModel bit 0x2 and the full-pass bit 0x4. Example: after setViewModel
        // alone the flags are 0x2 and all nine labels are rewritten; a later rebind with no new
        // bits writes nothing.
        final long labelFlags = dirtyFlags & 0x6L;
        String s;
        String s2;
        String s3;
        String s4;
        String s5;
        String s6;
        String s7;
        String s8;
        String s9;
        // A set bit with a null viewModel2 leaves all nine strings null, and they are still passed
        // to setTextIfChanged below.
        if (labelFlags != 0L && mViewModel != null) {
            s2 = mViewModel.getLabel("hnt_description");
            s = mViewModel.getLabel("lbl_reference_no");
            s3 = mViewModel.getLabel("hnt_occurrence");
            s4 = mViewModel.getLabel("hnt_frequency");
            s5 = mViewModel.getLabel("lbl_from_account");
            s6 = mViewModel.getLabel("lbl_sending_to");
            s7 = mViewModel.getLabel("hnt_when");
            s8 = mViewModel.getLabel("hnt_amount");
            s9 = mViewModel.getLabel("lbl_payment_type");
        }
        else {
            s2 = null;
            s = null;
            s3 = null;
            s4 = null;
            s9 = null;
            s5 = null;
            s6 = null;
            s7 = null;
            s8 = null;
        }
        if (labelFlags != 0L) {
            // Each key feeds one label, for example lbl_reference_no to tvReferenceNoLabel and
            // hnt_amount to tvAmountLabel; a new label needs its key read above, a null default in
            // the else branch and a write in this block.
            TextViewBindings.setTextIfChanged(this.tvReferenceNoLabel, s);

            TextViewBindings.setTextIfChanged(this.tvAmountLabel, s8);

            TextViewBindings.setTextIfChanged(this.tvDescriptionLabel, s2);

            TextViewBindings.setTextIfChanged(this.tvFrequencyLabel, s4);

            TextViewBindings.setTextIfChanged(this.tvFromAccountLabel, s5);

            TextViewBindings.setTextIfChanged(this.tvOccurrenceLabel, s3);

            TextViewBindings.setTextIfChanged(this.tvPaymentTypeLabel, s9);

            TextViewBindings.setTextIfChanged(this.tvSendingToLabel, s6);

            TextViewBindings.setTextIfChanged(this.tvWhenLabel, s7);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // 36 is the id setViewModel passes to notifyPropertyChanged; a value that is not a
            // LocalizationManager throws ClassCastException in the cast.
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
