package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page;

// Ordinal lookup table for switches over Page.Companion.PageLocalType.
public abstract class PageLocalTypeMapping {
    /**
     * Maps PageLocalType ordinals to cases: ALL is 1 and SUBSCRIBED is 2. Slots left at 0 mean the
     * constant is unknown to the switch.
     */
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType;

    static {
        int[] iArr = new int[Page.Companion.PageLocalType.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            iArr[Page.Companion.PageLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Page.Companion.PageLocalType.SUBSCRIBED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$Page$Companion$PageLocalType = iArr;
    }
}
