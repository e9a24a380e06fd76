/*
 * Builds two lookup tables, indexed by enum ordinal, that give PostType IMAGE and VIDEO and
 * SocialNetworkType FACEBOOK and INSTAGRAM the numbers 1 and 2 and leave every other constant at
 * 0.
 */
package advocacy.ui;

import com.quaranix.messenger.android.io.model.PostType;
import com.quaranix.messenger.android.io.model.SocialNetworkType;

public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$PostType;
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$SocialNetworkType;

    static {
        // The array is sized to the enum's current constant count, so every ordinal is a valid
        // index, and any slot not set below stays 0.
        int[] postTypes = new int[PostType.values().length];
        // If a constant is missing from the enum at run time, NoSuchFieldError is raised; catching
        // it leaves that slot at 0 so class initialization still completes.
        try {
            postTypes[PostType.IMAGE.ordinal()] = 1;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            postTypes[PostType.VIDEO.ordinal()] = 2;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$PostType = postTypes;
        int[] socialNetworkTypes = new int[SocialNetworkType.values().length];
        try {
            socialNetworkTypes[SocialNetworkType.FACEBOOK.ordinal()] = 1;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        try {
            socialNetworkTypes[SocialNetworkType.INSTAGRAM.ordinal()] = 2;
        }
        catch(NoSuchFieldError unused_ex) {
        }
        $SwitchMap$com$quaranix$messenger$android$io$model$SocialNetworkType = socialNetworkTypes;
    }
}
