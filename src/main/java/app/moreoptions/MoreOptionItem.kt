package app.moreoptions

/**
 * The item a more-options sheet acts on, handed back to its callback with the action chosen.
 * Built with the id of the item it stands for (callers name the argument documentId) and read
 * back as [id].
 */
open class MoreOptionItem(documentId: String) {
    val id: String = documentId
}
