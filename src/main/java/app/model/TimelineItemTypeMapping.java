/*
 * Builds a lookup table, once when the class loads, from each TimelineItemType constant's ordinal
 * to a fixed case number from 1 to 6.
 */
package app.model;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // Sized from values().length so every constant has a slot. Any ordinal not set below stays
        // 0.
        int[] is = new int[TimelineItemType.values().length];
        // Each entry has its own try, so a constant absent from the enum at run time skips only
        // its own slot and the rest still load.
        try {
            is[TimelineItemType.BLOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.EVENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimelineItemType.POST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = is;
    }
}
