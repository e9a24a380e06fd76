package timeline2;

import app.database.converter.TimelineUIListItem;

/**
 * Marks the screen that opens a tapped timeline item; the view holders hand it on to their click listeners.
 */
public interface OnClickTimelineItemListener {
    /** Opens the tapped item. */
    void handleItemClick(TimelineUIListItem item);
}
