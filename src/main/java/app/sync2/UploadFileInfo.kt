package app.sync2

/**
 * Name, type and size of a shared file as its content provider reports them, read before the file
 * is copied into the uploads dir. Written from its one caller (FileUploadCoroutine, which names it
 * BookmarkService): no file of the first commit holds it.
 */
data class UploadFileInfo(val filename: String, val mimeType: String, val length: Long?) {
    companion object {
        /** No cursor or no row: no name yet, the generic type, unknown size. */
        val EMPTY = UploadFileInfo("", "application/octet-stream", null)
    }
}
