/*
 * Declares the views and variables that the scratch-reward dialog binding works with, and leaves
 * change tracking and view updates to its subclass. The constructor stores the seven views the
 * subclass passes from its mapped slots. The abstract setters are the entry points that record a
 * changed variable and request a rebind.
 */
package app.rewards.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.network.ApiViewModel;
import app.util.AppUtils;
import com.dalneTor.domain.model.response.ScratchCard;
import com.utilities.widget.ScratchView;
import localization.LocalizationManager;

public abstract class ScratchRewardBindingBase extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    public final LinearLayout topLayout;

    public final RelativeLayout betterLuckLayout;

    public final ScratchView scratchView;

    public final AppCompatTextView congratulationsText;

    public final AppCompatTextView viewRewardsButton;

    public final AppCompatTextView rewardAmountText;

    /**
     * Not read while binding: the subclass reads it when a click arrives and expects its service
     * to be a ScratchCardDialogFragment.
     */
    public ApiViewModel navigator;

    /**
     * The subclass only checks whether this is null, because the formatting itself is a static
     * call.
     */
    public AppUtils amountFormatter;

    public ScratchCard rewardData;

    public LocalizationManager stringsProvider;

    /**
     * Chooses between the dark and light background colors.
     */
    public boolean darkTheme;

    public ScratchRewardBindingBase(Object _bindingComponent, View _root, AppCompatImageView closeIcon,
                                    LinearLayout topLayout,
                                    RelativeLayout betterLuckLayout,
                                    ScratchView scratchView,
                                    AppCompatTextView congratulationsText,
                                    AppCompatTextView viewRewardsButton,
                                    AppCompatTextView rewardAmountText) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which matches the
        // subclass's onFieldChange returning false.
        super( _bindingComponent, _root, 0);
        this.closeIcon = closeIcon;
        this.topLayout = topLayout;
        this.betterLuckLayout = betterLuckLayout;
        this.scratchView = scratchView;
        this.congratulationsText = congratulationsText;
        this.viewRewardsButton = viewRewardsButton;
        this.rewardAmountText = rewardAmountText;
    }

    public abstract void setNavigator(ApiViewModel navigator);

    public abstract void setAmountFormatter(AppUtils amountFormatter);

    public abstract void setReward(ScratchCard reward);

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setDarkTheme(boolean darkTheme);

    /**
     * The shown subclass implements this as an empty method, so a heading is neither stored nor
     * shown.
     */
    public abstract void setHeading(String heading);
}
