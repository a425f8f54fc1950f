/*
 * Binds the send-money form from five variables: the isLoading flag, a Beneficiary response,
 * AppUtils uiState, a LocalizationManager viewModel and a UiHelper presenter. Each setter stores
 * its value, ORs its bit into dirtyFlags under the object's lock, notifies its property id and
 * requests a rebind, and setVariable routes the same ids to those setters. executeBindings copies
 * and clears the flags and computes only the values whose masks match. It then writes each view
 * group under its own mask, so one variable change touches only the views derived from it.
 */
package app.binding5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.AppUtils;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.Beneficiary;
import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;
import localization.LocalizationManager;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds the send-money form. Bits in dirtyFlags: 0x1 loading, 0x2 response, 0x4 uiState, 0x8
 * viewModel and 0x10 presenter. Only invalidateAll() sets 0x20, which makes every section of p() run.
 */
public final class SendMoneyBinding extends TransferFormBinding {

    /**
     * Maps 18 view ids to slots 18 to 35 of the bindings array; slots 18 to 23, 33 and 35 are
     * looked up but not passed to the super constructor.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1 marks every bit dirty until the call to invalidateAll() at the end of the constructor replaces it
     * with 32.
     */
    public long dirtyFlags = -1L;

    public SendMoneyBinding(androidx.databinding.DataBindingComponent eVar, View view) {
        // The 36-slot array holds the root and the other bound views in slots 0 to 17, and the
        // viewIdMap views in slots 18 to 35.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 36, null, viewIdMap));
    }

    private SendMoneyBinding(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        // Arguments must follow TransferFormBinding's parameter order; the casts check only view
        // types, so swapping two views of the same type would still compile and bind into the
        // wrong field.
        super(eVar, view,
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[1],
                (AppCompatEditText) bindings[6],
                (MyEditText) bindings[31],
                (MyEditText) bindings[29],
                (MyEditText) bindings[9],
                (MyEditText) bindings[14],
                (MyEditText) bindings[26],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[16],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[34],
                (Spinner) bindings[32],
                (Spinner) bindings[30],
                (Spinner) bindings[27],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[2],
                (View) bindings[7]
        );
        // Clears the layout tags on eighteen bound views after mapBindings has used them to build
        // the array.
        this.submitLabel.setTag(null);
        this.accountTypeLabel.setTag(null);
        this.amountInput.setTag(null);
        this.nameInput.setTag(null);
        this.bankInput.setTag(null);
        this.referenceInput.setTag(null);
        this.bankSectionLayout.setTag(null);
        this.frequencyLayout.setTag(null);
        this.occurrenceLayout.setTag(null);
        this.bankInputLayout.setTag(null);
        this.referenceInputLayout.setTag(null);
        this.paymentTypeLayout.setTag(null);
        this.currencyLabel.setTag(null);
        this.bankCurrencyLabel.setTag(null);
        this.helperLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.bankLabel.setTag(null);
        this.divider.setTag(null);
        // Attaches this binding to the root view. invalidateAll() comes last, so every field is assigned
        // before the full pass is flagged.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.svSendMoneyMain, 18);
        viewIdMap.put(R.id.rlSendMoneyContainer, 19);
        viewIdMap.put(R.id.llToPayeePersonalDetails, 20);
        viewIdMap.put(R.id.rlToPaymentDetails, 21);
        viewIdMap.put(R.id.rlToPaymentInsiderTop, 22);
        viewIdMap.put(R.id.rlEnterAmount, 23);
        viewIdMap.put(R.id.tv_error_amount, 24);
        viewIdMap.put(R.id.rlPaymentType, 25);
        viewIdMap.put(R.id.etPaymentType, 26);
        viewIdMap.put(R.id.spinnerPaymentType, 27);
        viewIdMap.put(R.id.llFrequencyAndOccurrence, 28);
        viewIdMap.put(R.id.etPayOccurrence, 29);
        viewIdMap.put(R.id.spinnerOccurrenceType, 30);
        viewIdMap.put(R.id.etPayFrequency, 31);
        viewIdMap.put(R.id.spinnerFrequency, 32);
        viewIdMap.put(R.id.llSendMoneyDescription, 33);
        viewIdMap.put(R.id.rvSendMoneyCustomerAcc, 34);
        viewIdMap.put(R.id.ciCustomerBankLogo, 35);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the 32 that invalidateAll() leaves before the first p().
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
            // Assigns 32 outright and drops any single-variable bits; 0x20 on its own matches
            // every mask in executeBindings (0x21, 0x3e, 0x22, 0x2e, 0x32, 0x28 and 0x20).
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object obj, final int n2) {
        // No observed fields were registered with the super constructor, so false reports that
        // nothing needs rebinding.
        return false;
    }

    @Override
    public final void setLocalizationManager(final LocalizationManager mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            // Bit 0x8 feeds the labels and hints under mask 0x28 and, through mask 0x2e, the
            // lbl_acc_number text in bankCurrencyLabel.
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setPayeeDetails(final Beneficiary mResponse) {
        this.response = mResponse;
        synchronized (this) {
            // Bit 0x2 appears in masks 0x22, 0x2e and 0x32, so a new Beneficiary refreshes
            // helperLabel, bankCurrencyLabel and accountTypeLabel.
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(64);
        this.requestRebind();
    }

    @Override
    public final void setAppUtils(final AppUtils mUiState) {
        this.uiState = mUiState;
        synchronized (this) {
            // Bit 0x4 appears among the write masks only in 0x2e, so a uiState change rewrites
            // bankCurrencyLabel alone.
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public final void setIsNightMode(final boolean mLoading) {
        this.isLoading = mLoading;
        synchronized (this) {
            // Stores the value in isLoading; bit 0x1 appears only in mask 0x21, which drives the
            // referenceInput background, the counter colour and the divider colour.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setUiHelper(final UiHelper mPresenter) {
        this.presenter = mPresenter;
        synchronized (this) {
            // Bit 0x10 appears among the write masks only in 0x32, so a presenter change rewrites
            // accountTypeLabel alone.
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass keeps its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean editable = this.isLoading;
        final Beneficiary mResponse = this.response;
        final AppUtils mUiState = this.uiState;
        final LocalizationManager mViewModel = this.viewModel;
        final UiHelper mPresenter = this.presenter;

        // When neither the loading bit nor the full-pass bit is set, the colours stay 0 and the
        // drawable stays null; the 0x21 write block below is skipped as well, so those defaults
        // never reach a view.
        final long loadingFlags = 0x21L & dirtyFlags;
        Drawable drawable;
        int spinnerColor;
        int loadingTextColor;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                long extraFlags;
                if (editable) {
                    dirtyFlags |= (128L | 512L);
                    extraFlags = 2048L;
                }
                else {
                    dirtyFlags |= (64L | 256L);
                    extraFlags = 1024L;
                }
                dirtyFlags |= extraFlags;
            }
            // When editable is true, the counter text is aquamarine, the divider is btnGray and
            // the referenceInput gets the white rounded sheet. When false, both colours are blackPearl
            // and the referenceInput gets the account-list border.
            if (editable) {
                spinnerColor = ViewDataBinding.getColorFromResource(this.referenceInputLayout, R.color.aquamarine);
            }
            else {
                spinnerColor = ViewDataBinding.getColorFromResource(this.referenceInputLayout, R.color.blackPearl);
            }
            if (editable) {
                loadingTextColor = ViewDataBinding.getColorFromResource(this.divider, R.color.btnGray);
            }
            else {
                loadingTextColor = ViewDataBinding.getColorFromResource(this.divider, R.color.blackPearl);
            }
            Context context;
            int drawableId;
            if (editable) {
                context = this.referenceInput.getContext();
                drawableId = R.drawable.rounded_corner_rectangle_sheet_white;
            }
            else {
                context = this.referenceInput.getContext();
                drawableId = R.drawable.customer_account_list_border;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
        }
        else {
            spinnerColor = 0;
            drawable = null;
            loadingTextColor = 0;
        }

        String s2;
        String s17;
        String s18;
        // 0x3e covers response, uiState, viewModel, presenter and the full pass. Each string
        // narrows to the bits that feed it, for example 0x22 for the name shown in helperLabel.
        if ((0x3eL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x22L) != 0L && mResponse != null) {
                s2 = mResponse.getName();
            }
            else {
                s2 = null;
            }
            // The account number feeds bankCurrencyLabel, so it is read for any bit in 0x2e, not
            // only for a response change.
            s17 = ((dirtyFlags & 0x2eL) != 0L && mResponse != null) ? mResponse.getAccountNo() : null;
            // s18 reads the same name as s2, but under 0x32, so the name is also read when only
            // the presenter changes and getInitials needs it.
            s18 = ((dirtyFlags & 0x32L) != 0L && mResponse != null) ? mResponse.getName() : null;
        }
        else {
            s18 = null;
            s2 = null;
            s17 = null;
        }

        final long accountFlags = dirtyFlags & 0x2eL;
        String s3;
        String s;
        String s4;
        String s5;
        String s6;
        String s7;
        String s8;
        String s9;
        String s10;
        String s11;
        String s12;
        if (accountFlags != 0L) {
            // maskAccount is static, and uiState only gates the call; with a null uiState the
            // masked part is null. s3 joins the lbl_acc_number label, an empty string and that
            // masked number, in that order.
            final String s16 = (mUiState != null) ? AppUtils.maskAccount(s17) : null;
            s3 = ImageCaptureHelper.concat(ImageCaptureHelper.concat((mViewModel != null) ? mViewModel.getLabel("lbl_acc_number") : null, ""), s16);
            // The ten remaining strings depend only on viewModel, so they are read under 0x28;
            // that mask is a subset of 0x2e, which is why the read sits inside this block.
            if ((dirtyFlags & 0x28L) != 0L && mViewModel != null) {
                s = mViewModel.getLabel("lbl_choose_acc_to_pay");
                s4 = mViewModel.getLabel("hnt_when");
                s5 = mViewModel.getLabel("lbl_today");
                s6 = mViewModel.getLabel("hnt_amount");
                s7 = mViewModel.getLabel("lbl_sending_money");
                s8 = mViewModel.getLabel("hnt_description");
                s9 = mViewModel.getLabel("hnt_occurrence");
                s10 = mViewModel.getLabel("hnt_frequency");
                s11 = mViewModel.getLabel("btn_continue");
                s12 = mViewModel.getLabel("lbl_payment_type");
            }
            else {
                s11 = null;
                s10 = null;
                s12 = null;
                s9 = null;
                s8 = null;
                s5 = null;
                s = null;
                s6 = null;
                s4 = null;
                s7 = null;
            }
        }
        else {
            s11 = null;
            s10 = null;
            s9 = null;
            s8 = null;
            s5 = null;
            s3 = null;
            s12 = null;
            s = null;
            s7 = null;
            s6 = null;
            s4 = null;
        }

        final long presenterFlags = dirtyFlags & 0x32L;
        // getInitials is static, and mPresenter only gates the call; with a null presenter s13 is
        // null, and it is still written to accountTypeLabel when 0x32 matches.
        final String s13 = (presenterFlags != 0L && mPresenter != null) ? UiHelper.getInitials(s18) : null;
        // Example: setLocalizationManager alone gives flags 0x8, so 0x28 and 0x2e match; the ten
        // texts and hints and bankCurrencyLabel update, while accountTypeLabel and helperLabel
        // keep their text.
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleLabel, s11);
            this.nameInput.setHint(s6);
            TextViewBindings.setTextIfChanged(this.referenceInput, s5);
            this.frequencyLayout.setHint(s10);
            this.occurrenceLayout.setHint(s9);
            this.bankInputLayout.setHint(s4);
            this.referenceInputLayout.setHint(s8);
            this.paymentTypeLayout.setHint(s12);
            TextViewBindings.setTextIfChanged(this.submitLabel, s);
            TextViewBindings.setTextIfChanged(this.bankLabel, s7);
        }
        if (presenterFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.accountTypeLabel, s13);
        }
        // Written only on the full pass: a limit of 30 for remarksInput and for the counter of
        // referenceInputLayout, and the text of the string resource txt_mur in currencyLabel.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindings.setMaxLength(this.remarksInput, 30);
            this.referenceInputLayout.setCounterMaxLength(30);
            final AppCompatTextView currencyLabel = this.currencyLabel;
            TextViewBindings.setTextIfChanged(currencyLabel, currencyLabel.getResources().getString(R.string.txt_mur));
        }
        // Only this block uses the values from the 0x21 computation; with flags 0x1 alone, it is
        // the only write in the pass and every text view keeps its text.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.referenceInput.setBackground(drawable);
            this.referenceInputLayout.setCounterTextColor(ColorStateList.valueOf(spinnerColor));
            // Converters turns the divider colour int into a ColorDrawable, which is then set as
            // the divider's background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(loadingTextColor));
        }
        if (accountFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.bankCurrencyLabel, s3);
        }
        // Example: setPayeeDetails alone gives flags 0x2, so 0x22, 0x2e and 0x32 match;
        // helperLabel gets the name, bankCurrencyLabel the account text and accountTypeLabel the
        // initials, and no other view is written.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindings.setTextIfChanged(this.helperLabel, s2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Each case id is the one its setter passes to notifyPropertyChanged; a value of the
            // wrong type throws ClassCastException in the cast.
            case 36:
                setLocalizationManager((LocalizationManager) variable);
                return true;
            case 64:
                setPayeeDetails((Beneficiary) variable);
                return true;
            case 90:
                setAppUtils((AppUtils) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false before it reaches setIsNightMode.
                setIsNightMode(safeUnbox((Boolean) variable));
                return true;
            case 88:
                setUiHelper((UiHelper) variable);
                return true;
        }
        return false;
    }
}
