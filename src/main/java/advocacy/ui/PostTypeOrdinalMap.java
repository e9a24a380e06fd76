/*
 * Builds a table that maps each PostType ordinal to a switch index: LINK is 1, IMAGE is 2 and
 * VIDEO is 3. Every other constant stays at 0. Each entry is guarded, so a missing constant leaves
 * its slot at 0 instead of failing class loading.
 */
package advocacy.ui;

import com.quaranix.messenger.android.io.model.PostType;

public abstract class PostTypeOrdinalMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$PostType;

    static {
        int[] ordinals = new int[PostType.values().length];
        try {
            ordinals[PostType.LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PostType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PostType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$PostType = ordinals;
    }
}
