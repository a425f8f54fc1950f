package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;
import com.melbevio.pop.fcm.MyFireBaseMessagingService;
import com.melbevio.pop.main.EntryActivity;
import com.melbevio.pop.main.home.HomeActivity;
import com.melbevio.pop.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.api.App;
import server.PopServer;

/**
 * The start: the server replacement runs in this process, MyApplication and SplashActivity start,
 * and the test follows the app's own navigation to HomeActivity, printing each screen shown
 * (activity, fragments, visible texts) and writing a screenshot of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    PopServer server;
    int screens;

    @Before
    public void startServer() throws Exception {
        server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        // What FirebaseInitProvider does on a device; the project has no google-services values (the
        // key only has the shape the library checks).
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000000").setProjectId("pop-local")
                    .setApiKey("Alocal-test-key000000000000000000000000").setGcmSenderId("100000000000").build());
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void splashLeadsToHome() throws Exception {
        HomeActivity home = start();
        assertNotNull("Home shows no screen", home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain));
    }

    /** The bottom tabs open their root screens; back on a root screen leaves only when pressed twice. */
    @Test
    public void tabsAndBack() throws Exception {
        HomeActivity home = start();
        int[] tabs = {R.id.menu_offers, R.id.menu_history, R.id.menu_home};
        String[] screens = {"OffersFragment", "HistoryFragment", "DashboardMainFragment"};
        for (int i = 0; i < tabs.length; i++) {
            home.binding.bottomNavigation.setSelectedItemId(tabs[i]);
            for (int j = 0; j < 10; j++) {
                step(100);
            }
            show(home);
            assertEquals(screens[i], home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain).getTag());
        }
        home.onBackPressed();
        step(100);
        assertFalse("one back press left the dashboard", home.isFinishing());
        home.onBackPressed();
        step(100);
        assertTrue("a second back press did not leave", home.isFinishing());
    }

    /** With no network the splash screen says so and asks for nothing; once back online it asks. */
    @Test
    public void offlineSplashSaysSo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 30; i++) {
            step(100);
        }
        show(splash);
        List<String> texts = new ArrayList<>();
        texts(splash.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(splash.getString(R.string.offline)));
        assertNull("asked for the start data while offline", ShadowDialog.getLatestDialog());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            step(100);
        }
        show(splash);
        assertNotNull("no start data after the network came back", ShadowDialog.getLatestDialog());
    }

    /** A push message shows a notification; opening it starts the app on the feature it names. */
    @Test
    public void pushMessageOpensItsFeature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Installed from the store, as the entry screen's check asks.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        MyFireBaseMessagingService service = Robolectric.setupService(MyFireBaseMessagingService.class);
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Pop");
        message.putString("gcm.n.body", "Show your QR code");
        message.putString("feature_id", "104");
        message.putString("pushMessageId", "7");
        message.putString("deeplinkType", "1000");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Intent open = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(EntryActivity.class.getName(), open.getComponent().getClassName());

        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, open).setup().get();
        step(100);
        show(entry);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("opening the notification started nothing", next);
        assertEquals("104", next.getStringExtra("feature_id"));
    }

    /** Follows the app from the launcher to HomeActivity, showing each screen on the way. */
    HomeActivity start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show(splash);

        // The splash asks for the app start data two seconds after onCreate; its answer may bring
        // the app update dialog, which the user skips.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            step(100);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                show(splash);
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the splash screen started no activity", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        for (int i = 0; i < 30; i++) {
            step(100);
        }
        show(home);
        return home;
    }

    /** Runs what is due on the main looper, lets the network threads answer, and moves the clock on. */
    static void step(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Prints the screen (activity, fragments, visible texts, an open dialog) and writes its screenshot. */
    void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("screen " + (++screens) + ": " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.append("\n  fragment ").append(fragment.getClass().getSimpleName())
                        .append(fragment.isVisible() ? "" : " (hidden)");
            }
        }
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        out.append("\n  texts ").append(texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialogView, dialogTexts);
            out.append("\n  dialog ").append(dialogTexts);
        }
        System.out.println(out);
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = String.format("%02d-%s", screens, activity.getClass().getSimpleName());
        write(activity.getWindow().getDecorView(), new File(dir, name + ".png"));
        if (dialogView != null) {
            write(dialogView, new File(dir, name + "-dialog.png"));
        }
    }

    static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void write(View view, File file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()));
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
