/*
 * Builds a second TimelineItemType ordinal table with its own numbering: EVENT 1, BLOG 2,
 * STORY_POST 3, POST 4, PAGE 5, COMMUNITY 6, WIKI 7, INSIGHTS_SURVEY 8, with any other type left
 * at 0. Its numbers differ from BasicTimelineItemTypeMappings, so a value read from one table does
 * not match the other's case numbers.
 */
package app.bookmark;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeMappings {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        // Each slot is indexed by ordinal, so reading the slot at TimelineItemType.POST.ordinal()
        // gives 4 here; a constant missing at run time is skipped by its catch and its slot stays
        // 0.
        int[] mapping = new int[TimelineItemType.values().length];
        try {
            mapping[TimelineItemType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.BLOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.STORY_POST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.PAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.COMMUNITY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.WIKI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimelineItemType.INSIGHTS_SURVEY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = mapping;
    }
}
