/*
 * Gathers the app's Android screen helpers: hiding the keyboard, adding or swapping fragments,
 * capturing a view and sharing it as an image, status bar colour, clickable links, a date picker,
 * alert dialogs, snackbars and one progress dialog. Most helpers are static and take the caller's
 * Context, and several cast it to BaseActivity, so they need an activity of that type. Instance
 * state is reached through the lazily made singleton from getInstance; it holds the progress
 * dialog pd, which showProgressDialog replaces and dismissProgressDialog closes, and
 * toolbarHeight.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melbevio.pop.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.dispatch.DispatchRunnable;
import app.dispatch.BaseActivity;
import app.photopicker.NetworkAwareFragment;
import app.profile.FragmentClickListener;
import app.profile.DismissDialogClickListener;
import localization.LocalizationManager;
import logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UiHelper {

    /**
     * Created by the first getInstance call and returned by every later one, so pd and the other
     * fields are shared by all screens.
     */
    public static UiHelper instance;
    /**
     * Replaced on each showProgressDialog call and closed by dismissProgressDialog; the reference
     * stays set after the dialog is dismissed.
     */
    public ProgressDialog pd;
    /** Height of the home screen's toolbar, in pixels; sheets leave it visible. */
    public int toolbarHeight;

    public int mDialogCount = 0;

    public static UiHelper getInstance() {
        if (instance == null) {
            instance = new UiHelper();
        }
        return instance;
    }

    /** The text shown for an error that carries no message of its own. */
    public String getErrorMessage(Context context) {
        return context.getString(R.string.error);
    }

    /**
     * Builds 15 characters, each drawn at random from the 62 letters and digits, then adds ".jpg",
     * so every result is 19 characters long, e.g. "aB3kQ9zT0mPx7Lc.jpg". Names are random rather
     * than checked for uniqueness, so two calls can in principle return the same name.
     */
    public static String generateRandomFileName() {
        String CHAR_LOWER = "abcdefghijklmnopqrstuvwxyz";
        String CHAR_UPPER = CHAR_LOWER.toUpperCase();
        String NUMBER = "0123456789";

        String DATA_FOR_RANDOM_STRING = CHAR_LOWER + CHAR_UPPER + NUMBER;
        Random random = new Random();

        int n = 15;
        StringBuilder sb = new StringBuilder(5);

        for (int i = 0; i < n; i++) {

            //generate a random number between
            //0 to DATA_FOR_RANDOM_STRING length
            int index = random.nextInt(DATA_FOR_RANDOM_STRING.length());

            //add Character one by one in end of sb
            sb.append(DATA_FOR_RANDOM_STRING
                    .charAt(index));
        }
        sb.append(".jpg");
        return sb.toString();
    }

    /**
     * Draws the view as it currently looks into a new ARGB_8888 bitmap of its laid-out size; the
     * view must already be laid out, because a width or height of 0 makes Bitmap.createBitmap
     * throw.
     */
    public static Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
    /**
     * Compresses to JPEG in memory at the given quality (0 to 100) and returns the bytes as Base64
     * text; Base64.DEFAULT wraps the output with line breaks, so the receiver must accept wrapped
     * text.
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        byte[] byteArray = stream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * The context must be a BaseActivity. Other contexts fail the cast, which is only logged.
     * Nothing happens when no view has focus.
     */
    public static void hideKeyboard(Context context) {
        try {
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = ((BaseActivity) context).getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception ex) {
            Logger.getInstance().e(ex.getLocalizedMessage());
        }
    }

    /**
     * Unlike hideKeyboard, this casts to Activity rather than BaseActivity and does not catch a
     * failed cast. It only checks that some view in the activity has focus; the window token is
     * taken from the view passed in, not from the focused one.
     */
    public static void hideKeyboardForView(Context context, View view) {
        if (((Activity) context).getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Collects the first letter of the string and of each word that follows a space, matching
     * ASCII letters only, so words starting with a digit or an accented letter add nothing. With
     * more than two letters it keeps the first and the third: "red green blue" gives "rgb" and
     * then "RB", while "red green" gives "RG".
     */
    public static String getInitials(String string) {
        String trimString = "";
        Pattern pt = Pattern.compile("((^| )[A-Za-z])");
        Matcher match = pt.matcher(string);
        while (match.find()) {
            String s = match.group();
            trimString = trimString + s.trim();
        }

        if (trimString.toCharArray().length > 2) {
            trimString = trimString.charAt(0) + "" + trimString.charAt(2);
        }

        return trimString.toUpperCase();
    }

    /**
     * Returns a name only for file and content URIs, and null otherwise. A file URI yields the
     * last path segment; a content URI yields the DISPLAY_NAME column of the first row the
     * resolver returns, and a failing query is printed and leaves null. The cursor is closed by
     * try-with-resources.
     */
    public static String getFileName(Context context, Uri uri) {
        String fileName = null;
        if (uri != null) {
            if ("file".equals(uri.getScheme())) {
                FileUtils.getInstance();
                fileName = new File(Objects.requireNonNull(uri.getPath())).getName();
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return fileName;
    }

    /**
     * Every failure, including a context that is not a BaseActivity, is caught and logged, so
     * callers get no signal that the fragment was not shown.
     */
    public static void addFragment(Context context, Fragment fragmentToAdd
            , String fragmentToAddTag, Bundle bundle, int containerViewId, int fragAnim, boolean add) {
        try {
            hideKeyboard(context);
            final FragmentActivity activity = (BaseActivity) context;
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            // addToBackStack and the check below throw inside the try, so the exceptions are logged
            // rather than reaching the caller.
            ft.addToBackStack(fragmentToAddTag);
            if (bundle != null && !bundle.isEmpty()) {
                fragmentToAdd.setArguments(bundle);
            }
            // fragAnim holds the transition's position plus one; 0 means none was given
            if (fragAnim == 0) {
                throw new NullPointerException();
            }
            // Example: fragAnim 2 selects case 1 (the left_in and right_out set), 3 selects case 2
            // (slide in from the left both ways), and 1 or any other value sets no animation.
            switch (fragAnim - 1) {
                case 1:
                    ft.setCustomAnimations(R.anim.left_in, R.anim.right_out, R.anim.slide_in_left, R.anim.slide_out_right);
                    break;
                case 2:
                    ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
                    break;
            }
            // Adding stacks the fragment over whatever the container already shows; replacing
            // removes those fragments first, which needs a real container id.
            if (add) {
                ft.add(containerViewId, fragmentToAdd, fragmentToAddTag);
            } else {
                if (containerViewId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                ft.replace(containerViewId, fragmentToAdd, fragmentToAddTag);
            }
            ft.commit();
            // Runs the committed transaction at once, so the fragment is attached when addFragment
            // returns instead of on a later frame.
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Beyond hiding the keyboard and setting arguments, nothing happens unless popExistingStack is
     * true. Then the new fragment is added into R.id.frameLayoutMain and fragmentReplaceFrom is
     * hidden rather than removed, so the old screen keeps its view and state underneath. A null
     * bundle throws inside the try and is only logged. Unlike addFragment, the transaction is not
     * executed at once.
     */
    public static void replaceFragment(Context context, Fragment fragmentReplaceFrom, NetworkAwareFragment fragmentToReplace
            , String fragmentToAddTag, boolean addToStack, boolean popExistingStack, Bundle bundle) {
        try {
            UiHelper.getInstance().getClass();
            hideKeyboard(context);
            if (!bundle.isEmpty()) {
                fragmentToReplace.setArguments(bundle);
            }
            if (popExistingStack) {
                final FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.setCustomAnimations(R.anim.left_in, R.anim.right_out, R.anim.slide_in_left, R.anim.slide_out_right);
                if (addToStack) {
                    ft.addToBackStack(fragmentToAddTag);
                }
                ft.add(R.id.frameLayoutMain, fragmentToReplace, fragmentToAddTag);
                ft.hide(fragmentReplaceFrom);
                ft.commit();
            }
        } catch (Exception ex) {
            Log.e("stack", "" + ex.getLocalizedMessage());
        }
    }

    /**
     * Writes the bitmap as PNG into the cache directory's images folder under a fixed name taken
     * from resources, so each share overwrites the previous file; PNG is lossless, so the quality
     * of 90 has no effect. The file is exposed through FileProvider with the app's authority,
     * which must match the provider declared in the manifest. If writing fails, uri stays null and
     * the chooser is still opened.
     */
    public static void shareBitmap(Context context, Bitmap bitmap) {
        //Save the bitmap to a file
        FileUtils.getInstance();
        FileOutputStream fileOutputStream = null;
        File mediaStorageDir = new File(context.getCacheDir(), "images");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
            AppUtils.getInstance().getClass();
            context.getString(R.string.is_directory_created);
        }

        File imageName = new File(mediaStorageDir, context.getString(R.string.file_child));
        Uri uri = null;
        try {
            fileOutputStream = new FileOutputStream(imageName);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            uri = FileProvider.getUriForFile(context, "com.melbevio.pop.provider", imageName);
        } catch (IOException e) {
            Logger.getInstance().e(e.getMessage());
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                Logger.getInstance().e(e.getMessage());
            }
        }

        //Create the share intent and start the share activity
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            context.startActivity(Intent.createChooser(share, context.getString(R.string.share_screenshot)));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(context, context.getString(R.string.app_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On Android 6.0 and newer the light status bar flag is ORed into the current flags, so
     * earlier flags are kept and the icons turn dark, which suits a light colour. On 5.0 and 5.1
     * it clears translucency and lets the window paint the bar before setting the colour; below
     * 5.0 no colour is applied.
     */
    public static void setStatusBarColor2(FragmentActivity activity, int color) {
        final int currentSdkInt = Build.VERSION.SDK_INT;
        if(currentSdkInt >= Build.VERSION_CODES.M) {
            // only works for android 6.0 and above
            View decor = activity.getWindow().getDecorView();
            int newUiOptions = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
            activity.getWindow().setStatusBarColor(color);
        } else if(currentSdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            final Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(color);
            }
        }
    }

    /**
     * Shows msg1, a space and msg2, with only msg2 clickable and underlined; a click opens url
     * through AppUtils. For "Read" and "terms" the text is "Read terms" and the span runs from 5
     * to 10, covering exactly "terms". LinkMovementMethod is what lets the span receive taps.
     */
    public static void setClickableLink(final Context context, TextView textView, String msg1, String msg2, final String url) {
        SpannableString spannableString = new SpannableString(msg1 + " " +msg2);
        ClickableSpan spannableClick = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppUtils.getInstance().openUrl(context, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(spannableClick, msg1.length() + 1
                , msg1.length() + msg2.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces the sheet's arguments with bundle, then shows it under fragmentTag in the host
     * activity's fragment manager.
     */
    public static void showBottomSheet(FragmentActivity activity, com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetDialog
            , String fragmentTag, Bundle bundle) {
        // Throws ClassCastException for activities other than BaseActivity.
        final FragmentActivity hostActivity = (BaseActivity) activity;
        bottomSheetDialog.setArguments(bundle);
        bottomSheetDialog.show(hostActivity.getSupportFragmentManager(), fragmentTag);
    }

    /**
     * The last screen beside the given sheet that is of the given type and shows its view, or
     * null. A sheet re-created by the system hands its choice to this screen.
     */
    public static <T> T screenUnder(Fragment sheet, Class<T> type) {
        T found = null;
        // Fragments are checked in the manager's list order with no early exit, so each later
        // match overwrites an earlier one; the sheet itself and fragments without a created view
        // are skipped.
        for (Fragment screen : sheet.getParentFragmentManager().getFragments()) {
            if (screen != sheet && type.isInstance(screen) && screen.getView() != null) found = type.cast(screen);
        }
        return found;
    }

    /**
     * The picker opens on cal's date and allows dates from now up to the limit. The limit is
     * today's Calendar with its month set to cal's month plus six, so year and day come from
     * today, not from cal; Calendar rolls the month over, e.g. month 9 (October) plus six is 15,
     * which becomes April of the next year.
     */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener listener, Calendar cal) {
        Calendar calFuture = Calendar.getInstance();
        calFuture.set(Calendar.MONTH, cal.get( Calendar.MONTH) + 6);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerTheme,
                listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        //disable dates after 6 months
        datePickerDialog.getDatePicker().setMaxDate(calFuture.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Posts a DispatchRunnable built from 22, the context and the view, to run on the UI thread
     * after 100 ms; a failure to post is printed and not passed on.
     */
    public static void runDelayed(Context context, final View view) {
        try {
            view.postDelayed(new DispatchRunnable(22, context, view), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null without showing anything for a null or empty message, or when visible is false.
     * Otherwise it builds an OK dialog titled with the app name that a touch outside cannot close.
     * The context must be a LifecycleOwner; if the cast or showing fails, the error is logged and
     * the dialog may come back created but not shown.
     */
    public static androidx.appcompat.app.AlertDialog showAlertDialog(Context context, String message, boolean visible) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        androidx.appcompat.app.AlertDialog alertDialog = null;
        if (visible) {
            try {
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.app_name_local));
                builder.setMessage(message);
                builder.setPositiveButton(LocalizationManager.getInstance().get("btn_ok"), new DismissDialogClickListener(4));
                alertDialog = builder.create();
                if (((androidx.lifecycle.LifecycleOwner) context).getLifecycle().getCurrentState().equals(androidx.lifecycle.Lifecycle.State.DESTROYED)) {
                    alertDialog.dismiss();
                }
                if (!alertDialog.isShowing()) {
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                }
            } catch (Exception e) {
                Logger.getInstance().e(context.getString(R.string.error) + "\n" + e.getLocalizedMessage());
            }
        }
        return alertDialog;
    }

    /**
     * The context must be a BaseActivity. length takes Snackbar's LENGTH constants or a duration
     * in milliseconds; color is set on the Snackbar's own view, and its text view is centered.
     */
    public static void showSnackbar(int color, int length, Context context, String text) {
        //Get the view
        View view = ((BaseActivity) context).findViewById(android.R.id.content);
        // Snackbar.make walks up from the view to a CoordinatorLayout or the content view and throws
        // IllegalArgumentException when there is none; show() hands the Snackbar to the manager,
        // which shows it or queues it.
        final Snackbar snackbar = Snackbar.make(view, text, length);
        snackbar.show();

        snackbar.getView().setBackgroundColor(color);
        TextView sbarTextView =(TextView)snackbar.getView().findViewById(R.id.snackbar_text);
        sbarTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        sbarTextView .setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Shows a Yes/No dialog asking for access: Yes is handled by a FragmentClickListener built
     * with the context and 7, No by a DismissDialogClickListener built with 4. A newly built
     * dialog is not showing yet, so whenever visible is true it is shown.
     */
    public static void showAllowAccessDialog(Context context, boolean visible) {
        if (visible) {
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.app_name_local));
            builder.setMessage(context.getString(R.string.allow_access));
            builder.setPositiveButton(LocalizationManager.getInstance().get("btn_yes")
                    , new FragmentClickListener(context, 7));
            builder.setNegativeButton(LocalizationManager.getInstance().get("btn_no"), new DismissDialogClickListener(4));
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    /**
     * Session and request errors: the message is shown and the app starts again at its launcher
     * (splash) screen in a new task, so the customer signs in again.
     */
    public void restartActivity(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        // The app's own launcher intent; NEW_TASK with CLEAR_TASK removes every activity of the
        // old task before it starts, so Back cannot return to the old screens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Closes pd only while it is showing; a null context or a dialog never created is ignored.
     */
    public void dismissProgressDialog(Context context) {
        if (context != null) {
            if (pd != null) {
                if (pd.isShowing() && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }
    }

    /**
     * The context must be a BaseActivity. Any earlier dialog is dismissed before pd is replaced,
     * so it is not left on screen. Nothing is shown while the activity is finishing.
     */
    public void showProgressDialog(Context context) {
        if (context != null) {
            Activity activity = (BaseActivity) context;
            if (!activity.isFinishing()) {
                if (!activity.isFinishing()) {
                    dismissProgressDialog(context);
                }

                // Not cancelable, so Back and outside taps leave it open until
                // dismissProgressDialog closes it.
                this.pd = new ProgressDialog(activity, R.style.ProgressDialog);
                pd.setMessage(LocalizationManager.getInstance().get("msg_please_wait"));
                pd.setIndeterminate(true);
                pd.setCancelable(false);

                // The finishing check is repeated right before show(), so nothing is shown if the
                // activity began finishing after the check above.
                if (!(pd != null && pd.isShowing()) && !activity.isFinishing()) {
                    pd.show();
                }
            }
        }
    }
}
