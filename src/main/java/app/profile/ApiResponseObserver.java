/*
 * Routes the result of one of three profile-screen API calls back to the owning ProfileFragment.
 * The kind value fixed at construction picks the handler: 0 for fingerprint registration, 1 for a
 * saved file, and any other value for a profile-details update. Every branch casts the emitted
 * value to Resource and switches on its status. SUCCESS updates preferences, bindings or session
 * state; ERROR maps the server status code to a dialog; any other status is logged. The handlers
 * read the fragment's binding, context and adapter directly, so these must be set when a value
 * arrives.
 */
package app.profile;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.analytics.AppStateHolder;
import app.api.ApiResult;
import app.binding.adapters.DialogHelper;
import app.core.result.Resource;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;
import com.dalneTor.domain.model.response.DataResponse;
import com.dalneTor.domain.model.response.FileInfo;
import com.dalneTor.domain.model.response.RegisterFpResponse;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;
import localization.LocalizationManager;
import logging.Logger;
import app.api.App;
import session.SessionManager;

/**
 * One instance serves a single call type, and the fragment reference is held for as long as the
 * observer is registered.
 */
public final class ApiResponseObserver implements Observer {
    public final ProfileFragment fragment;
    /**
     * Selects the handler in onChanged. Only 0 and 1 have their own branches; every other value,
     * negative ones included, falls to the profile-update branch.
     */
    public final int kind;

    public ApiResponseObserver(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = null;
        switch (kind) {
            case 0:
                resource = (Resource) value;
                ApiResult statusResponse = null;
                // Preference key under which the encrypted fingerprint device token is saved.
                String PREF_FP_DEVICE_TOKEN = "fpDeviceToken";
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // Loading is hidden before the data check, so a success with an empty body
                        // still clears it.
                        fragment.hideLoading();
                        // With null data nothing else happens: no toast, no preference flags and
                        // no list refresh.
                        if (resource.getData() != null) {
                            RegisterFpResponse registerFpResponse = (RegisterFpResponse) resource.getData();
                            if (registerFpResponse.getRegisterFpData() != null) {
                                // The token is stored only when it is non-empty, after passing
                                // through encrypt3Des with the two key strings.
                                if (!TextUtils.isEmpty(registerFpResponse.getRegisterFpData().getDeviceToken())) {
                                    PrefsManager.getInstance(App.instance).putString(
                                            PREF_FP_DEVICE_TOKEN,
                                            AppUtils.getInstance().encrypt3Des(
                                                    registerFpResponse.getRegisterFpData().getDeviceToken(),
                                                    "SECRET_PLACEHOLDER_A",
                                                    "SECRET_PLACEHOLDER_B"));
                                }
                            }
                            // The toast, the card hiding and both flags sit outside the token
                            // check, so they run even when the response carried no token.
                            Toast.makeText(fragment.context, LocalizationManager.getInstance().getString("msg_fp_auth_enabled"), Toast.LENGTH_SHORT).show();
                            fragment.binding.fingerprintCard.setVisibility(View.GONE);
                            // Both preference flags are set to true together, here through the
                            // fragment's context rather than the application instance used for the
                            // token.
                            PrefsManager.getInstance(fragment.context).putBoolean("isFingerPrintEnable", true);
                            PrefsManager.getInstance(fragment.context).putBoolean("isFpLogin", true);
                            fragment.binding.fingerprintCard.setVisibility(View.GONE);
                            // Points the adapter's options at fragment.profileOptions, then
                            // notifyDataSetChanged redraws the list from that list.
                            fragment.optionsAdapter.options = fragment.profileOptions;
                            fragment.optionsAdapter.notifyDataSetChanged();
                        }
                        break;
                    case ERROR:
                        fragment.hideLoading();
                        // With a null status response or an empty status code, no dialog is shown,
                        // though loading has already been hidden.
                        statusResponse = resource.getStatusResponse();
                        if (statusResponse != null && !TextUtils.isEmpty(statusResponse.status)) {
                            switch (statusResponse.status) {
                                // SERERR and TIMEOUTERR go to the app-wide dialog together with
                                // the path of the failed endpoint. ACCERR, SESEXP and LGNSESEXP
                                // all open the session-expired dialog with the server message. Any
                                // other code shows a plain alert.
                                case "SERERR":
                                    AppStateHolder.appState.showDialog(statusResponse.status, "CustomerAPI/Customers/RegisterFP", fragment);
                                    break;
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse.message);
                                    break;
                                case "SESEXP":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse.message);
                                    break;
                                case "LGNSESEXP":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse.message);

                                    break;
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(statusResponse.status, "CustomerAPI/Customers/RegisterFP", fragment);
                                    break;
                                default:
                                    // The fragment's current visibility is passed along with the
                                    // server message.
                                    UiHelper.getInstance().showAlertDialog(fragment.context, statusResponse.message, fragment.isVisible());
                            }
                        }
                        break;
                    default:
                        // Statuses other than SUCCESS and ERROR are only logged, with a fixed tag.
                        Logger.getInstance().e("TAG", fragment.context.getString(R.string.log_case_not_found));
                }
                break;
            case 1:
                resource = (Resource) value;
                ApiResult status4 = null;
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // onFileSaved is called only when data is present and its file name is
                        // non-empty. An empty name ends the branch silently.
                        if (resource.getData() != null && !TextUtils.isEmpty(((FileInfo) resource.getData()).getFileName())) {
                            fragment.onFileSaved(((FileInfo) resource.getData()).getFileName());
                        }
                        break;
                    case ERROR:
                        //Hide progress bar
                        fragment.hideLoading();
                        // The code-to-dialog mapping is the same as in case 0, except that the
                        // endpoint path passed is SaveFile.
                        status4 = resource.getStatusResponse();

                        if (status4 != null && !TextUtils.isEmpty(status4.status)) {
                            switch (status4.status) {
                                case "SERERR":
                                    AppStateHolder.appState.showDialog(status4.status, "CustomerAPI/FileHandling/SaveFile", fragment);
                                    break;
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, status4.message);
                                    break;
                                case "SESEXP":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, status4.message);
                                    break;
                                case "LGNSESEXP":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, status4.message);
                                    break;
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(status4.status, "CustomerAPI/FileHandling/SaveFile", fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, status4.message, fragment.isVisible());

                            }
                        }
                        break;
                    default:
                        Logger.getInstance().e("TAG", fragment.context.getString(R.string.log_case_not_found));
                }
                break;
            default:
                resource = (Resource) value;

                // Loading is hidden before the status switch, so it is cleared for every status,
                // including the logged fallback.
                fragment.hideLoading();
                switch (resource.getStatus()) {
                    case SUCCESS:
                        if (resource.getData() != null) {
                            // The server's message is shown first. The profileImagePath held by
                            // the fragment is then copied into the session's customer profile, and
                            // that profile is rebound to the view.
                            UiHelper.getInstance().showAlertDialog(fragment.context, ((DataResponse) resource.getData()).getMessage(), fragment.isVisible());
                            SessionManager.getInstance().customerProfile.setProfileImagePath(fragment.profileImagePath);
                            // The profile is rebound from the session, so the view reflects the
                            // session object rather than the response data.
                            fragment.binding.setDetail(SessionManager.getInstance().customerProfile);
                            ((HomeActivity) fragment.context).loadProfileImage();
                        }
                        break;
                    case ERROR:
                        // The mapping matches the other branches, with the UpdateProfileDetails
                        // endpoint path.
                        ApiResult statusResponse1 = resource.getStatusResponse();
                        if (statusResponse1 != null && !TextUtils.isEmpty(statusResponse1.status)) {
                            String status = statusResponse1.status;

                            switch (status) {
                                case "SERERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/UpdateProfileDetails", fragment);
                                    break;
                                case "ACCERR":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse1.message);
                                    break;
                                case "SESEXP":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse1.message);
                                    break;
                                case "LGNSESEXP":
                                    DialogHelper.showSessionExpiredDialog(fragment.binding.getRoot(), fragment, statusResponse1.message);
                                    break;
                                case "TIMEOUTERR":
                                    AppStateHolder.appState.showDialog(status, "CustomerAPI/Customers/UpdateProfileDetails", fragment);
                                    break;
                                default:
                                    UiHelper.getInstance().showAlertDialog(fragment.context, statusResponse1.message, fragment.isVisible());
                            }
                        }
                        break;
                    default:
                        Logger.getInstance().e("TAG", fragment.context.getString(R.string.log_case_not_found));
                }
        }
    }
}
