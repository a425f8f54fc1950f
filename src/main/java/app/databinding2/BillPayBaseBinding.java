/*
 * Declares the five views and two variables of the bill-pay result sheet so callers can use them
 * without the concrete binding. The constructor stores the views and hands the root to
 * ViewDataBinding with no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import localization.LocalizationManager;
import transactionstatus.BillPayViewModel;

public abstract class BillPayBaseBinding extends ViewDataBinding {

    public final Button doneButton;

    public final AppCompatImageView tickImage;

    public final AppCompatImageView statusImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Plain public fields written by the subclass setters. The subclass reads viewModel when a
     * click arrives and localization during a rebind.
     */
    public LocalizationManager localization;

    public BillPayViewModel viewModel;

    public BillPayBaseBinding(Object _bindingComponent, View _root, Button doneButton, AppCompatImageView tickImage, AppCompatImageView statusImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.doneButton = doneButton;
        this.tickImage = tickImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setLocalization(LocalizationManager param);

    public abstract void setDarkMode(boolean param);

    public abstract void setClickHandler(AppUtils param);

    public abstract void setViewModel(BillPayViewModel param);
}
