/*
 * Maps each MembershipStatus ordinal to a fixed case number, NONE 1, REQUESTED 2, INVITED 3,
 * APPROVED 4, ADMIN 5, for switch statements on the enum. Constants not listed keep 0.
 */
package app.communities.ui;

import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

public abstract class MembershipStatusMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus;

    static {
        // Array length is the enum's constant count at runtime, so every ordinal indexes safely.
        int[] mapping = new int[MembershipStatus.values().length];
        // Each assignment has its own try, so a missing constant only leaves its own slot at 0 and
        // the rest are still filled.
        try {
            mapping[MembershipStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipStatus.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipStatus.INVITED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipStatus.APPROVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MembershipStatus.ADMIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaranix$messenger$android$io$persistence$data$MembershipStatus = mapping;
    }
}
