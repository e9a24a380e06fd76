/*
 * Singleton AudienceOption pairing index 2 with RecipientType.DIRECT; PageRecipient and
 * GroupRecipient use 0 and 1.
 */
package stories.creation;

import com.quaranix.messenger.android.io.persistence.data.RecipientType;

public final class DirectRecipient extends AudienceOption {
    public static final DirectRecipient DIRECT = new DirectRecipient(2, RecipientType.DIRECT);

    public DirectRecipient(int index, RecipientType recipientType) {
        super(index, recipientType);
    }
}
