package app.moreoptions

/**
 * The more-options item of a shareable article (a blog article's, a wiki article's): its sheet's
 * link row hands it to the article's share listener, which builds and copies the article's link.
 * Written from those listeners, which cast the sheet's item to it.
 */
class ShareMoreOptionItem(documentId: String) : MoreOptionItem(documentId)
