package app.timeline.create

/** Where a new timeline post stands: being written, being sent, created, or refused. */
enum class UploadStatus {
    EDITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
}
