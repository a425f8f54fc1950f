/*
 * Abstract base for the OTP screen binding. It keeps final references to the root layout, the code
 * input and four text views: the verify button, title, timer and resend text. Passing 0 to
 * ViewDataBinding declares no observed fields, and the subclass supplies every view.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpScreenBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final AppCompatTextView verifyButton, titleText, timerText, resendText;
    public final OtpView otpInput;

    public OtpScreenBinding(Object _bindingComponent, View _root, AppCompatTextView verifyButton, OtpView otpInput, RelativeLayout rootLayout, AppCompatTextView titleText, AppCompatTextView timerText, AppCompatTextView resendText) {
        super(_bindingComponent, _root, 0);
        this.verifyButton = verifyButton;
        this.otpInput = otpInput;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.timerText = timerText;
        this.resendText = resendText;
    }
}
