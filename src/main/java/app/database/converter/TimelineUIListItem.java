/*
 * List item pairing a timeline entry with an optional list of mentioned contacts. It uses the
 * entry id as the item id and compares both fields in equals and hashCode.
 */
package app.database.converter;

import app.contacts.ListItem;
import app.model.TimelineItem;

import java.util.List;
import app.model.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineUIListItem extends ListItem {
    /**
     * Not final and may be null; reassigning it changes what equals and hashCode return.
     */
    public List<Contact> mentions;
    public final TimelineItem timelineItem;

    /**
     * Only timelineItem is null-checked; mentions is stored as given, null included.
     */
    public TimelineUIListItem(TimelineItem timelineItem, List mentions) {
        Intrinsics.checkNotNullParameter(timelineItem, "timelineItem");
        this.timelineItem = timelineItem;
        this.mentions = mentions;
    }

    @Override
    public final Object getId() {
        return this.timelineItem.id;
    }

    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise both fields must match, and areEqual
        // treats two null mention lists as equal.
        if (this != obj) {
            if (!(obj instanceof TimelineUIListItem)) {
                return false;
            }
            TimelineUIListItem timelineUIListItem = (TimelineUIListItem) obj;
            if (!Intrinsics.areEqual(this.timelineItem, timelineUIListItem.timelineItem) || !Intrinsics.areEqual(this.mentions, timelineUIListItem.mentions)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        List list = this.mentions;
        // A null mention list hashes as 0, so the result is then just the timeline item's hash
        // times 31.
        return this.timelineItem.hashCode() * 31 + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        List list = this.mentions;
        return "TimelineUIListItem(timelineItem=" + this.timelineItem + ", mentions=" + list + ")";
    }
}
