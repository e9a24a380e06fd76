/*
 * Builds the same table as PostTypeOrdinalMap, mapping LINK, IMAGE and VIDEO to 1, 2 and 3 by
 * ordinal. Any other constant stays at 0, and a missing constant is skipped at class load.
 */
package advocacy.ui;

import com.quaranix.messenger.android.io.model.PostType;

public abstract class PostTypeOrdinalTable {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$PostType;

    static {
        // The array is sized by values().length, so every constant's ordinal is a valid index.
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
