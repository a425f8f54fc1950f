/*
 * Declares the abstract data-binding class for a layout with one primary button, a title text and
 * a subtitle text; a concrete subclass supplies the setters and the binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.RechargePlan;
import localization.LocalizationManager;

public abstract class ActionBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    public RechargePlan info;
    public AppUtils viewModel;

    /**
     * Passes 0 as the local-field count to ViewDataBinding, so no observable fields are tracked.
     * The three views marked non-null are stored exactly as given.
     */
    public ActionBaseBinding(Object localFieldObject, View root, Button primaryButton, TextView titleText, TextView subtitleText) {
        super(localFieldObject, root, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewData(LocalizationManager localizationManager);

    public abstract void setActive(boolean isActive);

    public abstract void setCount(int count);

    public abstract void setViewModel(AppUtils appUtils);
}
