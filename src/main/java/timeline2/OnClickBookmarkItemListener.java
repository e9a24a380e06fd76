package timeline2;

/**
 * Marks the screen that handles a bookmark click on a timeline item; the view holders hand it on to their click listeners.
 */
public interface OnClickBookmarkItemListener {
}
