/*
 * Fills, once at class load, an array indexed by PageLocalType ordinal that maps ALL to 1 and
 * SUBSCRIBED to 2 for switch statements; any other constant keeps 0 and so reaches a switch's
 * default branch.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;

// Ordinal lookup table for switches over Page.Companion.PageLocalType.
public abstract class PageLocalTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType;

    static {
        int[] iArr = new int[PageLocalType.values().length];
        try {
            iArr[PageLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PageLocalType.SUBSCRIBED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType = iArr;
    }
}
