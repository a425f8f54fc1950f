/*
 * Declares the OTP entry screen's views and variables. The views are an OtpView, a verify button,
 * resend and timer texts, an info text and an included toolbar; the variables are an OtpViewModel,
 * a LocalizationManager and an OtpFragment, which concrete subclasses set and bind. The super call
 * passes one observed field, which OtpVerifyBinding handles as field id 0 carrying a
 * ToolbarBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import utilitiesbinding.ToolbarBinding;
import com.mukesh.OtpView;
import localization.LocalizationManager;
import app.otp.OtpFragment;
import otp.OtpViewModel;

public abstract class OtpScreenBinding extends ViewDataBinding {

    /**
     * In OtpVerifyBinding, otpPresenter holds the view model the OTP text is two-way bound to, and
     * presenter is the fragment that handles taps and edits.
     */
    public OtpViewModel otpPresenter;
    public LocalizationManager viewModel;
    public OtpFragment presenter;
    public final OtpView otpView;
    public final Button verifyButton;
    public final TextView resendText;
    public final TextView infoText;
    public final ToolbarBinding toolbarBinding;
    public final TextView timerText;

    public OtpScreenBinding(Object component,
                            View view,
                            Button verifyButton,
                            OtpView otpView,
                            ToolbarBinding toolbarBinding,
                            TextView infoText,
                            TextView resendText,
                            TextView timerText) {
        super(component, view, 1);
        this.verifyButton = verifyButton;
        this.otpView = otpView;
        this.toolbarBinding = toolbarBinding;
        this.infoText = infoText;
        this.resendText = resendText;
        this.timerText = timerText;
    }

    public abstract void setOtpPresenter(OtpViewModel otpPresenter);

    public abstract void setViewModel(LocalizationManager viewModel);

    public abstract void setEnabledFlag(boolean enabledFlag);

    public abstract void setPresenter(OtpFragment presenter);
}
