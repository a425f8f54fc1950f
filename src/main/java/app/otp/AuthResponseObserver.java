/*
 * Handles two OTP-verified authentication outcomes on the OTP screen: login registration and
 * forgot-MPIN. Both branches first re-register the fragment's network listener, then switch on the
 * resource status. A successful login stores the profile on the fragment, records KYC approval in
 * the session, saves the profile through the hosting activity, and then either shows an
 * expired-MPIN dialog or opens the dashboard. A successful forgot-MPIN stores the new token and
 * opens ForgotPassword. Errors clear the entered OTP, then send a result that has a status code to
 * the fragment's error handler and show a plain alert otherwise.
 */
package app.otp;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.api.ApiResult;
import app.callbacks.DialogClickListener;
import app.core.result.Resource;
import localization.LocalizationManager;
import app.photopicker.PhotoPickerActivity;
import app.util.UiHelper;
import logging.Logger;
import session.SessionManager;

import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.ProfileSummary;
import com.dalneTor.domain.model.response.SessionInfo;
import com.melbevio.pop.R;

// Observes the login registration response (caseId 0) and the forgot-MPIN response (any other caseId).
public final class AuthResponseObserver implements Observer {

    /**
     * 0 selects login-registration handling and every other value is treated as the forgot-MPIN
     * response, so the value must match the observed stream or the casts below fail.
     */
    private final int       caseId;
    private final OtpFragment fragment;

    public AuthResponseObserver(OtpFragment fragment, int caseId) {
        this.caseId   = caseId;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {

        switch (caseId) {

            case 0:
                Resource<CustomerProfile2> res = (Resource<CustomerProfile2>) value;
                OtpFragment otpfrag = fragment;
                otpfrag.registerNetworkListener();
                switch (res.getStatus()) {

                    case SUCCESS:
                        otpfrag.regStepTwoModel = res.getData();
                        if (otpfrag.regStepTwoModel != null) {
                            // Approval is a case-insensitive match on the literal "Approved"; any
                            // other status, e.g. "Pending", sets kycApproved to false.
                            SessionManager.getInstance().kycApproved = otpfrag.regStepTwoModel.getKycStatus()
                                    .equalsIgnoreCase("Approved");

                            ((PhotoPickerActivity) otpfrag.context)
                                    .saveUserProfile(otpfrag.regStepTwoModel);

                            // The hosting context must be a PhotoPickerActivity for the save
                            // above. An expired MPIN blocks the dashboard and instead shows a
                            // modal whose OK button is wired to DialogClickListener action 2 on
                            // this fragment.
                            if (otpfrag.regStepTwoModel.isMPINExpired()) {
                                AlertDialog.Builder builder =
                                        new AlertDialog.Builder(otpfrag.context);
                                builder.setTitle(otpfrag.context.getString(R.string.app_name_local));
                                builder.setMessage(LocalizationManager.getInstance().getString("msg_pin_expire"));
                                builder.setPositiveButton(LocalizationManager.getInstance().getString("btn_ok"),
                                        new DialogClickListener(2,otpfrag));
                                Dialog dialog = builder.create();
                                // A freshly created dialog is not yet showing, so this check
                                // passes; disabling outside touches stops a stray tap from
                                // dismissing it.
                                if (!dialog.isShowing()) {
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                }
                            } else {
                                otpfrag.navigateToSuccess("DashboardMainFragment", null);
                            }
                        }
                        break;

                    case ERROR:
                        // The entered OTP is cleared before any error is shown, so a retry starts
                        // empty.
                        otpfrag.clearOtpInput();
                        if (res.getStatusResponse() != null) {
                            ApiResult result = res.getStatusResponse();
                            if (result != null) {
                                // A non-null status code, even an empty one, goes to the
                                // fragment's shared handler with the endpoint path; only a null
                                // status falls back to showing the raw message.
                                if (null != result.status) {
                                    otpfrag.handleOtpError(result,
                                            "CustomerAPI/Registrations/ByLoginStep2");
                                } else {
                                    UiHelper.getInstance().showAlertDialog(
                                            otpfrag.context, result.message, otpfrag.isVisible() );
                                }
                            }
                        }
                        break;

                    default:
                        Logger.getInstance();
                        otpfrag.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;

            default:
                // Any caseId other than 0 lands here and expects a ProfileSummary resource.
                Resource<ProfileSummary> res1 = (Resource<ProfileSummary>) value;
                fragment.registerNetworkListener();

                switch (res1.getStatus()) {

                    case SUCCESS:
                        ProfileSummary profileSummary = res1.getData();
                        if (profileSummary != null) {
                            SessionInfo sessionInfo =profileSummary.getTokenData();
                            // Navigation to ForgotPassword happens only when both the summary and
                            // its token data are present; otherwise success ends silently.
                            if (sessionInfo != null) {
                                SessionManager.getInstance().setTokenData(sessionInfo);
                                fragment.navigateToSuccess("ForgotPassword", null);
                            }
                        }
                        break;

                    case ERROR:
                        fragment.clearOtpInput();
                        ApiResult result = res1.getStatusResponse();
                        if (result != null) {
                            if (null != result.status) {
                                fragment.handleOtpError(result,
                                        "CustomerAPI/Login/ForgotMPINStep2" );
                            } else {
                                UiHelper.getInstance().showAlertDialog(
                                        fragment.context, result.message, fragment.isVisible());
                            }
                        }
                        break;

                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;


        }
    }
}
