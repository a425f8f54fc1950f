/*
 * Declares the views and variables of a split-confirm customer row: an amount field, a close
 * button, a details layout and three text views. It also holds an item, an AppUtils and a
 * UiHelper, which a subclass stores through its setters. The fields are public so the subclass's
 * executeBindings reads them directly.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalneTor.domain.model.response.RequestMoneyItem;
import localization.LocalizationManager;
import app.util.AppUtils;
import app.util.UiHelper;

public abstract class SplitCustomerBaseBinding extends ViewDataBinding {
    public final AppCompatEditText amountInput;
    public final AppCompatImageView closeButton;
    public final RelativeLayout detailsLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView amountView;
    /**
     * May be null; ItemSplitConfirmCustomersBinding then shows empty texts, 0.0 as the amount and
     * a disabled amount field.
     */
    public RequestMoneyItem requestModel;
    public AppUtils viewModel;
    public UiHelper presenter;

    /**
     * Passes 0 observed fields to ViewDataBinding; the six views stay fixed for the life of the
     * binding.
     */
    public SplitCustomerBaseBinding(Object obj, View view, AppCompatEditText amountInput, AppCompatImageView closeButton, RelativeLayout detailsLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView amountView) {
        super(obj, view, 0);
        this.amountInput = amountInput;
        this.closeButton = closeButton;
        this.detailsLayout = detailsLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    /**
     * An implementation may ignore this; ItemSplitConfirmCustomersBinding leaves it empty.
     */
    public abstract void setIsNightMode(boolean darkMode);

    public abstract void setLocalization(LocalizationManager localizationManager);

    public abstract void setUiHelper(UiHelper uiHelper);

    public abstract void setAppUtils(AppUtils appUtils);
}
