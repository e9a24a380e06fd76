/*
 * Fetches a page by id in the caller's coroutine context.
 */
package app.actions2

suspend fun fetchPageAction(context: DeepLinkRouter, pageId: String) =
    context.pageRepository.api.getPage(pageId, "*")
