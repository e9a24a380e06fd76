package app.community

/**
 * Folders are listed first, then items by name, 30 per page.
 */
suspend fun FileRepository.FilesFetchContinuation(channelId: String, page: Int, token: String) = coyoApiInterface.getFiles(
    channelId,
    "folder,DESC",
    "name",
    page,
    token,
    "manage,comment,like",
    30
)
