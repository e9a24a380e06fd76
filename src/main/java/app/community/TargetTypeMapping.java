/*
 * Fills a table, once at class load, from TargetTypeEnum ordinal to case numbers 1 to 5 for FILE,
 * BLOG_ARTICLE, COMMENT, WIKI_ARTICLE and TIMELINE_ITEM; every other ordinal stays 0. Each
 * assignment is guarded on its own, so a constant missing from the enum at run time leaves only
 * its own entry unset.
 */
package app.community;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

public abstract class TargetTypeMapping {
    // Case index for each TargetTypeEnum ordinal, used by switches over the target type.
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum;

    static {
        // Sized from values() at run time, so every ordinal present in the loaded enum has a slot.
        int[] mapping = new int[TargetTypeEnum.values().length];
        try {
            mapping[TargetTypeEnum.FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TargetTypeEnum.BLOG_ARTICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TargetTypeEnum.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TargetTypeEnum.WIKI_ARTICLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TargetTypeEnum.TIMELINE_ITEM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TargetTypeEnum = mapping;
    }
}
