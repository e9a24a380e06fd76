/*
 * Builds a table from TimelineItemType ordinal to a small case number: POST 1, WIKI 2, COMMUNITY
 * 3, BLOG 4, PAGE 5, EVENT 6, and every other type keeps the default 0.
 */
package app.bookmark;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class BasicTimelineItemTypeMappings {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // The array is sized by values().length so every ordinal has a slot, and each assignment
        // has its own try, so a constant missing at run time leaves only its own slot at 0.
        int[] mapping = new int[TimelineItemType.values().length];
        try {
            mapping[TimelineItemType.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.COMMUNITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.BLOG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = mapping;
    }
}
