package options

/** The document a more-options action is about: its id, the id of its sender (community) and its name. */
data class MoreOptionData(
    val documentId: String,
    val communityId: String,
    val fileName: String?
)
