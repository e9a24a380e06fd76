/*
 * Singleton AudienceOption pairing index 1 with RecipientType.GROUP, between PAGE at 0 and DIRECT
 * at 2.
 */
package stories.creation;

import com.quaranix.messenger.android.io.persistence.data.RecipientType;

public final class GroupRecipient extends AudienceOption {
    public static final GroupRecipient GROUP = new GroupRecipient(1, RecipientType.GROUP);

    public GroupRecipient(int index, RecipientType recipientType) {
        super(index, recipientType);
    }
}
