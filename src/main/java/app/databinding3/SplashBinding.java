/*
 * Declares the view handles and bound variables of the splash screen: a launcher image, footer and
 * version texts, a scroll view and a text used as a try-again control. The base call watches one
 * observable local field, and the five abstract setters each store a variable in the fields below
 * for the subclass to bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbevio.pop.splash.SplashActivity;

import app.splash.SplashViewModel;
import app.util.AppUtils;
import localization.LocalizationManager;

public abstract class SplashBinding extends ViewDataBinding {

    // Data Binding Fields
    public final AppCompatTextView footerText;
    public final TextView versionText;
    public final AppCompatImageView ivLauncherImage;
    public final ScrollView scrollView;
    public final AppCompatTextView tryAgainButton;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters map to fields under other names: titleText becomes tryAgainButton and logo
     * becomes ivLauncherImage.
     */
    public SplashBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatImageView logo, ConstraintLayout rootLayout, ScrollView scrollView, AppCompatTextView footerText, TextView versionText) {
        super(_bindingComponent, _root, 1);
        this.tryAgainButton = titleText;
        this.ivLauncherImage = logo;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.versionText = versionText;
    }

    // Variables
    public boolean navigated;
    public SplashActivity activity;
    public AppUtils deviceHelper;
    public LocalizationManager localization;
    public SplashViewModel controller;

    public abstract void setNavigated(boolean navigated);

    public abstract void setActivity(SplashActivity activity);

    public abstract void setDeviceHelper(AppUtils deviceHelper);

    public abstract void setLocalization(LocalizationManager localization);

    public abstract void setController(SplashViewModel controller);
}
