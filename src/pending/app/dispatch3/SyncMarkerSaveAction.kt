package app.dispatch3

import advocacy.ShareState
import advocacy.VideoShareJob
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import app.attachments.ui.AttachmentImageView
import bubble.LinkClickActions
import channels.UnreadCount
import chat.BubbleStyle
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.io.model.PostType
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.facebook.FacebookException
import feature.image.ImageLoader
import conversation.AvatarClickHandler
import app.channel.OnClickTimelineItemAuthorListener as MessageActions
import databinding.SearchEmptyBinding
import databinding.ViewMessageBubbleBinding
import items.SearchItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lambdas.ShareResultHandler
import lambdas.UnreadCountUpdater
import app.contacts.FunctionWrapper
import app.globalsearch.GlobalSearchFragment
import search.SearchEmptyState
import social.ShareResultCallback
import app.contact.sync.MessageStore as UnreadCountSync
import strings.ResourceStringProvider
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

  /**
   * Runs the lambda body selected by caseId. Each branch casts arg and the captures to the types
   * that case expects, so a mismatched caseId fails with ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when (caseId) {
      17 -> {
        val onResult = arg as Function1<Any?, Any?>
        val activity = capture1 as ShareToExternalNetworkActivity
        val resultHandler = ShareResultHandler(7, onResult)
        val shareDialog = capture2 as bh.d_2
        val images = capture3 as List<Attachment>?
        if (yf.p_2.o.get()) {
          val callbackManager = activity.navigator
          val callback = ShareResultCallback(resultHandler)
          // Only ng.j_2 callback managers are accepted; any other type throws FacebookException.
          if (callbackManager !is ng.j_2) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
          }
          val registeredManager = shareDialog.d
          // The first callback manager attached to the dialog is kept. A different one afterwards
          // only produces a warning.
          if (registeredManager == null) {
            shareDialog.d = callbackManager
          } else if (registeredManager !== callbackManager) {
            Log.w(
              "FacebookDialog",
              "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx."
            )
          }
          val managerImpl = callbackManager as ng.j_2
          if (managerImpl !is ng.j_2) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
          }
          val requestCode = shareDialog.c
          val requestCallback = zg.k_2(requestCode, callback)
          // The share callback is stored under the dialog's request code.
          managerImpl.a.put(requestCode, requestCallback)
          val postType = (activity.viewModel.uiState.value as ShareState).postType
          when (postType) {
            PostType.LINK -> {
              val contentBuilder = ah.h_2()
              contentBuilder.a = Uri.parse((activity.viewModel.uiState.value as ShareState).link)
              shareDialog.d(ah.i_2(contentBuilder))
            }
            // A null image list is shared as an empty list.
            PostType.IMAGE -> activity.viewModel.shareImages(images ?: emptyList(), SocialNetworkType.FACEBOOK)
            PostType.VIDEO -> {
              val model = activity.viewModel
              val videoUri = (model.uiState.value as ShareState).videoUri.toString()
              // Video sharing runs on the IO dispatcher in the view model's scope.
              oq.p_2.H(model).launch(
                Dispatchers.IO,
                block = VideoShareJob(model, videoUri, null) as suspend CoroutineScope.() -> Unit
              )
            }
            else -> {
            }
          }
        }
        return Unit
      }
      18 -> {
        val messageActions = capture1 as MessageActions
        val onAvatarClicked = AvatarClickHandler(messageActions, 0)
        val context = capture2 as Context
        val imageLoader = capture3 as ImageLoader
        val onLinkClicked = LinkClickActions.DEFAULT
        val view = AttachmentImageView(context, null, onAvatarClicked, onLinkClicked, imageLoader)
        val binding = ViewMessageBubbleBinding.inflate(LayoutInflater.from(context), view.messageBubble, true)
        view.binding = binding
        view.attachment = Attachment.EMPTY
        view.style = BubbleStyle.DEFAULT
        return view
      }
      20, 21 -> {
        // Cases 20 and 21 delegate to applyText, and case 21 takes its else branch.
        applyText(arg as String?)
        return Unit
      }
      23 -> {
        val unreadCount = arg as UnreadCount
        val unreadSync = capture1 as UnreadCountSync
        val messageDao = unreadSync.messageDao
        val firstId = capture2 as String
        val secondId = capture3 as String
        val unreadMessages = messageDao.unreadCounts(firstId, secondId).n()
        val updater = UnreadCountUpdater(unreadCount, unreadSync, firstId, secondId, 11)
        return unreadMessages.g(FunctionWrapper(27, updater), Int.MAX_VALUE)
      }
      else -> {
        // Every caseId not listed above lands here. apply() updates the preferences in memory at
        // once and writes them to disk asynchronously.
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
   * Fills in text views for cases 20 and 21.
   */
  fun applyText(text: String?) {
    when (caseId) {
      20 -> {
        val binding = capture1 as SearchEmptyBinding
        val errorView = binding.errorText
        val fragment = capture2 as GlobalSearchFragment
        val markwon = fragment.markwon
        val strings = fragment.viewModel.strings
        // In case 20 text must not be null, or this throws NullPointerException.
        val formatArgs = arrayOf<Any>(text!!)
        errorView.text = markwon.a(
          (strings as ResourceStringProvider).getString(
            R.string.global_search_empty_error_term_did_not_match,
            *formatArgs
          )
        )
        val emptyState = (capture3 as SearchItem) as SearchEmptyState
        val headline = emptyState.headline
        binding.headlineText.text = headline
        val description = emptyState.description
        binding.descriptionText.text = description
        val suggestion = emptyState.suggestion
        binding.suggestionText.text = suggestion
      }
      else -> {
      }
    }
  }
}
