/*
 * Renders a poll widget in a recycled feed row. bind reads the widget's poll settings to fill the
 * question, description and badge views. When the content is an answer model, bind then puts a
 * fresh answer adapter on the non-scrolling answers list. The votesExpanded flag is handed to that
 * adapter and also observed by the holder, so both read one expansion state. Links from the text
 * callback go straight to the deep link router.
 */
package app.poll

import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import app.actions2.DeepLinkRouter
import app.attachments.ui.setVisibleIfNotEmpty
import app.attachments.ui.setVisibleOrInvisible
import app.channel.details.TextCallback
import app.databinding.PollMessageBaseBinding
import app.feed.adapter.StoryViewHolder
import app.onboard.FunctionDelegateWrapper
import timeline2.PollLoadingVisibility
import androidx.lifecycle.MutableLiveData
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.PollWidgetSettings
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import selvonex.PollWidget
import selvonex.PollWidgetAnswerUiModel
import io.noties.markwon.Markwon

class PollWidgetViewHolder(
    binding: PollMessageBaseBinding,
    markwon: Markwon,
    val urlNavigator: DeepLinkRouter,
    val spacingItemDecoration: ItemDecoration,
    val onPollVoteUpdateListener: PollVoteListener,
) : StoryViewHolder(binding), TextCallback {

    /**
     * Starts as false and is never reset in bind, so one value lasts as long as the holder, across
     * rebinds to other polls.
     */
    val votesExpanded = MutableLiveData(false)

    /**
     * Kept in a field so that bind can remove this exact observer instance before registering it
     * again.
     */
    private val votesExpandedObserver = FunctionDelegateWrapper(20, PollLoadingVisibility(this))

    override fun onResult(url: String) {
        urlNavigator.route(url)
    }

    override fun bind(widget: PollWidget, position: Int) {
        // This cast has no check, so bind fails with a cast exception for any settings that are
        // not poll settings.
        val widgetSettings = widget.settings as PollWidgetSettings
        val binding = binding as PollMessageBaseBinding

        binding.apply {
            val questionText = widgetSettings.question
            title.text = questionText

            val descriptionText = widgetSettings.description
            description.text = descriptionText

            title.setVisibleIfNotEmpty(questionText)
            description.setVisibleIfNotEmpty(descriptionText)

            // frozen and anonymous are nullable, and comparing them to true treats null the same
            // as false.
            pollClosed.setVisibleOrInvisible(widgetSettings.frozen == true)
            anonymous.setVisibleOrInvisible(widgetSettings.anonymous == true)

            val voteLimit = widgetSettings.maxAnswers
            // The badge shows only for a limit above one: maxAnswers 3 shows it, while 1 or null
            // hides it.
            maxVotes.setVisibleOrInvisible(voteLimit != null && voteLimit > 1)
            maxVotes.text = root.resources.getString(R.string.widget_poll_badge_votes, voteLimit)
        }

        (widget.content as? PollWidgetAnswerUiModel)?.let { answerModel ->
            binding.answers.apply {
                layoutManager = NonScrollingLinearLayoutManager(binding.root.context)
                // Remove first so the decoration is never added twice on rebind
                removeItemDecoration(spacingItemDecoration)
                addItemDecoration(spacingItemDecoration)

                // A new adapter is built on every bind, so answers, limits and the row position
                // always come from the current widget.
                adapter = PollAnswerAdapter(
                    answerModel.totalAnswers,
                    answerModel.pollAnswer,
                    onPollVoteUpdateListener,
                    widgetSettings.frozen,
                    answerModel.voteLimitReached,
                    widgetSettings.showResults,
                    widgetSettings.maxAnswers?.let { it > 1 },
                    position,
                    votesExpanded
                )
            }
        }

        // observeForever is not tied to a lifecycle, so removing the observer first keeps exactly
        // one registration per holder however often it is rebound.
        votesExpanded.removeObserver(votesExpandedObserver)
        votesExpanded.observeForever(votesExpandedObserver)
    }
}
