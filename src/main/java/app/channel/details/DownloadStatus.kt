package app.channel.details

/**
 * The outcome of opening or sharing an attachment: done, or the file is not downloaded yet.
 */
enum class DownloadStatus {
    SUCCESS,
    NOT_DOWNLOADED
}
