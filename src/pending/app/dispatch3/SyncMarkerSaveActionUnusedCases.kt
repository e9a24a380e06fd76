// Branches split from SyncMarkerSaveAction that no file constructs: kind 17 (the Facebook share body; only
// ShareScreenLambdaUnusedCases asks for it, and facebook-share is not served here) and kind 23 (ChatObserver builds
// app.callback.CallbackDispatcher(23, ...), a contact flatMap, not this unread-count body). Out of the build.
package app.dispatch3

import advocacy.ShareState
import advocacy.VideoShareJob
import android.net.Uri
import android.util.Log
import channels.UnreadCount
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.io.model.PostType
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.facebook.FacebookException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lambdas.ShareResultHandler
import lambdas.UnreadCountUpdater
import app.contacts.FunctionWrapper
import social.ShareResultCallback
import app.contact.sync.MessageStore as UnreadCountSync
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlin.jvm.internal.Lambda

class SyncMarkerSaveActionUnusedCases(
  @JvmField val caseId: Int,
  @JvmField val capture1: Any?,
  @JvmField val capture2: Any?,
  @JvmField val capture3: Any?,
) {

  @Suppress("UNCHECKED_CAST")
  fun invoke(arg: Any?): Any? {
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
    }
    return Unit
  }
}
