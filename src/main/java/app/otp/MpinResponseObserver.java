/*
 * Interprets two responses on the OTP screen: a change-MPIN result and a resend-OTP result. Each
 * branch re-registers the fragment's network listener before acting on the resource status. A
 * successful change-MPIN that carries a message clears the session through the hosting activity
 * and sends the user to login with that message. A successful resend stores the new reference code
 * and token, then refocuses the OTP field. Resend errors are sorted by status code into a
 * session-expired dialog, an app-state dialog or a plain alert.
 */
package app.otp;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import logging.Logger;
import app.photopicker.PhotoPickerActivity;
import app.util.UiHelper;
import session.SessionManager;

import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.OtpToken;
import com.melbevio.pop.R;

// Observes the change-MPIN response (caseId 0) and the resend-OTP response (any other caseId).
public final class MpinResponseObserver implements Observer {

    /**
     * 0 selects change-MPIN handling; any other value means resend-OTP, and the observed value
     * must carry the matching payload type.
     */
    private final int       caseId;
    private final OtpFragment fragment;

    public MpinResponseObserver(OtpFragment fragment, int caseId) {
        this.caseId   = caseId;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {

        switch (caseId) {

            case 0:
                Resource<DataResponse> res = (Resource<DataResponse>) value;
                OtpFragment otpfrag = fragment;
                otpfrag.registerNetworkListener();

                switch (res.getStatus()) {

                    case SUCCESS:
                        DataResponse dataResponse = res.getData();
                        // Both a payload and a non-empty message are required; without a message
                        // the session is kept and nothing navigates.
                        if (dataResponse != null
                                && !TextUtils.isEmpty(dataResponse.getMessage())) {
                            ( (PhotoPickerActivity) fragment.context)
                                    .clearSession();
                            // The session is cleared before navigating, so LoginFragment opens
                            // from a logged-out state and receives the server message.
                            otpfrag.navigateToSuccess("LoginFragment",
                                    dataResponse.getMessage());
                        }
                        break;

                    case ERROR:
                        otpfrag.clearOtpInput();
                        ApiResult result = res.getStatusResponse();
                        if (result != null) {
                            // Here an empty status is treated like a missing one and shows the
                            // plain message alert, unlike the null-only check in the auth
                            // observer.
                            if (!TextUtils.isEmpty(result.status)) {
                                otpfrag.handleOtpError(result,
                                        "CustomerAPI/Registrations/ChangeMPIN");
                            } else {
                                UiHelper.getInstance().showAlertDialog(otpfrag.context, result.message, otpfrag.isVisible() );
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
                Resource<OtpToken> res2 = (Resource<OtpToken>) value;
                fragment.registerNetworkListener();

                switch (res2.getStatus()) {

                    case SUCCESS:
                        OtpToken actionResponse = res2.getData();
                        // A null payload leaves the previous reference code and token in place,
                        // but the OTP field is still refocused.
                        if (actionResponse != null) {
                            SessionManager.getInstance().refCode = actionResponse.getRefCode();
                            SessionManager.getInstance().setTokenData(actionResponse.getTokenData());
                        }
                        fragment.binding.otpView.requestFocus();
                        UiHelper uiHelper = UiHelper.getInstance();
                        uiHelper.runDelayed(fragment.context, fragment.binding.otpView);
                        break;

                    case ERROR:
                        ApiResult result = res2.getStatusResponse();
                        // An error with no status code, or an empty one, shows nothing and leaves
                        // the OTP input as entered.
                        if (result!=null && !TextUtils.isEmpty (result.status)) {

                            switch (result.status) {

                                // Session-level failures show the expiry dialog and then clear the
                                // stored timer preferences; for example, status "SESEXP" takes
                                // this path.
                                case "LGNSESEXP":
                                case "SESEXP":
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, result.message);
                                    fragment.clearTimerPrefs();
                                    break;

                                // Server and timeout errors go to the shared app-state dialog
                                // together with the resend endpoint path and this fragment.
                                case "SERERR":
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(result.status,
                                            "CustomerAPI/Login/ResendOTP", fragment);
                                    break;

                                // Any other non-empty code shows the server message as a plain
                                // alert.
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, result.message, fragment.isVisible() );
                                    break;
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
