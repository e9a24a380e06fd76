/*
 * Acts on a channel picked on the share screen. Shared text is saved as that channel's draft on
 * the database scheduler before the channel opens. Without text, the shared files are uploaded in
 * a coroutine instead. Pending draft writes live in a CompositeDisposable that onStop clears.
 */
package app.sharereceiver

import androidx.fragment.app.FragmentActivity
import app.channellist.ChannelItemListener
import sharereceiver.ChannelClickHandler
import app.contact.sync.ChannelRepository
import app.contact.sync.UploadRepository
import app.error.ErrorHandler
import app.model.ChannelItem
import app.actions2.IntentNavigator
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ShareReceiverPresenter constructor(
    val navigator: IntentNavigator,
    val channelDaoWrapper: ChannelRepository,
    val attachmentDaoWrapper: UploadRepository,
    val shareReceiverViewModel: ShareReceiverViewModel,
    val dbScheduler: Scheduler,
    val errorHandler: ErrorHandler,
    val apiDispatcher: CoroutineContext,
    val activity: FragmentActivity
) : ChannelClickHandler, CoroutineScope {
    /**
     * The getter builds a fresh Job on every read, so each launch runs under its own parent job.
     */
    override val coroutineContext: CoroutineContext get() = apiDispatcher + Job()

    val disposables = CompositeDisposable()

    init {
        // The callback is registered on the application, so it sees lifecycle events of every
        // activity in the app.
        activity.application.registerActivityLifecycleCallbacks(ActivityStopListener(this))
    }

    /** A tapped channel row shares into that channel, as a selected list item does. */
    override fun onChannelClick(channelItem: ChannelItem) = onItemSelected(channelItem)

    /**
     * The share-as-profile-picture row: ShareReceiverChannelsAdapter.getItemViewType offers only
     * channel and placeholder rows, so no row calls this yet and it does nothing.
     */
    override fun onShareAsProfilePicture() {}

    /** The share screen stopped (ActivityStopListener): draft writes still running are dropped. */
    fun onStop() {
        disposables.clear()
    }

    override fun onItemSelected(channelItem: ChannelItem) {
        // This is read before the branch, so it is called on both paths, but only the upload path
        // awaits the results.
        val asyncFileUploads = shareReceiverViewModel.uploadFileUris()

        // Text takes precedence: non-empty text goes to the draft path and no files are uploaded.
        // Null or empty text falls through to the upload path.
        shareReceiverViewModel.sharedText.let { message ->
            if (!message.isNullOrEmpty()) {
                // No observeOn is set, so openChannel runs on the dbScheduler thread. An error
                // goes to errorHandler and skips navigation.
                disposables.add(
                    Completable.fromAction { channelDaoWrapper.saveChannelDraft(message, channelItem.channelId) }
                        .subscribeOn(dbScheduler)
                        .subscribe({
                            navigator.openChannel(channelItem.channel.channel, true)
                        }, errorHandler::handle)
                )
            } else {
                // Unlike the draft path, this path ends with finishAffinity.
                launch { uploadAttachments(asyncFileUploads, this@ShareReceiverPresenter, channelItem) }
            }
        }
    }
}
