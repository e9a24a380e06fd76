/*
 * Maps each PreviewStatus ordinal to a case number from 1 to 4; a slot that is not set stays 0,
 * which matches no case.
 */
package app.channel;

import com.quaranix.messenger.android.io.model.receive.PreviewStatus;

// Ordinal lookup table used by switches over PreviewStatus.
public abstract class PreviewStatusMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$PreviewStatus;

    static {
        int[] is = new int[PreviewStatus.values().length];
        // Each store has its own try, so a constant absent at run time only leaves its own slot at
        // 0.
        try {
            is[PreviewStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PreviewStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PreviewStatus.CANNOT_PROCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PreviewStatus.PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$model$receive$PreviewStatus = is;
    }
}
