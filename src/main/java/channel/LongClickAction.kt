package channel

/**
 * The block that a long click on a paged list row runs (BasePagedListAdapter); what it returns is not used there.
 */
typealias LongClickAction = () -> Any?
