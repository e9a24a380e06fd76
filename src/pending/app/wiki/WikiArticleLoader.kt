/*
 * Submits a poll vote through the article view model's widget repository and puts the returned
 * widget into the content adapter at the given position. Only then does it run the callback. The
 * result must be a PollWidget, or the cast throws and the callback never runs.
 */
package app.wiki

import selvonex.PollWidget

class WikiArticleLoader(
    private val fragment: WikiDetailFragment, private val pollId: String, private val contentId: String, private val senderId: String?,
    private val position: Int, private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        with(fragment.wikiArticleViewModel) {
            widgetRepository.submitPollVote(pollId, PollVoteCoroutine(this, pollId, contentId, senderId, null), NewsItem(this, null)).also {
                fragment.contentAdapter.value.updateWidget(it as PollWidget, position)
            }
            callback()
        }
    }
}
