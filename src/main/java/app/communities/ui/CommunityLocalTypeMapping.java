/*
 * Maps each CommunityLocalType ordinal to a fixed case number, ALL 1, INVITATIONS 2, JOINED 3, so
 * switch statements can branch on the enum. Any constant not listed keeps 0.
 */
package app.communities.ui;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

public abstract class CommunityLocalTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType;

    static {
        // Sized from the enum's constant count at runtime, so every ordinal is a valid index.
        int[] mapping = new int[CommunityLocalType.values().length];
        // A NoSuchFieldError for a constant that does not exist is swallowed, leaving its entry 0.
        try {
            mapping[CommunityLocalType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommunityLocalType.INVITATIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommunityLocalType.JOINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType = mapping;
    }
}
