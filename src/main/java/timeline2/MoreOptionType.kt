package timeline2

/**
 * The action picked in the timeline's more-options sheet.
 */
enum class MoreOptionType {
    NORMAL,
    EDIT_COMMENT,
    SHARE_COMMENT,
    DELETE_COMMENT,
}
