/*
 * Builds, once at class load, a table from CommunityLocalType ordinals to switch case numbers: ALL
 * 1, INVITATIONS 2, JOINED 3, others 0.
 */
package app.community;

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;

/** Maps CommunityLocalType ordinals to switch case indices. */
public abstract class CommunityLocalTypeMapping {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$persistence$data$CommunityLocalType;

    static {
        int[] mapping = new int[CommunityLocalType.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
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
