/*
 * Singleton AudienceOption pairing index 0 with RecipientType.PAGE, before GROUP at 1 and DIRECT
 * at 2.
 */
package stories.creation;

import com.quaranix.messenger.android.io.persistence.data.RecipientType;

public final class PageRecipient extends AudienceOption {
    public static final PageRecipient PAGE = new PageRecipient(0, RecipientType.PAGE);

    public PageRecipient(int index, RecipientType recipientType) {
        super(index, recipientType);
    }
}
