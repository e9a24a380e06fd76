package options

import app.moreoptions.MoreOptionItem

/**
 * The document a more-options action is about: its id, the id of its sender (community) and its
 * name. The item that the documents list hands to the more-options sheet, and that its copy-link
 * action turns into the document's web link (IntentNavigator.buildDocumentUrl).
 */
data class MoreOptionData(
    val documentId: String,
    val communityId: String,
    val fileName: String?
) : MoreOptionItem(documentId)
