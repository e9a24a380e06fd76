/*
 * Runs ChatScreenContent kind 0 under Robolectric against a real MessageContactAdapter whose
 * FeatureFlags are built on a shared-preferences session. It compares the names of the options
 * returned for each message and transfer state. The delete flag is written into that session's
 * preferences before options are read, so each assertion sees the flag as last set.
 */
package app.channel

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.database.converter.ChannelMessage
import app.database.converter.SessionPreferences
import app.messages.Alignment
import app.messages.MessageBubbleState
import app.model.DeliveryState
import app.model.Message
import app.sync2.ErrorState
import app.sync2.HostFragment
import app.sync2.LoadingState
import app.sync2.RunningState
import app.sync2.UploadState2
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chat (job 7): the rule that picks a message's long-press options (ChatScreenContent kind 0) by whose it is, its state and its attachment's transfer state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageOptionsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    /**
     * Group channel with id "c2", matching the channelId of every test message; the dispatcher is
     * unconfined, and collaborators the rule does not need are mocks.
     */
    private val adapter = MessageContactAdapter(context, mock(), mock(), mock(), mock(), ChannelType.GROUP, mock(), "c2", mock(), mock(),
        mock(), FeatureFlags(session), mock(), mock(), mock(), mock(), Dispatchers.Unconfined, mock())
    /**
     * Each option's click callback ignores its argument and returns the option's name, so invoking
     * every callback with null turns the result into a readable list of names.
     */
    private fun option(name: String) = ItemOption(0, 0) { _: Any? -> name }
    private val copy = option("copy")
    private val delete = option("delete")
    private val download = option("download")
    private val cancelUpload = option("cancel upload")
    private val cancel = option("cancel")
    private val share = option("share")
    private val photo = Attachment(id = "a1", channelId = "c2", name = "quay.jpg", originalMimeType = "image/jpeg", contentType = AttachmentType.IMAGE)

    /**
     * A message without an attachment carries text and one with an attachment has empty text;
     * RIGHT alignment stands for one's own message and the state defaults to DELIVERED.
     */
    private fun message(alignment: Alignment, state: DeliveryState = DeliveryState.DELIVERED, attachment: Attachment = Attachment.EMPTY) = ChannelMessage(
        Message(id = "m1", channelId = "c2", message = if (attachment == Attachment.EMPTY) "Crane training at nine" else "", created = 0L, syncingState = state),
        mock(), MessageBubbleState.AuthorAndStatus, MessageBubbleState.AuthorAndStatus, alignment, attachment)

    /**
     * The status defaults to ErrorState.second; the final 0 selects kind 0 of ChatScreenContent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun options(message: ChannelMessage, status: UploadState2 = ErrorState.second) =
        (ChatScreenContent(adapter, message, copy, delete, download, cancelUpload, cancel, share, 0).invoke(status) as List<ItemOption>)
            .map { it.clickCallback.invoke(null) }

    /**
     * Traced cases: an own delivered text gives copy and delete, while another's text or an own
     * text still SENDING gives copy only. An attachment replaces copy with download. Turning the
     * flag off removes delete even from an own delivered text.
     */
    @Test
    fun onlyOnesOwnDeliveredMessageOffersDeleteAndOnlyWhileTheFeatureIsOn() {
        session.rxPreferences.getBoolean("engage_delete_messaging_enabled").set(true)
        assertEquals(listOf("copy", "delete"), options(message(Alignment.RIGHT)))
        assertEquals(listOf("copy"), options(message(Alignment.LEFT)))
        assertEquals(listOf("copy"), options(message(Alignment.RIGHT, DeliveryState.SENDING)))
        assertEquals(listOf("download", "delete"), options(message(Alignment.RIGHT, attachment = photo)))
        assertEquals(listOf("download"), options(message(Alignment.LEFT, attachment = photo)))
        session.rxPreferences.getBoolean("engage_delete_messaging_enabled").set(false)
        assertEquals(listOf("copy"), options(message(Alignment.RIGHT)))
    }

    /**
     * With the own photo message the transfer state decides the options. RunningState gives only
     * "cancel upload" and HostFragment only "cancel". ErrorState.first gives download and delete,
     * and LoadingState puts share in place of download.
     */
    @Test
    fun aRunningTransferOffersOnlyItsCancelAndAFileAtHandIsShared() {
        session.rxPreferences.getBoolean("engage_delete_messaging_enabled").set(true)
        val own = message(Alignment.RIGHT, attachment = photo)
        assertEquals(listOf("cancel upload"), options(own, RunningState.instance))
        assertEquals(listOf("cancel"), options(own, HostFragment()))
        assertEquals(listOf("download", "delete"), options(own, ErrorState.first))
        assertEquals(listOf("share", "delete"), options(own, LoadingState.instance))
        // A file not downloaded yet, of another storage than the backend's own, has nothing to share.
        assertEquals(emptyList<String>(), options(message(Alignment.LEFT, attachment = photo), app.sync2.IdleState.instance))
    }
}
