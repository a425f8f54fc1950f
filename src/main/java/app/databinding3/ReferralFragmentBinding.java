/*
 * Declares the views and bindable variables for the referral screen: title and subtitle texts, a
 * share icon, an invite button and an included toolbar binding. The concrete setters store the
 * loading flag, localization and listener and schedule a rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import utilitiesbinding.ToolbarBinding;
import localization.LocalizationManager;
import referral.ReferralListener;

public abstract class ReferralFragmentBinding extends ViewDataBinding {

    public final Button buttonInvite;
    public final AppCompatImageView imageShare;
    public final RelativeLayout layoutRoot;
    /**
     * Binding of the included toolbar layout, which has its own dirty state and rebind cycle.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public boolean loading;
    public LocalizationManager localization;
    public ReferralListener listener;

    public ReferralFragmentBinding(Object bindingComponent, View view, Button buttonInvite, AppCompatImageView imageShare, RelativeLayout layoutRoot, ToolbarBinding toolbarBinding, TextView textTitle, TextView textSubtitle) {
        // The base is told of one observable field, slot 0, which the concrete class uses to watch
        // the included toolbar binding.
        super(bindingComponent, view, 1);
        this.buttonInvite = buttonInvite;
        this.imageShare = imageShare;
        this.layoutRoot = layoutRoot;
        this.toolbarBinding = toolbarBinding;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public abstract void setLocalization(LocalizationManager localization);

    public abstract void setLoading(boolean loading);

    public abstract void setListener(ReferralListener listener);

}
