/*
 * Abstract binding for an account layout with a confirm button, a close image and title and
 * subtitle texts. It holds the views and the bound fields, while a concrete subclass implements
 * the setters and the binding pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import com.dalneTor.domain.model.response.BankAccount;
import localization.LocalizationManager;

public abstract class IncludeAccountBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final TextView subtitleText;
    public final TextView titleText;


    // bound variables
    public LocalizationManager mPresenter;
    public AppUtils mSelectionState;
    public BankAccount account;

    public IncludeAccountBinding(Object bindingComponent, View root, Button confirmButton, androidx.appcompat.widget.AppCompatImageView closeImage, TextView titleText, TextView subtitleText) {
        // The 0 passed to ViewDataBinding means this binding registers no observable fields.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setPresenter(LocalizationManager data);

    public abstract void setBusyState(boolean data);

    public abstract void setAccount(BankAccount data);

    public abstract void setSelectionState(AppUtils data);

    /**
     * Although it is declared after the setters, this field is final and is assigned in the
     * constructor along with the other views.
     */
    public final Button confirmButton;

}
