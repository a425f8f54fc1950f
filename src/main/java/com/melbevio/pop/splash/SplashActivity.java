package com.melbevio.pop.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.dispatch.PostedAction;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiClient;
import app.api.RequestSigner;
import app.core.result.ResourceLiveData;
import app.databinding3.SplashBinding;
import app.dispatch.DispatchRunnable;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.ResultDispatcher;
import app.json.JsonSerializer;
import network.NetworkUtils;
import app.offer.DialogCallback;
import app.payment.model.DeviceSecurityInfo;
import app.payment.model.SelectableItem;
import app.photopicker.PhotoPickerActivity;
import app.network.PaymentApiService;
import app.security.RootChecker;
import app.splash.FcmTokenListener;
import app.splash.SplashResultObserver;
import app.splash.SplashViewModel;
import app.util.AppUtils;
import app.util.PrefsManager;
import app.util.UiHelper;

import com.dalneTor.domain.model.response.AppInitData;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.iid.FirebaseInstanceId;

import api.callbacks.LoginService;
import api.callbacks.RawObjectCallbackB;

import localization.LocalizationManager;

import logging.Logger;

import java.util.Objects;

/** 
 * Launch screen of the App.
 * Requests the FCM token and the app start data.
 * */
public class SplashActivity extends PhotoPickerActivity implements PhotoPickerActivity.ActivityListener, DialogCallback
{
    public static final int   DEF___VALUE = 0x00;
    public  SplashViewModel  splashController;
    public  AppInitData      appSession;

    /**
     * While true, initAppConfig sends no request and onNetworkRestored does not call it.
     */
    public  boolean isNavigating;
    /**
     * onNetworkRestored requests the FCM token again only while this is still false.
     */
    public  boolean isTokenRequested;
    public  SplashBinding binding;
    public  String           featureId;
    public  String           deviceToken;

    /** Sets up the view and view model, reads the launch intent and requests the FCM token.
     * @param savedInstanceState Bundle containing data supplied recently in {@link #onSaveInstanceState}.  <b>Note: Otherwise it is
     * null.</b>*/
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.binding = (SplashBinding) DataBindingUtil.setContentView(this, com.melbevio.pop.R.layout.activity_splash);

        this.binding.setLifecycleOwner(this);

       this.binding.setActivity(this);

        this.splashController = new ViewModelProvider(this).get(SplashViewModel.class);

        this.splashController.repository = PaymentApiService.getInstance();

        this.splashController.useCase = LoginService.getInstance();

        this.binding.setController(this.splashController);

        this.binding.setDeviceHelper(AppUtils.getInstance());

        this.binding.setNavigated(PrefsManager.getInstance(this).getBoolean("isNightMode", false));

        this.binding.setLocalization(LocalizationManager.getInstance());

        Logger.getInstance();

        Intent intent = this.getIntent();

        Bundle extras = intent.getExtras();

        // Reads each launch extra; the values are not used further.
        if (extras != null)
        {
            for (String key : extras.keySet())
            {
                Objects.toString(extras.get(key) != null ? extras.get(key) : "NULL");
            }
        }

        this.featureId = this.getIntent().getStringExtra("feature_id");

        // This is reassigned on every onCreate, so a recreated activity does not keep the previous
        // value.
        AppUtils.getInstance().activityUniqID = AppUtils.getInstance().generateRandomId();

        // Listeners added with this activity are scoped to it, so Play Services drops them once
        // the activity stops. Both listeners use dispatch code 13.
        FirebaseDynamicLinks.getInstance()
        .getDynamicLink(this.getIntent())
        .addOnSuccessListener(this, new ResultDispatcher(this, 13))
        .addOnFailureListener(this, new CallbackDispatcher(this, 13));

        Logger.getInstance();

        UiHelper.getInstance();

        double density = this.getResources().getDisplayMetrics().density;

        if (!(density >= 4.0))
        {
            int densityBucket = density > 3.0 ? 1 : density == 3.0 ? 0 : -1;
        }

        currentActivity = this;

        // Network changes reach this screen through onNetworkRestored.
        activityListener = this;

        this.fetchFcmToken();

        // This is posted on the main looper two seconds after onCreate, after the token request
        // has already started.
        new Handler().postDelayed(new PostedAction(this, 0), 2000L);
    }

    public final void fetchFcmToken()
    {
        FirebaseInstanceId
        .getInstance(FirebaseApp.getInstance())
        .getInstanceId()
        .addOnCompleteListener(new FcmTokenListener(this));
    }

    /** Requests the app start data from the server when the device is online. */
    public final void initAppConfig(boolean isLoading)
    {
        Context context = this;

        // When offline, or once navigation has started, nothing is requested and no dialog is
        // shown. onNetworkRestored is what calls this again.
        if (NetworkUtils.getInstance().isNetworkAvailable(context) && !this.isNavigating)
        {
            if (isLoading)
            {
                registerNetworkListener();
            }

            DeviceSecurityInfo securityInfo = new DeviceSecurityInfo();

            RootChecker rootChecker = new RootChecker(context);
            // Root status is checked again on every call and is reported in the request.
            boolean isRooted = rootChecker.isRooted();
            securityInfo.setRootedDevice(isRooted);

            String deviceToken;

            PrefsManager prefsManager = PrefsManager.getInstance(this);
            String encryptedToken = prefsManager.getString("deviceToken");

            // TextUtils.isEmpty is true for both null and "", so a missing stored token is passed
            // on unchanged and is not decrypted.
            if (!TextUtils.isEmpty(encryptedToken))
            {
                deviceToken = AppUtils.getInstance().decrypt3Des(encryptedToken, "SECRET_KEY_PLACEHOLDER_1", "SECRET_KEY_PLACEHOLDER_2");
            }
            else
            {
                deviceToken = encryptedToken;
            }

            securityInfo.setDeviceToken(deviceToken);

            SplashResultObserver splashObserver = new SplashResultObserver(this, isLoading);

            // The observer is bound to this activity's lifecycle, so results are delivered only
            // while it is at least started.
            this.splashController.repository.getLaunchDetails(securityInfo).observe(this, splashObserver);
        }
    }

    /** Navigates to the given fragment after a delay of two seconds.
     * @param destinationFragment The name of the fragment to navigate to. */
    public final void navigateDelayed(String destinationFragment)
    {
        int delayMillis = 2000;

        // new Handler() takes the calling thread's looper, so the caller must be on a looper
        // thread such as the main thread.
        new Handler().postDelayed(new DispatchRunnable(13, this, destinationFragment), delayMillis);
    }

    /** To send FCM Token to the server.
     * @param fcmToken The unique id of the app instance.
     * @param isServiceOrActivity Flag sent along with the token. */
    public final void sendFcmTokenToServer(String fcmToken, boolean isServiceOrActivity)
    {
        SelectableItem selectableItem = new SelectableItem();

        selectableItem.id = fcmToken;

        selectableItem.flag = isServiceOrActivity;

        Context context = this;

        // When offline, the token is not sent and this method does not retry.
        if (NetworkUtils.getInstance().isNetworkAvailable(context))
        {
            ResourceLiveData liveData = new ResourceLiveData();

            RequestSigner requestSigner = RequestSigner.getInstance();

            String requestJson = new JsonSerializer().toJson(selectableItem);

            String request = requestSigner.buildRequestBody(requestJson, "CustomerAPI/Login/SetCustomerFCMToken");

            ApiClient.getInstance().enqueueRequest(request, new RawObjectCallbackB(liveData));

            // The same listener type handles both the token task and this server reply. The
            // observer stops with this activity's lifecycle.
            liveData.observe(this, new FcmTokenListener(this));
        }
    }

    @Override
    public final void onMessage(String fieldName)
    {
    }

    /** Handles the buttons of the rooted device and app update dialogs. */
    @Override
    public final void onConfirm(boolean flag, DialogInterface dialogInterface, String dialogTag)
    {
        Context context = this;

        // dialogTag must not be null, because equals is called on it in every branch.
        if (flag)
        {
            if (dialogTag.equals("ROOTED_DEVICE"))
            {
                // This closes this activity and every activity below it in the same task.
                this.finishAffinity();
            }
            else if (dialogTag.equals("APP_UPDATE"))
            {
                dialogInterface.dismiss();

                AppUtils.getInstance().rateApp(context);

                finish();
            }
        }
        else if (dialogTag.equals("APP_UPDATE"))
        {
            // appSession must already be set when the update dialog is declined, or this line
            // throws NullPointerException. Declining the ROOTED_DEVICE dialog, or any other tag,
            // does nothing.
            if (this.appSession.getAppStart().getIsForceUpdate())
            {
                dialogInterface.dismiss();

                finish();
            }
            else
            {
                String fragment;

                dialogInterface.dismiss();

                // Users who have finished the intro go to login and all others go to the intro.
                // Both routes wait two seconds.
                boolean introFlag = PrefsManager.getInstance(context).getBoolean("isIntroFinished", false);

                if (introFlag)
                {
                    fragment = "LoginFragment";

                    this.navigateDelayed(fragment);
                }
                else
                {
                    fragment = "IntroBaseFragment";

                    this.navigateDelayed(fragment);
                }
            }
        }
    }

    @Override
    public final void onNetworkRestored()
    {
        if (!this.isTokenRequested)
        {
            this.fetchFcmToken();
        }

        // Passing true shows the progress dialog while the start data loads.
        if (!this.isNavigating)
        {
            this.initAppConfig(true);
        }
    }
}
