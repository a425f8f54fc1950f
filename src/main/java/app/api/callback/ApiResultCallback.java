/*
 * Observes network results for a PIN-change screen and turns each one into fragment updates,
 * session changes, navigation or dialogs. The constructor fixes one fragment and a kind, and
 * `onChanged` picks its branch by that kind. Both branches share one shape: re-register the
 * fragment's network listener, then handle SUCCESS, ERROR or any other status. Results reach the
 * fragment through its public fields and helper methods. On success, session data and `pinModel`
 * must be set before `navigateAfterResult` runs.
 */
package app.api.callback;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.dispatch.BaseActivity;
import app.api.ApiResult;
import app.core.result.Resource;
import app.payment.model.ChangeMpinRequest;
import app.payment.model.MpinChange;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.OtpToken;
import com.melbevio.pop.R;
import app.binding.adapters.DialogHelper;
import app.analytics.AppStateHolder;
import logging.Logger;
import session.SessionManager;
import app.util.UiHelper;

public final class ApiResultCallback implements Observer {
    /**
     * Chosen by the caller: 0 routes results to the validation branch, and every other value
     * routes them to the change branch.
     */
    public final int kind;
    public final ChangePinFragment target;

    public ApiResultCallback(ChangePinFragment fragment, int action) {
        this.kind = action;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        // The same fragment serves every result this observer gets, so fields it holds carry over
        // between calls.
        final ChangePinFragment changePinFragment = this.target;
        // kind 0 observes the MPIN validation, any other kind the MPIN change for an expired PIN
        switch (this.kind) {
            case 0: {
                Resource resource = (Resource) result;
                int initialState = ChangePinFragment.INITIAL_STATE;
                // Runs before the status is checked, so it happens on success, error and unknown
                // statuses alike.
                changePinFragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        final OtpToken otpToken = (OtpToken) resource.getData();
                        // A null token skips session and request setup but still clears the fields
                        // below, so the screen resets without navigating.
                        if (otpToken != null) {
                            // The reference code and token data go into the shared session
                            // singleton for later calls to read.
                            SessionManager.getInstance().refCode = otpToken.getRefCode();
                            SessionManager.getInstance().setTokenData(otpToken.getTokenData());
                            // The validated PINs are read back from the fragment's inputs and
                            // copied into a fresh `pinModel`, replacing any earlier request, so
                            // the next step sends the same three values.
                            final MpinChange buildValidateMpinRequest = changePinFragment.buildValidateMpinRequest();
                            changePinFragment.pinModel = new ChangeMpinRequest();
                            changePinFragment.pinModel.setOldMPIN(buildValidateMpinRequest.getOldMPIN());
                            changePinFragment.pinModel.setNewMPIN(buildValidateMpinRequest.getNewMPIN());
                            changePinFragment.pinModel.setConfirmNewMPIN(buildValidateMpinRequest.getConfirmNewMPIN());
                            // Passing null, unlike the change branch, hands over no server
                            // message.
                            changePinFragment.navigateAfterResult(null);
                        }
                        // Inputs are wiped after every SUCCESS result, whatever the payload.
                        changePinFragment.clearFields();
                        break;
                    }
                    case ERROR: {
                        ApiResult statusResponse = resource.getStatusResponse();
                        // An error with no status response, or with an empty status code, ends
                        // here with no dialog and no field reset.
                        if (statusResponse != null) {
                            final String status = statusResponse.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    // These three codes share one path: clear the fields and show
                                    // the session-expired dialog with the server message.
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        changePinFragment.clearFields();
                                        DialogHelper.showSessionExpiredDialog(changePinFragment.binding.getRoot(), changePinFragment, statusResponse.message);
                                        break;

                                    // Server and timeout errors are passed to the app-wide state
                                    // handler with the endpoint path, and the inputs are kept.
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Registrations/ValidateMPIN", changePinFragment);
                                        break;

                                    // Any other code clears the inputs and shows the server
                                    // message. Whether the alert can be dismissed depends on the
                                    // fragment.
                                    default:
                                        changePinFragment.clearFields();
                                        UiHelper.getInstance().showAlertDialog(changePinFragment.context, statusResponse.message, changePinFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        // Statuses other than SUCCESS and ERROR only write a log entry and leave
                        // the screen as it is.
                        Logger.getInstance().e(changePinFragment.context.getString(R.string.log_case_not_found));
                        break;
                    }
                }
                return;
            }
            default: {
                Resource resource = (Resource) result;
                int initialState = ChangePinFragment.INITIAL_STATE;
                changePinFragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        final DataResponse dataResponse = (DataResponse) resource.getData();
                        // The PIN counts as changed only when the response has a non-empty
                        // message. A missing or empty message clears the fields without
                        // navigating.
                        if (dataResponse != null && !TextUtils.isEmpty(dataResponse.getMessage())) {
                            ((BaseActivity) changePinFragment.context).notifyPinChanged();
                            // The server message is passed on, unlike the null passed after
                            // validation.
                            changePinFragment.navigateAfterResult(dataResponse.getMessage());
                        }
                        changePinFragment.clearFields();
                        break;
                    }
                    case ERROR: {
                        ApiResult statusResponse = resource.getStatusResponse();
                        if (statusResponse != null) {
                            final String status = statusResponse.status;
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        changePinFragment.clearFields();
                                        DialogHelper.showSessionExpiredDialog(changePinFragment.binding.getRoot(), changePinFragment, statusResponse.message);
                                        break;

                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        // The endpoint path differs from the validation branch, so
                                        // the handler can tell which call failed.
                                        AppStateHolder.appState.showDialog(status, "CustomerAPI/Registrations/ChangeMPINForExpirePIN", changePinFragment);
                                        break;

                                    default:
                                        changePinFragment.clearFields();
                                        UiHelper.getInstance().showAlertDialog(changePinFragment.context, statusResponse.message, changePinFragment.canDismiss());
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        Logger.getInstance().e(changePinFragment.context.getString(R.string.log_case_not_found));
                        break;
                    }
                }
                return;
            }
        }
    }
}
