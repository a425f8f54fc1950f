package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.CheckBox;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.melbevio.pop.main.home.HomeActivity;
import com.mukesh.OtpView;
import com.otaliastudios.cameraview.CameraViewStandIn;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.binding.PersonalDetailsBinding;
import app.document.capture.AddressProofFragment;
import app.document.capture.NicBackFragment;
import app.document.capture.NicFrontFragment;
import app.document.capture.NicInstructionFragment;
import app.document.capture.PassportCaptureFragment;
import app.document.capture.PassportInstructionFragment;
import app.facedetection.FaceDetectionInstructionFragment;
import app.facedetection.SelfieFaceDetectionFragment;
import app.observer.LinkBankAccountFragment;
import app.otp.OtpFragment;
import app.profile2.PersonalDetailsFragment;
import app.verifydetails.VerifyDetailsFragment;
import com.dalneTor.domain.model.response.SelectOption;
import createpin.CreatePinFragment;
import login.LoginFragment;
import server.Bank;
import server.Handlers;

/** Sign-up's KYC: documents, selfie and face check, the details verified; KYC updated later. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraViewStandIn.class, instrumentedPackages = "com.otaliastudios.cameraview")
public class KycJourneyTest extends AppJourney {

    /** Each run starts with the stand-in camera's own scene (a face with open eyes), not the last run's. */
    @Before
    public void newCamera() {
        // ProcessCameraProvider.instance is static and smile() replaces its scene, so without this
        // reset a later test could begin with the smiling scene and the selfie would be taken at
        // once, failing the no-smile check in selfieAndDetails.
        ProcessCameraProvider.instance = null;
    }

    /** NIC way: after the MPIN, NIC front and back, address proof, selfie, details, success. */
    @Test
    public void registerWithNic() throws Exception {
        // The server keys customers by "230" plus the mobile number, so mobile 57999888 becomes
        // customer "23057999888", the key read in the assertions below.
        HomeActivity home = registerToKyc("Nic", "R1234567890123", "57999888");
        assertEquals("KycRevampedFragment", screen(home).getTag());
        OnboardingJourneyTest.tapText(screen(home).getView(), "Complete kyc");
        idle(10);
        show(home);
        ((NicInstructionFragment) screen(home)).binding.confirmButton.performClick();
        idle(10);
        // The order follows the app: each capture and crop leaves the next capture screen shown,
        // front first, then back, then address proof.
        capture(home, ((NicFrontFragment) screen(home)).binding.captureButton);
        capture(home, ((NicBackFragment) screen(home)).binding.captureButton);
        capture(home, ((AddressProofFragment) screen(home)).binding.iconView);
        selfieAndDetails(home);
        assertEquals("SUBMITTED", server.bank.customers.get("23057999888").kycStatus);
        // The date picked in selfieAndDetails is (1990, 10, 5), and DatePickerDialog months start
        // at zero, so month 10 is November and the server stores "05 Nov 1990".
        assertEquals("05 Nov 1990", Handlers.str(server.bank.customers.get("23057999888").profile, "dob"));
    }

    /** Passport way: the passport page and the address proof, then the same selfie and details. */
    @Test
    public void registerWithPassport() throws Exception {
        // Mobile 57999777 gives customer key "23057999777".
        HomeActivity home = registerToKyc("Passport", "P1234567", "57999777");
        OnboardingJourneyTest.tapText(screen(home).getView(), "Complete kyc");
        idle(10);
        show(home);
        ((PassportInstructionFragment) screen(home)).binding.gotItButton.performClick();
        idle(10);
        capture(home, ((PassportCaptureFragment) screen(home)).binding.imageView);
        capture(home, ((AddressProofFragment) screen(home)).binding.iconView);
        selfieAndDetails(home);
        assertEquals("SUBMITTED", server.bank.customers.get("23057999777").kycStatus);
    }

    /** KYC updated after sign-up, from the profile's KYC row: the NIC again and a new address proof. */
    @Test
    public void updateKycFromProfile() throws Exception {
        // login() does not register the provider or the permissions, so this call is needed before
        // the captures below can save pictures.
        allowCamera();
        HomeActivity home = login();
        home.binding.bottomNavigation.setSelectedItemId(R.id.menu_profile);
        idle(10);
        show(home);
        OnboardingJourneyTest.tapText(screen(home).getView(), "Upload address proof");
        idle(10);
        show(home);
        OnboardingJourneyTest.tapText(screen(home).getView(), "Complete kyc");
        idle(10);
        show(home);
        ((NicInstructionFragment) screen(home)).binding.confirmButton.performClick();
        idle(10);
        capture(home, ((NicFrontFragment) screen(home)).binding.captureButton);
        capture(home, ((NicBackFragment) screen(home)).binding.captureButton);
        capture(home, ((AddressProofFragment) screen(home)).binding.iconView);
        show(home);
        // The three new pictures are saved; the address form follows, the picture just taken shown.
        Bank.Customer me = server.bank.customers.get("23057123456");
        // Three files are saved: the NIC front, the NIC back and the new address proof.
        assertEquals(3, me.records("files").size());
        VerifyDetailsFragment verify = (VerifyDetailsFragment) screen(home);
        // On this path callingFrom is empty, and the form shows the city field along with the
        // picture's clear button.
        assertEquals("", verify.callingFrom);
        assertEquals(android.view.View.VISIBLE, verify.binding.cityLayout.getVisibility());
        assertNotNull(verify.binding.clearButton.getDrawable());
        verify.binding.addressLineOneInput.setText("12 Royal Road");
        verify.binding.pincodeInput.setText("11302");
        // The city list sits in accountNumberInput. A throwaway ListView gives its adapter a real
        // AdapterView, so getItemAtPosition(0) returns the first city and the click listener
        // receives the same parent it would get from a real tap.
        android.widget.ListView cities = new android.widget.ListView(home);
        cities.setAdapter(verify.binding.accountNumberInput.getAdapter());
        SelectOption city = (SelectOption) cities.getItemAtPosition(0);
        verify.binding.accountNumberInput.getOnItemClickListener().onItemClick(cities, null, 0, 0);
        // The listener runs first and the text is set afterwards, so the field shows the chosen
        // city's text just as it would after a real tap.
        verify.binding.accountNumberInput.setText(city.getText());
        idle(5);
        // The button is enabled only once the address line, the pincode and the city are filled
        // in, which is what this assertion checks.
        assertTrue(verify.binding.continueButton.isEnabled());
        verify.binding.continueButton.performClick();
        idle(20);
        show(home);
        assertEquals("12 Royal Road", me.profile.get("selfDecAddLine1").getAsString());
        assertEquals(city.getValue(), me.profile.get("cityId").getAsString());
        // The stored addressImagePath must be one of the saved file records, which ties the form
        // to the picture just taken.
        assertTrue(me.records("files").toString().contains(me.profile.get("addressImagePath").getAsString()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        show(home);
        assertTrue(screen(home) instanceof app.dashboard.DashboardMainFragment);
    }

    /**
     * The login branch: a customer whose KYC is still pending, signing in again on this device
     * (MPIN only), is sent to the KYC screen, which asks the server for the documents and follows
     * its id type (a passport); an approved customer goes to the dashboard.
     */
    @Test
    public void pendingKycAtLoginFollowsServersIdType() throws Exception {
        // Logging in first creates the demo customer and signs in on this device. The server
        // record is then changed so that the next start comes back to the MPIN-only login.
        login();
        Bank.Customer demo = server.bank.customers.get("23057123456");
        demo.kycStatus = "PENDING";
        demo.profile.addProperty("idType", "PASSPORT");
        HomeActivity home = start();
        LoginFragment again = (LoginFragment) screen(home);
        // The mobile number goes into otpInput and the MPIN into otpView.
        again.binding.otpInput.setText("57123456");
        again.binding.otpView.setText("1234");
        again.binding.verifyButton.performClick();
        idle(20);
        show(home);
        // Because kycStatus is PENDING, the login goes to the KYC screen, and because idType is
        // PASSPORT, the server's document list starts the passport way rather than the NIC way.
        assertEquals("UpdateKycFragment", screen(home).getTag());
        OnboardingJourneyTest.tapText(screen(home).getView(), "Complete kyc");
        idle(10);
        assertTrue(screen(home) instanceof PassportInstructionFragment);
    }

    /**
     * The selfie with its face check (a face with open eyes and no smile is not taken; eyes closed
     * and a smile are), its upload, the details verified with a birth date picked, the success screen.
     */
    void selfieAndDetails(HomeActivity home) throws Exception {
        ((FaceDetectionInstructionFragment) screen(home)).binding.confirmButton.performClick();
        idle(10);
        show(home);
        SelfieFaceDetectionFragment selfie = (SelfieFaceDetectionFragment) screen(home);
        assertNull("taken without a smile", selfie.photoFile);
        smile(home);
        assertNotNull("not taken with a smile", selfie.photoFile);
        // Confirming uploads the selfie, and the longer idle lets the upload and the navigation to
        // the details form finish.
        selfie.binding.confirmButton.performClick();
        idle(20);
        show(home);
        VerifyDetailsFragment verify = (VerifyDetailsFragment) screen(home);
        // The edit icon is tapped before the birth date field so that the field responds and opens
        // the picker.
        verify.binding.ivEditPersonal.performClick();
        verify.binding.dobInput.performClick();
        idle(2);
        // The shadow returns the dialog that dobInput's click opened. Without the idle(2) above it
        // may not exist yet.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 10, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
        show(home);
        verify.binding.continueButton.performClick();
        idle(20);
        show(home);
        // The success screen is identified by its fragment tag and by its "Your details are saved"
        // text.
        assertEquals("MPinSuccessFragment", screen(home).getTag());
        assertNotNull(find(screen(home).getView(), "Your details are saved"));
    }

    /** Before the selfie camera the user closes the eyes and smiles ("just say cheese"); the camera's next frame shows it. */
    void smile(HomeActivity home) throws Exception {
        // The picture is a 480 by 640 frame: a dark background, a skin-toned oval from x 120 to
        // 360 and y 128 to 512 for the face, and no eyes drawn, so the eyes read as closed.
        Bitmap face = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(face);
        canvas.drawColor(Color.rgb(40, 60, 90));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(224, 172, 140));
        canvas.drawOval(120, 128, 360, 512, paint);
        paint.setColor(Color.WHITE);
        // The white bar from x 190 to 290 and y 400 to 440 lies in the lower part of the oval and
        // serves as the smile.
        canvas.drawRect(190, 400, 290, 440, paint);
        ProcessCameraProvider.instance.scene = face;
        // Setting the scene alone changes nothing until a frame is delivered. The idle, show and
        // idle that follow let face detection run and the photo be taken.
        ProcessCameraProvider.instance.deliverFrame();
        idle(5);
        show(home);
        idle(10);
    }

    /** Takes the picture on the capture screen shown and crops it as the crop screen does. */
    void capture(HomeActivity home, android.view.View button) throws Exception {
        button.performClick();
        idle(10);
        // The capture click starts the crop activity for a result. Its intent is taken from the
        // shadow, and a real UCropActivity is built from it so that its set result can be read.
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // Handing the cropper's result code and intent back to HomeActivity completes the capture,
        // as if the crop screen had finished.
        shadowOf(home).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle(20);
    }

    /** The device's picture store (MediaStore, authority "media"): each picture the app saves is a file here. */
    public static class Pictures extends ContentProvider {
        /**
         * The picture with id n is held at index n - 1.
         */
        final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Files are named after DISPLAY_NAME, so two inserts with the same name share one file
            // but get different ids.
            File file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".jpg");
            files.add(file);
            // The id is the list size after the add, so the first picture gets id 1, the second id
            // 2, and so on.
            Uri picture = ContentUris.withAppendedId(uri, files.size());
            // Robolectric's file descriptors can't be closed on this JVM, so the picture's bytes go through streams.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(picture, () -> (OutputStream) open(file, true));
            shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(picture, () -> (InputStream) open(file, false));
            return picture;
        }
        /**
         * Exceptions are rethrown unchecked so that open can be called inside the stream-supplier
         * lambdas. Each caller casts the Closeable to the stream type it asked for.
         */
        static Closeable open(File file, boolean write) {
            try {
                return write ? new FileOutputStream(file) : new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The id is turned back into a list index, so an id that was never inserted throws
            // IndexOutOfBoundsException.
            File file = files.get((int) ContentUris.parseId(uri) - 1);
            // The row gives the file path under "_data" and the file name as the display name.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data", OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {file.getPath(), file.getName()});
            return cursor;
        }
        /**
         * Every uri reports JPEG. Delete and update change nothing and report zero rows.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The user allows the camera and the pictures (what the app asks before each capture). */
    static void allowCamera() {
        // Pictures is registered under MediaStore.AUTHORITY, so the app's MediaStore inserts and
        // queries reach it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Registration (personal details with that id, bank, account, OTP, MPIN 2468 twice); no fingerprint sensor, so no offer. */
    HomeActivity registerToKyc(String idKind, String idNumber, String mobile) throws Exception {
        // The provider and permissions have to be in place before start(), because the capture
        // screens later in this journey need them.
        allowCamera();
        HomeActivity home = start();
        toLogin(home);
        OnboardingJourneyTest.tapText(screen(home).getView(), "Register");
        idle(10);
        PersonalDetailsFragment details = (PersonalDetailsFragment) screen(home);
        PersonalDetailsBinding form = (PersonalDetailsBinding) details.binding;
        // The id kind ("Nic" or "Passport") is picked by tapping its text, and it decides which
        // document screens follow.
        OnboardingJourneyTest.withText(details.getView(), idKind).performClick();
        form.inputSixth.setText("Asha Ramdin");
        form.inputFourth.setText("asha@example.mu");
        form.inputFifth.setText(mobile);
        form.inputSeventh.setText(idNumber);
        form.inputFirst.setText("12 Royal Road, Curepipe");
        form.inputEighth.setText("74213");
        // The checkbox is ticked, and the idle after it lets the form react before Continue is
        // tapped.
        form.checkboxSecond.setChecked(true);
        idle(5);
        OnboardingJourneyTest.tapText(details.getView(), "Continue");
        idle(10);
        OnboardingJourneyTest.tapText(screen(home).getView(), "First Bank");
        idle(10);
        LinkBankAccountFragment link = (LinkBankAccountFragment) screen(home);
        // The account number goes into pinInput on the bank link screen.
        link.binding.pinInput.setText("000123456789");
        first(link.getView(), CheckBox.class).setChecked(true);
        idle(2);
        OnboardingJourneyTest.tapText(link.getView(), "Continue");
        idle(10);
        OtpFragment otp = (OtpFragment) screen(home);
        // Each pending step's OTP is typed in turn and the last one stays in the field. With a
        // single pending registration, that is its OTP.
        for (Bank.Pending step : server.bank.pending.values()) {
            otp.binding.otpView.setText(step.otp);
        }
        otp.binding.verifyButton.performClick();
        idle(10);
        ((CreatePinFragment) screen(home)).pinBinding.pinView.setText("2468");
        idle(10);
        first(screen(home).getView(), OtpView.class).setText("2468");
        idle(10);
        show(home);
        return home;
    }
}
