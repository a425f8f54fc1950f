/*
 * Advances registration after OTP verification at step 3. On success the returned session token is
 * stored, and a CreatePinFragment is added into the main frame with a callingFrom of
 * "CreateMPinFragment" and, when the fragment has one, the step-one request. On error the result
 * goes to the fragment's OTP error handler, or to a plain alert when it has no status code.
 */
package app.otp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.api.ApiResult;
import app.core.result.Resource;
import logging.Logger;
import app.util.UiHelper;
import createpin.CreatePinFragment;
import session.SessionManager;

import com.dalneTor.domain.model.response.SessionInfo;
import com.melbevio.pop.R;

// Observes the registration step 3 response (caseId 0) and opens the MPIN creation screen on success;
// other caseIds are handled by the fragment.
public final class RegistrationStepObserver implements Observer {

    /**
     * Fixed at construction; only 0 is interpreted in this class.
     */
    private final int       caseId;
    private final OtpFragment fragment;

    public RegistrationStepObserver(OtpFragment fragment, int caseId) {
        this.caseId   = caseId;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {

        switch (caseId) {

            case 0:
                Resource res = (Resource) value;
                // This runs before the status is inspected, so it happens for success, error and
                // any other status alike.
                fragment.registerNetworkListener();

                switch (res.getStatus()) {

                    case SUCCESS: {
                        SessionInfo actionResponse = (SessionInfo) res.getData();

                        // A null payload stores no token and adds no screen.
                        if (actionResponse != null) {
                            SessionManager.getInstance().setTokenData(actionResponse);

                            Bundle bundle = new Bundle();
                            bundle.putString("callingFrom", "CreateMPinFragment");
                            // Without a step-one model the key is simply absent from the bundle.
                            if (fragment.regStepOneModel != null) {
                                bundle.putParcelable("regStepOneReqModel", fragment.regStepOneModel);
                            }
                            UiHelper uiHelper =UiHelper.getInstance();
                            // An empty Bundle is passed to setArguments; the values above travel only
                            // through addFragment.
                            Bundle fragmentArgs = new Bundle();
                            Fragment mMpinRegFragment = new CreatePinFragment();
                            mMpinRegFragment.setArguments(fragmentArgs);
                            // The screen is added into R.id.frameLayoutMain under the tag
                            // "CreateMPinFragment", the same string used as callingFrom.
                            uiHelper.addFragment(fragment.context,mMpinRegFragment,"CreateMPinFragment",bundle, R.id.frameLayoutMain, 2,false);
                        }
                        break;
                    }

                    case ERROR: {
                        // Unlike the other observers' error paths, this one does not clear the OTP
                        // input before reporting.
                        ApiResult result = res.getStatusResponse();

                        if (result != null) {
                            if (null!=result.status) {
                                fragment.handleOtpError(result,"CustomerAPI/Registrations/Step3");
                            } else {
                                UiHelper.getInstance().showAlertDialog(fragment.context, result.message, fragment.isVisible());
                            }
                        }
                        break;
                    }

                    default:
                        Logger.getInstance();
                        fragment.context.getString(R.string.log_case_not_found);
                        break;
                }
                break;

            default:
                OtpFragment.handleSavingsResult(fragment, (Resource) value);
                break;
        }
    }
}
