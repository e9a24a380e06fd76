/*
 * Loads a timeline item for an article link on the API context and routes by its type. Blog items
 * open as articles, and other items open as timeline details. A missing or unsuccessful response
 * shows the missing-data toast, and thrown exceptions go to the error handler.
 */
package app.actions2

import app.image.UrlUtils
import app.model.News
import com.quaranix.hhla.engage.android.R
import app.stories.ui2.showToast
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import kotlinx.coroutines.withContext

internal suspend fun openArticleAction(
    context: DeepLinkRouter,
    articleId: String,
    flag: Boolean?,
    sourceTag: String?,
) {
    try {
        val timelineItemResponse =
            withContext(context.apiContext) { submitRequestAction(context, articleId) }
        val suppressComments = flag
        val analyticsSource = sourceTag
        when {

            // A null response fails this check and falls through to the toast.
            timelineItemResponse?.isSuccessful == true -> {
                when {
                    timelineItemResponse.body()?.itemType == TimelineItemType.BLOG -> {
                        // Any missing id, app id or sender id becomes an empty string in the News
                        // value.
                        val articleTargetParams =
                            timelineItemResponse.body()?.data?.article?.articleTarget?.params
                        context.navigator.openBlogArticleWithDefaults(
                            News(articleTargetParams?.id.orEmpty(),
                                articleTargetParams?.appId.orEmpty(),
                                articleTargetParams?.senderId.orEmpty()),
                            suppressComments,
                            analyticsSource
                        )
                    }

                    else -> context.navigator.openTimelineDetails(
                        UrlUtils.getLastPathSegment(articleId),
                        suppressComments,
                        timelineItemResponse.body()?.itemType == TimelineItemType.STORY_POST,
                        analyticsSource
                    )
                }
            }

            else -> context.context.showToast(R.string.shared_missing_data_or_access_message)
        }
    } catch (
        e: Exception,
    ) {
        context.errorHandler.handle(e)
    }
}
