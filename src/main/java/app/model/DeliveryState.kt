package app.model

/**
 * Sync state of a message row; Room stores it by name. The first commit's readers take it by position
 * (`ChatMessageViewHolder`, `ChannelTypeSwitchMap`): 0 failed, 1 sending, 2 delivered.
 */
enum class DeliveryState {
    NOT_DELIVERED,
    SENDING,
    DELIVERED,
}
