package notification;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.BigTextStyle whose text is set through the field bigText; NotificationBuilder
 * applies it when the notification is built.
 */
public class BigTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;
}
