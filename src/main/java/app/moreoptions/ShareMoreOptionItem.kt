package app.moreoptions

/** The share option of an item's more-options, handed to its callback's onShareClicked (WikiShareListener). */
class ShareMoreOptionItem(documentId: String) : MoreOptionItem(documentId)
