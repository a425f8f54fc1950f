/*
 * Binds the add-payee layout: it locates the layout's views once, passes them to
 * AddPayeeBindingBase, and fills in their localized labels and hints plus one fixed input limit. A
 * LocalizationManager arrives through setStrings or setVariable, which sets a dirty bit and
 * requests a rebind. The framework then calls executeBindings, which snapshots and clears
 * dirtyFlags and rewrites only what those bits cover. Within this class, every access to
 * dirtyFlags after construction holds the binding's own lock.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import com.utilities.widget.TextViewPasswordToggle;

import app.binding4.TextViewBindings;
import localization.LocalizationManager;

public final class AddPayeeBinding extends AddPayeeBindingBase {
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 14 to 39 are found through
     * these ids. Slots 0 to 13 have no entry here; they are the root plus the 13 views whose tags
     * the constructor clears and that executeBindings writes.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Pending-work bits: 0x2 for a new strings object and 0x4 for a full rebind. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds.put(com.melbevio.pop.R.id.rlAddPayee_one, 14);
        sViewIds.put(com.melbevio.pop.R.id.ivCloseAddPayeeSheet, 15);
        sViewIds.put(com.melbevio.pop.R.id.addPayeeTitle, 16);
        sViewIds.put(com.melbevio.pop.R.id.vSeparator, 17);
        sViewIds.put(com.melbevio.pop.R.id.svAddPayeeFormView, 18);
        sViewIds.put(com.melbevio.pop.R.id.llAddPayeeContainer, 19);
        sViewIds.put(com.melbevio.pop.R.id.ciNewPayeeInitials, 20);
        sViewIds.put(com.melbevio.pop.R.id.rlAddPayee_three, 21);
        sViewIds.put(com.melbevio.pop.R.id.etPayeeName, 22);
        sViewIds.put(com.melbevio.pop.R.id.rlAccountNumber, 23);
        sViewIds.put(com.melbevio.pop.R.id.etPayeeAccountNumber, 24);
        sViewIds.put(com.melbevio.pop.R.id.rlReAccountNumber, 25);
        sViewIds.put(com.melbevio.pop.R.id.etPayeeReAccountNumber, 26);
        sViewIds.put(com.melbevio.pop.R.id.rlAddPayee_four, 27);
        sViewIds.put(com.melbevio.pop.R.id.rlBankDetailsView, 28);
        sViewIds.put(com.melbevio.pop.R.id.rlSelectedBankLogo, 29);
        sViewIds.put(com.melbevio.pop.R.id.ciSelectedBankLogo, 30);
        sViewIds.put(com.melbevio.pop.R.id.tvBankTxt, 31);
        sViewIds.put(com.melbevio.pop.R.id.tvSelectedBankName, 32);
        sViewIds.put(com.melbevio.pop.R.id.rlSelectBankView, 33);
        sViewIds.put(com.melbevio.pop.R.id.llAddPayeeBankListContainer, 34);
        sViewIds.put(com.melbevio.pop.R.id.rlSearchBankContainer, 35);
        sViewIds.put(com.melbevio.pop.R.id.ivCloseSearchBank, 36);
        sViewIds.put(com.melbevio.pop.R.id.rlBankListContainer, 37);
        sViewIds.put(com.melbevio.pop.R.id.bankListShimmer, 38);
        sViewIds.put(com.melbevio.pop.R.id.rvAddPayeeBankList, 39);
    }

    public AddPayeeBinding(DataBindingComponent bindingComponent, View _root) {
        // The count 40 gives slots 0 to 39, so it must stay above the largest slot in sViewIds and
        // every index the private constructor reads.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 40,
                null, sViewIds));

    }
    /**
     * Each cast's position must match the AddPayeeBindingBase parameter it feeds. Neighbours often
     * share a type, so a swap compiles yet wires the wrong view. A slot whose inflated view is
     * another class throws ClassCastException as the binding is built.
     */
    private AddPayeeBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root
                , (AppCompatTextView) bindings[16]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[38]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[20]
                , (AppCompatImageView) bindings[30]
                , (MyEditText) bindings[24]
                , (MyEditText) bindings[7]
                , (MyEditText) bindings[22]
                , (MyEditText) bindings[26]
                , (AppCompatEditText) bindings[12]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[36]

                , (LinearLayout) bindings[34]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[33]
                , (RecyclerView) bindings[39]
                , (ScrollView) bindings[18]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[32]
                , (TextViewPasswordToggle) bindings[3]
                , (TextViewPasswordToggle) bindings[5]
                , (AppCompatTextView) bindings[9]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Together with the root above, these are slots 0 to 13. Their tags are cleared so the
        // markers data binding used to locate them don't remain on the views.
        this.btnContinue.setTag(null);
        this.btnSelect.setTag(null);
        this.btnChange.setTag(null);
        this.mobileNumberInput.setTag(null);
        this.searchBankInput.setTag(null);
        this.accountNumberLayout.setTag(null);
        this.mobileNumberLayout.setTag(null);
        this.payeeNameLayout.setTag(null);
        this.reAccountNumberLayout.setTag(null);
        this.noRecordsText.setTag(null);
        this.showAccountToggle.setTag(null);
        this.showReAccountToggle.setTag(null);
        this.bankLabel.setTag(null);
        _root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // Sets 0x4 and requests a rebind, so the first pass rereads every string and is also the
        // pass that applies the mobile input limit.
        invalidateAll();
    }

    /**
     * Stores the source, then ORs in 0x2 under the lock so an already pending 0x4 survives. Id 36
     * is the same one setVariable routes here, and requestRebind schedules executeBindings rather
     * than running it now.
     */
    @Override
    public void setStrings(LocalizationManager stm_out) {
        this.strings=stm_out;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setBankListVisible(boolean visible) {
    }


    /**
     * True while any bit is set; within this class only executeBindings clears them, so this turns
     * false once a pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which drops a pending 0x2. Nothing is lost, because the
     * 0x6 mask in executeBindings rereads the strings for 0x4 as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The base registers zero observable fields, so there is no field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    /**
     * Copying and zeroing the flags in one locked step means a setter that runs during this pass
     * sets fresh bits for another pass instead of having them wiped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2L: strings changed, 0x4L: full rebind
        localization.LocalizationManager strings = this.strings;
        java.lang.String stringsAddPayeeBankListShimmerKEYHnt_search = null;
        java.lang.String stringsAddPayeeConfirmAddPayeeBtnSelectBankKEYBtn_select = null;
        java.lang.String stringsAddPayeeDetailsAccountNumberLayoutKEYLbl_payee_account_number = null;
        java.lang.String stringsAddPayeeDetailsPayeeNameLayoutKEYLbl_payee_name = null;
        java.lang.String stringsAddPayeeDetailsShowAccountToggleKEYBtn_show = null;
        java.lang.String stringsAddPayeeDetailsReAccountNumberLayoutKEYLbl_payee_reenter_account_number = null;
        java.lang.String stringsAddPayeeDetailsBtnChangeKEYBtn_change = null;
        java.lang.String stringsAddPayeeDetailsBankLabelKEYLbl_bank = null;
        java.lang.String stringsAddPayeeNoRecordsTextKEYMsg_no_records = null;
        java.lang.String stringsAddPayeeMobileNumberLayoutKEYHnt_mobile_no_optional = null;
        java.lang.String stringsAddPayeeBtnContinueKEYBtn_continue = null;
        // Mask 0x6 is true for a strings change or a full rebind. Example: setStrings after the
        // first bind leaves 0x2, so 0x2 & 0x6 = 2 rereads all labels, while 0x2 & 0x4 = 0 skips
        // the length limit below.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no strings object every local stays null, and those nulls still reach the views
            // in the next block.
            if(strings != null) {
                stringsAddPayeeBankListShimmerKEYHnt_search = strings.getString("hnt_search");
                stringsAddPayeeConfirmAddPayeeBtnSelectBankKEYBtn_select = strings.getString("btn_select");
                stringsAddPayeeDetailsAccountNumberLayoutKEYLbl_payee_account_number = strings.getString("lbl_payee_account_number");
                stringsAddPayeeDetailsPayeeNameLayoutKEYLbl_payee_name = strings.getString("lbl_payee_name");
                stringsAddPayeeDetailsShowAccountToggleKEYBtn_show = strings.getString("btn_show");
                stringsAddPayeeDetailsReAccountNumberLayoutKEYLbl_payee_reenter_account_number = strings.getString("lbl_payee_reenter_account_number");
                stringsAddPayeeDetailsBtnChangeKEYBtn_change = strings.getString("btn_change");
                stringsAddPayeeDetailsBankLabelKEYLbl_bank = strings.getString("lbl_bank");
                stringsAddPayeeNoRecordsTextKEYMsg_no_records = strings.getString("msg_no_records");
                stringsAddPayeeMobileNumberLayoutKEYHnt_mobile_no_optional = strings.getString("hnt_mobile_no_optional");
                stringsAddPayeeBtnContinueKEYBtn_continue = strings.getString("btn_continue");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindings.setTextIfChanged(this.btnContinue, stringsAddPayeeBtnContinueKEYBtn_continue);
            TextViewBindings.setTextIfChanged(this.btnSelect, stringsAddPayeeConfirmAddPayeeBtnSelectBankKEYBtn_select);
            TextViewBindings.setTextIfChanged(this.btnChange, stringsAddPayeeDetailsBtnChangeKEYBtn_change);
            this.searchBankInput.setHint(stringsAddPayeeBankListShimmerKEYHnt_search);
            this.accountNumberLayout.setHint(stringsAddPayeeDetailsAccountNumberLayoutKEYLbl_payee_account_number);
            this.mobileNumberLayout.setHint(stringsAddPayeeMobileNumberLayoutKEYHnt_mobile_no_optional);
            this.payeeNameLayout.setHint(stringsAddPayeeDetailsPayeeNameLayoutKEYLbl_payee_name);
            this.reAccountNumberLayout.setHint(stringsAddPayeeDetailsReAccountNumberLayoutKEYLbl_payee_reenter_account_number);
            TextViewBindings.setTextIfChanged(this.noRecordsText, stringsAddPayeeNoRecordsTextKEYMsg_no_records);
            TextViewBindings.setTextIfChanged(this.showAccountToggle, stringsAddPayeeDetailsShowAccountToggleKEYBtn_show);
            TextViewBindings.setTextIfChanged(this.showReAccountToggle, stringsAddPayeeDetailsShowAccountToggleKEYBtn_show);
            TextViewBindings.setTextIfChanged(this.bankLabel, stringsAddPayeeDetailsBankLabelKEYLbl_bank);
        }
        // The limit 8 never changes, so it is set only on a full rebind such as the one the
        // constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindings.setMaxLength(this.mobileNumberInput, 8);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                // A value that is not a LocalizationManager makes this cast throw
                // ClassCastException.
                setStrings((LocalizationManager) variable);
                return true;
        }
        return false;
    }
}
