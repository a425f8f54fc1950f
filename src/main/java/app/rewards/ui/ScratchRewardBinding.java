/*
 * Binds the scratch-card reward dialog layout to five variables and turns two clicks into dialog
 * actions. Setters store a value, set its bit in dirtyFlags and request a rebind. executeBindings
 * then builds the localized texts and the amount line from whichever of strings, reward and
 * formatter changed, and sets the theme background. The navigator is not used while binding: the
 * two ClickListener instances call onItemClicked, which reads navigator at click time and drives
 * the ScratchCardDialogFragment it holds. Bit 0x40, set by invalidateAll, is in every mask and
 * also attaches the click listeners.
 */
package app.rewards.ui;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;

import app.analytics.AppStateHolder;
import app.binding4.TextViewBindings;
import app.contact.ImageCaptureHelper;
import app.network.ApiViewModel;
import app.util.AppUtils;
import app.listeners.ClickListener;
import scratchcard.ScratchCardDialogFragment;
import com.dalneTor.domain.model.response.ScratchCard;
import com.melbevio.pop.R;
import com.utilities.widget.ScratchView;
import localization.LocalizationManager;

public final class ScratchRewardBinding extends ScratchRewardBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views without expressions to slots 9 to 13. Slots 0 to 8 are the tagged
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dispatches with source id 1, which onItemClicked treats as the close action.
     */
    public final ClickListener closeClickListener;
    /**
     * Dispatches with source id 2, the view-rewards action.
     */
    public final ClickListener viewRewardsClickListener;
    /**
     * Slot 4; its background color follows darkTheme.
     */
    public final RelativeLayout rootBackground;
    public final TextView betterLuckText;
    public final TextView congratsLabelText;
    /**
     * Slot 7; shows the txt_mur resource followed by the formatted amount.
     */
    public final TextView rewardAmountLabel;
    /**
     * Bits: darkTheme 0x1, reward 0x4, formatter 0x8, strings 0x10, navigator 0x20, full rebind
     * 0x40. The initial all-ones value is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.card_view, 10);
        sViewsWithIds.put(R.id.rlBetterLuck, 11);
        sViewsWithIds.put(R.id.llReward, 12);
        sViewsWithIds.put(R.id.scratch_view, 13);
    }

    public ScratchRewardBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots, because index 13 is the largest one used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ScratchRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[1],
            (LinearLayout) bindings[12],
            (RelativeLayout) bindings[11],
            (ScratchView) bindings[13],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[3]
        );

        this.closeIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.rootBackground = (RelativeLayout) bindings[4];
        this.rootBackground.setTag(null);
        this.betterLuckText = (TextView) bindings[5];
        this.betterLuckText.setTag(null);
        this.congratsLabelText = (TextView) bindings[6];
        this.congratsLabelText.setTag(null);
        this.rewardAmountLabel = (TextView) bindings[7];
        this.rewardAmountLabel.setTag(null);
        this.congratulationsText.setTag(null);
        this.viewRewardsButton.setTag(null);
        this.rewardAmountText.setTag(null);
        // Stores this binding on its root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 select the cases in onClick. Both dispatchers are created before invalidateAll(), so the
        // first full rebind finds them to attach.
        this.viewRewardsClickListener = new ClickListener(this, 2);
        this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object input, int innerFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock lets a setter that runs mid-pass schedule
        // another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean darkTheme = this.darkTheme;
        ScratchCard rewardData = this.rewardData;
        AppUtils amountFormatter = this.amountFormatter;
        LocalizationManager stringsProvider = this.stringsProvider;

        Double scratchCardAmount = null;
        int colorForStateColor = 0;
        String concatStringMurString = null;
        String stringsStringMsgYouHaveWon1 = null;
        String concatStringConcatStringMsgYouHaveWon1Space1 = null;
        String amountUtilsFormatMoneyScratchCardScratchCardAmo = null;
        String stringsStringLblViewMyRewards2 = null;
        String stringsStringLblCongratulation8 = null;
        String stringsStringLblBetterLuck9 = null;
        String stringsStringMsgYouHaveWon = null;

        // Example: setDarkTheme(true) alone leaves 0x1, which overlaps only 0x41, so just the
        // background changes, to sheetBlack. false gives bottomNavigationLight.
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= darkTheme ? 0x100L : 0x80L;
            }
            final int color = darkTheme ? ViewDataBinding.getColorFromResource(this.rootBackground, R.color.sheetBlack) : ViewDataBinding.getColorFromResource(this.rootBackground, R.color.bottomNavigationLight);
            colorForStateColor = color;
        }
        // Mask 0x5c covers reward, formatter and strings plus the full rebind, and every text is
        // computed inside it. That includes the strings used by the 0x50 branch, which works
        // because 0x50 is a subset of 0x5c.
        if ((dirtyFlags & 0x5cL) != 0) {
            if (rewardData != null) {
                scratchCardAmount = rewardData.getScratchCardAmount();
            } else {
                scratchCardAmount = null;
            }
            if (stringsProvider != null) {
                stringsStringMsgYouHaveWon = stringsProvider.getString("lbl_you_have_won");
            } else {
                stringsStringMsgYouHaveWon = null;
            }
            // safeUnbox makes a null card or null amount reach formatMoney as 0.0.
            double e = ViewDataBinding.safeUnbox(scratchCardAmount);
            stringsStringMsgYouHaveWon1 = ImageCaptureHelper.concat(stringsStringMsgYouHaveWon, " ");
            // formatMoney is called statically: amountFormatter only decides whether it is called,
            // so a null formatter leaves the amount string null.
            if (amountFormatter != null) {
                amountUtilsFormatMoneyScratchCardScratchCardAmo = AppUtils.formatMoney(e);
            } else {
                amountUtilsFormatMoneyScratchCardScratchCardAmo = null;
            }
            // The amount line is built in order: the won label, a space, the txt_mur resource, and
            // then, in the next two steps, another space and the formatted amount.
            String stringBuilderAppendMur = ImageCaptureHelper.builderOf(stringsStringMsgYouHaveWon1).append(this.rewardAmountText.getResources().getString(R.string.txt_mur)).toString();
            if ((dirtyFlags & 0x4cL) != 0) {
                // rewardAmountLabel gets only the txt_mur resource, a space and the amount. It is
                // rebuilt when reward or formatter changes (mask 0x4c), but not on a strings
                // change.
                final String stringsStringLblBetterLuckResourcesGetStringTxtMur5 = this.rewardAmountLabel.getResources().getString(R.string.txt_mur);
                concatStringMurString = stringsStringLblBetterLuckResourcesGetStringTxtMur5 + " " + amountUtilsFormatMoneyScratchCardScratchCardAmo;
            }
            final String concatStringConcatStringMsgYouHaveWon1Space = ImageCaptureHelper.concat(stringBuilderAppendMur, " ");
            concatStringConcatStringMsgYouHaveWon1Space1 = ImageCaptureHelper.concat(concatStringConcatStringMsgYouHaveWon1Space, amountUtilsFormatMoneyScratchCardScratchCardAmo);
            if ((dirtyFlags & 0x50L) != 0) {
                // With no localization source these three labels stay null, and their views are
                // given null text.
                if (stringsProvider != null) {
                    stringsStringLblViewMyRewards2 = stringsProvider.getString("lbl_view_my_rewards");
                    stringsStringLblCongratulation8 = stringsProvider.getString("lbl_congratulation");
                    stringsStringLblBetterLuck9 = stringsProvider.getString("lbl_better_luck");
                }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindings.setTextIfChanged(this.rewardAmountLabel, concatStringMurString);
        }

        // Listeners are attached once per full rebind; their targets are fixed at construction, so
        // no other bit needs to reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.closeIcon.setOnClickListener(closeClickListener);
            this.viewRewardsButton.setOnClickListener(viewRewardsClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // A new ColorDrawable is created on each theme change or full rebind.
            this.rootBackground.setBackground(new ColorDrawable(colorForStateColor));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.congratulationsText.setText(stringsStringLblCongratulation8);
            TextViewBindings.setTextIfChanged(this.viewRewardsButton, stringsStringLblViewMyRewards2);
            // congratsLabelText shows the bare won label, without the currency and amount that
            // rewardAmountText appends.
            TextViewBindings.setTextIfChanged(this.congratsLabelText, stringsStringMsgYouHaveWon);
            TextViewBindings.setTextIfChanged(this.betterLuckText, stringsStringLblBetterLuck9);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            // Updated when reward, formatter or strings change, since the line is built from all
            // three.
            TextViewBindings.setTextIfChanged(this.rewardAmountText, concatStringConcatStringMsgYouHaveWon1Space1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of OR-ing drops pending bits. That is harmless, because 0x40
            // is part of every mask that executeBindings checks.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setHeading(String heading) {
    }

    @Override
    public void setStrings(LocalizationManager stringsProvider) {
        // Bit 0x10 feeds masks 0x50 and 0x5c: every localized label plus the amount line.
        this.stringsProvider = stringsProvider;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setReward(ScratchCard rewardData) {
        // Bit 0x4 feeds masks 0x4c and 0x5c, so a new card redraws both amount texts.
        this.rewardData = rewardData;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public void setAmountFormatter(AppUtils amountFormatter) {
        // Bit 0x8 feeds the same masks as the reward.
        this.amountFormatter = amountFormatter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public void setNavigator(ApiViewModel navigator) {
        // Bit 0x20 appears in no mask, so the rebind this requests changes no view. The new
        // navigator takes effect at the next click.
        this.navigator = navigator;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void onItemClicked(View view, int sourceId) {
        // sourceId is the id the ClickListener got at construction: 2 for the view-rewards button
        // and 1 for the close icon. Both cases do nothing while navigator is null. Both cast
        // navigator.service to ScratchCardDialogFragment, which throws ClassCastException if it
        // holds anything else.
        switch (sourceId) {
            case 2: {
                ApiViewModel navigator = this.navigator;
                boolean isNavigatorNotNull = navigator != null;
                if (isNavigatorNotNull) {
                    DialogFragment scratchCardDialogFragment = (ScratchCardDialogFragment) navigator.service;
                    // The dialog is dismissed first and is then passed along when
                    // AppStateHolder.appState opens the offers screen.
                    scratchCardDialogFragment.dismiss();
                    AppStateHolder.appState.openFragment("TorlaLio", "offers", scratchCardDialogFragment, "RewardsFragment");
                }
                break;
            }
            case 1: {
                ApiViewModel navigator = this.navigator;
                boolean viewModelHandle = navigator != null;
                if (viewModelHandle) {
                    ScratchCardDialogFragment fragment = (ScratchCardDialogFragment) navigator.service;
                    // The callback receives the card only if it was scratched; an unscratched card
                    // closes without a result.
                    if (fragment.scratchCard.getScratched()) {
                        fragment.callback.onResult(fragment.scratchCard);
                    }
                    fragment.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // Ids 36, 49, 76, 91 and 94 match the ids the setters pass to notifyPropertyChanged.
            // The heading has no id here, so it cannot be set through this method.
            case 36:
                setStrings((LocalizationManager) variable);
                return true;
            case 49:
                // A null Boolean unboxes to false, which turns the dark theme off.
                setDarkTheme(safeUnbox((Boolean) variable));
                return true;
            case 76:
                setReward((ScratchCard) variable);
                return true;
            case 91:
                setAmountFormatter((AppUtils) variable);
                return true;
            case 94:
                setNavigator((ApiViewModel) variable);
                return true;
        }
        return false;
    }
}
