/*
 * Binds the send-money confirmation layout, which has no variables. The static id table and
 * mapBindings find the views, the private constructor passes the root and 22 of them to
 * SendMoneyConfirmBindingBase, and the binding then attaches itself to the root and marks itself
 * dirty. executeBindings only clears dirtyFlags, and setVariable rejects every id.
 * hasPendingBindings therefore turns false after the first pass, and within this class only
 * invalidateAll sets it again.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SendMoneyConfirmBinding extends SendMoneyConfirmBindingBase {
    /**
     * Each id maps to a slot from 1 to 33 in the bindings array; slot 0 is left to the root
     * layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x1 before any
     * bind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds.put(com.melbevio.pop.R.id.bottomSheetNotch, 1);
        sViewIds.put(com.melbevio.pop.R.id.svSendMoneyConfirmDetails, 2);
        sViewIds.put(com.melbevio.pop.R.id.llSendMoneyConfirmDetails, 3);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmAmount, 4);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmAmount, 5);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmSendingTo, 6);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmSendingToName, 7);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmFromAccount, 8);
        sViewIds.put(com.melbevio.pop.R.id.rlAccountDetailsConfirm, 9);
        sViewIds.put(com.melbevio.pop.R.id.rlFromAccBankLogo, 10);
        sViewIds.put(com.melbevio.pop.R.id.ciFromAccBankLogo, 11);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmBankName, 12);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmAccNumber, 13);
        sViewIds.put(com.melbevio.pop.R.id.rlPaymentType, 14);
        sViewIds.put(com.melbevio.pop.R.id.llSendMoneyConfirmWhen, 15);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmWhen, 16);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmSendingDate, 17);
        sViewIds.put(com.melbevio.pop.R.id.llSendMoneyConfirmPayType, 18);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmPayType, 19);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmPayType, 20);
        sViewIds.put(com.melbevio.pop.R.id.rlOccurrenceAndFrequency, 21);
        sViewIds.put(com.melbevio.pop.R.id.llSendMoneyConfirmOccurrence, 22);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmOccurrence, 23);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmOccurrence, 24);
        sViewIds.put(com.melbevio.pop.R.id.llSendMoneyConfirmFrequency, 25);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmFrequency, 26);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmFrequency, 27);
        sViewIds.put(com.melbevio.pop.R.id.tvTxtSendMoneyConfirmDescription, 28);
        sViewIds.put(com.melbevio.pop.R.id.tvSendMoneyConfirmDescription, 29);
        sViewIds.put(com.melbevio.pop.R.id.llSendMoneyConfirmSend, 30);
        sViewIds.put(com.melbevio.pop.R.id.btSendMoneyConfirmSend, 31);
        sViewIds.put(com.melbevio.pop.R.id.flSendMoneyConfirmCloseSheet, 32);
        sViewIds.put(com.melbevio.pop.R.id.ivSendMoneyConfirmClose, 33);
    }

    public SendMoneyConfirmBinding(DataBindingComponent bindingComponent, View _root) {
        // 34 slots cover indices 0 to 33, so an id placed in a higher slot needs this count raised
        // too.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 34,
                null, sViewIds));

    }
    /**
     * Argument order must follow SendMoneyConfirmBindingBase's parameters. Most are
     * AppCompatTextView, so a reordering still compiles, while a slot cast to a class its inflated
     * view doesn't have throws ClassCastException as the binding is built.
     */
    private SendMoneyConfirmBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root
                , (AppCompatTextView) bindings[31]

                , (AppCompatImageView) bindings[11]
                , (FrameLayout) bindings[32]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[16]
        );
        // Only the root's tag is cleared. Storing the binding under the dataBinding id then lets
        // it be looked up from the root view.
        this.rootLayout.setTag(null);
        _root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Flag 0x1 makes hasPendingBindings true until the requested pass clears it.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        return false;
    }
}
