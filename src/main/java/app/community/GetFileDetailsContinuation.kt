/*
 * Fetches one file's details under a parent through the repository's API and returns the raw
 * response.
 */
package app.community

import retrofit2.Response
import app.community.CommunityFetcher as FileRepository

internal suspend fun getFileDetailsContinuation(
    fileRepository: FileRepository,
    parentId: String,
    fileId: String,
 ): Response<*> = fileRepository.apiInterface.getFileDetails(parentId, fileId, "*")
