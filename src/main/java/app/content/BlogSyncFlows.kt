package app.content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One blog article as results (loading, then the stored or fetched article), written from its
 * callers (LoadNotificationCoroutine; ArticleDetailsLambda builds the same flow in place): the
 * one flag is passed for refresh, cached and notify alike.
 */
fun ContentRepository.blogSyncFlow(
    query: String,
    refresh: Boolean,
    author: String,
    category: String?,
    language: String?
): Flow<Any?> = flow(BlogSyncFlow(null, this, query, refresh, author, category, language, refresh, refresh))
