/*
 * Declares a PIN entry layout with an OtpView and three texts, bound to a LocalizationManager and
 * a CreatePinPresenter. CreatePinBinding implements the setters and does the binding work. The
 * super call passes zero observed fields, which is why that subclass's onFieldChange has nothing
 * to handle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import createpin.CreatePinPresenter;
import localization.LocalizationManager;

public abstract class PinEntryBinding extends ViewDataBinding {

    public LocalizationManager viewModel;
    /**
     * In CreatePinBinding, pinPresenter.pin is the value the PIN field is two-way bound to.
     */
    public CreatePinPresenter pinPresenter;
    public final TextView infoText;
    public final TextView labelText;
    public final OtpView pinView;
    public final TextView titleText;

    public PinEntryBinding(Object component,
                           View view,
                           OtpView pinView,
                           TextView titleText,
                           TextView infoText,
                           TextView labelText) {
        super(component, view, 0);
        this.pinView = pinView;
        this.titleText = titleText;
        this.infoText = infoText;
        this.labelText = labelText;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setPinPresenter(CreatePinPresenter presenter);
}
