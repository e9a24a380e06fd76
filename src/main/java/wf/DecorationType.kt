package wf

/**
 * How a chat message is decorated relative to its neighbour: with author and status, with the
 * status alone, or with neither.
 */
enum class DecorationType {
    AuthorAndStatus,
    Status,
    None
}
