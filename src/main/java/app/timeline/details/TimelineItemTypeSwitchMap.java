/*
 * Builds a lookup table from TimelineItemType ordinals to small case numbers, so that a switch on
 * the looked-up int picks a branch for each item type. Example: PAGE maps to 2 and STORY_POST to
 * 6; any constant not listed stays 0, so a switch on it falls to its default.
 */
package app.timeline.details;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] mapping = new int[TimelineItemType.values().length];
        try {
            // Each entry sits in its own try. A constant missing from the enum at run time raises
            // NoSuchFieldError, which is swallowed, leaving that slot 0 while the rest are still
            // filled.
            mapping[TimelineItemType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimelineItemType.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimelineItemType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimelineItemType.POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimelineItemType.WIKI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TimelineItemType.STORY_POST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = mapping;
    }
}
