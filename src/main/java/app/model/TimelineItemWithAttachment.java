package app.model;

import app.media2.HashUtils;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineItemWithAttachment {
    public final List<Attachment> attachments;
    public final Permissions permissions;
    public final TimelineItem timelineItem;

    /**
     * The list is stored as given, so later changes to it change this object's equality and hash.
     */
    public TimelineItemWithAttachment(TimelineItem timelineItem, ArrayList attachments, Permissions permissions) {
        Intrinsics.checkNotNullParameter(timelineItem, "timelineItem");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.timelineItem = timelineItem;
        this.attachments = attachments;
        this.permissions = permissions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineItemWithAttachment)) {
            return false;
        }
        TimelineItemWithAttachment timelineItemWithAttachment = (TimelineItemWithAttachment) obj;
        // Attachments compare by list contents in order, not by identity.
        return Intrinsics.areEqual(this.timelineItem, timelineItemWithAttachment.timelineItem) && Intrinsics.areEqual(this.attachments, timelineItemWithAttachment.attachments) && Intrinsics.areEqual(this.permissions, timelineItemWithAttachment.permissions);
    }

    public final int hashCode() {
        // Combines the item, then the attachments, then permissions, in the same order equals
        // checks them.
        return this.permissions.hashCode() + HashUtils.hashList(this.attachments, this.timelineItem.hashCode() * 31, 31);
    }

    public final String toString() {
        return "TimelineItemWithAttachment(timelineItem=" + this.timelineItem + ", attachments=" + this.attachments + ", permissions=" + this.permissions + ")";
    }
}
