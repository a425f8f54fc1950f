/*
 * Handles the app-init result on the splash screen and decides where the app goes next. On SUCCESS
 * it keeps the AppInitData on the activity and brings the FCM token in line: it fetches a token
 * when none is stored, sends the stored one when the server has none, and resends when the two
 * differ. It then hands the data to handleUserResponse and either navigates or shows an update
 * dialog. On ERROR it posts the ApiResult to the controller's launchDetails and shows a dialog
 * only for the rooted-device status.
 */
package app.splash;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dalneTor.domain.model.response.AppInitData;
import com.melbevio.pop.R;
import com.melbevio.pop.splash.SplashActivity;

import app.util.AppUtils;
import app.util.PrefsManager;

import app.core.result.Resource;

import app.api.ApiResult;

import app.binding.adapters.DialogHelper;

import localization.LocalizationManager;

import logging.Logger;

public final class SplashResultObserver implements Observer {
   public final SplashActivity activity;
   public final boolean showProgress;

   public SplashResultObserver(final SplashActivity activity, final boolean showProgress) {
      this.activity = activity;
      this.showProgress = showProgress;
   }

   @Override
   public final void onChanged(final Object value) {
      Resource resource = (Resource) value;
      boolean showProgress = this.showProgress;
      SplashActivity activity = this.activity;
      // showProgress only decides whether the network listener is removed before the status is
      // handled.
      if (showProgress) {
         activity.unregisterNetworkListener();
      }

      switch (resource.getStatus()) {
      case SUCCESS: {
         // isNavigating is true after success and false after an error; other statuses leave it
         // unchanged.
         activity.isNavigating = true;
         AppInitData initData = (AppInitData) resource.getData();
         activity.appSession = initData;
         // Token checks need the settings data, so they are skipped when the data or its settings
         // are null, but navigation below still runs.
         if (initData != null && initData.getAppSettingsData() != null) {
            if (TextUtils.isEmpty(PrefsManager.getInstance(activity.getApplicationContext()).getString("KEY_FCM_TOKEN"))) {
               activity.fetchFcmToken();
            } else if (TextUtils.isEmpty(activity.appSession.getAppSettingsData().getFcmToken())) {
               String storedToken = PrefsManager.getInstance(activity.getApplicationContext()).getString("KEY_FCM_TOKEN");
               activity.sendFcmTokenToServer(
                     AppUtils.getInstance().decrypt3Des(storedToken, "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2"), false);
            } else {
               AppUtils utils = AppUtils.getInstance();
               String storedToken = PrefsManager.getInstance(activity.getApplicationContext()).getString("KEY_FCM_TOKEN");
               // resend when the server holds a different token than the stored one
               if (!utils.decrypt3Des(storedToken, "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2")
                     .equalsIgnoreCase(activity.appSession.getAppSettingsData().getFcmToken())) {
                  // The stored token is read again here, so the value sent is the same one just
                  // compared.
                  AppUtils resendUtils = AppUtils.getInstance();
                  String tokenToSend = PrefsManager.getInstance(activity.getApplicationContext()).getString("KEY_FCM_TOKEN");
                  activity.sendFcmTokenToServer(
                        resendUtils.decrypt3Des(tokenToSend, "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2"), false);
               }
            }
         }

         AppInitData session = activity.appSession;
         // With no init data the app goes straight to the intro screen.
         if (session != null) {
            activity.handleUserResponse(session);
            // No app-start data means no update prompt; isIntroFinished defaults to false, so a
            // fresh install goes to the intro and a returning user goes to login.
            if (activity.appSession.getAppStart() == null) {
               if (PrefsManager.getInstance(activity).getBoolean("isIntroFinished", false)) {
                  activity.navigateDelayed("LoginFragment");
                  break;
               }
               activity.navigateDelayed("IntroBaseFragment");
               break;
            }
            // The second button reads "btn_exit" when the update is forced and "btn_skip"
            // otherwise; the dialog is tagged "APP_UPDATE".
            DialogHelper.showDialog(activity, LocalizationManager.getInstance().getString("ttl_app_update"),
                  activity.appSession.getAppStart().getDescription(), true, true,
                  LocalizationManager.getInstance().getString("btn_update"),
                  LocalizationManager.getInstance().getString(activity.appSession.getAppStart().getIsForceUpdate() ? "btn_exit" : "btn_skip"),
                  activity, "APP_UPDATE");
            break;
         }
         activity.navigateDelayed("IntroBaseFragment");
         break;
      }
      case ERROR: {
         activity.isNavigating = false;
         ApiResult error = resource.getStatusResponse();
         activity.splashController.launchDetails.setValue(error);
         activity.deviceToken = "CustomerAPI/AppStarts/LaunchDetails";
         if (error != null) {
            String status = error.status;
            // Only this status code shows a dialog; any other error, or a null ApiResult, shows
            // nothing here.
            if (!TextUtils.isEmpty(status) && "RTDDVCERR".equals(status)) {
               DialogHelper.showDialog(activity, "", error.message, true, false,
                     LocalizationManager.getInstance().getString("btn_ok"), "", activity, "ROOTED_DEVICE");
            }
         }
         break;
      }
      default: {
         // Only statuses other than SUCCESS and ERROR reach this branch, and neither navigation
         // nor a dialog follows.
         Logger.getInstance();
         activity.getString(R.string.log_case_not_found);
         break;
      }
      }
   }
}
