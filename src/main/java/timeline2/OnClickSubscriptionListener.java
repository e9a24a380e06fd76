package timeline2;

/**
 * Marks the screen that handles a subscribe click on a timeline item; the view holders hand it on to their click listeners.
 */
public interface OnClickSubscriptionListener {
}
