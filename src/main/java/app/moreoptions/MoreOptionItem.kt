package app.moreoptions

/**
 * The item a more-options sheet acts on, handed back to its callback with the action chosen.
 */
open class MoreOptionItem(val documentId: String)
