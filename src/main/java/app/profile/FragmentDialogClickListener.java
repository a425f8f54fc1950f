/*
 * Handles a dialog button press for several screens. The action value says which screen the
 * fragment is and where navigation goes next. Action 0 dismisses the dialog and calls back into
 * ProfileFragment. Actions 1 and 4 close OTP flows and return to a screen chosen from callingFrom.
 * Action 2 goes to the dashboard, 3 opens PIN change from login, and any other value adds the
 * savings dashboard from the transaction loader. Each branch casts fragment to the type it
 * expects, so the action and the fragment passed in must match or a ClassCastException follows.
 */
package app.profile;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.analytics.AppStateHolder;
import app.callbacks.CommonOtpFragment;
import app.contact.ImageCaptureHelper;
import app.otp.OtpFragment;
import app.payment.SaveMoneyDashboardFragment;
import app.payment.TransactionStatusLoaderFragment;
import app.util.UiHelper;
import login.LoginFragment;

import com.melbevio.pop.R;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    public final Fragment fragment;
    /**
     * Picks the branch in onClick. Values above 4, and negative ones, take the default branch.
     */
    public final int action;

    public FragmentDialogClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                dialog.dismiss();
                // Called only after the dialog is dismissed.
                profileFragment.onDialogConfirmed();
                break;
            }
            case 1: {
                CommonOtpFragment otpFragment = (CommonOtpFragment) fragment;
                dialog.dismiss();
                // screen to return to, chosen by the screen that opened the flow
                String targetScreen;
                // Maps the screen that started the OTP flow to the screen to return to. For
                // example, SelfTransferFragment leads to DashboardMainFragment, and an unlisted
                // caller gives an empty target.
                switch (otpFragment.callingFrom) {
                    case "PayToContactFragment":
                        targetScreen = "PayToContactFragment";
                        break;
                    case "ElvaVelFragment":
                    case "SelfTransferFragment":
                        targetScreen = "DashboardMainFragment";
                        break;
                    case "RequestMoneyFragment":
                        targetScreen = "RequestMoneyFragment";
                        break;
                    case "ManagePayeeFragment":
                        targetScreen = "ManagePayeeFragment";
                        break;
                    case "SendMoneyFragment":
                        targetScreen = "SendMoneyFragment";
                        break;
                    case "AutoPayFragment":
                        otpFragment.getChildFragmentManager().findFragmentByTag("MyBillersFragment");
                        otpFragment.clearTimerState();
                        targetScreen = "BillPayDashboardFragment";
                        break;
                    default:
                        targetScreen = "";
                        break;
                }
                // Navigation is requested even when targetScreen is empty, and the timer state is
                // cleared afterwards.
                AppStateHolder.appState.openFragment("TorlaLio", "app", otpFragment, targetScreen);
                otpFragment.clearTimerState();
                break;
            }
            case 2:
                dialog.dismiss();
                AppStateHolder.appState.openFragment("TorlaLio", "OnBoarding", fragment, "DashboardMainFragment");
                break;
            case 3: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                dialog.dismiss();
                AppStateHolder.appState.openFragment("OnBoarding", "app", loginFragment, "ChangePinFragment");
                break;
            }
            case 4: {
                OtpFragment otpFragment = (OtpFragment) fragment;
                dialog.dismiss();
                // Timer preferences are cleared before any navigation, whichever screen is chosen.
                otpFragment.clearTimerPrefs();
                // Every check first rules out an empty callingFrom. Bank-account and self-transfer
                // callers return to BankAccountsFragment.
                if (!TextUtils.isEmpty(otpFragment.callingFrom) && (otpFragment.callingFrom.equals("BankAccountsFragment")
                        || otpFragment.callingFrom.equals("SelfTransferFragment"))) {
                    AppStateHolder.appState.openFragment("OnBoarding", "app", otpFragment, "BankAccountsFragment");
                } else if (!TextUtils.isEmpty(otpFragment.callingFrom) && otpFragment.callingFrom.equals("ChangePinFragment")) {
                    AppStateHolder.appState.openFragment("OnBoarding", "app", otpFragment, "ProfileFragment");
                } else if (!TextUtils.isEmpty(otpFragment.callingFrom) && otpFragment.callingFrom.equals("AutoSaveCreateNewGoalFragment")) {
                    AppStateHolder.appState.openFragment("OnBoarding", "Savings", otpFragment, "RuleBasedDashboardFragment");
                } else {
                    UiHelper uiHelper = UiHelper.getInstance();
                    uiHelper.addFragment(otpFragment.context, LoginFragment.newInstance(), "LoginFragment",
                            ImageCaptureHelper.toBundle(uiHelper), R.id.frameLayoutMain, 2, false);
                }
                break;
            }
            default: {
                // The fragment must be a TransactionStatusLoaderFragment. The savings dashboard is
                // added under the tag PaymentFragment.
                TransactionStatusLoaderFragment loaderFragment = (TransactionStatusLoaderFragment) fragment;
                UiHelper.getInstance().addFragment(loaderFragment.context, SaveMoneyDashboardFragment.newInstance(), "PaymentFragment",
                        null, R.id.frameLayoutMain, 2, true);
                break;
            }
        }
    }
}
