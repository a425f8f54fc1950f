package com.melbevio.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.melbevio.pop.main.home.HomeActivity;
import com.melbevio.pop.splash.SplashActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.api.App;
import app.otp.OtpFragment;
import app.otp.OtpSuccessFragment;
import app.util.PrefsManager;
import login.LoginFragment;
import server.Bank;
import server.PopServer;
import session.SessionManager;

/**
 * What every run of the app from its start shares: the server replacement runs in this process,
 * MyApplication and SplashActivity start, and start() follows the app's own navigation to
 * HomeActivity; show() prints each screen (activity, fragments, visible texts) and writes a
 * screenshot of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppJourney {
    protected PopServer server;
    /** What starts the splash screen: the launcher, unless a run sets another intent (a notification's). */
    protected Intent opening;
    int screens;

    @Before
    public void startServer() throws Exception {
        server = PopServer.start(0);
        App.baseUrl = server.baseUrl();
        // A new process: no earlier run's session, preferences, request to open the dashboard on
        // the next start, nor the file roots FileProvider read from that run's data folder, nor its
        // last tap time (AppUtils.isRapidClick), which this run's clock would read as just now.
        SessionManager.instance = null;
        PrefsManager.instance = null;
        app.util.AppUtils.instance = null;
        HomeActivity.openDashboardOnStart = false;
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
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

    /** Follows the app from the launcher to HomeActivity, showing each screen on the way. */
    protected HomeActivity start() throws Exception {
        Intent launcher = opening != null ? opening : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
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

    /**
     * start(), then the app's own first-start screens to the dashboard: the language (the first
     * listed), the intro's last page, and the login of the server's seeded customer (mobile
     * 57123456, MPIN 1234) confirmed with the OTP the server sent.
     */
    protected HomeActivity login() throws Exception {
        return login("57123456", "1234");
    }

    /** The same for that customer; at a later start the app opens on the login screen itself. */
    protected HomeActivity login(String mobile, String mpin) throws Exception {
        HomeActivity home = start();
        if (!(screen(home) instanceof LoginFragment)) toLogin(home);
        LoginFragment login = (LoginFragment) screen(home);
        login.binding.otpInput.setText(mobile);
        login.binding.otpView.setText(mpin);
        login.binding.verifyButton.performClick();
        idle(20);
        OtpFragment otp = (OtpFragment) screen(home);
        for (Bank.Pending step : server.bank.pending.values()) {
            if (step.purpose.equals("ByLoginStep1")) {
                otp.binding.otpView.setText(step.otp);
            }
        }
        otp.binding.verifyButton.performClick();
        idle(20);
        ((OtpSuccessFragment) screen(home)).binding.doneButton.performClick();
        idle(30);
        show(home);
        return home;
    }

    /** From the first start's language screen (the first language listed) through the intro to the login screen. */
    protected void toLogin(HomeActivity home) throws Exception {
        RecyclerView languages = first(screen(home).getView(), RecyclerView.class);
        first(languages.getChildAt(0), TextView.class).performClick();
        idle(20);
        ViewPager intro = first(screen(home).getView(), ViewPager.class);
        intro.setCurrentItem(intro.getAdapter().getCount() - 1);
        idle(5);
        for (int i = 0; i < intro.getChildCount(); i++) {
            if (intro.getChildAt(i).getLeft() == intro.getScrollX()) {
                first(intro.getChildAt(i), Button.class).performClick();
            }
        }
        idle(10);
        show(home);
    }

    /** The first view of that type in the tree (depth first), or null. */
    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs what is due on the main looper, lets the network threads answer, and moves the clock on. */
    protected static void step(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Steps the app on by that many tenths of a second. */
    protected static void idle(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            step(100);
        }
    }

    /** Types the text into the field a key at a time, as a user would. */
    protected static void type(android.widget.EditText field, String text) throws Exception {
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
        idle(2);
    }

    /** Scrolls the list, as a user would, to the item that shows this text and taps it; false when no item does. */
    protected static boolean tapInList(RecyclerView list, String text) throws InterruptedException {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle(1);
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                texts(list.getChildAt(i), texts);
                if (texts.contains(text)) {
                    return list.getChildAt(i).performClick();
                }
            }
        }
        return false;
    }

    /** The first shown text view that shows this text, or null. */
    protected static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows this text (or its nearest parent that takes taps) and lets the app answer. */
    protected void tap(View root, String text) throws Exception {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(20);
    }

    /** The same on the whole window, then shows the screen. */
    protected void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
        show(activity);
    }

    /**
     * Turns the screen and gives the re-created activity. The Play services notice (this test
     * device has none) cannot come back after a turn, so it is closed first; a phone with them
     * shows none.
     */
    protected static HomeActivity turn(HomeActivity home) throws InterruptedException {
        androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog");
        if (notice != null) notice.dismissAllowingStateLoss();
        idle(1);
        home.recreate();
        idle(10);
        return (HomeActivity) ((org.robolectric.android.controller.ActivityController<?>) org.robolectric.util.ReflectionHelpers.getField(shadowOf(home), "controller")).get();
    }

    protected static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
    }

    /** Prints the screen (activity, fragments, visible texts, an open dialog) and writes its screenshot. */
    protected void show(Activity activity) throws Exception {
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

    protected static void texts(View view, List<String> texts) {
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

    /** A finger drag on the view from one height to another, in small moves. */
    protected static void drag(View view, int fromY, int toY) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, 300, fromY + (toY - fromY) * i / 20, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, 300, toY, 0));
        idle(20);
    }

    /** Drags the list up until it can scroll no further. */
    protected static void dragToEnd(RecyclerView list) throws Exception {
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) drag(list, list.getHeight() - 10, 10);
    }

    /**
     * A pull down on the list, and the end of the pull spinner's animation (Robolectric runs view
     * animations but calls no View.onAnimationEnd, on which the spinner tells its listener).
     */
    protected static void pull(View list, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) throws Exception {
        drag(list, 10, list.getHeight() - 10);
        java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof android.widget.ImageView) ended.invoke(refresh.getChildAt(i));
        }
        idle(20);
    }
}
