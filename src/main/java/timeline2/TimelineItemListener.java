/*
 * Callback for a click on a single timeline list item.
 */
package timeline2;

import app.database.converter.TimelineUIListItem;

public interface TimelineItemListener {
    void onItemClicked(TimelineUIListItem timelineUIListItem);
}
