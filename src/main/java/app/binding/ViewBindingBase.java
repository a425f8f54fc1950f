/*
 * Abstract base for the MPIN success binding. It holds the views the generated constructor passes
 * in and the three bound variables, and leaves the setters to the subclass so each can mark its
 * own dirty bit. The zero passed to the ViewDataBinding constructor is the count of observed local
 * fields, which fits the subclass's onFieldChange always returning false.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.utilities.widget.MyEditText;

import mpin.MPinSuccessFragment;
import mpin.ReferralFocusHelper;

public abstract class ViewBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final Button nextButton;
    public final MyEditText inputField;
    public final AppCompatImageView iconImage;
    public final ImageView logoImage;
    public final LinearLayout mobileContainer;
    public final LinearLayout forgotContainer;
    public final LinearLayout passwordContainer;
    public final TextInputLayout passwordLayout;
    public final TextView kycDescriptionText;
    public final TextView labelPassword;
    public final TextView registerText;
    public final TextView forgotText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView skipText;
    /**
     * Bound variables written by the subclass setters and read in executeBindings. They are null
     * until set, and active starts false.
     */
    public boolean active;
    public MPinSuccessFragment presenter;
    public ReferralFocusHelper viewModel;

    public ViewBindingBase(final Object component, final View root, final Button submitButton, final Button nextButton, final MyEditText inputField, final AppCompatImageView iconImage, final ImageView logoImage, final LinearLayout mobileContainer, final LinearLayout forgotContainer, final LinearLayout passwordContainer, final TextInputLayout passwordLayout, final TextView kycDescriptionText, final TextView labelPassword, final TextView registerText, final TextView forgotText, final TextView titleText, final TextView subtitleText, final TextView skipText) {
        super(component, root, 0);
        this.submitButton = submitButton;
        this.nextButton = nextButton;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.mobileContainer = mobileContainer;
        this.forgotContainer = forgotContainer;
        this.passwordContainer = passwordContainer;
        this.passwordLayout = passwordLayout;
        this.kycDescriptionText = kycDescriptionText;
        this.labelPassword = labelPassword;
        this.registerText = registerText;
        this.forgotText = forgotText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.skipText = skipText;
    }

    /**
     * Implementations store the value, mark their dirty bit and request a rebind, as
     * MpinSuccessBinding does.
     */
    public abstract void setActive(final boolean p0);

    public abstract void setPresenter(final MPinSuccessFragment p0);

    public abstract void setViewModel(final ReferralFocusHelper p0);
}
