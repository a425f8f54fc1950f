package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.melbevio.pop.fcm.MyFireBaseMessagingService;
import com.melbevio.pop.main.EntryActivity;
import com.melbevio.pop.main.home.HomeActivity;
import com.melbevio.pop.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the app runs from its launcher to HomeActivity (see AppJourney), and the hub's jobs
 * run from there.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppJourney {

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

    /** The centre button opens the sheet of features: the app demo opens its link in the browser, another feature its screen; the toolbar's help opens help on it. */
    @Test
    public void centreSheetAndToolbar() throws Exception {
        HomeActivity home = login();
        home.binding.ciSuperButton.performClick();
        idle(5);
        show(home);
        assertEquals(View.VISIBLE, home.binding.llCentralSheet.getVisibility());
        assertTrue("the sheet lists no App demo", tapInList(home.binding.rvMenu, "App demo"));
        idle(5);
        assertEquals(server.baseUrl() + "demo", shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(View.INVISIBLE, home.binding.llCentralSheet.getVisibility());
        home.binding.ciSuperButton.performClick();
        idle(5);
        assertTrue("the sheet lists no Get in touch", tapInList(home.binding.rvMenu, "Get in touch"));
        idle(10);
        show(home);
        assertEquals("GetInTouchFragment", screen(home).getTag());
        assertEquals(View.INVISIBLE, home.binding.llCentralSheet.getVisibility());

        home.binding.toolbar.ivHelp.performClick();
        idle(10);
        show(home);
        assertEquals("HelpFragmentFragment", screen(home).getTag());
        home.onBackPressed();
        idle(5);
        assertEquals("GetInTouchFragment", screen(home).getTag());
    }

    /** On a rooted device the server turns the app away: the splash says so and goes no further. */
    @Test
    public void rootedDeviceIsTurnedAway() throws Exception {
        ShadowBuild.setTags("release-keys,test-keys");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            step(100);
        }
        show(splash);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("This app can't be used on a rooted device"));
        idle(30);
        assertNull("a rooted device went on", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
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

    /** A push message shows a notification; opening it starts the app, which opens the feature it names once logged in. */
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
        message.putString("deeplinkType", "2001");
        message.putString("deeplinkURL", "104");
        service.onMessageReceived(new RemoteMessage(message));
        // A second message comes before the first is opened; the first still opens its own feature.
        step(100);
        Bundle second = new Bundle(message);
        second.putString("feature_id", "105");
        service.onMessageReceived(new RemoteMessage(second));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        Intent open = null;
        for (android.app.Notification shown : shadowOf(notifications).getAllNotifications()) {
            Intent saved = shadowOf(shown.contentIntent).getSavedIntent();
            if ("104".equals(saved.getStringExtra("feature_id"))) open = saved;
        }
        assertNotNull("the first notification opens the second one's feature", open);
        assertEquals(EntryActivity.class.getName(), open.getComponent().getClassName());

        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, open).setup().get();
        step(100);
        show(entry);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("opening the notification started nothing", next);
        assertEquals("104", next.getStringExtra("feature_id"));

        // The app starts from there; once the customer has logged in, the feature it names opens.
        opening = next;
        HomeActivity home = login();
        assertEquals("MyQRFragment", screen(home).getTag());
    }

}
