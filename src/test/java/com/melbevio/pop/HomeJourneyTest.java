package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.Robolectric;
import app.profile.ProfileFragment;
import com.torlaLio.logger.LoggerMailActivity;
import logging.Logger;
import app.tordavik.TordaVikFragment;
import org.robolectric.RuntimeEnvironment;
import localization.LocalizationManager;
import feedback.FeedbackFragment;
import referral.ReferralFragment;
import app.help.HelpFragment;
import app.contact.GetInTouchFragment;
import app.notification.NotificationFragment;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import server.Handlers;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.melbevio.pop.main.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.location.LocationStandIn;
import com.google.android.gms.maps.MapStandIn;
import org.robolectric.annotation.Config;
import com.google.firebase.dynamiclinks.ShortLinkStandIn;

import app.dashboard.DashboardMainFragment;
import app.qr.MyQRFragment;
import app.ui.actions.BankAccountsFragment;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;

import session.SessionManager;

/** The home screens, each reached from the app's start through its own navigation. */
public class HomeJourneyTest extends AppJourney {

    /** The start and the seeded customer's login (AppJourney.login), from a session no earlier test left. */
    HomeActivity home() throws Exception {
        forget();
        HomeActivity home = login();
        assertEquals("DashboardMainFragment", screen(home).getTag());
        return home;
    }

    /**
     * Drops what a test's session leaves in static fields (the token, the profile, the preferences of
     * that test's application), which the next start in this process would otherwise take up.
     */
    @After
    public void forget() {
        SessionManager.getInstance().setTokenData(null);
        SessionManager.getInstance().customerProfile = null;
        app.util.PrefsManager.instance = null;
    }

    /** Taps the view that shows this text (or the nearest parent that takes taps) and lets the app answer. */
    /**
     * The dashboard's quick actions from the server's feature list, and the offers carousel in
     * the home sheet; for a customer with no linked account, Self transfer does not open.
     */
    @Test
    public void dashboard() throws Exception {
        server.bank.customers.get("23057123456").accounts.clear();
        HomeActivity home = home();
        assertEquals("DashboardMainFragment", screen(home).getTag());
        assertTrue("the greeting is not drawn", home.binding.toolbar.tvSubtitle.getGlobalVisibleRect(new android.graphics.Rect()));
        DashboardMainFragment dashboard = (DashboardMainFragment) screen(home);
        assertEquals(30, dashboard.binding.menuList.getAdapter().getItemCount());
        tap(dashboard.getView(), "Self transfer");
        assertEquals("DashboardMainFragment", screen(home).getTag());
        home.binding.ciSuperButton.performClick();
        idle(10);
        show(home);
        assertEquals(2, home.carouselAdapter.getItemCount());
        // The screen turns: the dashboard's kept model serves the new dashboard, not the destroyed one.
        home = turn(home);
        // This activity puts its first screen back on top after a turn; the dashboard stays below it.
        dashboard = (DashboardMainFragment) home.getSupportFragmentManager().findFragmentByTag("DashboardMainFragment");
        org.junit.Assert.assertSame(dashboard, dashboard.viewModel.callback);
    }

    /**
     * The quick action opens My QR, which shows the QR code of the customer's primary account
     * (the server gives it the owner's mobile number), here the second one, made primary in the
     * profile's bank accounts first; tapping the image shares it.
     */
    @Test
    public void myQrCode() throws Exception {
        HomeActivity home = profileOption("Bank accounts");
        tap(((BankAccountsFragment) screen(home)).binding.payeeList.findViewHolderForAdapterPosition(1).itemView, "Make primary");
        assertTrue(server.bank.customers.get("23057123456").accounts.get(1).isDefault);
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_home);
        idle(10);
        tap(home, "My QR");
        show(home);
        MyQRFragment qr = (MyQRFragment) screen(home);
        assertEquals("MyQRFragment", qr.getTag());
        // The code is drawn on a thread of its own.
        for (int i = 0; i < 100 && qr.binding.iconView.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle(1);
        }
        assertNotNull("no QR image", qr.binding.iconView.getDrawable());
        int[] pixels = new int[qr.qrBitmap.getWidth() * qr.qrBitmap.getHeight()];
        qr.qrBitmap.getPixels(pixels, 0, qr.qrBitmap.getWidth(), 0, 0, qr.qrBitmap.getWidth(), qr.qrBitmap.getHeight());
        assertEquals("23057123456", new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(qr.qrBitmap.getWidth(), qr.qrBitmap.getHeight(), pixels)))).getText());

        qr.binding.btnFirst.performClick();
        idle(5);
        show(home);
        assertEquals(Boolean.FALSE, qr.viewModel.qrVisible.getValue());
        qr.binding.btnSecond.performClick();
        assertEquals(Boolean.TRUE, qr.viewModel.qrVisible.getValue());

        // Saving the image shares it (storage permissions count as granted from Android 13 on).
        qr.binding.qrImageView.performClick();
        idle(5);
        Intent shared = shadowOf(home).getNextStartedActivity();
        assertNotNull("the QR image was not shared", shared);
    }

    /** My QR: a primary account the bank has blocked shows no QR code, only the notice. */
    @Test
    public void myQrOfABlockedAccount() throws Exception {
        server.bank.customers.get("23057123456").accounts.get(0).bankDisabled = true;
        HomeActivity home = home();
        tap(home, "My QR");
        show(home);
        List<String> texts = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(LocalizationManager.getInstance().getLabel("msg_account_disable_show_qr")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(5);
        assertEquals("DashboardMainFragment", screen(home).getTag());
    }

    /** The profile tab, then one of its options. */
    HomeActivity profileOption(String option) throws Exception {
        HomeActivity home = home();
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        show(home);
        tap(home, option);
        show(home);
        return home;
    }

    /** The linked accounts; a balance shown, another made primary, one removed after the question. */
    @Test
    public void bankAccounts() throws Exception {
        HomeActivity home = profileOption("Bank accounts");
        BankAccountsFragment accounts = (BankAccountsFragment) screen(home);
        assertEquals(2, accounts.adapter.getItemCount());
        View second = accounts.binding.payeeList.findViewHolderForAdapterPosition(1).itemView;
        tap(second, "View balance");
        show(home);
        assertEquals(250.0, accounts.adapter.accounts.get(1).getBalanceResponse().getValue(), 0.001);
        tap(accounts.binding.payeeList.findViewHolderForAdapterPosition(1).itemView, "Make primary");
        assertTrue(accounts.adapter.accounts.get(1).isDefault());
        tap(accounts.binding.payeeList.findViewHolderForAdapterPosition(0).itemView, "Remove account");
        show(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        show(home);
        assertEquals(1, accounts.adapter.getItemCount());
        assertEquals(1, server.bank.customers.get("23057123456").accounts.size());

        // An account the bank no longer holds: the balance answer's error is shown.
        server.bank.customers.get("23057123456").accounts.clear();
        tap(accounts.binding.payeeList.findViewHolderForAdapterPosition(0).itemView, "View balance");
        show(home);
        List<String> texts = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("No such account"));
    }

    /**
     * The bank accounts' picker (Self transfer's account sheet): it lists the customer's accounts; an
     * account the bank has blocked is refused with its notice, another one is taken.
     */
    @Test
    public void accountPicker() throws Exception {
        server.Bank.Customer me = server.bank.customers.get("23057123456");
        server.Bank.Account blocked = new server.Bank.Account(server.bank.nextId++, 1, "000333000999", "MUR", 10.0);
        blocked.bankDisabled = true;
        me.accounts.add(blocked);
        HomeActivity home = home();
        tap(home, "Self transfer");
        selftransfer.SelfTransferFragment transfer = (selftransfer.SelfTransferFragment) screen(home);
        transfer.binding.inputLayout.performClick();
        idle(10);
        show(home);
        RecyclerView accounts = ((app.transfer.accountpicker.SelfTransferBankAccountBottomSheet) home.getSupportFragmentManager()
                .findFragmentByTag("SelfTransferBankAccountBSFragment")).binding.mRecyclerView;
        assertEquals(3, accounts.getAdapter().getItemCount());
        accounts.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(5);
        List<String> texts = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(LocalizationManager.getInstance().getString("msg_account_disable_transfer")));
        ShadowDialog.getLatestDialog().dismiss();
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(5);
        show(home);
        assertEquals("000987654321", transfer.binding.firstStepper.account.getAccountNumber());
    }

    /** The device's gallery: the one picture it holds, with the file path that the app reads. */
    public static class Gallery extends ContentProvider {
        public static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The profile shows the customer; a new photo is picked from the gallery, cropped and
     * uploaded, once the camera permission is allowed.
     */
    @Test
    public void profilePhoto() throws Exception {
        HomeActivity home = home();
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        show(home);
        ProfileFragment profile = (ProfileFragment) screen(home);
        assertNotNull(find(profile.getView(), "Demo Customer"));
        // The bank accounts option's row shows the bank art.
        RecyclerView.ViewHolder row = profile.optionsAdapter.onCreateViewHolder(profile.binding.recyclerView, 0);
        profile.optionsAdapter.onBindViewHolder(row, profile.optionsAdapter.options.indexOf(profile.optionsAdapter.options.stream().filter(o -> "116".equals(o.getAppFeatureCode())).findFirst().get()));
        assertEquals(R.drawable.ic_bank_placeholder, shadowOf(((app.profile.ProfileOptionsAdapter.ViewHolder) row).binding.serviceIcon.getDrawable()).getCreatedFromResId());

        File picture = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picture.getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        // The camera permission is asked first: refused, no source is offered; allowed, the sources are.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        profile.binding.iconView.performClick();
        idle(2);
        assertTrue(java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(android.Manifest.permission.CAMERA));
        home.onRequestPermissionsResult(1022, new String[] {android.Manifest.permission.CAMERA}, new int[] {-1});
        idle(2);
        assertTrue("a source was offered", before == ShadowDialog.getLatestDialog());
        shadowOf(home.getApplication()).grantPermissions(profile.permissions);
        home.onRequestPermissionsResult(1022, new String[] {android.Manifest.permission.CAMERA}, new int[] {0});
        idle(2);
        show(home);
        androidx.appcompat.app.AlertDialog sources = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        sources.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
        shadowOf(home).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle(20);
        show(home);
        assertFalse(TextUtils.isEmpty(SessionManager.getInstance().customerProfile.getProfileImagePath()));

        // A picture the gallery gives no file path for (one kept in the cloud) is cropped from its
        // Uri and uploaded all the same.
        String firstPhoto = SessionManager.getInstance().customerProfile.getProfileImagePath();
        Gallery.path = null;
        // The gallery hands the picture itself out by its Uri.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://gallery/images/2"), () -> {
            try {
                return new java.io.FileInputStream(picture);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // The screens asked for before (the permission request) are set aside.
        }
        profile.binding.iconView.performClick();
        idle(2);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/2")));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("the picked picture went to no cropper", started);
        Intent cloudCrop = started.intent;
        assertEquals(Uri.parse("content://gallery/images/2"), cloudCrop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, cloudCrop).setup().get();
        shadowOf(home).receiveResult(cloudCrop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle(20);
        show(home);
        assertFalse(TextUtils.isEmpty(SessionManager.getInstance().customerProfile.getProfileImagePath()));
        assertFalse(firstPhoto.equals(SessionManager.getInstance().customerProfile.getProfileImagePath()));
    }

    /** The bell lists the notifications and marks them read; one opens the screen it names, one with none stays. */
    @Test
    public void notifications() throws Exception {
        HomeActivity home = home();
        List<JsonObject> kept = server.bank.customers.get("23057123456").records("notifications");
        // The first as the server writes it after a transfer (dated now).
        new Handlers(server.bank, server.bank.customers.get("23057123456"), null).notify(server.bank.customers.get("23057123456"), "Money received", "MUR 100 from Second");
        kept.add(Handlers.object("pushMessageId", "2", "pushMessageTitle", "Show your QR code", "pushMessageBody", "Get paid faster", "isRead", false,
                "deeplinkType", "1000", "deeplinkURL", "104", "callBackSerReqId", "CustomerAPI/Customers/SetNotificationsAsRead"));
        home.findViewById(R.id.rlNotification).performClick();
        idle(20);
        show(home);
        NotificationFragment list = (NotificationFragment) screen(home);
        assertEquals(2, list.adapter.getItemCount());
        // A scroll at the bottom of the only page asks for nothing and keeps the page number.
        new app.notification.LoadMoreScrollListener(list).onScrollStateChanged(list.binding.recyclerView, 0);
        assertEquals(1, list.viewModel.currentPage);
        for (JsonObject n : kept) {
            assertTrue(n.get("isRead").getAsBoolean());
        }
        List<String> row = new ArrayList<>();
        texts(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView, row);
        assertTrue(row.toString(), row.toString().contains(new java.text.SimpleDateFormat("dd MMM yyyy").format(new java.util.Date())));
        // One without a screen to open stays on the list.
        tap(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView, "Money received");
        assertEquals("NotificationFragment", screen(home).getTag());
        tap(list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView, "Show your QR code");
        show(home);
        assertEquals("MyQRFragment", screen(home).getTag());
    }

    /** Help from the toolbar (topics, one opened); Get in touch from the profile, refused with a bad e-mail, then sent. */
    @Test
    public void helpAndGetInTouch() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.ivHelp).performClick();
        idle(10);
        show(home);
        HelpFragment help = (HelpFragment) screen(home);
        assertEquals(2, help.adapter.getItemCount());
        tap(home, "How long does a transfer take?");
        show(home);
        assertEquals("HelpDetailFragment", screen(home).getTag());
        assertNotNull(find(screen(home).getView(), "Transfers between banks arrive within minutes."));

        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        tap(home, "Get in touch");
        GetInTouchFragment contact = (GetInTouchFragment) screen(home);
        contact.binding.nameInput.setText("Asha");
        contact.binding.emailInput.setText("asha.example.com");
        contact.binding.messageInput.setText("My transfer is late");
        contact.binding.btnSend.performClick();
        idle(10);
        show(home);
        List<JsonObject> received = server.bank.customers.get("23057123456").records("feedback");
        assertEquals(0, received.size());
        contact.binding.emailInput.setText("asha@example.com");
        contact.binding.btnSend.performClick();
        idle(10);
        show(home);
        assertEquals(1, received.size());
        assertEquals("My transfer is late", received.get(0).get("message").getAsString());
        assertEquals("", contact.binding.messageInput.getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(5);
        assertEquals("ProfileFragment", screen(home).getTag());
    }

    /** Feedback from the profile; no rating can't be sent, a good one is sent and offers the store page. */
    @Test
    public void feedback() throws Exception {
        HomeActivity home = profileOption("Feedback");
        FeedbackFragment feedback = (FeedbackFragment) home.getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        List<JsonObject> received = server.bank.customers.get("23057123456").records("feedback");
        feedback.binding.submitButton.performClick();
        idle(5);
        assertEquals("sent without a rating", 0, received.size());
        feedback.binding.ratingBar.setRating(5);
        feedback.binding.submitButton.performClick();
        idle(10);
        show(home);
        assertEquals(1, received.size());
        assertEquals(5.0, received.get(0).get("rating").getAsDouble(), 0.01);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);
        Intent store = shadowOf(home.getApplication()).getNextStartedActivity();
        assertNotNull("the store page was not opened", store);
        assertTrue(store.getDataString(), store.getDataString().contains(home.getPackageName()));
    }

    /**
     * The referral screen from the profile. Invite asks Firebase Dynamic Links for the short
     * link of the customer's code (ShortLinkStandIn answers for Google's service) and shares it with
     * the code; a customer without a code shares nothing.
     */
    @Test
    @Config(shadows = ShortLinkStandIn.class, instrumentedPackages = "com.google.firebase.dynamiclinks")
    public void referral() throws Exception {
        HomeActivity home = profileOption("Refer a friend");
        assertEquals("ReferralFragment", screen(home).getTag());
        String code = SessionManager.getInstance().customerProfile.getReferralCode();
        ((ReferralFragment) screen(home)).binding.buttonInvite.performClick();
        idle(20);
        show(home);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing was shared", chooser);
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(code + "\nhttps://invite.example/"));
    }

    /** Referral: a customer the bank gives no referral code to shares nothing. */
    @Test
    @Config(shadows = ShortLinkStandIn.class, instrumentedPackages = "com.google.firebase.dynamiclinks")
    public void referralWithoutCode() throws Exception {
        server.bank.customers.get("23057123456").profile.add("referralCode", com.google.gson.JsonNull.INSTANCE);
        HomeActivity home = profileOption("Refer a friend");
        ((ReferralFragment) screen(home)).binding.buttonInvite.performClick();
        idle(20);
        assertNull("shared without a code", shadowOf(home).getNextStartedActivity());
    }

    /**
     * From the profile, the branches and ATMs near the device's location (Curepipe), nearest
     * first, in the list and as markers on the map (MapStandIn, LocationStandIn: Play services'
     * map and location client); a row tapped centres the map on it, its Direction asks the maps app
     * for the way. Without the location
     * permission it asks for it first.
     */
    @Test
    @Config(shadows = {MapStandIn.class, MapStandIn.Initializer.class, LocationStandIn.class},
            instrumentedPackages = {"com.google.android.gms.maps", "com.google.android.gms.location"})
    public void branches() throws Exception {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location curepipe = new Location(LocationManager.GPS_PROVIDER);
        curepipe.setLatitude(-20.316);
        curepipe.setLongitude(57.526);
        LocationStandIn.lastLocation = curepipe;
        // Without the location permission the screen asks for it and looks nothing up.
        HomeActivity home = profileOption("ATMs and branches");
        idle(30);
        assertTrue(java.util.Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        assertEquals(0, ((TordaVikFragment) screen(home)).adapter.getItemCount());
        shadowOf(home.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        home.onBackPressed();
        idle(10);
        tap(home, "ATMs and branches");
        idle(30);
        show(home);
        TordaVikFragment branches = (TordaVikFragment) screen(home);
        assertEquals("Curepipe Branch", branches.adapter.items.get(0).getName());
        assertEquals("Port Louis Branch", branches.adapter.items.get(1).getName());
        List<String> markers = new ArrayList<>();
        for (MapStandIn.Marker m : MapStandIn.map.markers) markers.add(m.options.getTitle());
        assertTrue(markers.toString(), markers.containsAll(java.util.Arrays.asList("Curepipe Branch", "Port Louis Branch")));

        branches.binding.atmButton.performClick();
        idle(5);
        show(home);
        assertEquals("Rose Hill ATM", branches.adapter.items.get(0).getName());
        assertEquals(2, branches.adapter.getItemCount());
        tap(branches.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView, "Port Louis ATM");
        show(home);
        assertEquals("Port Louis ATM", branches.adapter.items.get(0).getName());
        assertEquals(-20.16, MapStandIn.map.camera.target.latitude, 0.0001);
        // Its Direction asks the maps app for the way there (after what the screen started before).
        while (shadowOf(home).getNextStartedActivity() != null) {
            continue;
        }
        tap(branches.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView, "Direction");
        Intent way = shadowOf(home).getNextStartedActivity();
        assertEquals("google.navigation:q=-20.16,57.5", way.getDataString());
    }

    /**
     * After a run of the app, LoggerMailActivity (started by its intent: no screen of the
     * app opens it) mails the day's log file.
     */
    @Test
    public void mailTheLog() throws Exception {
        home();
        LoggerMailActivity mail = Robolectric.buildActivity(LoggerMailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoggerMailActivity.class)).setup().get();
        show(mail);
        assertEquals("Log report", ((TextView) mail.findViewById(R.id.toolbar_mail_log)).getText().toString());
        // The screen's one button; with no log of today there is nothing to mail.
        tap(mail, "Mail the log");
        assertNull(shadowOf(mail).getNextStartedActivity());
        // The normal run logs nothing, so one line goes through the app's logger.
        Logger.getInstance().e("HomeJourneyTest", "a line of this run");
        tap(mail, "Mail the log");
        Intent chooser = shadowOf(mail).getNextStartedActivity();
        assertNotNull("no log was mailed", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri log = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(log.getPath()).toPath())).contains("a line of this run"));
    }
}
