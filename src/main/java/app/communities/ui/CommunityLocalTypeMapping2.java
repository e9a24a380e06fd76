/*
 * Holds a lookup table from each CommunityLocalType ordinal to a fixed case number: ALL is 1,
 * INVITATIONS 2, JOINED 3, and any other constant 0. Switching on the table's value keeps case
 * numbers steady if the enum's order changes. A constant missing at run time raises
 * NoSuchFieldError, which is caught so its entry stays 0.
 */
package app.communities.ui;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

public abstract class CommunityLocalTypeMapping2 {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType;

    static {
        int[] mapping = new int[CommunityLocalType.values().length];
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
