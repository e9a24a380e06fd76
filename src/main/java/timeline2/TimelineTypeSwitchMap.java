/*
 * Maps TimelineItemType ordinals to small case numbers: COMMUNITY gets 1, PAGE gets 2, EVENT gets
 * 3, and every other constant gets 0.
 */
package timeline2;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

    static {
        int[] iArr = new int[TimelineItemType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            iArr[TimelineItemType.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TimelineItemType.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TimelineItemType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = iArr;
    }
}
