/*
 * Keeps the notification's parts in plain fields and copies them into the support builder's
 * setters only inside build(). The values the fields hold at build time therefore override earlier
 * setter calls for those five parts. setStyle remembers the style so that build() can push a
 * BigTextStyle's bigText field into it.
 */
package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder as MyFireBaseMessagingService fills it: through fields (small icon in
 * notification.icon, color, contentTitle, contentText, contentIntent) that build() hands to the
 * builder's setters.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /**
     * Only its icon field is read, and it is used as the small icon.
     */
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public android.app.PendingIntent contentIntent;
    /**
     * The last style passed to setStyle; null until setStyle is called.
     */
    private NotificationCompat.Style style;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /**
     * Exposes the support builder's protected length limit for texts as a public static call.
     */
    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        return NotificationCompat.Builder.limitCharSequenceLength(cs);
    }

    @Override
    public NotificationCompat.Builder setStyle(NotificationCompat.Style style) {
        this.style = style;
        return super.setStyle(style);
    }

    @Override
    public Notification build() {
        // Unset fields are passed as they are: color 0 and null texts and intent.
        setSmallIcon(notification.icon);
        setColor(color);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        // Only this package's BigTextStyle gets its field applied. A plain
        // NotificationCompat.BigTextStyle keeps whatever text was set on it directly.
        if (style instanceof BigTextStyle) {
            ((BigTextStyle) style).bigText(((BigTextStyle) style).bigText);
        }
        return super.build();
    }
}
