/*
 * Immutable value holding one non-null attachment, a sibling of SendTransition under
 * ScreenTransition; equality and hash follow the attachment alone.
 */
package app.channel;

import com.quaranix.messenger.android.io.persistence.data.Attachment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTransition extends ScreenTransition {
    public final Attachment attachment;

    public ViewTransition(Attachment attachment) {
        super();
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        this.attachment = attachment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check keeps it unequal to a SendTransition with the same attachment.
        if (!(obj instanceof ViewTransition)) {
            return false;
        }
        ViewTransition viewTransition = (ViewTransition) obj;
        if (!Intrinsics.areEqual(this.attachment, viewTransition.attachment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which reads only the attachment.
        return this.attachment.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as View(...).
        return "View(attachment=" + this.attachment + ")";
    }
}
