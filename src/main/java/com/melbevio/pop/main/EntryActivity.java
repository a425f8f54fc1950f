/*
 * Launcher entry point. It gates the app on checks of the device, the build and the installer, and
 * then forwards any push deep link. onCreate stops with an alert when the build properties match
 * known emulator signatures, when any of four p7_2.a calls returns true, when the app is
 * debuggable, or when the installer is not one of three store packages. Once these checks pass, it
 * reads a PushMessage from the launch intent, either as a parcelable or rebuilt from separate
 * extras. It acknowledges the message over the network when it carries both ids, routes it to
 * SplashActivity, HomeActivity or an external viewer, and finishes. clearDeepLink strips those
 * extras so that a relaunch from recents does not replay the link.
 */
package com.melbevio.pop.main;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.dalneTor.domain.model.response.PushMessage;
import com.melbevio.pop.R;
import com.melbevio.pop.main.home.HomeActivity;
import com.melbevio.pop.splash.SplashActivity;
import com.google.android.gms.internal.firebase_auth_api.p7_2;

import app.util.UiHelper;
import app.util.AppUtils;

import app.network.PaymentApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.payment.model.ItemId;

import api.callbacks.LoginService;

import network.NetworkUtils;

import app.splash.SplashViewModel;

import app.photopicker.PhotoPickerActivity;

import localization.LocalizationManager;

public class EntryActivity extends PhotoPickerActivity {
    /**
     * Created only after every check passes; its repository and useCase are assigned by hand right
     * after creation.
     */
    public SplashViewModel viewModel;
    /**
     * The push payload read from the launch intent; clearDeepLink resets it to null.
     */
    public PushMessage deepLink;

    /**
     * Removes every deep-link extra and resets the action, data and flags on the current intent;
     * it is called for launches from history and in onDestroy.
     */
    public final void clearDeepLink() {
        deepLink = null;
        getIntent().removeExtra("deepLink");
        getIntent().removeExtra("pushMessageId");
        getIntent().removeExtra("callBackSerReqId");
        getIntent().removeExtra("deeplinkType");
        getIntent().removeExtra("deeplinkURL");
        getIntent().setAction("");
        getIntent().setData(null);
        // Resetting the flags to 0 also clears FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY on the stored
        // intent.
        getIntent().setFlags(0);
    }

    /**
     * Fallback when there is no deep link: an empty PushMessage is sent so that SplashActivity
     * always receives a non-null deepLink extra, and feature_id is forwarded even when it is null.
     */
    public final void openSplash() {
        Intent splash = new Intent(EntryActivity.this, SplashActivity.class);
        splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PushMessage pushNoti = new PushMessage();
        splash.putExtra("deepLink", pushNoti);
        splash.putExtra("feature_id", getIntent().getStringExtra("feature_id"));
        startActivity(splash);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creates the shared p7_2.e instance lazily; the same null check is repeated below before
        // it is used.
        if (p7_2.e == null) {
            p7_2.e = new p7_2();
        }
        // Known emulator signatures in the build properties
        String model = Build.MODEL;
        String hardware = Build.HARDWARE;
        String product = Build.PRODUCT;
        // A single match is enough to mark the device as an emulator; for example, Build.HARDWARE
        // "goldfish" skips straight to the virtual-device alert at the end.
        boolean isEmulator = Build.MANUFACTURER.contains("Genymotion")
                || model.contains("google_sdk") || model.toLowerCase().contains("droid4x")
                || model.contains("Emulator") || model.contains("Android SDK built for x86")
                || hardware.equals("goldfish") || hardware.equals("vbox86")
                || hardware.toLowerCase().contains("nox") || Build.FINGERPRINT.startsWith("generic")
                || product.equals("sdk") || product.equals("google_sdk") || product.equals("sdk_x86")
                || product.equals("vbox86p") || product.toLowerCase().contains("nox")
                || Build.BOARD.toLowerCase().contains("nox")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        if (!isEmulator) {
            p7_2 deviceChecker = p7_2.e;
            if (deviceChecker == null) {
                deviceChecker = new p7_2();
                p7_2.e = deviceChecker;
            }
            // If any of the four calls returns true, control falls through to the same
            // virtual-device alert that an emulator gets.
            boolean isCompromised = p7_2.a((String[]) deviceChecker.c) || p7_2.a((String[]) deviceChecker.d)
                    || p7_2.a((String[]) deviceChecker.b) || p7_2.a((String[]) deviceChecker.a);
            if (!isCompromised) {
                AppUtils.getInstance().getClass();
                // For a debuggable build, the alert is shown and the method returns without
                // finish(), so the activity stays behind the dialog.
                if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    UiHelper.getInstance().showAlertDialog(this,
                            getString(R.string.msg_live_debug_not_allowed), true);
                    return;
                }
                // The installer must equal one of these three package names exactly; a sideloaded
                // install reports a null installer and is refused.
                List<String> trustedInstallers = new ArrayList<>(Arrays.asList("com.android.vending",
                        "com.google.android.feedback", "com.huawei.appmarket"));
                String installer = getPackageManager().getInstallerPackageName(getPackageName());
                if (installer == null || !trustedInstallers.contains(installer)) {
                    UiHelper.getInstance().showAlertDialog(this, LocalizationManager.getInstance().getString("msg_not_verified_store"), true);
                    return;
                }
                // The flags are read before clearDeepLink can reset them to 0.
                int flags = getIntent().getFlags();

                viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
                viewModel.repository = PaymentApiService.getInstance();
                viewModel.useCase = LoginService.getInstance();
                // A launch from recents delivers the original intent again; clearing it stops an
                // old notification's deep link from being handled a second time.
                boolean isFromHistory = (flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
                if (isFromHistory) {
                    clearDeepLink();
                }
                if (getIntent() != null) {
                    deepLink = getIntent().getParcelableExtra("deepLink");
                    // Covers launches that carry the PushMessage fields as separate string extras.
                    // Any non-null extras bundle yields a non-null deepLink, even one with no
                    // deep-link keys, so openSplash below runs only when the intent has no extras
                    // at all.
                    if (deepLink == null) {
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            deepLink = new PushMessage();
                            deepLink.setPushMessageId(bundle.getString("pushMessageId"));
                            deepLink.setCallBackSerReqId(bundle.getString("callBackSerReqId"));
                            deepLink.setDeeplinkType(bundle.getString("deeplinkType"));
                            deepLink.setDeeplinkURL(bundle.getString("deeplinkURL"));
                        }
                    }
                    if (deepLink != null) {

                        // The message is acknowledged only when both ids are present and a network
                        // is available; otherwise nothing is sent and nothing is retried.
                        if (!TextUtils.isEmpty(deepLink.getCallBackSerReqId()) && !TextUtils.isEmpty(deepLink.getPushMessageId())) {
                            String messageId = deepLink.getPushMessageId();


                            String callBackSerReqId = deepLink.getCallBackSerReqId();
                            ItemId itemId = new ItemId();

                            itemId.setId(messageId);
                            NetworkUtils.getInstance().getClass();
                            if (NetworkUtils.isNetworkAvailable(this)) {
                                viewModel.useCase.getClass();
                                LoginService.postEndpoint(itemId, callBackSerReqId);
                            }

                        }
                        // Deep link type "2000" opens the URL with ACTION_VIEW; any other type,
                        // including null, goes to in-app navigation.
                        if (deepLink.getDeeplinkType() == null
                                || !deepLink.getDeeplinkType().equals("2000")) {
                            // When this activity is the task root, no app screen lies underneath,
                            // so the splash flow starts; otherwise HomeActivity is brought forward
                            // with REORDER_TO_FRONT, which reuses an existing instance.
                            if (isTaskRoot()) {
                                Intent splash = new Intent(EntryActivity.this, SplashActivity.class);
                                splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                splash.putExtra("deepLink", deepLink);
                                splash.putExtra("feature_id", getIntent().getStringExtra("feature_id"));
                                startActivity(splash);
                            } else {
                                Intent intent = new Intent(this, HomeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                                intent.putExtra("deepLink", deepLink);
                                intent.putExtra("feature_id", getIntent().getStringExtra("feature_id"));

                                startActivityForResult(intent, 20);
                            }

                        } else {
                            String url = deepLink.getDeeplinkURL();
                            // With an empty URL nothing is launched, but the activity still
                            // finishes below.
                            if (!TextUtils.isEmpty(url)) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(i);
                            }
                        }
                    } else {
                        openSplash();
                    }
                } else {
                    openSplash();
                }

                // Every path that passes the checks ends here, so EntryActivity does not stay in
                // the back stack.
                finish();
                return;
            }
        }
        // Reached for an emulator or when any of the p7_2.a checks returns true.
        UiHelper.getInstance().showAlertDialog(this,
                getString(R.string.msg_virtual_device_not_allowed), true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the deep-link extras so that the stored intent does not carry them into a later
        // launch.
        clearDeepLink();
    }
}
