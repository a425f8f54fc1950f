/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * EntryActivity. While the app process is in the foreground, it also rebroadcasts one kind of deep
 * link locally. onCreate registers the service as a process lifecycle observer, so
 * onForegroundStart and onForegroundStop keep isForeground current, and it sets up the broadcast
 * manager that onMessageReceived uses later. onMessageReceived re-serialises the data map to JSON,
 * parses it into a PushMessage, takes the title and body from the notification part and hands them
 * to showNotification. On Android O and later, showNotification creates a high-importance channel
 * before it posts each notification under an id taken from the current time.
 */
package com.melbevio.pop.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalneTor.domain.model.response.PushMessage;
import com.melbevio.pop.R;
import com.melbevio.pop.main.EntryActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.contact.ImageCaptureHelper;
import logging.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

import com.google.firebase.messaging.RemoteMessage;

import app.json.JsonSerializer;

import notification.BigTextStyle;
import notification.NotificationBuilder;

import java.util.Map;

public class MyFireBaseMessagingService extends FirebaseMessagingService implements LifecycleObserver {
    /**
     * Set in onCreate and used only when isForeground is true and the deep link URL is "111".
     */
    public LocalBroadcastManager broadcastManager;
    /**
     * Driven by process-wide ON_START and ON_STOP events, so it tracks whether any screen of the
     * app is visible, not the state of this service.
     */
    public boolean isForeground;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages that carry a data payload are handled
        if (remoteMessage.getData().size() > 0) {
            // The data map is converted to JSON and parsed into PushMessage, so the keys in the
            // data payload must match the PushMessage fields.
            PushMessage pushMessage = (PushMessage) ImageCaptureHelper.fromJson(PushMessage.class,
                    new JsonSerializer().toJson(remoteMessage.getData()));
            // A message needs both a parsed PushMessage and a notification part; a data-only
            // message produces no notification and no broadcast.
            if (pushMessage != null && remoteMessage.getNotification() != null) {
                // The title and body default to empty strings, so the builder never receives null
                // when the sender leaves them out.
                String title = "";
                if (!TextUtils.isEmpty(remoteMessage.getNotification().getTitle())) {
                    title = remoteMessage.getNotification().getTitle();
                }

                String body = "";
                if (!TextUtils.isEmpty(remoteMessage.getNotification().getBody())) {
                    body = remoteMessage.getNotification().getBody();
                }

                remoteMessage.getData();
                // A missing or empty feature_id is passed on as "", so EntryActivity always gets a
                // non-null feature_id extra from these notifications.
                String featureId = (String) ((Map) remoteMessage.getData()).getOrDefault("feature_id",
                        null);
                if (!TextUtils.isEmpty(featureId))
                    showNotification(title, body, featureId, pushMessage);
                else
                    showNotification(title, body, "", pushMessage);

                // The notification has already been posted at this point; the local broadcast is
                // extra and happens only while the app is visible.
                if (isForeground && pushMessage.getPayload() != null) {
                    switch (pushMessage.getDeeplinkURL()) {
                        // Deep link URL "111" forwards the payload to receivers listening for
                        // actionOpenRequestMoneyPopup; every other value is ignored.
                        case "111":
                            Intent intent = new Intent("actionOpenRequestMoneyPopup");
                            intent.putExtra("PayMoneyObject", pushMessage.getPayload());
                            broadcastManager.sendBroadcast(intent);
                            break;

                        default:
                            break;

                    }
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            Logger logger = Logger.getInstance();
            new StringBuilder("token").append(token);
            logger.getClass();
        }
    }

    /**
     * Builds a notification that opens EntryActivity with feature_id and the PushMessage as
     * extras, and posts it.
     */
    public final void showNotification(String title, String messageBody, String feature, PushMessage pushMessage) {
        try {

            Intent resultIntent = new Intent(this, EntryActivity.class);
            resultIntent.putExtra("feature_id", feature);
            resultIntent.putExtra("deepLink", pushMessage);
            // A request code taken from the current time gives each notification its own
            // PendingIntent, so FLAG_UPDATE_CURRENT does not rewrite the extras of an earlier
            // notification; FLAG_ONE_SHOT lets it be used once.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            Uri notificationSound = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationBuilder mNotifyBuilder;
            // The two branches differ only in the icon and in the accent colour set on O and
            // later; both use channel id "POP_NOTIFICATION_1", which must match the channel
            // created below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyBuilder = new NotificationBuilder(this, "POP_NOTIFICATION_1");
                mNotifyBuilder.notification.icon = R.drawable.small_icon_pop;
                mNotifyBuilder.color = this.getResources().getColor(R.color.blackPearl);//Color
                mNotifyBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
                BigTextStyle bigTextStyle = new BigTextStyle();
                bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(messageBody);
                mNotifyBuilder.setStyle(bigTextStyle);
                mNotifyBuilder.contentText = NotificationBuilder.limitCharSequenceLength(messageBody);
                mNotifyBuilder.setAutoCancel(true);
                mNotifyBuilder.setSound(notificationSound);
                mNotifyBuilder.contentIntent = resultPendingIntent;
            } else {
                mNotifyBuilder = new NotificationBuilder(this, "POP_NOTIFICATION_1");
                mNotifyBuilder.notification.icon = R.mipmap.ic_pop_launcher;
                mNotifyBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
                BigTextStyle bigTextStyle = new BigTextStyle();
                bigTextStyle.bigText = NotificationBuilder.limitCharSequenceLength(messageBody);
                mNotifyBuilder.setStyle(bigTextStyle);
                mNotifyBuilder.contentText = NotificationBuilder.limitCharSequenceLength(messageBody);
                mNotifyBuilder.setAutoCancel(true);
                mNotifyBuilder.setSound(notificationSound);
                mNotifyBuilder.contentIntent = resultPendingIntent;
            }


            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is re-created for every notification; when a channel with the same id
            // already exists, the platform keeps the user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        "POP_NOTIFICATION_1",
                        getResources().getString(R.string.app_name_local),
                        NotificationManager.IMPORTANCE_HIGH);
                if (mNotificationManager != null) {
                    mNotificationManager
                            .createNotificationChannel(notificationChannel);
                }
            }
            // mId allows you to update the notification later on.
            int mId = (int) System.currentTimeMillis();
            // If the manager is null, this throws a NullPointerException, which the catch below
            // swallows, so no notification is shown.
            Objects.requireNonNull(mNotificationManager);
            mNotificationManager.notify(mId, mNotifyBuilder.build());
        } catch (Exception e) {
            // Any failure while building or posting is only printed, and the message is dropped.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registration here is paired with the removal in onDestroy, so the observer does not
        // outlive the service.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        broadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForegroundStart() {
        this.isForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onForegroundStop() {
        this.isForeground = false;
    }
}
