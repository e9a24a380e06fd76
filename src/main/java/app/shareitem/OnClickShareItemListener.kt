package app.shareitem

/**
 * Marks the screen that handles a click on a timeline item's share action; the view holders
 * hand it on to their click listeners.
 */
interface OnClickShareItemListener
