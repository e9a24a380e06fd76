package handlers

import android.content.Intent
import android.widget.Toast
import app.actions2.IntentNavigator
import app.contact.sync.ChannelRepository
import app.error.ChannelEvent
import app.session.LogoutManager
import app.sync2.AttachmentUploadManager
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.main.MainActivity
import io.reactivex.Completable
import io.reactivex.Scheduler
import app.persistence.dao.MessageSyncMarkerDao
import timber.log.Timber

/**
 * Hands the ChannelEvents a screen's ErrorHandler posts to what shows them: an ended session is
 * signed out and the start screen opened, any other failure is shown as a short message.
 * One per screen (ReaderFactory.createReader, with the screen's navigator).
 */
class ChannelEventDispatcher(
    val navigator: IntentNavigator,
    val channelRepository: ChannelRepository,
    val channelSyncMarker: MessageSyncMarkerDao,
    val attachmentUploadManager: AttachmentUploadManager,
    val logoutManager: LogoutManager,
    val scheduler: Scheduler
) {
    // Several requests can fail with 401 at once; the session is signed out only once.
    private var loggingOut = false

    /**
     * A null event is ErrorHandler.clear's reset and shows nothing. Maintenance is shown by the
     * home screen, which fetches the maintenance status itself.
     */
    fun dispatch(event: ChannelEvent?) {
        when (event) {
            ChannelEvent.UNAUTHORIZED -> logout()
            ChannelEvent.SOMETHING_WENT_WRONG -> showMessage(R.string.shared_something_went_wrong)
            ChannelEvent.SERVER_MAINTENANCE, null -> Unit
        }
    }

    /** Clears the session off the main thread (it deletes files and tables), then opens the start screen. */
    private fun logout() {
        if (loggingOut) return
        loggingOut = true
        Completable.fromAction { logoutManager.performLogout(true, false) }
            .subscribeOn(scheduler)
            .subscribe(
                { navigator.activity.runOnUiThread { openStart() } },
                {
                    Timber.e(it)
                    navigator.activity.runOnUiThread { openStart() }
                }
            )
    }

    /** The start screen routes the signed-out session to the login. */
    private fun openStart() {
        val intent = Intent(navigator.activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        navigator.startActivity(intent)
    }

    private fun showMessage(messageId: Int) {
        Toast.makeText(navigator.activity, messageId, Toast.LENGTH_SHORT).show()
    }
}
