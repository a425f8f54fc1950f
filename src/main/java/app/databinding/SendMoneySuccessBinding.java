/*
 * Binds a success layout. Four setters store the screen name, the localized strings, the selected
 * state and the view model, and each ORs its own dirty bit (2, 64, 1 or 8) and requests a rebind.
 * setVariable routes the property ids 18, 36, 49 and 93 to those setters. executeBindings runs
 * only the steps whose masks meet the pending bits: selection colors, reference visibility, label
 * texts and scratch-card visibility. invalidateAll sets bit 256, which every mask includes, so a
 * full pass redoes each step and attaches the click listeners, whose taps onItemClicked forwards
 * to the view model.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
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

import app.binding4.TextViewBindings;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import app.rulebased.RuleBasedSavingStatusFragment;
import app.util.AppUtils;

public final class SendMoneySuccessBinding extends SuccessBaseBinding implements ClickListener.ClickHandler {
    /**
     * Puts the views found by id in slots 18 to 30; of these, the constructor keeps only slots 21
     * and 23 to 28, passing them to the base class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 256.
     */
    public long dirtyFlags = -1L;
    /**
     * These three label views have no field in the base class, so this class keeps them itself.
     */
    public final AppCompatTextView tvDepositNameLabel;
    public final AppCompatTextView tvDescriptionLabel;
    public final TextView tvCongratulation;
    /**
     * Each listener carries the id that onItemClicked switches on: 1 for the card, 2 for share, 3
     * for favourite and 4 for done.
     */
    public final ClickListener cardClickListener;
    public final ClickListener shareClickListener;
    public final ClickListener favouriteClickListener;
    public final ClickListener doneClickListener;

    static {
        viewIdMap.put(com.melbevio.pop.R.id.svSendMoneySuccessMain, 18);
        viewIdMap.put(com.melbevio.pop.R.id.rlBackground, 19);
        viewIdMap.put(com.melbevio.pop.R.id.ivBackgroundImage, 20);
        viewIdMap.put(com.melbevio.pop.R.id.tvSendMoneySuccessMessage, 21);
        viewIdMap.put(com.melbevio.pop.R.id.ivScratch, 22);
        viewIdMap.put(com.melbevio.pop.R.id.tvAmount, 23);
        viewIdMap.put(com.melbevio.pop.R.id.tvSavingType, 24);
        viewIdMap.put(com.melbevio.pop.R.id.tvFromAccountName, 25);
        viewIdMap.put(com.melbevio.pop.R.id.tvDepositName, 26);
        viewIdMap.put(com.melbevio.pop.R.id.tvTxtDate, 27);
        viewIdMap.put(com.melbevio.pop.R.id.tvSendMoneySuccessSendingDate, 28);
        viewIdMap.put(com.melbevio.pop.R.id.tvDescription, 29);
        viewIdMap.put(com.melbevio.pop.R.id.rlShareAndFavourite, 30);
    }

    public SendMoneySuccessBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, viewIdMap));
    }

    private SendMoneySuccessBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, the eighth view argument, tvAmount, comes from slot 23.
        super(bindingComponent, view, (AppCompatTextView) objArr[17], (CardView) objArr[3],
                (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[1],
                (LinearLayout) objArr[7], (RelativeLayout) objArr[0], (AppCompatTextView) objArr[23],
                (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[25],
                (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[24], (TextView) objArr[5],
                (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[21], (AppCompatTextView) objArr[14],
                (AppCompatTextView) objArr[28], (TextView) objArr[6], (AppCompatTextView) objArr[2],
                (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[13]);
        // Tags are cleared on every view from slots 0 to 17; the views in the id-mapped slots 18
        // to 30 keep theirs.
        this.tvDone.setTag(null);
        this.cardScratch.setTag(null);
        this.ivShare.setTag(null);
        this.ivFavourite.setTag(null);
        this.ivHeaderIcon.setTag(null);
        this.llDetails.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[11];
        this.tvDepositNameLabel = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[12];
        this.tvDescriptionLabel = appCompatTextView2;
        appCompatTextView2.setTag(null);
        TextView textView = (TextView) objArr[4];
        this.tvCongratulation = textView;
        textView.setTag(null);
        this.rlRoot.setTag(null);
        this.tvTransferFromAccountLabel.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvScratchCardMessage.setTag(null);
        this.tvTransferFromLabel.setTag(null);
        this.tvReferenceNo.setTag(null);
        this.tvTapToView.setTag(null);
        this.tvSuccessTitle.setTag(null);
        this.tvReferenceNoLabel.setTag(null);
        view.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // The listeners are created before invalidateAll because the first pass, which carries bit
        // 256, attaches them.
        this.cardClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 2);
        this.favouriteClickListener = new ClickListener(this, 3);
        this.doneClickListener = new ClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setScreenName(String str) {
        this.screenName = str;
        synchronized (this) {
            // Bit 2 shares mask 258 only with bit 256, so the next pass recomputes only the
            // visibility of the reference number and its label.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setStrings(LocalizationManager localizationManager) {
        this.strings = localizationManager;
        synchronized (this) {
            // Bit 64 is in mask 320, so the next pass reloads all eleven label strings.
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean z10) {
        this.selected = z10;
        synchronized (this) {
            // Bit 1 is in mask 257, so the next pass recolors the header icon tint and the details
            // background.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * Stores nothing and requests no rebind; no property id in setVariable reaches it.
     */
    @Override
    public final void setEvent(AppUtils appUtils) {
    }

    @Override
    public final void setViewModel(RuleBasedSavingStatusFragment ruleBasedSavingStatusFragment) {
        this.viewModel = ruleBasedSavingStatusFragment;
        synchronized (this) {
            // Bit 8 is in none of executeBindings' masks; the view model is read only when a tap
            // arrives, so this rebind changes no view.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int sourceId) {
        // Listener id 1, the scratch card, has no branch, so a card tap does nothing here; a null
        // view model also makes each branch do nothing.
        if (sourceId == 2) {
            RuleBasedSavingStatusFragment ruleBasedSavingStatusFragment = this.viewModel;
            if (ruleBasedSavingStatusFragment != null) {
                ruleBasedSavingStatusFragment.saveTransactionImage();
            }
        } else if (sourceId == 3) {
            RuleBasedSavingStatusFragment ruleBasedSavingStatusFragment2 = this.viewModel;
            if (ruleBasedSavingStatusFragment2 != null) {
                ruleBasedSavingStatusFragment2.toggleFavourite();
            }
        } else if (sourceId == 4) {
            RuleBasedSavingStatusFragment ruleBasedSavingStatusFragment3 = this.viewModel;
            if (ruleBasedSavingStatusFragment3 != null) {
                ruleBasedSavingStatusFragment3.navigateBack();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.selected;
        String screenName = this.screenName;
        LocalizationManager localizationManager = this.strings;
        // Bits 1 and 256. Example: after setSelected(true) the flags are 1, 1 & 257 = 1, and both
        // colors resolve to blackPearl; with false they resolve to white.
        long selectedDirty = flags & 257L;
        int backgroundColor;
        int tintColor;
        if (selectedDirty != 0) {
            if (selectedDirty != 0) {
                long colorFlags;
                long tintFlag;
                if (selected) {
                    colorFlags = flags | 16384L;
                    tintFlag = 65536L;
                } else {
                    colorFlags = flags | 8192L;
                    tintFlag = 32768L;
                }
                flags = colorFlags | tintFlag;
            }
            LinearLayout detailsLayout = this.llDetails;
            if (selected) {
                backgroundColor = ViewDataBinding.getColorFromResource(detailsLayout, com.melbevio.pop.R.color.blackPearl);
            } else {
                backgroundColor = ViewDataBinding.getColorFromResource(detailsLayout, com.melbevio.pop.R.color.white);
            }
            if (selected) {
                tintColor = ViewDataBinding.getColorFromResource(this.ivHeaderIcon, com.melbevio.pop.R.color.blackPearl);
            } else {
                tintColor = ViewDataBinding.getColorFromResource(this.ivHeaderIcon, com.melbevio.pop.R.color.white);
            }
        } else {
            tintColor = 0;
            backgroundColor = 0;
        }
        long screenDirty = flags & 258L;
        int referenceVisibility;
        if (screenDirty != 0) {
            // A null screen name counts as not the biller flow, so both reference views become
            // GONE.
            boolean isAddBiller = screenName != null ? screenName.equals("AddBillerFragment") : false;
            if (screenDirty != 0) {
                flags |= isAddBiller ? 4096L : 2048L;
            }
            // The reference number is only shown for the biller flow.
            referenceVisibility = !isAddBiller ? View.GONE : View.VISIBLE;
        } else {
            // This value goes unused when the bits are clear, because the visibility step below is
            // guarded by the same mask, 258.
            referenceVisibility = View.VISIBLE;
        }
        String tapToViewText;
        String descriptionLabel;
        String depositNameLabel;
        String transferFromAccountLabel;
        String referenceNoLabel;
        String successText;
        String transferFromLabel;
        String scratchCardText;
        String congratulationText;
        String doneText;
        String amountLabel;
        // Bits 64 and 256. With a null LocalizationManager every label stays null and is still
        // applied below, which blanks those texts.
        if ((flags & 320L) != 0 && localizationManager != null) {
            scratchCardText = localizationManager.getString("lbl_you_have_earn_scratch_card");
            transferFromLabel = localizationManager.getString("lbl_transfer_from");
            successText = localizationManager.getString("lbl_success");
            congratulationText = localizationManager.getString("lbl_congratulation");
            amountLabel = localizationManager.getString("lbl_amount");
            doneText = localizationManager.getString("btn_done");
            referenceNoLabel = localizationManager.getString("lbl_reference_no");
            transferFromAccountLabel = localizationManager.getString("lbl_transfer_from_account");
            depositNameLabel = localizationManager.getString("lbl_deposit_name");
            descriptionLabel = localizationManager.getString("lbl_description");
            tapToViewText = localizationManager.getString("btn_tap_here_to_view");
        } else {
            descriptionLabel = null;
            transferFromAccountLabel = null;
            referenceNoLabel = null;
            tapToViewText = null;
            depositNameLabel = null;
            amountLabel = null;
            doneText = null;
            congratulationText = null;
            scratchCardText = null;
            transferFromLabel = null;
            successText = null;
        }
        // Bits 128 and 256. No method here sets bit 128, so the card is set GONE on each full
        // rebind.
        long cardDirty = flags & 384L;
        int cardVisibility;
        if (cardDirty != 0) {
            if (cardDirty != 0) {
                flags |= 512L;
            }
            cardVisibility = View.GONE;
        } else {
            cardVisibility = View.VISIBLE;
        }
        // Only invalidateAll() sets bit 256, so the listeners are attached once per full rebind.
        if ((flags & 256L) != 0) {
            this.tvDone.setOnClickListener(this.doneClickListener);
            this.cardScratch.setOnClickListener(this.cardClickListener);
            this.ivShare.setOnClickListener(this.shareClickListener);
            this.ivFavourite.setOnClickListener(this.favouriteClickListener);
        }
        if ((flags & 320L) != 0) {
            TextViewBindings.setTextIfChanged(this.tvDone, doneText);
            TextViewBindings.setTextIfChanged(this.tvDepositNameLabel, depositNameLabel);
            TextViewBindings.setTextIfChanged(this.tvDescriptionLabel, descriptionLabel);
            TextViewBindings.setTextIfChanged(this.tvCongratulation, congratulationText);
            TextViewBindings.setTextIfChanged(this.tvTransferFromAccountLabel, transferFromAccountLabel);
            TextViewBindings.setTextIfChanged(this.tvAmountLabel, amountLabel);
            TextViewBindings.setTextIfChanged(this.tvScratchCardMessage, scratchCardText);
            TextViewBindings.setTextIfChanged(this.tvTransferFromLabel, transferFromLabel);
            TextViewBindings.setTextIfChanged(this.tvTapToView, tapToViewText);
            TextViewBindings.setTextIfChanged(this.tvSuccessTitle, successText);
            TextViewBindings.setTextIfChanged(this.tvReferenceNoLabel, referenceNoLabel);
        }
        if ((flags & 384L) != 0) {
            this.cardScratch.setVisibility(cardVisibility);
        }
        if ((flags & 257L) != 0) {
            // setImageTintList needs API 21, so on older devices the header icon is left untinted,
            // while the background below is set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivHeaderIcon.setImageTintList(ColorStateList.valueOf(tintColor));
            }
            this.llDetails.setBackground(new ColorDrawable(backgroundColor));
        }
        // Bits 16 and 256. No method here sets bit 16, so tvReferenceNo gets null text on a full
        // rebind.
        if ((flags & 272L) != 0) {
            TextViewBindings.setTextIfChanged(this.tvReferenceNo, (String) null);
        }
        if ((flags & 258L) != 0) {
            this.tvReferenceNo.setVisibility(referenceVisibility);
            this.tvReferenceNoLabel.setVisibility(referenceVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 256 from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits instead of OR-ing them, and nothing is lost because every
            // mask in executeBindings includes 256.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // These ids are the same ones each setter passes to notifyPropertyChanged.
            case 18:
                setScreenName((String) variable);
                return true;
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // safeUnbox turns a null Boolean into false.
                setSelected(safeUnbox((Boolean) variable));
                return true;
            case 93:
                setViewModel((RuleBasedSavingStatusFragment) variable);
                return true;
        }
        return false;
    }
}
