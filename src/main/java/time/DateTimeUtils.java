package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text of the device's clock.
 */
public final class DateTimeUtils {
    private static final DateTimeUtils INSTANCE = new DateTimeUtils();

    public static DateTimeUtils getInstance() {
        return INSTANCE;
    }

    /** The current date and time in the given SimpleDateFormat pattern (English month names). */
    public static String getCurrentDateTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
