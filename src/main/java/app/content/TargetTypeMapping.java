/*
 * Builds two ordinal-indexed arrays once at class load: WIKI_ARTICLE and BLOG_ARTICLE map to 1 and
 * 2, BLOG and WIKI map to 1 and 2; every other constant stays 0 and falls to a switch's default.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

// Ordinal lookup tables for switches over TargetTypeEnum and TimelineItemType.
public abstract class TargetTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum;
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] iArr = new int[TargetTypeEnum.values().length];
        // A NoSuchFieldError from a constant absent at runtime is ignored, so only that entry
        // stays 0.
        try {
            iArr[TargetTypeEnum.WIKI_ARTICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TargetTypeEnum.BLOG_ARTICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum = iArr;
        // The second table is sized from TimelineItemType on its own, since the two enums' lengths
        // are independent.
        int[] iArr2 = new int[TimelineItemType.values().length];
        try {
            iArr2[TimelineItemType.BLOG.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr2[TimelineItemType.WIKI.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = iArr2;
    }
}
