/*
 * Maps each PageLocalType ordinal to a switch case number: ALL to 1, SUBSCRIBED to 2, and every
 * other constant to 0. Each entry sits in its own try, so a constant missing at runtime leaves its
 * slot at 0 instead of failing class loading.
 */
package pages.ui;

import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;

public abstract class PageLocalTypeOrdinalMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType;

    static {
        int[] ordinals = new int[PageLocalType.values().length];
        try {
            ordinals[PageLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PageLocalType.SUBSCRIBED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType = ordinals;
    }
}
