/*
 * A callable object whose caseId picks its job: 18 builds an image attachment view, 20 and 21 pass
 * a text argument to applyText, and every other value saves a sync marker's min and max ids into
 * shared preferences. The three captured values mean something different in each case, so the
 * creator must supply the types that branch casts to; a mismatch throws ClassCastException only
 * when invoked.
 */
package app.dispatch3

import android.content.Context
import android.view.LayoutInflater
import app.attachments.ui.AttachmentImageView
import app.home.badges.NoOpResultHandler as LinkClickActions
import app.sync2.ErrorState
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import feature.image.ImageLoader
import app.channel.OnClickTimelineItemAuthorListener as MessageActions
import app.databinding.GlobalSearchBinding as SearchEmptyBinding
import app.databinding.AttachmentImageBinding as ViewMessageBubbleBinding
import app.actions2.ContentAppUIModel as SearchItem
import kotlin.jvm.internal.Lambda
import app.globalsearch.GlobalSearchFragment
import app.globalsearch.GlobalSearchTranslationsUiModel as SearchEmptyState
import app.community.FeedDataSource as ResourceStringProvider
import syncmarker.ChannelSyncMarker as SyncMarker
import syncmarker.SyncMarkerDaoFactory as SyncMarkerStore

/**
 * Shared callback body for many one-argument lambdas; [caseId] selects which one runs
 * and the three captured values are interpreted accordingly.
 */
class SyncMarkerSaveAction(
  @JvmField val caseId: Int,
  @JvmField val capture1: Any?,
  @JvmField val capture2: Any?,
  @JvmField val capture3: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    // The argument is ignored in case 18 and is cast to String or SyncMarker in the others.
    when (caseId) {
      18 -> {
        val messageActions = capture1 as MessageActions
        val onAvatarClicked = messageActions
        val context = capture2 as Context
        val imageLoader = capture3 as ImageLoader
        val onLinkClicked = LinkClickActions.INSTANCE
        val view = AttachmentImageView(context, null, onAvatarClicked, onLinkClicked, imageLoader)
        // attachToRoot is true, so the inflated layout goes straight into the view's message
        // bubble before the binding is stored.
        val binding = ViewMessageBubbleBinding.inflate(LayoutInflater.from(context), view.messageBubble, true)
        view.binding = binding
        // A new view starts with the empty attachment and a fixed transfer status until real data
        // is bound.
        view.attachment = Attachment.EMPTY
        view.fileTransferStatus = ErrorState.second
        return view
      }
      20, 21 -> {
        applyText(arg as String?)
        return Unit
      }
      else -> {
        // Both ids go into one editor, so they are written together; apply() returns before the
        // write reaches disk.
        val marker = arg as SyncMarker
        (capture1 as SyncMarkerStore).preferences.edit()
          .putLong(capture2 as String, marker.minId)
          .putLong(capture3 as String, marker.maxId)
          .apply()
        return Unit
      }
    }
  }

  /**
   * Only caseId 20 changes anything; any other value returns without touching views.
   */
  fun applyText(text: String?) {
    when (caseId) {
      20 -> {
        val binding = capture1 as SearchEmptyBinding
        val errorView = binding.zeroMatchText
        val fragment = capture2 as GlobalSearchFragment
        val markwon = fragment.markwon
        val strings = (fragment.viewModel as app.actions2.TranslatedViewModel).translationsRepository
        // The term must be non-null here, or this throws NullPointerException.
        val formatArgs = arrayOf<Any>(text!!)
        // The term fills the no-match message's format argument, and the result is rendered as
        // Markdown.
        errorView.text = markwon.toMarkdown(
          (strings as ResourceStringProvider).getFormatted(
            R.string.global_search_empty_error_term_did_not_match,
            *formatArgs
          )
        )
        // The other three labels are copied unchanged from the captured empty-state model.
        val emptyState = (capture3 as SearchItem) as SearchEmptyState
        val headline = emptyState.didYouMeanText
        binding.didYouMeanText.text = headline
        val description = emptyState.otherwiseText
        binding.otherwiseText.text = description
        val suggestion = emptyState.suggestionsText
        binding.suggestionsTitle.text = suggestion
      }
      else -> {
      }
    }
  }
}
