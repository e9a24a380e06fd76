package unnamed

/**
 * Whether the soft keyboard is open, as KeyboardVisibilityListener reports it.
 */
enum class ActiveChannel { Opened, Closed }
