package timeline2;

/**
 * Marks the screen that opens a tapped timeline item; the view holders hand it on to their click listeners.
 */
public interface OnClickTimelineItemListener {
}
