package app.model

/**
 * Sync state of a message row; Room stores it by name.
 */
enum class DeliveryState {
    SENDING,
    DELIVERED,
    NOT_DELIVERED,
}
