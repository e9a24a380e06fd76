package com.quaranix.messenger.android.feature.channel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.OpenableColumns
import android.os.ParcelFileDescriptor
import java.io.File
import android.view.View
import app.channellist.ChannelsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.texts
import app.start.rowWithText
import app.start.row
import app.start.layOut
import app.start.shownTexts
import app.start.StandInUser
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowMediaPlayer
import android.os.Looper
import java.time.Duration
import app.attachments.ui.AudioAttachmentView
import app.attachments.ui.formatDuration
import app.database.converter.ChannelMessage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import app.model.ChannelDraft
import app.channel.CombinedHeaderDecoration
import stubs.backend.BackendStandIn
import android.os.SystemClock
import java.util.Calendar
import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.app.AlertDialog
import app.attachments.ui.AttachmentMessageView
import app.channel.AttachmentOptionsSheetFragment
import app.channel.MessageOptionView
import app.start.views
import com.quaranix.hhla.engage.android.R
import org.robolectric.shadows.ShadowDialog

/** Chat (job 7): from the start, the channel list on the homepage's chat tab, a channel opened, a message sent. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ChatJobTest {

    @Test
    fun aMessageTypedInAChannelIsSentAndShown() {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val channels = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!
        val list = channels.binding.channelList
        val row = AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") }
        assertTrue("the stand-in's group channel is listed", row != null)
        row!!.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(GroupChannelActivity::class.java.name, next?.component?.className)

        // The channel: its messages from the stand-in, then a message typed and sent.
        val (channel, _) = AppStart.launch(GroupChannelActivity::class.java, next)
        val messages = channel.binding.messageList
        fun shown() = (0 until messages.childCount).flatMap { texts(messages.getChildAt(it)) }
        assertTrue(row(messages, "Shift plan for next week is in the documents app.") != null)
        // The list is on the screen: the upload strip below it, hidden while no file waits, is a view of its own.
        assertEquals(View.GONE, AppStart.waitFor { channel.binding.attachmentUploadsRecyclerView.visibility.takeIf { it == View.GONE } })
        assertTrue("the message list is shown", messages.isShown)
        // The channel's update (ChannelEventHandler 12) names it in the toolbar.
        assertEquals("Terminal crew", AppStart.waitFor { channel.binding.channelName.text?.toString()?.takeIf { it.isNotEmpty() } })
        AppStart.screenshot(channel, java.io.File("target/screens/chat.png"))
        val before = channel.contactAdapter.itemCount
        val box = channel.binding.chatBox.binding
        // An empty (blank) message is not sent.
        box.messageInput.setText("   ")
        AppStart.waitFor(1) { null }
        box.sendButton.performClick()
        AppStart.waitFor(2) { null }
        assertEquals(before, channel.contactAdapter.itemCount)
        // A typed message is sent: shown in the list, and delivered once the stand-in has stored it (its server id).
        box.messageInput.setText("Crane training at nine")
        AppStart.waitFor(1) { null }
        box.sendButton.performClick()
        assertTrue(AppStart.waitFor { messages.layout(0, 0, 1080, 1920); shown().takeIf { "Crane training at nine" in it } } != null)
        val stored = AppStart.waitFor { (0 until channel.contactAdapter.itemCount).mapNotNull { channel.contactAdapter.getMessageAt(it)?.message }
            .firstOrNull { it.message == "Crane training at nine" && it.serverId != null } }
        assertTrue("the stand-in holds the message", stored != null)
        // Delivered, its row shows its time instead of the sending label (DeliveryState by position, ChatMessageViewHolder).
        val sending = channel.getString(com.quaranix.hhla.engage.android.R.string.messaging_sending)
        assertTrue(AppStart.waitFor { messages.layout(0, 0, 1080, 1920); (row(messages, "Crane training at nine")?.let { texts(it) })?.takeIf { sending !in it } } != null)
        // Sent once: the stand-in holds the text once in the channel, a while after the send.
        AppStart.waitFor(3) { null }
        val api = AppStart.api()
        val atStandIn = runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }
        assertEquals(1, atStandIn.count { it.messageData?.message == "Crane training at nine" })
    }

    @Test
    fun theChannelListFillsWhenAMessageHasAnAttachment() {
        // Ben sends a photo (an upload) to his channel with Anna before she signs in: her chat tab lists both her channels,
        // his with the photo's message as its last.
        StandInUser("ben.kohl", "quay-7-crane").send("c1", "The quay at dawn", "quay.jpg")
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val list = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        val rows = AppStart.waitFor { list.layout(0, 0, 1080, 1920); (0 until list.childCount).map { texts(list.getChildAt(it)) }
            .takeIf { rows -> rows.any { "Terminal crew" in it } && rows.any { "Ben Kohl" in it } } }
        assertTrue("both channels are listed", rows != null)
        assertTrue(rows!!.first { "Ben Kohl" in it }.any { it.endsWith("The quay at dawn") })
    }

    @Test
    fun messagesPostedBeforeTheChannelOpensAreFetchedAndItIsMarkedReadWhenLeft() {
        // Ben posts twice to the group before Anna signs in: the channel list holds only the last; opening the channel fetches both.
        // The stand-in's seeded messages (Dirk's shift plan in the group) dated yesterday at 11:00, on the device's clock set to the stand-in's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 11); set(Calendar.MINUTE, 0) }.timeInMillis
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        (standIn.getDeclaredField("messages").apply { isAccessible = true }.get(current) as List<*>).forEach { m ->
            m!!.javaClass.getMethod("put", String::class.java, java.lang.Long.TYPE).invoke(m, "created", yesterday)
        }
        val ben = StandInUser("ben.kohl", "quay-7-crane")
        ben.send("c2", "Gate 4 is closed today")
        ben.send("c2", "Use gate 6 instead")
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, openTerminalCrew()).setup()
        val messages = screen.get().binding.messageList
        // As the screen shows them, top to bottom: the older above; the two are one run of Ben's, his name over the first only.
        fun onScreen() = (0 until messages.childCount).map { messages.getChildAt(it) }.sortedBy { it.top }
        val shown = AppStart.waitFor { messages.layout(0, 0, 1080, 1920); onScreen().flatMap { texts(it) }
            .filter { it in listOf("Gate 4 is closed today", "Use gate 6 instead") }.takeIf { it.size == 2 } }
        assertEquals(listOf("Gate 4 is closed today", "Use gate 6 instead"), shown)
        assertEquals(listOf(true, false), onScreen().filter { row -> texts(row).any { it.startsWith("Gate 4") || it.startsWith("Use gate 6") } }
            .map { "Ben Kohl" in shownTexts(it) })
        // Day headers, as the list's decoration draws them: "Yesterday" over the plan (the oldest, at the list's end), "Today" over
        // the first of the day, none over the next of the same day.
        val days = messages.run { (0 until itemDecorationCount).map { getItemDecorationAt(it) } }.filterIsInstance<CombinedHeaderDecoration>().single().dateHeaderDecoration
        fun header(row: View) = if (days.hasHeader(row, messages)) { days.updateHeader(row, messages); texts(days.headerView).single() } else null
        val plan = "Shift plan for next week is in the documents app."
        assertEquals(listOf(plan to "Yesterday", "Gate 4 is closed today" to "Today", "Use gate 6 instead" to null), AppStart.waitFor {
            messages.layout(0, 0, 1080, 1920)
            onScreen().mapNotNull { row -> texts(row).firstOrNull { it in listOf(plan, "Gate 4 is closed today", "Use gate 6 instead") }?.let { it to header(row) } }.takeIf { it.size == 3 } })
        // A message Ben posts while Anna has the channel open counts as unread at the stand-in until she leaves the channel.
        AppStart.waitFor { screen.get().modelSyncer.pendingChannelsLive.value?.takeIf { it.isEmpty() } }
        ben.send("c2", "Lights off at the quay")
        val api = AppStart.api()
        fun unread(): Long = runBlocking { api.getChannels(null, 50, "updatedId,desc", false, null, null).body()!!
            .first { it.id == "c2" }.members!!.first { it.contactResponse.id == "u1" }.unreadCount }
        assertEquals(1L, unread())
        screen.pause()
        assertEquals(0L, AppStart.waitFor { unread().takeIf { it == 0L } })
    }

    @Test
    fun aFilePickedFromTheInputBarIsUploadedAndSentWithTheMessage() {
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, openTerminalCrew()).setup()
        val channel = screen.get()
        val box = channel.binding.chatBox.binding
        // The picked file waits in the upload strip above the chat box, its name shown, until it is sent.
        val strip = channel.binding.attachmentUploadsRecyclerView
        val waiting = pickBerthsPdf(channel)
        assertTrue("the picked file's row is in the strip", waiting != null && strip.isShown && "berths.pdf" in shownTexts(waiting))
        box.messageInput.setText("Berth plan attached")
        box.sendButton.performClick()
        // The stand-in holds the message with the uploaded file; the channel lists the message and its file.
        val api = AppStart.api()
        val sent = AppStart.waitFor { runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }
            .firstOrNull { it.messageData?.message == "Berth plan attached" && it.attachmentResponse?.isNotEmpty() == true } }
        assertEquals(128L, sent?.attachmentResponse?.single()?.length)
        val messages = channel.binding.messageList
        assertTrue(AppStart.waitFor { messages.layout(0, 0, 1080, 1920); rowWithText(messages, "berths.pdf")?.takeIf { rowWithText(messages, "Berth plan attached") != null } } != null)
        assertEquals(View.GONE, AppStart.waitFor { strip.visibility.takeIf { it == View.GONE } }) // nothing waits any more
        screen.pause().stop().destroy() // the channel left: its screen's work ends with it, not in the next test
    }

    @Test
    fun aVoiceMessageRecordedInTheGroupChannelIsUploadedSentListedAsAVoiceRowAndPlayed() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3500, 0) } // the platform's player (a shadow): a 3.5 s clip
        val open = openTerminalCrew()
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, Intent(open)).setup()
        val channel = screen.get()
        val box = channel.binding.chatBox.binding
        // A file picked first and not sent yet waits in the input bar.
        assertTrue(pickBerthsPdf(channel) != null)
        shadowOf(channel.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        AppStart.waitFor { channel.viewModel.enabledState.value?.takeIf { it } }
        // The voice button starts the recorder (the platform's, a shadow here: the test writes its clip where it records to).
        box.sendVoiceButton.performClick()
        val recording = AppStart.waitFor { shadowOf(channel.mediaRecorder).outputPath?.takeIf { box.recordingContainer.visibility == View.VISIBLE } }!!
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(channel.mediaRecorder).state)
        File(recording).writeBytes(ByteArray(2048) { it.toByte() })
        box.sendVoiceButton.performClick() // while recording: the clip is sent
        // The stand-in holds a message with the uploaded clip; the channel lists it as a voice row.
        val api = AppStart.api()
        val sent = AppStart.waitFor { runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }
            .firstOrNull { it.attachmentResponse?.any { a -> a.name == File(recording).name } == true } }
        assertEquals(2048L, sent?.attachmentResponse?.single()?.length)
        val messages = channel.binding.messageList
        assertTrue(AppStart.waitFor { messages.layout(0, 0, 1080, 1920); (0 until messages.childCount)
            .firstOrNull { messages.getChildViewHolder(messages.getChildAt(it)) is VoiceMessageViewHolder } } != null)
        // The picked file went not with the clip: it still waits, and goes with the next message sent.
        box.messageInput.setText("Berth plan attached")
        box.sendButton.performClick()
        val withFile = AppStart.waitFor { runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }
            .firstOrNull { it.messageData?.message == "Berth plan attached" && it.attachmentResponse?.isNotEmpty() == true } }
        assertEquals(listOf("berths.pdf"), withFile?.attachmentResponse?.map { it.name })
        // The clip's row offers its download: with the clip where a download lands, the channel opened again shows the row
        // ready to play. Played, it shows the pause button and the time left counting down, and is reset at the clip's end.
        val listed = AppStart.waitFor(60) { (0 until channel.contactAdapter.itemCount).mapNotNull { (channel.contactAdapter.getMessageAt(it) as? ChannelMessage)?.attachment }
            .firstOrNull { it.name == File(recording).name && it.serverId != null } }!!
        File(channel.contactAdapter.fileTransferManager.localPath(listed)).apply { parentFile!!.mkdirs() }.writeBytes(File(recording).readBytes())
        screen.pause().stop().destroy()
        val again = Robolectric.buildActivity(GroupChannelActivity::class.java, Intent(open)).setup()
        val list = again.get().binding.messageList
        val adapter = again.get().contactAdapter
        val looper = shadowOf(Looper.getMainLooper())
        // The list as the screen lays it out (frame by frame), scrolled to the clip's row.
        val at = AppStart.waitFor(60) { (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == MessageContactAdapter.TYPE_VOICE } }!!
        list.scrollToPosition(at)
        val clip = AppStart.waitFor { looper.idleFor(Duration.ofMillis(50)); (0 until list.childCount).map { list.getChildAt(it) }
            .filterIsInstance<AudioAttachmentView>().firstOrNull { it.playButton.visibility == View.VISIBLE } }!!
        assertEquals(formatDuration(3500), clip.messageData.text.toString())
        clip.playButton.performClick()
        fun playFor(ms: Long) { looper.idleFor(Duration.ofMillis(ms)); Thread.sleep(400); looper.idle() }
        playFor(1000)
        assertEquals(View.VISIBLE, clip.pauseButton.visibility)
        assertEquals(formatDuration(2500), clip.messageData.text.toString())
        playFor(3000) // past the end
        assertEquals(View.VISIBLE, AppStart.waitFor { clip.playButton.visibility.takeIf { it == View.VISIBLE } })
        assertEquals(View.GONE, clip.pauseButton.visibility)
        assertEquals(formatDuration(3500), clip.messageData.text.toString())
        again.pause().stop().destroy()
    }

    @Test
    fun aTypedUnsentTextIsKeptAsTheChannelsDraftAndShownOnReturn() {
        val intent = openTerminalCrew()
        val first = Robolectric.buildActivity(GroupChannelActivity::class.java, Intent(intent)).setup()
        first.get().binding.chatBox.binding.messageInput.setText("Berth 3 needs a")
        // Leaving once the draft is stored (DraftManager saves the typed text shortly after each change).
        val drafts = first.get().viewModel.channelDaoWrapper
        AppStart.waitFor { runBlocking { drafts.getChannelDraft("c2").first() as ChannelDraft }.draft.takeIf { it == "Berth 3 needs a" } }
        first.pause().stop().destroy()
        val again = Robolectric.buildActivity(GroupChannelActivity::class.java, Intent(intent)).setup()
        val input = again.get().binding.chatBox.binding.messageInput
        assertEquals("Berth 3 needs a", AppStart.waitFor { input.text.toString().takeIf { it.isNotEmpty() } })
        again.pause().stop().destroy()
    }

    @Test
    fun aLongPressOnOnesOwnMessageOffersItsOptionsCopyAndDelete() {
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, openTerminalCrew()).setup()
        val channel = screen.get()
        val box = channel.binding.chatBox.binding
        box.messageInput.setText("Crane training at nine")
        box.sendButton.performClick()
        val sent = AppStart.waitFor { (0 until channel.contactAdapter.itemCount).mapNotNull { channel.contactAdapter.getMessageAt(it)?.message }
            .firstOrNull { it.message == "Crane training at nine" && it.serverId != null } }!!
        val messages = channel.binding.messageList
        // A long press on Anna's delivered message: the sheet offers copy and delete.
        fun options(): AttachmentOptionsSheetFragment {
            row(messages, "Crane training at nine")!!.performLongClick()
            return AppStart.waitFor { channel.supportFragmentManager.findFragmentByTag(AttachmentOptionsSheetFragment::class.java.simpleName) as? AttachmentOptionsSheetFragment }!!
        }
        fun option(sheet: AttachmentOptionsSheetFragment, text: Int) = views(sheet.dialog!!.window!!.decorView)
            .filterIsInstance<MessageOptionView>().first { channel.getString(text) in texts(it) }
        var sheet = options()
        assertEquals(listOf(R.string.shared_copy, R.string.shared_delete).map { channel.getString(it) },
            views(sheet.dialog!!.window!!.decorView).filterIsInstance<MessageOptionView>().flatMap { texts(it) })
        // Copy puts its text on the clipboard.
        option(sheet, R.string.shared_copy).performClick()
        val clipboard = channel.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Crane training at nine", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        AppStart.waitFor { channel.supportFragmentManager.findFragmentByTag(AttachmentOptionsSheetFragment::class.java.simpleName)?.let { null } ?: true }
        // Delete, once confirmed, deletes it at the stand-in and takes it from the list.
        sheet = options()
        option(sheet, R.string.shared_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val api = AppStart.api()
        assertTrue(AppStart.waitFor { runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }
            .firstOrNull { it.id == sent.serverId && it.messageData?.deleted == true } } != null)
        assertTrue(AppStart.waitFor { layOut(messages); (0 until channel.contactAdapter.itemCount)
            .none { channel.contactAdapter.getMessageAt(it)?.message?.serverId == sent.serverId }.takeIf { it && rowWithText(messages, "Crane training at nine") == null } } != null)
        screen.pause().stop().destroy()
    }

    @Test
    fun aPhotoBenSendsShowsAsAPreviewRowWithThePictureFromTheStandIn() {
        StandInUser("ben.kohl", "quay-7-crane").send("c2", "The quay at dawn", "quay.jpg")
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, openTerminalCrew()).setup()
        val messages = screen.get().binding.messageList
        // The photo's row is the preview row, the picture loaded into it (not the placeholder, no file info row).
        val preview = AppStart.waitFor { layOut(messages); (0 until messages.childCount).map { messages.getChildAt(it) }
            .firstOrNull { messages.getChildViewHolder(it) is AttachmentWithPreviewMessageViewHolder } as AttachmentMessageView? }!!
        assertTrue(AppStart.waitFor { preview.attachmentImage.drawable as? BitmapDrawable } != null)
        assertEquals(View.GONE, preview.attachmentInfo.visibility)
        screen.pause().stop().destroy()
    }

    @Test
    fun aFilePickedAgainUnderTheSameNameIsSentWithItsNewContent() {
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, openTerminalCrew()).setup()
        val channel = screen.get()
        val box = channel.binding.chatBox.binding
        val api = AppStart.api()
        for ((text, size) in listOf("Berth plan attached" to 128, "Berth plan updated" to 64)) {
            pickBerthsPdf(channel, size)
            box.messageInput.setText(text)
            box.sendButton.performClick()
            val sent = AppStart.waitFor { runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }
                .firstOrNull { it.messageData?.message == text && it.attachmentResponse?.isNotEmpty() == true } }
            assertEquals(size.toLong(), sent?.attachmentResponse?.single()?.length)
            AppStart.waitFor { channel.binding.attachmentUploadsRecyclerView.visibility.takeIf { it == View.GONE } } // nothing waits any more
        }
        screen.pause().stop().destroy()
    }

    @Test
    fun aFileBenSendsWithoutAClientMessageIdIsListedWithItsMessage() {
        StandInUser("ben.kohl", "quay-7-crane").send("c2", "The berth plan", "berths.pdf", named = false)
        val screen = Robolectric.buildActivity(GroupChannelActivity::class.java, openTerminalCrew()).setup()
        val messages = screen.get().binding.messageList
        assertTrue(AppStart.waitFor { layOut(messages); rowWithText(messages, "berths.pdf") } != null)
        screen.pause().stop().destroy()
    }

    /** Signs Anna in and taps the group channel on the chat tab: the intent of the channel's screen. */
    /** Picks berths.pdf ([size] bytes) through the input bar's attach action (the platform's picker hands back a content URI); its row in the upload strip. */
    private fun pickBerthsPdf(channel: GroupChannelActivity, size: Int = 128): View? {
        channel.binding.chatBox.binding.attachButtonLayout.binding.fileButton.performClick()
        val picker = shadowOf(channel).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker?.intent?.action)
        File(channel.cacheDir, "berths.pdf").writeBytes(ByteArray(size) { it.toByte() })
        Robolectric.buildContentProvider(PickedFiles::class.java).create("com.example.files")
        shadowOf(channel).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.example.files/docs/berths.pdf")))
        // The strip shows once this pick waits in it: a row left from a file sent before, in the hidden strip, doesn't count.
        val strip = channel.binding.attachmentUploadsRecyclerView
        return AppStart.waitFor { layOut(strip); rowWithText(strip, "berths.pdf")?.takeIf { strip.visibility == View.VISIBLE } }
    }

    private fun openTerminalCrew(): Intent {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val list = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") }!!.performClick()
        return shadowOf(home).nextStartedActivity
    }

    /** Another app's files as a picker hands them out: the file of the URI's name in the cache, read through a provider. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, 128L)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
