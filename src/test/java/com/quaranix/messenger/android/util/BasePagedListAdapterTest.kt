/*
 * Drives a minimal paged adapter and view holder with a hand-made lifecycle owner to check the
 * click lock set by setClickListenerReleasedOnDestroy. The first tap runs the handler and later
 * taps are dropped. Moving the owner from RESUMED to STARTED sends ON_PAUSE, which lets the next
 * tap through.
 */
package com.quaranix.messenger.android.util

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.bookmark.ExtraFieldStub
import app.contacts.ListItem
import app.contacts.PageViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A row click takes the adapter's click lock: further taps do nothing until the screen passes a release event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePagedListAdapterTest {

    @Test
    fun secondTapIsBlockedUntilTheReleaseEvent() {
        // A LifecycleRegistry lets the test set states directly; each state change dispatches the
        // matching events to observers.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        // Only the click wiring is under test, so creating holders is never expected and binding
        // does nothing.
        val adapter = object : BasePagedListAdapter<ListItem, PageViewHolder>(ExtraFieldStub<ListItem>(), owner) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: PageViewHolder, position: Int) = Unit
        }
        val holder = object : PageViewHolder(View(ApplicationProvider.getApplicationContext())) {
            override fun bind(listItem: ListItem?) = Unit
        }
        var opened = 0
        // ON_PAUSE is passed as the release event, so leaving RESUMED is what frees the lock.
        BasePagedListAdapter.setClickListenerReleasedOnDestroy(adapter, holder, { opened++ }, listOf(Lifecycle.Event.ON_PAUSE))

        holder.itemView.performClick()
        holder.itemView.performClick()
        // The second tap hit the held lock, so the count stays at 1.
        assertEquals(1, opened)

        // Going from RESUMED down to STARTED dispatches ON_PAUSE.
        owner.registry.currentState = Lifecycle.State.STARTED
        holder.itemView.performClick()
        assertEquals(2, opened)
    }
}
