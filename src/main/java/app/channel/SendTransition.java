/*
 * Immutable value holding one non-null attachment. Equality and hash follow the attachment alone,
 * so two instances for equal attachments are interchangeable, for example when ObserverAdapter
 * kind 0 queues a ScreenTransition on sendQueue.
 */
package app.channel;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class SendTransition extends ScreenTransition {
    public final Attachment attachment;

    public SendTransition(Attachment attachment) {
        super();
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.attachment = attachment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendTransition)) {
            return false;
        }
        SendTransition sendTransition = (SendTransition) obj;
        if (!Intrinsics.areEqual(this.attachment, sendTransition.attachment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only the attachment.
        return this.attachment.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Send(...), not as the class name.
        return "Send(attachment=" + this.attachment + ")";
    }
}
