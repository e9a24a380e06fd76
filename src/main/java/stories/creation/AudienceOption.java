/*
 * Base for audience choices: recipient id and type are fixed at construction, while content starts
 * empty and is filled in later by callers.
 */
package stories.creation;

import com.quaranix.messenger.android.io.persistence.data.RecipientType;

public abstract class AudienceOption {
    public final int recipientId;
    public final RecipientType recipientType;
    public String content;

    public AudienceOption(int recipientId, RecipientType recipientType) {
        this.recipientId = recipientId;
        this.recipientType = recipientType;
        this.content = "";
    }
}
