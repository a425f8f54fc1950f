/*
 * Binds the OTP verification screen and handles its actions. The OTP field is two-way bound to
 * OtpViewModel.otp, the button and resend labels come from a LocalizationManager, and the toolbar
 * is an included binding rebound in the same pass. Setters mark bit 4, 8 or 16 in mDirtyFlags and
 * request a rebind; executeBindings consumes the bits, and a full rebind (bit 32) attaches the
 * click listeners and text watchers. Taps on verify and resend, and every OTP edit, come back
 * through onItemClicked and onTextEdited with fixed source numbers. Both act on the OtpFragment
 * set as presenter, which sends network requests and observes their results.
 */
package app.binding;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;

import com.mukesh.OtpView;
import app.binding4.TextViewBindings;
import utilitiesbinding.ToolbarBinding;
import app.listeners.TextChangeListener;
import app.listeners.ClickListener;
import localization.LocalizationManager;
import network.NetworkUtils;
import app.otp.AccountsResponseObserver;
import app.otp.AuthResponseObserver;
import app.otp.MpinResponseObserver;
import app.otp.OtpFragment;
import otp.OtpViewModel;
import app.otp.RegistrationStepObserver;
import session.SessionManager;
import app.util.AnalyticsManager;
import app.util.AppUtils;

public final class OtpVerifyBinding extends OtpScreenBinding implements ClickListener.ClickHandler, TextChangeListener.TextEditCallback {

    /**
     * The toolbar layout is included at slot 4, under the root view in slot 0 of the seven-slot
     * binding array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);

    /**
     * Adds the info and timer texts at slots 5 and 6, so mapBindings finds them by id.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{com.melbevio.pop.R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.melbevio.pop.R.id.tvInfo, 5);
        VIEW_IDS.put(com.melbevio.pop.R.id.tvTimer, 6);
    }

    // writes the entered OTP back into the view model
    public final InverseBindingListener otpWatcher =
            new InverseBindingListener() {

                @Override
                public final void onChange() {
                    // Reads the field on every change and stores it only when an OtpViewModel is
                    // set; with none set, the text is dropped.
                    final String otp = TextViewBindings.getTextString(OtpVerifyBinding.this.otpView);
                    final OtpViewModel presenter = OtpVerifyBinding.this.otpPresenter;
                    boolean nonNull = (presenter != null);
                    if (nonNull) {
                        presenter.otp = otp;
                    }
                }
            };

    /**
     * The bits are 1 for a toolbar field change, 4 for localization, 8 for the fragment, 16 for
     * the OTP view model and 32 for a full rebind.
     */
    public long mDirtyFlags;
    /**
     * Built in the constructor with source 3 for verify, 2 for resend and 1 for the OTP text
     * watcher; onItemClicked and onTextEdited receive these numbers.
     */
    public final ClickListener verifyClickListener;

    public final TextChangeListener otpFocusListener;
    public final ClickListener resendClickListener;

    public OtpVerifyBinding(final androidx.databinding.DataBindingComponent component,
                            final View view) {
        // mapBindings fills seven slots: 0 root layout, 1 OTP field, 2 resend text, 3 verify
        // button, 4 toolbar, 5 info text and 6 timer text.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    private OtpVerifyBinding(final androidx.databinding.DataBindingComponent component,
                             final View root, final Object[] boundValues) {
        super(component, root,
                (Button) boundValues[3],
                (OtpView) boundValues[1],
                (ToolbarBinding) boundValues[4],
                (TextView) boundValues[5],
                (TextView) boundValues[2],
                (TextView) boundValues[6]);

        // All bits are set until invalidateAll() at the end narrows the mask to bit 32.
        this.mDirtyFlags = -1;
        this.verifyButton.setTag(null);
        this.otpView.setTag(null);
        ((RelativeLayout) boundValues[0]).setTag(null);
        // the included toolbar binding reports to this one as its container
        final ViewDataBinding includedToolbar = this.toolbarBinding;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        this.resendText.setTag(null);
        root.setTag(com.melbevio.pop.R.id.dataBinding, this);
        // All three callbacks exist before invalidateAll, so the full rebind it requests can
        // attach them.
        this.verifyClickListener = new ClickListener(this, 3);
        this.otpFocusListener = new TextChangeListener(this, 1);
        this.resendClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object object,
                           final int dirtyFlag) {
        // Field id 0 carries a ToolbarBinding. Only dirtyFlag 0 sets bit 1 and reports that a
        // rebind is needed; any other id or flag is ignored.
        switch (id) {
            case 0: {
                final ToolbarBinding binding = (ToolbarBinding) object;
                if (dirtyFlag == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(final LocalizationManager viewModel) {
        // Bit 4 makes the next pass reload the verify and resend labels; 36 is the id setVariable
        // maps here.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setEnabledFlag(final boolean enabledFlag) {
    }

    @Override
    public final void setPresenter(final OtpFragment presenter) {
        // onItemClicked and onTextEdited read presenter at call time, so a new fragment takes
        // effect on the next tap or edit.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setOtpPresenter(final OtpViewModel otpPresenter) {
        // Bit 16 makes the next pass push this view model's otp into the field; 94 is the id
        // setVariable maps here.
        this.otpPresenter = otpPresenter;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(final View view, final int source) {
        // Source 2 is resend and source 3 is verify; a null presenter makes both taps do nothing.
        switch (source) {
            case 2: {
                final OtpFragment presenter = this.presenter;
                final boolean processed = (presenter != null);
                if (processed) {
                    final OtpFragment fragment = presenter;
                    NetworkUtils.getInstance();
                    // Without a network the tap does nothing at all, not even disabling the resend
                    // text.
                    if (NetworkUtils.isNetworkAvailable(fragment.context)) {
                        // Resend is disabled before the attempt check, so it is turned off in both
                        // branches below.
                        fragment.setResendEnabled(false);
                        final OtpViewModel otpViewModel = fragment.viewModel;
                        final int attempts = otpViewModel.attempts;
                        // at most three resends, then the screen is locked
                        if (attempts < 3) {
                            // Attempts 0, 1 and 2 pass and become 1, 2 and 3; the fourth tap sees
                            // 3 and takes the lock branch.
                            otpViewModel.attempts = attempts + 1;
                            NetworkUtils.getInstance();
                            // The network is checked again right before the request. The network
                            // listener is unregistered first, and the result is observed with the
                            // view's lifecycle owner, so the observer is tied to the view's
                            // lifecycle.
                            if (NetworkUtils.isNetworkAvailable(fragment.context)) {
                                fragment.unregisterNetworkListener();
                                fragment.viewModel.resendOtp().observe(fragment.getViewLifecycleOwner(), new MpinResponseObserver(fragment, 1));
                            }
                            final OtpViewModel resendViewModel = fragment.viewModel;
                            resendViewModel.resendBlocked = false;
                            if (SessionManager.getInstance().sessionInfo != null) {
                                // The countdown restarts from the session expiry times 60000,
                                // which converts minutes to milliseconds: an expiry of 2 gives
                                // 120000. With no session info, the previous millisLeft is kept.
                                resendViewModel.millisLeft = SessionManager.getInstance().sessionInfo.getExpiry() * 60000L;
                            }
                            fragment.startTimer();
                            fragment.setOtpEnabled(true);
                        } else {
                            // The lock branch clears the input, cancels any timer, resets the
                            // timer text to its initial string and disables both OTP entry and
                            // verify. The null check covers a timer that was never created.
                            fragment.clearOtpInput();
                            final CountDownTimer timer = fragment.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            fragment.setTimerText(fragment.context.getString(com.melbevio.pop.R.string.timer_initial_timing));
                            fragment.setOtpEnabled(false);
                            fragment.binding.verifyButton.setEnabled(false);
                        }
                    }
                }
                break;
            }
            case 3: {
                final OtpFragment presenter = this.presenter;
                final boolean processed = (presenter != null);
                if (processed) {
                    final OtpFragment fragment = presenter;
                    // Nothing is sent unless callingFrom is set and the OTP is exactly 6
                    // characters. For example, "12345" fails the length test and skips the switch.
                    final boolean caseMatched = (fragment.callingFrom != null);
                    if (caseMatched) {
                        AppUtils.getInstance();
                        final String otp = fragment.viewModel.otp;
                        final boolean otpValid = (!TextUtils.isEmpty(otp) && otp.length() == 6);
                        if (otpValid) {
                            final OtpFragment presenter2 = fragment;
                            final String s = presenter2.callingFrom;
                            // The caller's name picks the request, and callers not listed here
                            // send nothing. Each case unregisters the network listener before
                            // starting its request and observes the result with the view's
                            // lifecycle owner.
                            switch (s) {
                                case "SelfTransferFragment":
                                case "BankAccountsFragment":
                                    NetworkUtils.getInstance();
                                    final Context context = presenter2.context;
                                    if (NetworkUtils.isNetworkAvailable(context)) {
                                        presenter2.unregisterNetworkListener();
                                        presenter2.viewModel.fetchBankAccounts().observe(presenter2.getViewLifecycleOwner(), new AccountsResponseObserver(presenter2, 0));
                                    }
                                    break;
                                case "ForgotPassword":
                                    NetworkUtils.getInstance();
                                    final Context context2 = presenter2.context;
                                    if (NetworkUtils.isNetworkAvailable(context2)) {
                                        presenter2.unregisterNetworkListener();
                                        presenter2.viewModel.verifyForgotPasswordOtp().observe(presenter2.getViewLifecycleOwner(), new AuthResponseObserver(presenter2, 1));
                                    }
                                    break;
                                case "LoginFragment":
                                    NetworkUtils.getInstance();
                                    final Context context3 = presenter2.context;
                                    if (NetworkUtils.isNetworkAvailable(context3)) {
                                        presenter2.unregisterNetworkListener();
                                        presenter2.viewModel.verifyLoginOtp().observe(presenter2.getViewLifecycleOwner(), new AuthResponseObserver(presenter2, 0));
                                    }
                                    break;
                                case "ChangePinFragment":
                                    NetworkUtils.getInstance();
                                    final Context context4 = presenter2.context;
                                    if (NetworkUtils.isNetworkAvailable(context4)) {
                                        presenter2.unregisterNetworkListener();
                                        presenter2.viewModel.verifyChangePinOtp().observe(presenter2.getViewLifecycleOwner(), new MpinResponseObserver(presenter2, 0));
                                    }
                                    break;
                                case "LinkBankAccountFragment":
                                    NetworkUtils.getInstance();
                                    final Context context5 = presenter2.context;
                                    if (NetworkUtils.isNetworkAvailable(context5)) {
                                        presenter2.unregisterNetworkListener();
                                        presenter2.viewModel.linkBankAccount().observe(presenter2.getViewLifecycleOwner(), new RegistrationStepObserver(presenter2, 0));
                                    }
                                    break;
                                case "AutoSaveCreateNewGoalFragment":
                                    NetworkUtils.getInstance();
                                    final Context context6 = presenter2.context;
                                    if (NetworkUtils.isNetworkAvailable(context6)) {
                                        final OtpFragment presenter3 = presenter2;
                                        presenter3.unregisterNetworkListener();
                                        // "Edit" in any capitalization submits an edit of an
                                        // existing goal; any other value submits a new goal. edit
                                        // must be non-null here.
                                        final boolean ignoreCaseMatched = (presenter3.edit.equalsIgnoreCase("Edit"));
                                        if (ignoreCaseMatched) {
                                            presenter3.viewModel.submitGoalEdit(presenter3.buildEditRequest()).observe(presenter3.getViewLifecycleOwner(), new AccountsResponseObserver(presenter3, 1));
                                        } else {
                                            presenter3.viewModel.submitNewGoal(presenter3.buildRequest()).observe(presenter3.getViewLifecycleOwner(), new RegistrationStepObserver(presenter3, 1));
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    // This is logged on every verify tap that has a fragment set, even when the
                    // OTP was invalid or no request was sent.
                    AnalyticsManager.logSelectContent("One Time Password", "Button", "Verify OTP");
                }
                break;
            }
        }
    }

    @Override
    public final void onTextEdited(final int id, final Editable text) {
        // Enables verify only for a 6-character OTP, read from the fragment's view model rather
        // than from text. Five digits leave verify disabled, and the sixth enables it.
        final OtpFragment presenter = this.presenter;
        final boolean processed = (presenter != null);
        if (processed) {
            final OtpFragment fragment = presenter;
            final boolean nonEmptyOtp = (!TextUtils.isEmpty(fragment.viewModel.otp));
            final boolean validLength = (nonEmptyOtp && fragment.viewModel.otp.length() == 6);
            final boolean enabled = validLength;
            fragment.binding.verifyButton.setEnabled(enabled);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocalizationManager localizationManager = this.viewModel;
        OtpViewModel otpPresenter = this.otpPresenter;
        String resendOtp = null;
        String verifyOtp = null;

        // 0x04: localization, 0x10: OTP view model, 0x20: full rebind
        if ((dirtyFlags & 0x24L) != 0L) {
            if (localizationManager != null) {
                resendOtp = localizationManager.getString("btn_resend_otp");
                verifyOtp = localizationManager.getString("btn_verify_otp");
            }
        }
        String otp = null;
        // Bit 16 or 32 pushes the view model's otp into the field. For example, after
        // setOtpPresenter the flags are 16: 16 & 0x30 is 16 while 16 & 0x24 is 0, so only the
        // field updates.
        if ((dirtyFlags & 0x30L) != 0L) {
            if (otpPresenter != null) {
                otp = otpPresenter.otp;
            }
        }
        // Listeners and the watcher pair never change, so they are attached only on a full rebind.
        // otpFocusListener drives onTextEdited, and otpWatcher stores the text.
        if ((dirtyFlags & 0x20L) != 0L) {

            this.verifyButton.setOnClickListener(this.verifyClickListener);
            TextViewBindings.setTextWatcher(this.otpView, null, this.otpFocusListener, this.otpWatcher);

            this.resendText.setOnClickListener(this.resendClickListener);
        }

        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindings.setTextIfChanged(this.verifyButton, verifyOtp);

            TextViewBindings.setTextIfChanged(this.resendText, resendOtp);
        }
        if ((dirtyFlags & 0x30L) != 0L) {

            TextViewBindings.setTextIfChanged(this.otpView, otp);
        }
        // The included toolbar runs its pending bindings inside this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // A rebind is pending while any own bit is set or the toolbar still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 enters every block of executeBindings, so replacing older bits loses no work;
            // the toolbar is invalidated as well, since executeBindings only forwards to it.
            mDirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets the variable whose property id is given; false when the id is not one of this layout's.
        switch (variableId) {
            case 36:
                setViewModel((LocalizationManager) variable);
                return true;
            case 53:
                setPresenter((OtpFragment) variable);
                return true;
            case 94:
                setOtpPresenter((OtpViewModel) variable);
                return true;
        }
        return false;
    }
}
