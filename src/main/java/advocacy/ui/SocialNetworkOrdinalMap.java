/*
 * Builds a table that maps each SocialNetworkType ordinal to a switch index: FACEBOOK is 1 and
 * INSTAGRAM is 2. Every other constant stays at 0, and a missing constant is skipped instead of
 * failing class loading.
 */
package advocacy.ui;

import com.quaranix.messenger.android.io.model.SocialNetworkType;

public abstract class SocialNetworkOrdinalMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$SocialNetworkType;

    static {
        int[] ordinals = new int[SocialNetworkType.values().length];
        try {
            ordinals[SocialNetworkType.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SocialNetworkType.INSTAGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$SocialNetworkType = ordinals;
    }
}
