/*
 * Clears notifications through the context it is given.
 */
package app.channel;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCanceller {
    public final Context context;

    public NotificationCanceller(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void cancelNotifications() {
        // cancelAll removes every notification this app has shown, not only those of one channel.
        NotificationManagerCompat.from(this.context).cancelAll();
    }
}
