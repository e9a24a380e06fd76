package app.attachments.ui

/**
 * The state of an attachment's preview: still being made on the server, shown, or not available.
 */
enum class AttachmentPreviewState {
    PROCESSING,
    SUCCESS,
    FAILED
}
