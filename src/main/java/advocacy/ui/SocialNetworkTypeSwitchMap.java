/*
 * Lookup from SocialNetworkType ordinal to switch case number: GENERIC gives 1, INSTAGRAM gives 2,
 * and every other ordinal gives 0.
 */
package advocacy.ui;

import com.quaranix.messenger.android.io.model.SocialNetworkType;

// Maps SocialNetworkType ordinals to switch case labels.
public abstract class SocialNetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$SocialNetworkType;

    static {
        int[] mapping = new int[SocialNetworkType.values().length];
        // If the enum present at run time lacks a constant, the NoSuchFieldError is ignored and
        // that entry stays 0 instead of breaking class initialization.
        try {
            mapping[SocialNetworkType.GENERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworkType.INSTAGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$SocialNetworkType = mapping;
    }
}
