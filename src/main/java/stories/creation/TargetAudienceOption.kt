package stories.creation

/**
 * Who a new story is published to; anything but [EVERYONE] sends it to the chosen channels.
 */
enum class TargetAudienceOption {
    EVERYONE,
    SELECTED_RECIPIENTS,
}
