/*
 * Requests one page of a channel's files, passing fixed sort, permission and page-size (30)
 * arguments.
 */
package app.community

import app.community.CommunityFetcher as FileRepository

suspend fun FileRepository.FilesFetchContinuation(channelId: String, page: Int, token: String) = apiInterface.getFiles(
    channelId,
    "folder,DESC",
    "name",
    page,
    token,
    "manage,comment,like",
    30
)
