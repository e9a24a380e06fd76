/*
 * Helpers for building push notifications. buildPendingIntent makes an activity intent that
 * carries every RemoteMessage data entry as a string extra, and wraps it in a PendingIntent keyed
 * by the notification id. buildNotification sets up a NotificationCompat.Builder with that intent,
 * the accent colour, lights, the default sound and auto-cancel. It returns the builder unbuilt, so
 * the caller still has to call build() and post the notification.
 */
package messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.quaranix.hhla.engage.android.R;
import com.google.firebase.messaging.RemoteMessage;

import app.image.BaseUrlResolver;

import feature.image.ImageLoader;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFactory {

    public final ImageLoader imageLoader;

    public final BaseUrlResolver imageUrlFormatter;

    public NotificationFactory(ImageLoader imageLoader, BaseUrlResolver imageUrlFormatter) {

        this.imageLoader = imageLoader;
        this.imageUrlFormatter = imageUrlFormatter;
    }

    public static PendingIntent buildPendingIntent(Context context, int notificationId, Class<?> launchTarget, RemoteMessage data) {

        Intent intent = new Intent(context, launchTarget);
        // If the target activity is already on top it is reused rather than duplicated, and any
        // activities above it are closed.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        // A null message or data map gives an intent with no extras.
        if (data != null) {
            Map<String, String> dataMap = data.getData();
            if (dataMap != null) {
                for (Map.Entry<String, String> e : dataMap.entrySet()) {
                    intent.putExtra(e.getKey(), e.getValue());
                }
            }
        }
        // Using notificationId as the request code keeps each notification's PendingIntent, and
        // its extras, separate. ONE_SHOT allows it to be sent once, and IMMUTABLE stops the
        // receiver from changing the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
        // A Kotlin check that throws if the system returned null.
        Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
        return contentIntent;
    }

    public static NotificationCompat.Builder buildNotification(Context context, String channelId,
                                                              String title, String text, PendingIntent contentIntent) {

        Uri defaultSound = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId);

        // Blue light, 500 ms on and 500 ms off.
        notificationBuilder.setLights(Color.BLUE, 500, 500);
        notificationBuilder.setDefaults(1);

        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        notificationBuilder.setSmallIcon(2131231389);
        // Null title or text becomes an empty string, so the builder never receives null.
        if (title == null) {
            title = "";
        }
        notificationBuilder.setContentTitle(title);
        if (text == null) {
            text = "";
        }
        notificationBuilder.setContentText(text);

        // Tapping the notification also dismisses it.
        notificationBuilder.setAutoCancel(true);

        notificationBuilder.setSound(defaultSound);

        notificationBuilder.setContentIntent(contentIntent);
        Intrinsics.checkNotNullExpressionValue(notificationBuilder, "setContentIntent(...)");

        return notificationBuilder;
    }

}
