/*
 * Maps MembershipStatus ordinals to steady case numbers, NONE to 1 and REQUESTED to 2, with every
 * other status left at 0. Each entry is filled inside its own try, so a constant absent at run
 * time leaves only that entry at 0.
 */
package app.communities.ui;

import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

public abstract class MembershipStatusMapping2 {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus;

    static {
        int[] mapping = new int[MembershipStatus.values().length];
        try {
            mapping[MembershipStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipStatus.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus = mapping;
    }
}
