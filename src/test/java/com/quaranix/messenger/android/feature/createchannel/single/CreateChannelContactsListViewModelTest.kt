/*
 * Builds the picker's view model over mocks, then observes contactsLiveData from two lifecycle
 * owners one after the other. The first owner receives ChannelIdle and the second receives
 * nothing, so the initial state is handed out once only.
 */
package com.quaranix.messenger.android.feature.createchannel.single

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import app.contacts.search2.ChannelCreationState
import app.contacts.search2.ChannelIdle
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 9: the contact picker for a 1:1 channel starts idle, and that state reaches the screen once, not again after a rotation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateChannelContactsListViewModelTest {

    /**
     * The registry starts at RESUMED, so an observer attached with this owner is active at once
     * and no lifecycle events need to be driven.
     */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun theIdleStateIsDeliveredOnce() {
        val model = CreateChannelContactsListViewModel(Schedulers.trampoline(), ErrorHandler(),
            Mockito.mock(ChatRepository::class.java), Mockito.mock(SessionPreferences::class.java))
        val first = mutableListOf<ChannelCreationState>()
        model.contactsLiveData.observe(Screen(), Observer<ChannelCreationState> { first.add(it) })
        val afterRotation = mutableListOf<ChannelCreationState>()
        // A fresh owner plays the screen recreated after a rotation; it must see no replay of the
        // idle state.
        model.contactsLiveData.observe(Screen(), Observer<ChannelCreationState> { afterRotation.add(it) })

        assertEquals(listOf(ChannelIdle.INSTANCE), first)
        assertEquals(emptyList<ChannelCreationState>(), afterRotation)
    }
}
