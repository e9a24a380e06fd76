/*
 * Wraps one call as a suspend function object: invoking it casts the model's widget repository and
 * passes the target, sender and refresh flag to updatePollSelection.
 */
package app.wiki

import app.feed.WidgetRepository
import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel

internal class FetchArticleLambda(
    private val model: WikiArticleViewModel,
    private val targetId: String,
    private val senderId: String,
    private val forceRefresh: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (model.widgetRepository as WidgetRepository).updatePollSelection(targetId, senderId, forceRefresh)
    }
}
