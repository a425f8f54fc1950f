/*
 * Declares the abstract settings-row binding. It stores twelve views from a layout and four
 * variable fields that a concrete subclass fills through the abstract setters. The constructor
 * also copies nine of those views into a second set of final fields. Each of those views can
 * therefore be reached under two names, and both fields refer to the same object.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.offer.ContentView;
import com.dalneTor.domain.model.response.AppFeature;
import localization.LocalizationManager;

public abstract class SettingsRowBinding extends ViewDataBinding {

    /**
     * The variable fields start as null or false until a subclass stores them.
     */
    public ContentView item;

    public LocalizationManager labels;

    public boolean enabled;

    public AppFeature response;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final LinearLayout rowLayout;

    public final View topDivider;

    public final View bottomDivider;

    public final RelativeLayout actionLayout;

    public final SwitchCompat toggleSwitch;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView valueText;

    /**
     * The names this layout's binding reads the views above under.
     */
    public final AppCompatImageView statusIcon, leadingIcon, serviceIcon;
    public final LinearLayout optionLayout;
    public final View dividerTop, dividerBottom;
    public final RelativeLayout rowContainer;
    public final AppCompatTextView actionText, kycStatusText;

    public SettingsRowBinding(Object _bindingComponent, View _root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, LinearLayout rowLayout, View topDivider, View bottomDivider, RelativeLayout actionLayout, SwitchCompat toggleSwitch, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText, AppCompatTextView valueText) {
        // No observable slots are reserved, and nothing in this class registers a field.
        super(_bindingComponent, _root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.rowLayout = rowLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionLayout = actionLayout;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.valueText = valueText;
        // Each alias gets the same reference as its counterpart: for example, statusIcon is
        // firstIcon and actionText is subtitleText. A change made through either name affects the
        // one view.
        this.statusIcon = firstIcon;
        this.leadingIcon = secondIcon;
        this.serviceIcon = thirdIcon;
        this.optionLayout = rowLayout;
        this.dividerTop = topDivider;
        this.dividerBottom = bottomDivider;
        this.rowContainer = actionLayout;
        this.actionText = subtitleText;
        this.kycStatusText = statusText;
    }

    public abstract void setLabels(LocalizationManager labels);

    public abstract void setEnabled(boolean enabled);

    public abstract void setItem(ContentView item);

    /**
     * setStatus takes an int that has no backing field here; its effect is left to the subclass.
     */
    public abstract void setStatus(int status);
}
