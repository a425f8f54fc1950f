/*
 * Keeps the Firebase instance-id token in step with what is stored and sent, and records whether a
 * token request on the splash screen worked. onComplete reads the new token and compares it with
 * the encrypted copy saved under "KEY_FCM_TOKEN". A first token, or a changed one, is encrypted
 * and saved, then sent through the activity. onChanged watches Resource results and sets the
 * activity's isTokenRequested flag. Both callbacks share that flag and the one preference key with
 * SplashResultObserver.
 */
package app.splash;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.firebase.iid.InstanceIdResult;

import app.util.AppUtils;
import app.util.PrefsManager;

import app.core.result.Resource;

import com.melbevio.pop.splash.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener, Observer {
   public final SplashActivity activity;

   public FcmTokenListener(final SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(final Object value) {
      Resource resource = (Resource) value;
      SplashActivity activity = this.activity;
      // Only SUCCESS and ERROR change the flag; any other status leaves its last value in place.
      if (resource.getStatus() == Resource.Status2.SUCCESS) {
         activity.isTokenRequested = true;
      } else if (resource.getStatus() == Resource.Status2.ERROR) {
         activity.isTokenRequested = false;
      }
   }

   @Override
   public final void onComplete(final Task task) {
      SplashActivity activity = this.activity;
      // A failed task or a null result does nothing, so the stored token and the server stay as
      // they were.
      if (task.isSuccessful() && task.getResult() != null) {
         String token = ((InstanceIdResult) task.getResult()).getToken();
         // An empty stored value counts as no token yet, so this branch runs on first launch.
         if (TextUtils.isEmpty(PrefsManager.getInstance(activity.getApplicationContext()).getString("KEY_FCM_TOKEN"))) {
            PrefsManager prefs = PrefsManager.getInstance(activity.getApplicationContext());
            prefs.putString("KEY_FCM_TOKEN", AppUtils.getInstance().encrypt3Des(token, "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2"));
            // True is passed only for a first token; a changed token is sent with false.
            activity.sendFcmTokenToServer(token, true);
         } else {
            // the stored token is kept encrypted; only resend when it changed
            String storedToken = AppUtils.getInstance().decrypt3Des(
                  PrefsManager.getInstance(activity.getApplicationContext()).getString("KEY_FCM_TOKEN"),
                  "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2");
            // The match is case-sensitive here, while SplashResultObserver compares with the
            // server's token ignoring case.
            if (!storedToken.equals(token)) {
               PrefsManager prefs = PrefsManager.getInstance(activity.getApplicationContext());
               prefs.putString("KEY_FCM_TOKEN", AppUtils.getInstance().encrypt3Des(token, "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2"));
               activity.sendFcmTokenToServer(token, false);
            }
         }
      }
   }
}
