package com.quaranix.messenger.android.feature.home.channellist

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.StringResolver
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.databinding.ChannelListBinding
import app.model.Contact
import channel.SingleChannelListItemModel
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The channel list (job 7) from the local database: the user's channels, pinned first and then the
 * most recently updated, each single channel under its partner with the last message and the
 * user's unread count; a channel the user left is not listed, and the search matches channel
 * names and members.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelListViewModelTest {

    @Test
    fun listsTheUsersChannelsPinnedFirstWithUnreadCountsAndSearchesThem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        prefs.rxPreferences.getString("userId").set("me")
        val db = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        db.contactDao().insertIfAbsent(arrayListOf(
            Contact(id = "me", displayName = "Me", displayNameInitials = "M", active = true),
            Contact(id = "bob", displayName = "Bob Baker", displayNameInitials = "BB", active = true),
            Contact(id = "cleo", displayName = "Cleo Crane", displayNameInitials = "CC", active = true)))
        val sql = db.openHelper.writableDatabase
        fun row(statement: String, vararg values: Any?) = sql.execSQL(statement, values)
        for ((id, type, name, updated) in listOf(
            listOf("single-bob", "SINGLE", null, 100L), listOf("team", "GROUP", "Harbour team", 200L),
            listOf("left", "GROUP", "Old team", 300L), listOf("single-cleo", "SINGLE", null, 50L))) {
            row("INSERT INTO channel (id, type, name, updated, updatedId, deleted, muted) VALUES (?, ?, ?, ?, 1, 0, 0)", id, type, name, updated)
        }
        for ((channel, contact, active) in listOf(
            listOf("single-bob", "me", 1), listOf("single-bob", "bob", 1), listOf("team", "me", 1), listOf("team", "cleo", 1),
            listOf("left", "me", 0), listOf("left", "bob", 1), listOf("single-cleo", "me", 1), listOf("single-cleo", "cleo", 1))) {
            row("INSERT INTO channel_contact (channelId, contactId, active, deleted) VALUES (?, ?, ?, 0)", channel, contact, active)
        }
        row("INSERT INTO message (id, channelId, message, created, contact, updatedId, syncingState, deleted) VALUES ('m1', 'single-bob', 'Hi there', 90, 'bob', 1, 'DELIVERED', 0)")
        row("UPDATE channel SET message = 'm1' WHERE id = 'single-bob'")
        row("INSERT INTO unread_message_count (channelId, contactId, count) VALUES ('single-bob', 'me', 2)")
        row("INSERT INTO unread_message_count (channelId, contactId, count) VALUES ('single-bob', 'bob', 7)")
        row("INSERT INTO channel_pin (channelId, pinned) VALUES ('single-cleo', 1)")

        val model = ChannelListViewModel(Schedulers.trampoline(), mock(ChatRepository::class.java), db.contactDao(), prefs, ErrorHandler(),
            db.channelDao(), db, FeatureFlags(prefs), Schedulers.trampoline(), { it.run() }, Dispatchers.Unconfined,
            StringResolver(app, db.customTranslationDao(), mock(CoyoApiInterface::class.java)))
        model.pagedListResult.observeForever {}

        fun listed(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            return model.pagedListResult.value!!.snapshot().map { it.channel.channel.id }
        }

        model.loadChannels()
        assertEquals(listOf("single-cleo", "team", "single-bob"), listed())
        val bob = model.pagedListResult.value!!.snapshot()[2].channel as SingleChannelListItemModel
        assertEquals("Bob Baker", bob.chatPartner.displayName)
        assertEquals("Hi there", bob.lastMessage.message)
        assertEquals("Bob Baker", bob.lastMessageContact.displayName)
        assertEquals(2L, bob.meUnreadMessageCount.count)

        model.searchInput = "harbour"
        assertEquals(listOf("team"), listed())
        model.searchInput = "Baker"
        assertEquals(listOf("single-bob"), listed())
        db.close()
    }

    @Test
    fun channelListLayoutBindsItsViewsAndShowsTheEmptyStateTexts() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        val db = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val model = ChannelListViewModel(Schedulers.trampoline(), mock(ChatRepository::class.java), db.contactDao(), prefs, ErrorHandler(),
            db.channelDao(), db, FeatureFlags(prefs), Schedulers.trampoline(), { it.run() }, Dispatchers.Unconfined,
            StringResolver(app, db.customTranslationDao(), mock(CoyoApiInterface::class.java)))
        val root = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(R.layout.fragment_home_channels, null)
        val binding = ChannelListBinding(root)
        assertSame(binding.channelList, root.findViewById(R.id.channels_fragment_recycler_view))
        assertSame(binding.swipeRefresh, root.findViewById(R.id.channelSwipeRefreshLayout))

        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        binding.lifecycleOwner = owner
        binding.viewModel = model
        binding.invalidateAll()
        repeat(100) {
            if (binding.titleText.text.isEmpty() || binding.emptyStateTitle.text.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                binding.executePendingBindings()
            }
        }
        assertEquals(app.getString(R.string.empty_state_channels), binding.titleText.text.toString())
        assertEquals(app.getString(R.string.state_channel_list_nothing_found), binding.emptyStateTitle.text.toString())
        db.close()
    }
}
