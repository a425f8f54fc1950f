/*
 * Binds the login screen's views to four variables (a loading flag, a LoginFragment presenter, a
 * LocalizationManager and a LoginViewModel) and sends the screen's clicks and text edits back to
 * the presenter. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later clears the bits and updates only the view groups whose bits were set. The
 * 0x10 bit, set by invalidateAll at the end of the constructor, installs the click listeners, text
 * watchers and length limit on the first pass. Two inverse watchers copy the typed mobile number
 * and MPIN back into the LoginViewModel, while listener ids fan out through onItemClicked and
 * onTextEdited.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.Fragment;

import com.melbevio.pop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mukesh.OtpView;
import com.utilities.widget.MyEditText;
import com.utilities.widget.TextViewPasswordToggle;

import app.binding4.TextViewBindings;
import app.listeners.TextChangeListener;
import app.listeners.ClickListener;
import app.profile2.PersonalDetailsFragment;
import app.contact.ImageCaptureHelper;
import app.util.UiHelper;
import localization.LocalizationManager;
import login.LoginFragment;
import login.LoginViewModel;

public final class LoginFragmentBinding extends OtpVerificationBinding implements ClickListener.ClickHandler, TextChangeListener.TextEditCallback {

    /**
     * Inverse listeners handed to setTextWatcher on the first full rebind. They write edits of the
     * mobile field and the OTP view back into otpHolder.
     */
    public final MobileTextWatcher mobileWatcher = new MobileTextWatcher();
    public final PasswordTextWatcher passwordWatcher = new PasswordTextWatcher();

    /**
     * Maps layout view ids that have no binding expression to their slots in the array built by
     * mapBindings. ivTop and ivPop take slots 14 and 15 of the 16.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivTop, 14);
        viewIds.put(R.id.ivPop, 15);
    }

    /**
     * Created lazily in executeBindings and then reused. Their presenter field is re-pointed on
     * each rebind that sees a non-null presenter.
     */
    public ValidationFocusListener validationFocusListener;
    public HintFocusListener hintFocusListener;
    /**
     * Dirty bits: 0x1 otpChanged, 0x2 otpViewModel, 0x4 otpStrings, 0x8 otpHolder, 0x10 full
     * rebind. The all-ones start is replaced by invalidateAll() before the constructor returns.
     */
    public long dirtyFlags = -1L;
    /**
     * The integer given to each listener comes back as the id in onItemClicked (2 show password, 4
     * forgot password, 5 register, 6 login) or in onTextEdited (1 mobile, 3 password).
     */
    public final ClickListener showPasswordListener;
    public final ClickListener registerListener;
    public final TextChangeListener mobileListener;
    public final ClickListener forgotPasswordListener;
    public final ClickListener loginListener;
    public final TextChangeListener passwordListener;

    public LoginFragmentBinding(DataBindingComponent component, View root) {
        // Collects 16 views from the layout, filling the array with tagged bound views and the
        // viewIds entries; the private constructor then casts them by slot.
        this(component, root, mapBindings(component, root, 16, null, viewIds));
    }

    private LoginFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (Button) bindings[13], (MyEditText) bindings[4], (OtpView) bindings[9], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (TextInputLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[6], (TextViewPasswordToggle) bindings[7], (TextView) bindings[12]);
        // Every bound view's tag is cleared, and the root is tagged with this binding under
        // R.id.dataBinding so the binding can be looked up from its view.
        verifyButton.setTag(null);
        this.otpInput.setTag(null);
        this.otpView.setTag(null);
        this.errorIcon.setTag(null);
        this.successIcon.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.otpLayout.setTag(null);
        forgotPasswordButton.setTag(null);
        passwordHintText.setTag(null);
        mobileLabel.setTag(null);
        newToPopText.setTag(null);
        passwordLabel.setTag(null);
        showPasswordButton.setTag(null);
        registerButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        showPasswordListener = new ClickListener(this, 2);
        registerListener = new ClickListener(this, 5);
        mobileListener = new TextChangeListener(this, 1);
        forgotPasswordListener = new ClickListener(this, 4);
        loginListener = new ClickListener(this, 6);
        passwordListener = new TextChangeListener(this, 3);
        // Must come after the listener fields are assigned, because the full rebind it schedules
        // attaches those listeners to the buttons and fields.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object target, int value) {
        return false;
    }

    @Override
    public final void setOtpLoading(boolean value) {
        this.otpChanged = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setOtpViewModel(LoginFragment value) {
        this.otpViewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setOtpStrings(LocalizationManager value) {
        this.otpStrings = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setOtpHolder(LoginViewModel value) {
        this.otpHolder = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a setter called while views are being
        // updated marks a fresh pass and is not lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean otpChanged = this.otpChanged;
        LoginFragment loginPresenterContract = this.otpViewModel;
        LocalizationManager localizationManager = this.otpStrings;
        LoginViewModel loginViewModel = this.otpHolder;
        // Colors depend only on the loading flag, so they are recomputed when bit 0x1 or the
        // full-rebind bit 0x10 is set. For example, flags 0x10 with otpChanged true gives
        // aquamarine for the prefix, both icons and the hint.
        long colorFlags = flags & 0x11L;
        int prefixColor;
        int successTint;
        int errorTint;
        int hintColor;
        if (colorFlags != 0L) {
            if (colorFlags != 0L) {
                long extraFlags;
                if (otpChanged) {
                    flags = flags | 0x40L | 0x100L | 0x400L;
                    extraFlags = 4096L;
                }
                else {
                    flags = flags | 0x20L | 0x80L | 0x200L;
                    extraFlags = 2048L;
                }
                flags |= extraFlags;
            }
            // While loading, all four colors are aquamarine. Otherwise each view gets its idle
            // color: blackPearl for the prefix, black for both icons and btnGray for the hint.
            if (otpChanged) {
                prefixColor = getColorFromResource(this.otpLayout, R.color.aquamarine);
            }
            else {
                prefixColor = getColorFromResource(this.otpLayout, R.color.blackPearl);
            }
            if (otpChanged) {
                successTint = getColorFromResource(this.successIcon, R.color.aquamarine);
            }
            else {
                successTint = getColorFromResource(this.successIcon, R.color.black);
            }
            if (otpChanged) {
                errorTint = getColorFromResource(this.errorIcon, R.color.aquamarine);
            }
            else {
                errorTint = getColorFromResource(this.errorIcon, R.color.black);
            }
            if (otpChanged) {
                hintColor = getColorFromResource(this.passwordHintText, R.color.aquamarine);
            }
            else {
                hintColor = getColorFromResource(this.passwordHintText, R.color.btnGray);
            }
        }
        else {
            // These zeros are never applied, because the final color step runs under the same 0x11
            // mask that was zero here.
            prefixColor = 0;
            hintColor = 0;
            successTint = 0;
            errorTint = 0;
        }
        // Focus listeners need the presenter, so they are rebuilt on bit 0x2 or 0x10. With a null
        // presenter both stay null and are then removed from the two fields.
        long presenterFlags = flags & 0x12L;
        HintFocusListener hintListener;
        ValidationFocusListener validationListener;
        if (presenterFlags != 0L && loginPresenterContract != null) {
            hintListener = this.hintFocusListener;
            if (hintListener == null) {
                hintListener = new HintFocusListener();
                this.hintFocusListener = hintListener;
            }
            hintListener.presenter = loginPresenterContract;
            validationListener = this.validationFocusListener;
            if (validationListener == null) {
                validationListener = new ValidationFocusListener();
                this.validationFocusListener = validationListener;
            }
            validationListener.presenter = loginPresenterContract;
        }
        else {
            validationListener = null;
            hintListener = null;
        }
        // Localized strings are refreshed on bit 0x4 or 0x10. A null LocalizationManager leaves
        // all nine values null, and they are passed to the views as null.
        long stringFlags = flags & 0x14L;
        String loginText;
        String registerText;
        String showText;
        String mobileLabelText;
        String newToPopLabel;
        String passwordHint;
        String forgotPasswordText;
        String mobileHint;
        String passwordLabelText;
        if (stringFlags != 0L && localizationManager != null) {
            loginText = localizationManager.getString("btn_login");
            mobileHint = localizationManager.getString("hnt_eight_digit_mobile_number");
            showText = localizationManager.getString("btn_show");
            mobileLabelText = localizationManager.getString("lbl_mobile_number");
            newToPopLabel = localizationManager.getString("lbl_new_to_pop");
            passwordHint = localizationManager.getString("hnt_four_digit_password");
            forgotPasswordText = localizationManager.getString("btn_forgot_password");
            registerText = localizationManager.getString("btn_register");
            passwordLabelText = localizationManager.getString("lbl_password");
        }
        else {
            registerText = null;
            forgotPasswordText = null;
            passwordHint = null;
            newToPopLabel = null;
            passwordLabelText = null;
            mobileLabelText = null;
            showText = null;
            loginText = null;
            mobileHint = null;
        }
        // Field contents are taken from the view model on bit 0x8 or 0x10. A null LoginViewModel
        // passes null text to both inputs.
        long holderFlags = flags & 0x18L;
        String mobileNumber;
        String mpin;
        if (holderFlags != 0L && loginViewModel != null) {
            mobileNumber = loginViewModel.mobileNumber;
            mpin = loginViewModel.mpin;
        } else {
            mpin = null;
            mobileNumber = null;
        }
        // The click listeners, the 8-character mobile limit and the text watchers do not depend on
        // any variable, so they are attached only on a full rebind.
        if ((flags & 0x10L) != 0L) {
            verifyButton.setOnClickListener(loginListener);
            TextViewBindings.setMaxLength(otpInput, 8);
            // The mobile field gets mobileListener for edit callbacks and mobileWatcher for
            // write-back. The OTP view gets the password pair.
            TextViewBindings.setTextWatcher(this.otpInput, null, mobileListener, mobileWatcher);
            TextViewBindings.setTextWatcher(this.otpView, null, passwordListener, passwordWatcher);
            forgotPasswordButton.setOnClickListener(forgotPasswordListener);
            showPasswordButton.setOnClickListener(showPasswordListener);
            registerButton.setOnClickListener(registerListener);
        }
        if (stringFlags != 0L) {
            TextViewBindings.setTextIfChanged(verifyButton, loginText);
            this.otpInput.setHint(mobileHint);
            TextViewBindings.setTextIfChanged(forgotPasswordButton, forgotPasswordText);
            TextViewBindings.setTextIfChanged(passwordHintText, passwordHint);
            TextViewBindings.setTextIfChanged(mobileLabel, mobileLabelText);
            TextViewBindings.setTextIfChanged(newToPopText, newToPopLabel);
            TextViewBindings.setTextIfChanged(passwordLabel, passwordLabelText);
            TextViewBindings.setTextIfChanged(showPasswordButton, showText);
            TextViewBindings.setTextIfChanged(registerButton, registerText);
        }
        if (holderFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.otpInput, mobileNumber);
            TextViewBindings.setTextIfChanged(this.otpView, mpin);
        }
        if (presenterFlags != 0L) {
            this.otpInput.setOnFocusChangeListener(validationListener);
            this.otpView.setOnFocusChangeListener(hintListener);
        }
        if ((flags & 0x11L) != 0L) {
            // Image tint lists need API 21. Below that the icons keep their tint, while the prefix
            // and hint colors still change.
            if (getBuildSdkInt() >= 21) {
                this.errorIcon.setImageTintList(ColorStateList.valueOf(errorTint));
                this.successIcon.setImageTintList(ColorStateList.valueOf(successTint));
            }
            this.otpLayout.setPrefixTextColor(ColorStateList.valueOf(prefixColor));
            this.passwordHintText.setTextColor(hintColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending single bits are folded into the full rebind. Bit
            // 0x10 is in every mask executeBindings tests, so every view group is refreshed.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClicked(View view, int id) {
        if (id != 2) {
            if (id != 4) {
                if (id != 5) {
                    if (id == 6) {
                        // Id 6, from the login button, passes the clicked view to the presenter.
                        LoginFragment presenter = this.otpViewModel;
                        if (presenter != null) {
                            presenter.onLoginClick(view);
                        }
                    }
                }
                else {
                    // Id 5, register: clears the OTP fields, then adds a PersonalDetailsFragment
                    // with empty arguments into frameLayoutMain under that tag, passing
                    // ImageCaptureHelper.toBundle of the UiHelper instance to addFragment.
                    LoginFragment presenter = this.otpViewModel;
                    if (presenter != null) {
                        LoginFragment loginFragment = presenter;
                        loginFragment.clearOtpFields();
                        UiHelper uiHelper = UiHelper.getInstance();
                        Context context = loginFragment.context;
                        Bundle bundle = new Bundle();
                        Fragment fragment = new PersonalDetailsFragment();
                        fragment.setArguments(bundle);
                        UiHelper.addFragment(context, fragment, "PersonalDetailsFragment", ImageCaptureHelper.toBundle(uiHelper),
                                R.id.frameLayoutMain, 2, false);
                    }
                }
            }
            else {
                // Id 4, forgot password: clears the OTP fields and opens the same fragment into
                // the same container, passing addFragment a bundle whose callingFrom key is
                // ForgotPassword.
                LoginFragment presenter = this.otpViewModel;
                if (presenter != null) {
                    LoginFragment loginFragment = presenter;
                    loginFragment.clearOtpFields();
                    Bundle bundle = new Bundle();
                    bundle.putString("callingFrom", "ForgotPassword");
                    UiHelper uiHelper = UiHelper.getInstance();
                    Context context = loginFragment.context;
                    Bundle arguments = new Bundle();
                    Fragment fragment = new PersonalDetailsFragment();
                    fragment.setArguments(arguments);
                    UiHelper.addFragment(context, fragment, "PersonalDetailsFragment", bundle, R.id.frameLayoutMain, 2,
                            false);
                }
            }
        }
        else {
            // Id 2, show password: removes the OTP view's masking character and hides the show
            // button. It then posts a PostedAction with code 5 on a new Handler to run 15000 ms
            // (15 seconds) later.
            LoginFragment presenter = this.otpViewModel;
            if (presenter != null) {
                LoginFragment loginFragment = presenter;
                loginFragment.binding.otpView.setMaskingChar(null);
                loginFragment.binding.showPasswordButton.setVisibility(View.GONE);
                new Handler().postDelayed(new app.dispatch.PostedAction(loginFragment, 5), 15000L);
            }
        }
    }

    @Override
    public final void onTextEdited(int id, Editable s) {
        // Id 3 (password edits) re-checks the login button on every change. Id 1 (mobile edits)
        // does so only when the text has exactly 8 characters, the field's maximum; for example,
        // typing the eighth digit also sets the layout error to an empty string.
        if (id != 1) {
            if (id == 3) {
                LoginFragment presenter = this.otpViewModel;
                if (presenter != null) {
                    presenter.updateLoginButton();
                }
            }
        }
        else {
            LoginFragment presenter = this.otpViewModel;
            if (presenter != null) {
                LoginFragment loginFragment = presenter;
                if (!TextUtils.isEmpty(s) && s.length() == 8) {
                    loginFragment.binding.otpLayout.setError("");
                    loginFragment.updateLoginButton();
                }
            }
        }
    }

    /**
     * Reads the mobile field's current text into otpHolder.mobileNumber. The edit is dropped when
     * no holder is set.
     */
    public final class MobileTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String textString = TextViewBindings.getTextString(LoginFragmentBinding.this.otpInput);
            final LoginViewModel otpHolder = LoginFragmentBinding.this.otpHolder;
            if (otpHolder != null) {
                otpHolder.mobileNumber = textString;
            }
        }
    }

    /**
     * Same write-back for the OTP view, storing its text into otpHolder.mpin.
     */
    public final class PasswordTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String textString = TextViewBindings.getTextString(LoginFragmentBinding.this.otpView);
            final LoginViewModel otpHolder = LoginFragmentBinding.this.otpHolder;
            if (otpHolder != null) {
                otpHolder.mpin = textString;
            }
        }
    }

    /**
     * Shows the password hint only when the OTP view loses focus while the presenter's view model
     * holds an empty MPIN; any other change hides it. The presenter must be set first, and
     * executeBindings assigns it before attaching this listener.
     */
    public static final class HintFocusListener implements View.OnFocusChangeListener {
        public LoginFragment presenter;

        @Override
        public final void onFocusChange(final View view, final boolean b) {
            final LoginFragment loginFragment = presenter;
            final TextView passwordHintText = loginFragment.binding.passwordHintText;
            int visibility = View.GONE;
            if (!b && TextUtils.isEmpty((CharSequence)loginFragment.viewModel.mpin)) {
                visibility = View.VISIBLE;
            }
            passwordHintText.setVisibility(visibility);
        }
    }

    /**
     * Asks the presenter to validate the mobile number each time the field loses focus; gaining
     * focus does nothing.
     */
    public static final class ValidationFocusListener implements View.OnFocusChangeListener {
        public LoginFragment presenter;

        @Override
        public final void onFocusChange(final View view, final boolean b) {
            final LoginFragment loginFragment = presenter;
            if (!b) {
                loginFragment.validateMobileNumber();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            // safeUnbox turns a null Boolean into false.
            case 49:
                setOtpLoading(safeUnbox((Boolean) variable));
                return true;
            case 53:
                setOtpViewModel((LoginFragment) variable);
                return true;
            case 36:
                setOtpStrings((LocalizationManager) variable);
                return true;
            case 94:
                setOtpHolder((LoginViewModel) variable);
                return true;
        }
        return false;
    }
}
