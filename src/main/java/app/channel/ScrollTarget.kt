package app.channel

/**
 * Where a channel's message list goes when a new page of messages arrives (ChannelPresenter's
 * scrollTarget): first to the first unread message, then, once that jump is made or a message is
 * sent, to the last message. UiCallbackDispatcher reads the same value under the name ScrollMode.
 */
enum class ScrollTarget {
    SCROLL_TO_FIRST_UNREAD_MESSAGE,
    SCROLL_TO_LAST_MESSAGE
}
