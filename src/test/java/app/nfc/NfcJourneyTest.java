package app.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.view.View;

import com.melbevio.pop.AppJourney;
import com.melbevio.pop.main.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.split.NewMoneyRequestBottomSheetFragment;
import app.split.NewMoneyRequestFragment;
import app.split.NewMoneyRequestSuccessFragment;
import app.split.RequestMoneyFragment;
import app.split.RequestSplitJourneyTest;
import session.SessionManager;

/** A money request to the customer of a phone held near (NfcWriteBottomSheet, NfcReaderCallback). */
@Config(shadows = NfcJourneyTest.PhoneHeldNear.class)
public class NfcJourneyTest extends AppJourney {

    /**
     * Device stand-in: the other phone held near the reader, seen as an ISO-DEP tag. It answers the
     * app's SELECT command with the mobile number its owner carries, any other command with 6A82;
     * with no number it is taken away before it answers (the tag is lost).
     */
    @Implements(IsoDep.class)
    public static class PhoneHeldNear extends ShadowIsoDep {
        static String mobile;

        @Implementation
        @Override
        protected byte[] transceive(byte[] command) throws java.io.IOException {
            if (mobile == null) {
                throw new android.nfc.TagLostException();
            }
            return Arrays.equals(command, NfcReaderCallback.buildSelectCommand()) ? mobile.getBytes(StandardCharsets.UTF_8) : new byte[] {0x6A, (byte) 0x82};
        }
    }

    @After
    public void forget() {
        SessionManager.getInstance().setTokenData(null);
        SessionManager.getInstance().customerProfile = null;
        app.util.PrefsManager.instance = null;
    }

    /** The device: NFC hardware as its package manager reports it, the adapter on or off. */
    static ShadowNfcAdapter nfc(boolean on) {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()));
        adapter.setEnabled(on);
        return adapter;
    }

    /** The phone of that number held near: the adapter finds it as an ISO-DEP tag, on the NFC thread as a device does. */
    static void hold(ShadowNfcAdapter adapter, String mobile) throws Exception {
        PhoneHeldNear.mobile = mobile;
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", ClassParameter.from(byte[].class, new byte[] {1, 2, 3, 4}),
                ClassParameter.from(int[].class, new int[] {3}), ClassParameter.from(Bundle[].class, new Bundle[] {new Bundle()}), ClassParameter.from(long.class, 0L));
        Thread reader = new Thread(() -> adapter.dispatchTagDiscovered(tag));
        reader.start();
        reader.join();
        idle(20);
    }

    /** Signed in, with the address book (whatever it holds), the request screen's New request: the contacts screen. */
    NewMoneyRequestFragment newRequest() throws Exception {
        Robolectric.setupContentProvider(RequestSplitJourneyTest.AddressBook.class, "com.android.contacts");
        HomeActivity home = login();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tap(home, "Request money");
        ((RequestMoneyFragment) screen(home)).fragmentRequestMoneyBinding.tvRequestButton.performClick();
        idle(20);
        show(home);
        return (NewMoneyRequestFragment) screen(home);
    }

    /** The NFC card opens the reader sheet. */
    static NfcWriteBottomSheet scan(NewMoneyRequestFragment contacts) throws Exception {
        contacts.binding.cardView.performClick();
        idle(5);
        return (NfcWriteBottomSheet) contacts.requireActivity().getSupportFragmentManager().findFragmentByTag("NFCWriteBottomSheetFragment");
    }

    /** Request money from the customer whose phone is held near: its number read over NFC, then the request sent. */
    @Test
    public void requestFromPhoneHeldNear() throws Exception {
        ShadowNfcAdapter adapter = nfc(true);
        NewMoneyRequestFragment contacts = newRequest();
        HomeActivity home = (HomeActivity) contacts.requireActivity();
        assertEquals(View.VISIBLE, contacts.binding.cardView.getVisibility());
        NfcWriteBottomSheet sheet = scan(contacts);
        show(home);
        assertTrue(sheet.isVisible());
        assertTrue(adapter.isInReaderMode());
        hold(adapter, "23057654321");
        show(home);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("NFCWriteBottomSheetFragment"));
        NewMoneyRequestBottomSheetFragment request = (NewMoneyRequestBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("NewMoneyRequestBottomSheetFragment");
        request.binding.amountInput.setText("120");
        request.binding.etMessage.setText("Cinema");
        request.binding.btnRemind.performClick();
        idle(20);
        show(home);
        NewMoneyRequestSuccessFragment done = (NewMoneyRequestSuccessFragment) screen(home);
        assertEquals("Second Customer", done.binding.requestedToView.getText().toString());
        assertEquals(1, server.bank.customers.get("23057654321").records("receivedRequests").size());
    }

    /** The dashboard's NFC tile (134) opens the reader sheet with no screen waiting for the number: Cancel closes it; a phone taken away too soon leaves it open; a phone read closes it, and the reader stops. */
    @Test
    public void dashboardReader() throws Exception {
        ShadowNfcAdapter adapter = nfc(true);
        HomeActivity home = login();
        tap(home, "NFC");
        NfcWriteBottomSheet sheet = (NfcWriteBottomSheet) home.getSupportFragmentManager().findFragmentByTag("NFCWriteBottomSheetFragment");
        tap(sheet.getView(), "Cancel");
        assertNull(home.getSupportFragmentManager().findFragmentByTag("NFCWriteBottomSheetFragment"));
        tap(home, "NFC");
        assertTrue(adapter.isInReaderMode());
        hold(adapter, null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("NFCWriteBottomSheetFragment").isVisible());
        hold(adapter, "23057654321");
        show(home);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("NFCWriteBottomSheetFragment"));
        assertEquals("DashboardMainFragment", screen(home).getClass().getSimpleName());
        assertFalse(adapter.isInReaderMode());
        // The screen turns while the sheet is open: the app goes on, and the sheet comes back.
        tap(home, "NFC");
        home = turn(home);
        show(home);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("NFCWriteBottomSheetFragment").isVisible());
    }

    /** What the code checks: the own phone is refused, a phone no customer holds gets the server's answer; NFC turned off hides the card, and the dashboard tile asks to turn it on. */
    @Test
    public void phoneRefused() throws Exception {
        ShadowNfcAdapter adapter = nfc(true);
        NewMoneyRequestFragment contacts = newRequest();
        HomeActivity home = (HomeActivity) contacts.requireActivity();
        scan(contacts);
        hold(adapter, "23057123456");
        show(home);
        assertEquals("Self split", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        scan(contacts);
        hold(adapter, "23057000001");
        show(home);
        assertEquals("No customer with this mobile number", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        adapter.setEnabled(false);
        home.onBackPressed();
        idle(20);
        ((RequestMoneyFragment) screen(home)).fragmentRequestMoneyBinding.tvRequestButton.performClick();
        idle(20);
        show(home);
        assertEquals(View.GONE, ((NewMoneyRequestFragment) screen(home)).binding.cardView.getVisibility());
        home.onBackPressed();
        idle(20);
        home.onBackPressed();
        idle(20);
        tap(home, "NFC");
        assertEquals("Enable nfc", dialogText());
    }

    /** A device without NFC: the request screen has no NFC card, the dashboard tile says NFC is not supported. */
    @Test
    public void deviceWithoutNfc() throws Exception {
        NewMoneyRequestFragment contacts = newRequest();
        HomeActivity home = (HomeActivity) contacts.requireActivity();
        assertEquals(View.GONE, contacts.binding.cardView.getVisibility());
        home.onBackPressed();
        idle(20);
        home.onBackPressed();
        idle(20);
        tap(home, "NFC");
        assertEquals("Nfc not supported", dialogText());
    }

    /** The message of the dialog on screen. */
    static String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
