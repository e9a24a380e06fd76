/*
 * Base for paged RecyclerView adapters that gate item clicks behind one shared flag held in
 * clickLock. A click or long click runs its action only if it atomically flips the flag from true
 * to false. It then creates a ClickLockReleaser on the adapter's lifecycle owner, which sets the
 * flag back to true on the chosen lifecycle event. Until then, further clicks on any item of this
 * adapter are ignored, so a quick second tap cannot start an action again.
 */
package com.quaranix.messenger.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import channel.LongClickAction
import app.contacts.PageViewHolder
import app.image.ReadyFlagHolder

/**
 * Paged list adapter whose item click listeners share one click lock, which is released again on given lifecycle events
 */
abstract class BasePagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
        diffCallback: DiffUtil.ItemCallback<T>,
        protected val lifecycleOwner: LifecycleOwner
) : PagedListAdapter<T, VH>(diffCallback), LifecycleObserver {

    @JvmField val clickLock = ReadyFlagHolder()

    /**
     * The current state of the lifecycle that releases the click lock.
     */
    val lifecycleState: Lifecycle.State
        get() = lifecycleOwner.lifecycle.currentState

    /**
     * Same gate, but the lock opens on the next ON_RESUME, for example once the owner has paused
     * and resumed again.
     */
    fun setClickListenerReleasedOnResume(holder: PageViewHolder, block: () -> Unit) {
        setClickListenerReleasedOnDestroy(this, holder, { block() }, listOf(Lifecycle.Event.ON_RESUME))
    }

    /**
     * [setClickListenerReleasedOnDestroy] on this adapter, in the form the timeline adapter calls it:
     * the lock is released on ON_DESTROY.
     */
    fun attachClickListener(holder: PageViewHolder, block: () -> Any?) {
        setClickListenerReleasedOnDestroy(this, holder, { block() })
    }

    /**
     * Sets the flag to true, which lets the next click through.
     */
    fun lockClicks() {
        clickLock.ready.set(true)
    }

    companion object {
        @JvmStatic
        fun setClickListenerReleasedOnDestroy(
                adapter: BasePagedListAdapter<*, *>,
                holder: PageViewHolder,
                block: () -> Unit,
                releaseOn: List<Lifecycle.Event> = listOf(Lifecycle.Event.ON_DESTROY)
        ) {
            holder.itemView.setOnClickListener {
                if (adapter.clickLock.ready.compareAndSet(true, false)) {
                    ClickLockReleaser(adapter.clickLock, adapter.lifecycleOwner, releaseOn)
                    block()
                }
            }
        }

        @JvmStatic
        fun setLongClickListenerReleasedOnDestroy(
                adapter: BasePagedListAdapter<*, *>,
                holder: PageViewHolder,
                block: LongClickAction,
                releaseOn: List<Lifecycle.Event> = listOf(Lifecycle.Event.ON_DESTROY)
        ) {
            // The long click is always consumed by returning true, even when the lock rejects it.
            holder.itemView.setOnLongClickListener {
                if (adapter.clickLock.ready.compareAndSet(true, false)) {
                    ClickLockReleaser(adapter.clickLock, adapter.lifecycleOwner, releaseOn)
                    block()
                }
                true
            }
        }
    }
}
