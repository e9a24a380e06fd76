/*
 * Table from TimelineItemType ordinals to small case numbers for switch statements: POST maps to
 * 1, STORY_POST maps to 2, and any other type keeps 0.
 */
package app.contact.sync;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] ordinals = new int[TimelineItemType.values().length];
        try {
            ordinals[TimelineItemType.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TimelineItemType.STORY_POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = ordinals;
    }
}
