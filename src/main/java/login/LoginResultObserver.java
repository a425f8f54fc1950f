/*
 * Observer shared by two login requests and selected by type. Type 0 forwards a customer-profile
 * result to LoginFragment.handleLoginResponse, tagged as the fingerprint endpoint. Any other type
 * handles the OtpToken result of registration-by-login step one. On step-one success it stores the
 * reference code and token data in SessionManager and opens OtpFragment with a freshly built
 * step-one request; on error it picks a dialog by status code. Results are cast unchecked from
 * Object, so the type must match the LiveData being observed.
 */
package login;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.CustomerProfile2;
import com.dalneTor.domain.model.response.OtpToken;
import com.melbevio.pop.R;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.otp.OtpFragment;
import session.SessionManager;
import app.util.UiHelper;
import logging.Logger;

public final class LoginResultObserver implements Observer {
    /**
     * 0 for fingerprint login, anything else for step one; LoginFragment passes 1.
     */
    public final int type;
    public final LoginFragment fragment;
    public LoginResultObserver(LoginFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object value) {
        switch(type) {
            case 0: {
                Resource<CustomerProfile2> resource = (Resource) value;
                fragment.handleLoginResponse(resource, "CustomerAPI/Login/LoginByFP");
                return;
            }
            default: {
                Resource<OtpToken> resource = (Resource) value;
                // Re-registers the listener dropped in onLoginClick before any status is handled.
                fragment.registerNetworkListener();
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        OtpToken data = resource.getData();
                        if (data != null) {
                            SessionManager.getInstance().refCode = data.getRefCode();
                            SessionManager.getInstance().setTokenData(data.getTokenData());
                            Bundle bundle = new Bundle();
                            bundle.putString("callingFrom", "LoginFragment");
                            // Rebuilt from the current view model, so the MPIN is encrypted again,
                            // and passed to OtpFragment as a parcelable.
                            bundle.putParcelable("loginStepOneModel", fragment.viewModel.buildStepOneRequest());
                            // The fields are cleared before the OTP screen is added on top.
                            fragment.clearOtpFields();
                            UiHelper.getInstance().addFragment(fragment.context, OtpFragment.newInstance(), "OtpFragment", bundle, R.id.frameLayoutMain, 2, false);
                        }
                        break;
                    }
                    case ERROR: {
                        ApiResult apiError = resource.getStatusResponse();
                        if (apiError != null) {
                            String errorCode = apiError.status;
                            if (!TextUtils.isEmpty(errorCode)) {
                                // Same grouping as handleLoginResponse. Server and timeout errors
                                // are tagged with the step-one path, the value onMessage compares
                                // against to replay the click.
                                switch (errorCode) {
                                    case "SERERR":
                                    case "TIMEOUTERR":
                                        AppStateHolder.appState.showDialog(errorCode, "CustomerAPI/Registrations/ByLoginStep1", fragment);
                                        break;
                                    case "LGNSESEXP":
                                    case "SESEXP":
                                    case "ACCERR":
                                        DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, apiError.message);
                                        break;
                                    // The server message is shown only when attached, but the
                                    // fields are cleared in either case.
                                    default: {
                                        if (fragment.isAdded()) {
                                            UiHelper.getInstance().showAlertDialog(fragment.context, apiError.message, fragment.isVisible());
                                        }
                                        fragment.clearOtpFields();
                                        break;
                                    }
                                }

                            }
                        }
                        break;
                    }
                    // Loading and other states are only logged.
                    default: {
                        Logger.getInstance().e(fragment.context.getString(R.string.log_case_not_found));
                        return;
                    }
                }
            }
        }
    }
}
