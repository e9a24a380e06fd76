/*
 * One-shot lifecycle observer that sets a click-lock flag back to true. It registers itself when
 * constructed. Every lifecycle callback funnels into handleEvent, which opens the lock and
 * unregisters once one of the releaseOn events arrives while the owner's state differs from the
 * state seen at the previous callback.
 */
package com.quaranix.messenger.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import app.image.ReadyFlagHolder

/**
 * Releases a click lock on the specified lifecycle events
 */
class ClickLockReleaser(
        private val clickLock: ReadyFlagHolder,
        private val lifecycleOwner: LifecycleOwner,
        private val releaseOn: List<Lifecycle.Event>
) : LifecycleObserver {

    //this var here is to detect the most recent change of state
    private var lastState = lifecycleOwner.lifecycle.currentState

    /**
     * addObserver replays the events up to the current state at once; because lastState starts at
     * that state, those catch-up events find no change and release nothing.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun handleEvent(event: Lifecycle.Event) {
        // Example with ON_RESUME: the lock is taken while RESUMED, then ON_PAUSE is ignored, and
        // the later ON_RESUME sees RESUMED differ from the last recorded state and releases.
        if(lifecycleOwner.lifecycle.currentState != lastState && event in releaseOn) {
            clickLock.ready.set(true)
            lifecycleOwner.lifecycle.removeObserver(this)
        }
        lastState = lifecycleOwner.lifecycle.currentState
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny() = handleEvent(Lifecycle.Event.ON_ANY)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = handleEvent(Lifecycle.Event.ON_CREATE)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = handleEvent(Lifecycle.Event.ON_PAUSE)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = handleEvent(Lifecycle.Event.ON_RESUME)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = handleEvent(Lifecycle.Event.ON_START)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = handleEvent(Lifecycle.Event.ON_STOP)

    /**
     * ON_DESTROY always unregisters, so a releaser waiting for some other event does not outlive
     * its owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeObserver() {
        handleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
