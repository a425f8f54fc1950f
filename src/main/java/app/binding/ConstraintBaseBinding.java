package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import localization.LocalizationManager;

/**
 * Base of the OTP success layout's binding (fragment_otp_success): its done button, icon, the
 * tvOTPVerified text and the success text, and the two layout variables.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final Button doneButton;
    public final AppCompatImageView iconView;
    public final TextView otpVerifiedText;
    public final TextView successText;
    public LocalizationManager viewModel;
    public boolean enabledFlag;

    public ConstraintBaseBinding(Object component, View root, Button doneButton, AppCompatImageView iconView,
                                 TextView otpVerifiedText, TextView successText) {
        super(component, root, 0);
        this.doneButton = doneButton;
        this.iconView = iconView;
        this.otpVerifiedText = otpVerifiedText;
        this.successText = successText;
    }

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setEnabledFlag(boolean enabledFlag);
}
