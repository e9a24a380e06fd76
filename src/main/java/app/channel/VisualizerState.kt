package app.channel

/**
 * What the quick-to-bottom button's animation is doing: nothing, showing or hiding. Written from its
 * readers (QuickToBottomVisualizer and its animator listener, VisibilityAnimatorListener kind 0).
 */
enum class VisualizerState {
    NONE,
    SHOWING,
    HIDING
}
