/*
 * Maps each EventType ordinal to a small int so that switches elsewhere can branch on it:
 * CHAT_MESSAGE_CREATED maps to 1, BLOG_ARTICLE_PUBLISHED to 2, and every other ordinal keeps the
 * array default of 0.
 */
package app.error;

import com.quaranix.messenger.android.io.model.receive.EventType;

// Lookup table from EventType ordinals to switch case numbers.
public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$EventType;

    static {
        int[] map = new int[EventType.values().length];
        // Each store is guarded by NoSuchFieldError, so if the enum loaded at run time lacks that
        // constant, class initialization still succeeds and the entry stays 0.
        try {
            map[EventType.CHAT_MESSAGE_CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.BLOG_ARTICLE_PUBLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$EventType = map;
    }
}
