/*
 * Declares the biller-detail binding: final references to the delete button, logo, last-paid-on
 * label and view-history button. It also holds variables for labels, actions and the view model,
 * which the subclass reads when binding. Passing 1 to the super constructor reserves one observed
 * local field, which the subclass uses for the view model's selected biller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import billerdetail.BillerActions;
import billerdetail.BillerDetailViewModel;
import localization.LocalizationManager;

public abstract class FragmentBillerDetailBinding extends ViewDataBinding {
    public final Button deleteButton;
    public final AppCompatImageView billerLogo;
    public final AppCompatTextView lastPaidOnLabel;
    public final TextView viewHistoryButton;
    public LocalizationManager strings;
    /**
     * Read by the subclass's click handler when a button is tapped, rather than at bind time.
     */
    public BillerActions actions;
    public BillerDetailViewModel viewModel;

    public FragmentBillerDetailBinding(Object _bindingComponent, View _root, Button btnDeleteBiller,
                                AppCompatImageView billerLogo, AppCompatTextView tvLastPaidon, TextView viewHistory) {
        super(_bindingComponent, _root, 1);
        this.deleteButton = btnDeleteBiller;
        this.billerLogo = billerLogo;
        this.lastPaidOnLabel = tvLastPaidon;
        this.viewHistoryButton = viewHistory;
    }

    public abstract void setLabels(@Nullable LocalizationManager localizationManager);

    public abstract void setDeleteEnabled(boolean deleteEnabled);

    public abstract void setCallback(@Nullable AppUtils appUtils);

    public abstract void setActions(@Nullable BillerActions billerActions);

    public abstract void setViewModel(@Nullable BillerDetailViewModel billerDetailViewModel);
}
