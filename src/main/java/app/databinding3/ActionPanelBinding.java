/*
 * Holds the views of an action panel layout as final references: two buttons, an icon, a
 * container, four text views and a divider. It also holds the variables its bindings read. The
 * setters are abstract, so a concrete binding class decides how each value is stored and applied
 * to the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.offer.ContentView;
import com.dalneTor.domain.model.response.BankAccount;
import localization.LocalizationManager;

public abstract class ActionPanelBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final AppCompatImageView iconView;
    public final RelativeLayout panelLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final AppCompatTextView footerText;
    public final View divider;
    public boolean isEnabled;
    public int pageIndex;
    public ContentView viewModel;
    public LocalizationManager strings;
    public AppUtils listener;
    public BankAccount accountDetails;

    /**
     * Fixes the view references once, using views the caller has already located in the inflated
     * layout. The 0 passed to ViewDataBinding is its local observable field count, so this binding
     * reserves no observer slots.
     */
    public ActionPanelBinding(Object component, View local, Button primaryButton, Button secondaryButton, AppCompatImageView iconView, RelativeLayout panelLayout, TextView titleText, TextView subtitleText, TextView detailText, AppCompatTextView footerText, View divider) {
        super(component, local, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.divider = divider;
    }

    public abstract void setStrings(LocalizationManager strings);

    public abstract void setLoading(boolean loading);

    public abstract void setViewModel(ContentView viewModel);

    public abstract void setPageIndex(int pageIndex);

    public abstract void setListener(AppUtils listener);

}
