/*
 * Builds, once at class load, a table that maps each TimelineItemType ordinal to a small case
 * number for switch statements. Each assignment sits in its own try block. If a constant is
 * missing at run time, the NoSuchFieldError is swallowed and that slot stays 0.
 */
package timeline2;

import app.news.FeedType;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeMap {
    /**
     * Indexed by ordinal: the POST.ordinal() slot holds 1, and so on up to the EVENT.ordinal()
     * slot, which holds 6. Any constant not listed holds 0.
     */
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] itemTypeMapping = new int[TimelineItemType.values().length];
        try {
            itemTypeMapping[TimelineItemType.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMapping[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMapping[TimelineItemType.COMMUNITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMapping[TimelineItemType.PAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMapping[TimelineItemType.BLOG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMapping[TimelineItemType.EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Only this table is published, and it is assigned after all six writes.
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = itemTypeMapping;
        // This mapping is built but never stored.
        int[] timelineTypeMapping = new int[FeedType.values().length];
        try {
            timelineTypeMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FeedType timelineType = FeedType.PERSONAL_TIMELINE;
            timelineTypeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FeedType timelineType = FeedType.PERSONAL_TIMELINE;
            timelineTypeMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
