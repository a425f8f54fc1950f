/*
 * Static helpers that turn server date strings, numbers, phone and account values into display
 * text, mask sensitive digits, encrypt and decrypt text with Triple DES, load and rotate images,
 * open links and delete files. Most date helpers parse the pattern yyyy-MM-dd'T'HH:mm:ss in the
 * device's default locale and time zone, and log parse failures through Logger instead of throwing
 * them. A few members are instance members, reached through the lazily created shared object from
 * getInstance. Among them is lastClickTime, which isRapidClick reads and updates to drop repeated
 * taps.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

import com.melbevio.pop.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.PatternSyntaxException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import logging.Logger;
import localization.LocalizationManager;
import androidx.exifinterface.media.ExifInterface;

/**
 * Static methods need no object; the instance fields and methods belong to the one object that
 * getInstance hands out, so their state is shared by every caller.
 */
public final class AppUtils {
    /**
     * Indexed by a four-bit value from 0 to 15 to get its uppercase hex digit.
     */
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
    /**
     * Holds the shared object once getInstance has created it; it stays null until the first call.
     */
    public static AppUtils instance = null;
    public String label;
    /** An id made once per app start (by the splash screen). */
    public String activityUniqID;
    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds; it is 0 until
     * isRapidClick accepts its first click.
     */
    public long lastClickTime = 0;

    /**
     * Null input throws a NullPointerException from replaceAll.
     */
    public static String normalizePhone(String phoneNumber) {
        // Keeps only the digits, so "5 123-4567" becomes "51234567".
        String cleaned = phoneNumber.replaceAll("[^0-9]", "");
        // Only an eight-digit result gets the 230 prefix, so "51234567" becomes "23051234567", the
        // eleven-digit form that maskPhone recognises; other lengths are returned as cleaned.
        if (cleaned.length() == 8) {
            cleaned = "230" + cleaned;
        }
        return cleaned;
    }

    /**
     * Null input gives ""; otherwise the server timestamp is rewritten in the caller's newDF
     * pattern.
     */
    public static String reformatDate(final String oldDT, String newDF) {
        if (oldDT == null)
            return "";
        // The input has no zone or milliseconds, so it is read as a local time in the default time
        // zone.
        DateFormat oldDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()); //input
        DateFormat newDFInstance = new SimpleDateFormat(newDF, Locale.getDefault()); //output
        Date d = null;
        try {
            d = oldDF.parse(oldDT);
        } catch (ParseException ex) {
            Logger.getInstance().verbose(ex.getMessage());
        }
        return newDFInstance.format(d);
    }

    /**
     * Gives the same result as reformatDate with the pattern "dd MMM yyyy, hh:mm a", for example
     * "… 09:30 PM" in 12-hour time.
     */
    public static String formatDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        DateFormat oldDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()); //input
        DateFormat newDFInstance = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()); //output
        Date d = null;
        try {
            d = oldDF.parse(dateTime);
        } catch (ParseException ex) {
            Logger.getInstance().verbose(ex.getMessage());
        }
        return newDFInstance.format(d);
    }

    /**
     * Unlike its neighbours, null input is not an error here: d starts as the current time, so
     * null gives today's date.
     */
    public static String formatDate(String dateTime) {
        DateFormat oldDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()); //input
        DateFormat newDFInstance = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()); //output
        Date d = new Date();
        if (dateTime != null) {
            try {
                d = oldDF.parse(dateTime);
            } catch (ParseException ex) {
                Logger.getInstance().verbose(ex.getMessage());
            }
        }

        return newDFInstance.format(d);
    }

    /**
     * Builds at most two uppercase letters from the first two space-separated words, for example
     * "john smith" gives "JS"; null or empty gives "".
     */
    public static String getInitials(final String name) {
        String first = "";
        if (name != null && !name.isEmpty()) {
            String[] strArray =
                    name.trim().split(" ");
            try {
                if (strArray.length > 1) {
                    char c = strArray[0].charAt(0);
                    // A second word that starts with an apostrophe adds no letter, so only the
                    // first initial is kept.
                    if (String.valueOf(strArray[1].charAt(0)).equals("'")) {
                        first = "";
                    } else {
                        first = String.valueOf(strArray[1].charAt(0));
                    }
                    first = String.format("%s%s", c, first);
                } else
                    first = String.valueOf(strArray[0].charAt(0));

            } catch (Exception ex) {
                first = name.trim().substring(0, 1);
            }
            first = first.toUpperCase();
        }
        return first;
    }

    /**
     * Writes the same pattern the date helpers parse, so its output can be fed back into
     * reformatDate or formatDateTime.
     */
    public static String formatIsoDate(Date d) {
        if (d == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

        return sdf.format(d);
    }

    /**
     * HTML como una lista
     *
     * @param html - String que contiene la info de una lsita en formato html
     * @return Spanned - String con formato html
     */
    public static Spanned htmlToSpanned(String html) {

        // The flags overload needs API 24 (N); older devices use the legacy overload. Both pass a
        // null image getter and ListTagHandler for the tags that Html does not handle itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, new ListTagHandler());
        } else {
            return Html.fromHtml(html, null, new ListTagHandler());
        }
    }

    /**
     * Compares every byte without stopping early, so the running time depends only on the length
     * and not on where the arrays differ. Null arrays throw.
     */
    public static boolean bytesEqual(byte[] bytes1, byte[] bytes2) {
        if (bytes1.length != bytes2.length) {
            return false;
        }
        int result = 0;
        for (int i = 0; i < bytes1.length; ++i) {
            // Any differing pair leaves a nonzero bit in result, so a single mismatch is enough to
            // make the check fail.
            result |= bytes1[i] ^ bytes2[i];
        }
        return result == 0;
    }

    /**
     * Any exception from the provider lookup is printed and reported as disabled (false).
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = false;
        try {
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isGPSEnabled;
    }

    /**
     * Prefixes the http string resource unless urlInput already starts with the http or https
     * resource. Null urlInput throws a NullPointerException.
     */
    public static void openUrl(Context context, String urlInput) {
        String url = context.getString(R.string.http) + urlInput;
        if (urlInput.startsWith(context.getString(R.string.http))) {
            url = urlInput;
        } else if (urlInput.startsWith(context.getString(R.string.https))) {
            url = urlInput;
        }

        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a non-Activity context, such as the application context, start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A missing handler or any other failure to start is printed and ignored, so the
            // caller gets no signal.
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tries the market URI first; if no app handles it, falls back to the store's web page for the
     * same package. A failure in the fallback is not caught.
     */
    public static void rateApp(Context context) {
        Uri marketUri;
        String appPackageName = context.getPackageName();
        try {
            marketUri = Uri.parse(context.getString(R.string.market_uri) + appPackageName);
            context.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        } catch (ActivityNotFoundException anfe) {
            marketUri = Uri.parse(context.getString(R.string.google_play_url) + context.getString(R.string.detail_package_id) + appPackageName);
            context.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        }
    }

    /**
     * Recycles source, so callers must use only the returned bitmap afterwards. Filtering is on
     * (true) to smooth the resampled pixels.
     */
    public static Bitmap rotateBitmap(Bitmap source, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
        source.recycle();
        return rotatedBitmap;
    }

    /**
     * Method to apply a color to all drawables of an TextView
     */
    public static void tintDrawables(AppCompatTextView textView, int colorId) {

        // getCompoundDrawables returns the start, top, end and bottom slots; empty slots are null
        // and skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_IN keeps each drawable's shape and alpha but paints it in the resolved
                // color; colorId is a color resource id, not a color value.
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), colorId), PorterDuff.Mode.SRC_IN));
            }
        }

    }

    /** Whether two ids are the same text (both null counts as the same). */
    public boolean isSame(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean matchesPattern(String input, String regex) {
        boolean match = false;
        try {
            // String.matches must match the whole input, so "abc1" against "[a-z]+" is false. Null
            // input throws a NullPointerException from requireNonNull, which is not caught.
            match = Objects.requireNonNull(input).matches(regex);

        } catch (PatternSyntaxException ex) {
            Logger.getInstance().verbose(ex.getMessage());
        }
        return match;
    }

    public static void bytesToHex(byte[] data) {
        char[] result = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Convert byte to unsigned integer.
            int x = data[i] & 0xff;
            result[2 * i] = HEX_CHARS[x >>> 4];
            result[2 * i + 1] = HEX_CHARS[x & 0xf];
        }
        String test = new String(result);
    }

    /**
     * Lowercases each word, then uppercases its first letter. Runs of whitespace collapse to one
     * space, so "hELLO   wORLD" gives "Hello World"; null gives "".
     */
    public static String toTitleCase(String s) {

        StringBuilder sb = new StringBuilder();
        StringTokenizer st = new StringTokenizer(s == null ? "" : s);
        while (st.hasMoreTokens()) {
            String word = st.nextToken();
            word = word.toLowerCase();
            if (sb.length() == 0) {
                sb.append(word.substring(0, 1).toUpperCase());
                sb.append(word.substring(1));
            } else {
                sb.append(" ").append(word.substring(0, 1).toUpperCase()).append(word.substring(1));
            }
        }
        return sb.toString();
    }

    /**
     * Returns false when both timestamps fall on the same calendar date, and also when
     * previousDate cannot be parsed.
     */
    public static boolean isDifferentDay(String newDate, String previousDate) {

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

        Date d1 = null;
        Date d2 = null;

        try {
            d1 = format.parse(newDate);
            d2 = format.parse(previousDate);
        } catch (ParseException e) {
            Logger.getInstance().verbose(e.getMessage());
        }

        long time = d1.getTime();
        if (d2 == null) {
            return false;
        }
        long diff = time - d2.getTime();

        // Formatting as yyyyMMdd reduces each timestamp to its calendar date, so comparing the two
        // strings tells whether they are on the same day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        if (sdf.format(d1).equals(sdf.format(d2))) {
            return false;
        } else if (diff >= DateUtils.DAY_IN_MILLIS || diff <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the date with the current date in the "dd MMM yyyy" form and returns the localized
     * lbl_today text on a match, or the formatted date otherwise.
     */
    public static String formatDateLabel(String newDate) {
        Calendar calendar = Calendar.getInstance();

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        DateFormat formaTo = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        Date d1 = null;

        try {
            d1 = format.parse(newDate);
        } catch (ParseException e) {
            Logger.getInstance().verbose(e.getMessage());
        }

        String todayDate = formaTo.format(d1);
        String currentDate = formaTo.format(calendar.getTime());

        if (todayDate.equals(currentDate)) {
            return LocalizationManager.getInstance().getString("lbl_today");
        } else {
            return todayDate;
        }
    }

    /**
     * Shortens a number to whole thousands with a suffix letter. For 12345, log10 is about 4.09,
     * so d = 4 and dgroup = 1; floor(12345 / 1000) = 12 gives "12k".
     */
    public static String abbreviateNumber(double num) {

        char[] c = new char[] {' ', 'k', 'M', 'B', 'T', 'P', 'E'};

        // For 0, log10 is negative infinity and the int cast gives Integer.MIN_VALUE. For negative
        // input, log10 is NaN and the cast gives 0. Both reach the d < 3 branch.
        int d = (int) Math.floor(Math.log10(num));
        int dgroup = d / 3;

        DecimalFormat dec =  new DecimalFormat("#0");
        String dn;

        // Values below 1000 (d < 3), and values whose group is past the last suffix (d of 21 or
        // more), come back as the plain rounded number.
        if(d < 3 || dgroup >= c.length){
            return String.valueOf(Math.round(num));
        }else{
            // Math.floor truncates instead of rounding, so 1999 gives "1k", not "2k".
            dn = dec.format(Math.floor(num / Math.pow(10, dgroup*3)));
            return dn +(c[dgroup]);
        }


    }

    /**
     * Rewrites a server timestamp as day/month/year with two-digit day and month.
     */
    public static String formatDateDmy(String newDate) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        DateFormat formaTo = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date d1 = null;

        try {
            d1 = format.parse(newDate);
        } catch (ParseException e) {
            Logger.getInstance().verbose(e.getMessage());
        }

        return formaTo.format(d1);
    }

    /**
     * Three separate streams are opened because decoding or reading EXIF uses up a stream. Each is
     * closed by try-with-resources, and an IOException from opening one propagates to the caller.
     */
    public static Bitmap loadRotatedBitmap(Context context, Uri imageUri) throws IOException {
        Bitmap bitmap;
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode fills o.outWidth and o.outHeight without allocating pixels.
        o.inJustDecodeBounds = true;
        try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(inputStream, null, o);
        }
        o.inJustDecodeBounds = false;
        try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(inputStream, null, o);
        }
        int orientation;
        try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
            orientation = new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        // EXIF orientation: 3 = 180°, 6 = 90°, 8 = 270°
        switch (orientation) {
            case 6:
                bitmap = rotateBitmap(bitmap, 90);
                break;
            case 3:
                bitmap = rotateBitmap(bitmap, 180);
                break;
            case 8:
                bitmap = rotateBitmap(bitmap, 270);
                break;
        }
        return bitmap;
    }

    /**
     * Deletes depth first, since a directory can only be deleted once it is empty. It stops at the
     * first failure and returns false, so part of the tree may already be gone. Null or a
     * nonexistent path gives false.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else return dir != null && dir.isFile() && dir.delete();
    }

    /**
     * Locale.ENGLISH fixes the separators whatever the device locale: 1234.5 gives "1,234.50".
     */
    public static String formatMoney(double value) {
        return String.format(Locale.ENGLISH, "%,.2f", value);
    }

    /**
     * Same separators as formatMoney but without grouping: 1234.5 gives "1234.50".
     */
    public static String formatTwoDecimals(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /**
     * Strips commas and spaces, then regroups: "1 234567.891" gives "1,234,567.89". Up to two
     * decimals are kept and trailing zeros are dropped. Non-numeric input throws a
     * NumberFormatException.
     */
    public static String formatGroupedNumber(String stringAmount) {
        if (stringAmount.length() > 1 && (stringAmount.contains(",") || stringAmount.contains(" "))) {
            String stringToModify = stringAmount.replaceAll(",", "").replaceAll(" ", "");
            stringAmount = stringToModify;
        }

        final DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);

        DecimalFormat formatter = new DecimalFormat("#,###,###.##", formatSymbols);
        String amount = formatter.format(Double.parseDouble(stringAmount));
        return amount;
    }

    /**
     * Reverses encrypt3Des with the same key and iv. Null or empty data gives null, and a failed
     * doFinal leaves decryptedBytes empty, which gives "".
     */
    public static String decrypt3Des(String data, String encryptKey, final String iv) {
        String decryptMsg = null;
        if (!TextUtils.isEmpty(data)) {
            // DESede takes a 24-byte key: longer keys are cut to 24 characters, and shorter ones
            // are padded with trailing spaces by the next line.
            if (encryptKey.length() > 24) {
                encryptKey = encryptKey.substring(0, 24);
            }
            encryptKey = String.format("%-24s", encryptKey);
            String iv_recortado = iv;
            // CBC with DES blocks needs an 8-byte IV, so only the first eight characters are used.
            if (iv.length() > 8) {
                iv_recortado = iv.substring(0, 8);
            }

            // DEFAULT accepts input with or without line breaks, including the NO_WRAP output of
            // encrypt3Des.
            byte[] bytesData = Base64.decode(data.getBytes(), Base64.DEFAULT);
            Cipher desCipher = null;
            try {
                desCipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                Logger.getInstance().verbose(e.getMessage());
            }
            SecretKeySpec myKey = null;
            try {
                byte[] encryptKeyBytesDecrypt = encryptKey.getBytes();
                myKey = new SecretKeySpec(encryptKeyBytesDecrypt, "DESede");
                byte[] byte_iv = iv_recortado.getBytes();
                desCipher.init(Cipher.DECRYPT_MODE, myKey, new IvParameterSpec(byte_iv));
            } catch (Exception e) {
                e.printStackTrace();
            }
            byte[] decryptedBytes = new byte[0];
            try {
                decryptedBytes = desCipher.doFinal(bytesData);
            } catch (IllegalBlockSizeException | BadPaddingException e) {
                Logger.getInstance().verbose(e.getMessage());
            }

            decryptMsg = new String(decryptedBytes, StandardCharsets.UTF_8);

        }
        return decryptMsg;
    }

    /**
     * Encrypts the message bytes in the platform's default charset and returns them as Base64
     * without line breaks. The key is fitted to 24 characters and the iv to 8, exactly as in
     * decrypt3Des, so the two methods invert each other.
     */
    public static String encrypt3Des(final String message, final String key, final String iv) {

        String key_recortado = key;
        if (key.length() > 24) {
            key_recortado = key.substring(0, 24);
        }
        // The keys that stand as placeholders are shorter than the 24 bytes DESede takes: padded to it.
        key_recortado = String.format("%-24s", key_recortado);
        String iv_recortado = iv;
        if (iv.length() > 8) {
            iv_recortado = iv.substring(0, 8);
        }
        byte[] text = message.getBytes();
        byte[] encryptKeyBytes = key_recortado.getBytes();
        byte[] byte_iv = iv_recortado.getBytes();

        Cipher desCipher = null;
        try {
            desCipher = Cipher.getInstance("DESede/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
            Logger.getInstance().verbose(ex.getMessage());
        }
        SecretKeySpec myKey = new SecretKeySpec(encryptKeyBytes, "DESede");
        IvParameterSpec iv_p = new IvParameterSpec(byte_iv);
        try {
            desCipher.init(Cipher.ENCRYPT_MODE, myKey, iv_p);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException ex) {
            Logger.getInstance().verbose(ex.getLocalizedMessage());
        }
        byte[] encryptedBytes = new byte[0];
        try {
            // If this throws, encryptedBytes stays empty and the method returns "".
            encryptedBytes = desCipher.doFinal(text);
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            Logger.getInstance().verbose(ex.getMessage());
        }

        String encodedEncryptMsg = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);

        return encodedEncryptMsg;
    }

    /**
     * Parses a dd/MM/yyyy birth date and returns whole years up to today; an unparsable date gives
     * 0.
     */
    public static int calculateAge(String date) {

        int days = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date userDOB = null;
        try {
            userDOB = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (userDOB == null) {
            return days;
        }
        Calendar userAge = Calendar.getInstance();
        Calendar minAdultAge = Calendar.getInstance();
        minAdultAge.setTime(userDOB);
        minAdultAge.set(minAdultAge.get(Calendar.YEAR),
                minAdultAge.get(Calendar.MONTH), minAdultAge.get(Calendar.DAY_OF_MONTH));
        // Starts from the difference in year numbers and takes one off if this year's birthday has
        // not come yet.
        days = userAge.get(Calendar.YEAR) - minAdultAge.get(Calendar.YEAR);

        // For a birthday on 15/08, a check on 10/06 has an earlier month, so one year is
        // subtracted. A check on 10/08 is the same month with an earlier day, so one is subtracted
        // there too.
        if (userAge.get(Calendar.MONTH) == minAdultAge
                .get(Calendar.MONTH)) {
            if (userAge.get(Calendar.DAY_OF_MONTH) < minAdultAge
                    .get(Calendar.DAY_OF_MONTH)) {
                days--;
            }
        } else if (userAge.get(Calendar.MONTH) < minAdultAge
                .get(Calendar.MONTH)) {
            days--;
        }


        return days;
    }

    /**
     * The default English number format groups by thousands and keeps at most three decimals, so
     * "1234.5678" gives "1,234.568". Non-numeric input throws a NumberFormatException.
     */
    public static String formatNumber(String number) {

        double amount = Double.parseDouble(number);
        Locale locale = Locale.ENGLISH;
        NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
        String formattedAmount = numberFormat.format(amount);

        return formattedAmount;
    }

    /**
     * Turns a dd/MM/yyyy entry into a timestamp with milliseconds at local midnight, ending in
     * "T00:00:00.000".
     */
    public static String convertDateToIso(String enteredDate) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = format.parse(enteredDate);
        } catch (ParseException e) {
            Logger.getInstance().verbose(e.getMessage());
        }

        return sdf.format(date);
    }


    /**
     * The d pattern also reads one-digit days, so "5/03/yyyy" comes back zero-padded as
     * "05/03/yyyy".
     */
    public static String normalizeDate(String enteredDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("d/MM/yyyy", Locale.getDefault());

        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = sdf.parse(enteredDate);
        } catch (ParseException e) {
            Logger.getInstance().verbose(e.getMessage());
        }
        return format.format(date);
    }

    /**
     * Reads the same input as normalizeDate and writes the month as its abbreviated name in the
     * default locale.
     */
    public static String formatDateMonthName(String enteredDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("d/MM/yyyy", Locale.getDefault());

        DateFormat format = new SimpleDateFormat("dd MMM yyyy");
        Date date = null;
        try {
            date = sdf.parse(enteredDate);
        } catch (ParseException e) {
            Logger.getInstance().verbose(e.getMessage());
        }
        return format.format(date);
    }

    /**
     * The current local time in the same display pattern as formatDateTime.
     */
    public static String currentDateTime() {
        String date_;
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat formaTo = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        date_ = formaTo.format(c);
        return date_;
    }

    public static String maskDigits(String fullValue) {
        if (fullValue == null) {
            return "";
        }
        // Replaces each word character that has at least four more word characters right after it:
        // "1234567890" gives "XXXXXX7890". Spaces break the run, so "1234 5678" is left unchanged.
        return fullValue.replaceAll("\\w(?=\\w{4})", "X");
    }

    /**
     * Removes spaces first so the mask covers the whole number: "1234 5678 9012" gives
     * "XXXXXXXX9012". Values of four characters or fewer are returned unmasked.
     */
    public static String maskAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        String formattedCardNr = null;
        if (account != null) {
            formattedCardNr = account.replace(" ", "");
            if (formattedCardNr.length() > 4) {
                formattedCardNr = formattedCardNr.replaceAll("\\w(?=\\w{4})", "X");
            }
        }
        return formattedCardNr;
    }

    /**
     * Keeps the last two digits: the eleven-digit form from normalizePhone and the bare
     * eight-digit form both give six X's plus two digits. Any other shape gives "".
     */
    public static String maskPhone(String account) {
        if (!TextUtils.isEmpty(account) && account.length() == 11 && account.startsWith("230")) {
            return "XXXXXX" + account.substring(9);
        } else if (!TextUtils.isEmpty(account) && account.length() == 8) {
            return "XXXXXX" + account.substring(6);
        }
        return "";
    }

    /**
     * Creates the shared object on first use and returns the same one afterwards.
     */
    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /** An error's message as the network layer passes it on, without the exception class in front of it. */
    public String removeRxErrorPrefix(String message) {
        if (message == null) {
            return "";
        }
        // The prefix is removed only if the text before the first ": " looks like a class name
        // ending in Exception or Error. "java.io.IOException: timeout" gives "timeout", while a
        // bare "Error: x" is unchanged because the pattern needs characters before Error.
        int colon = message.indexOf(": ");
        return colon > 0 && message.substring(0, colon).matches("[\\w.$]+(Exception|Error)") ? message.substring(colon + 2) : message;
    }

    /**
     * The current Unix time in seconds, followed by five random characters drawn from 62 letters
     * and digits.
     */
    public static String generateRandomId() {

        StringBuilder uniqueTimeStamp = new StringBuilder(Long.toString(System.currentTimeMillis() / 1000));
        final String ALPHA_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

        StringBuilder str = new StringBuilder();
        Random random = new SecureRandom();

        while (str.length() < 5) {
            // nextFloat is below 1.0, so the index stays between 0 and 61.
            int index = (int) (random.nextFloat() * ALPHA_STRING.length());
            str.append(ALPHA_STRING.charAt(index));
        }
        uniqueTimeStamp.append(str.toString());

        return uniqueTimeStamp.toString();
    }

    /**
     * Going to day 1 and then back one day lands on the last day of the previous month at the
     * current time of day, whatever that month's length.
     */
    public static String previousMonthEnd() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE, -1);
        String previousMonth = dateFormat.format(cal.getTime());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return previousMonth;

    }

    /**
     * Returns true for a tap less than 1000 ms after the last accepted one. elapsedRealtime is not
     * affected by wall-clock changes.
     */
    public final boolean isRapidClick() {
        final int CLICK_TIME_INTERVAL = 1000;
        long currentTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentTime - lastClickTime;
        if (elapsedTime < CLICK_TIME_INTERVAL) {
            return true;
        }
        // Only accepted clicks update the stamp, so a burst of rapid taps does not push the window
        // forward; the next tap is accepted 1000 ms after the last accepted one.
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }
}
