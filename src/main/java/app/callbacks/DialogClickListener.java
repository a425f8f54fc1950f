/*
 * Handles a click on a dialog button by running one of several screen-specific actions, chosen by
 * the actionType fixed at construction. The stored fragment is cast to the class that the chosen
 * action expects, so whoever builds the listener must pair each actionType with the matching
 * fragment class, or a ClassCastException is thrown. Most branches dismiss the dialog and then
 * navigate through AppStateHolder.appState.openFragment or UiHelper.addFragment. Other branches
 * reset fields or views on the host fragment instead. The which argument is never read, so every
 * button this listener is attached to triggers the same action.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.currency.ElvaVelDetailsFragment;
import app.otp.OtpFragment;
import app.payment.SaveMoneyDashboardFragment;
import app.rulebased.TransactionStatusLoaderFragment;
import app.split.PayMoneyFragment;
import app.util.UiHelper;
import app.verifydetails.VerifyDetailsFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 have their own cases, and any other value, such as 6
     * or -1, falls to the PayMoneyFragment branch.
     */
    public final int actionType;
    /**
     * Host fragment for the action; its runtime class must match actionType, for example a
     * CommonOtpFragment for 0 or an OtpFragment for 2.
     */
    public final Fragment fragment;

    public DialogClickListener(int actionType, Fragment fragment) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Navigation tag used only by case 0; it keeps this initial value when callingFrom matches
        // none of the listed names.
        String to = "";
        switch (actionType) {
            // Although written first, default is taken only when no case label matches actionType.
            default:
                PayMoneyFragment payMoneyFragment = (PayMoneyFragment) fragment;
                dialog.dismiss();
                // Clears the chosen offer and the transaction bound to the layout, then resets the
                // amount error, returning the payment form to its no-offer state.
                payMoneyFragment.selectedOffer = null;
                payMoneyFragment.binding.setTransaction(null);
                payMoneyFragment.showAmountError("");
                break;
            case 1:
                dialog.dismiss();
                AppStateHolder.appState.openFragment("TorlaLio", "OnBoarding", fragment, "LoginFragment");
                break;
            case 2:
                OtpFragment otpFragment = (OtpFragment) fragment;
                dialog.dismiss();
                // A fresh OtpFragment receives callingFrom "OtpFragment" as an argument, so the
                // new screen can tell which path opened it.
                Bundle bundle = new Bundle();
                bundle.putString("callingFrom", "OtpFragment");
                Fragment f = OtpFragment.newInstance();
                f.setArguments(bundle);
                AppStateHolder.appState.openFragment("OnBoarding", "app", f, "ChangePinFragment");
                // The timer preferences of the old OtpFragment are cleared only after navigation
                // has been requested.
                otpFragment.clearTimerPrefs();
                break;
            case 3:
                VerifyDetailsFragment verifyDetailsFragment = (VerifyDetailsFragment) fragment;
                AppStateHolder.appState.openFragment("OnBoarding", "app", verifyDetailsFragment, "DashboardMainFragment");
                break;
            case 4:
                TransactionStatusLoaderFragment loaderFragment = (TransactionStatusLoaderFragment) fragment;
                UiHelper.getInstance().addFragment(loaderFragment.context, SaveMoneyDashboardFragment.newInstance(), "PaymentFragment", null, R.id.frameLayoutMain, 2, true);
                break;
            case 5:
                ElvaVelDetailsFragment elvaVelFragment = (ElvaVelDetailsFragment) fragment;
                // Restores the country spinner to the index saved in the fragment, undoing the
                // selection the dialog asked about.
                elvaVelFragment.binding.spCountry.setSelection(elvaVelFragment.spinnerIndex);
                dialog.dismiss();
                break;
            case 0:
                CommonOtpFragment commonOtpFragment = (CommonOtpFragment) fragment;
                dialog.dismiss();
                // A switch on a String throws NullPointerException when callingFrom is null,
                // before the dialog navigates anywhere.
                switch (commonOtpFragment.callingFrom) {
                    case "SendMoneyFragment": {
                        to = "SendMoneyFragment";
                        break;

                    }
                    case "AutoPayFragment": {
                        commonOtpFragment.getChildFragmentManager().findFragmentByTag("MyBillersFragment");
                        commonOtpFragment.clearTimerState();
                        to = "BillPayDashboardFragment";
                        break;

                    }
                    case "SelfTransferFragment": {
                        // SelfTransferFragment and ElvaVelFragment both lead to the same
                        // DashboardMainFragment tag.
                        to = "DashboardMainFragment";
                        break;

                    }
                    case "ManagePayeeFragment": {
                        to = "ManagePayeeFragment";
                        break;

                    }
                    case "PayToContactFragment": {
                        to = "PayToContactFragment";
                        break;

                    }
                    case "ElvaVelFragment": {
                        to = "DashboardMainFragment";
                        break;

                    }
                    case "RequestMoneyFragment": {
                        to = "RequestMoneyFragment";
                        break;

                    }
                }
                // Navigates with the resolved tag and then clears the OTP timer state, so a later
                // visit to this fragment starts a new countdown.
                AppStateHolder.appState.openFragment("TorlaLio", "app", commonOtpFragment, to);
                commonOtpFragment.clearTimerState();
                break;
        }
    }
}
