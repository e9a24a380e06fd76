/*
 * Binds draft-text handling for one channel to the activity's lifecycle. The init block registers
 * the instance as an observer, ON_CREATE starts observing the view model's draft stream for
 * channelId, and ON_DESTROY disposes messageSaver.
 */
package com.quaranix.messenger.android.feature.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.channel.ChannelBaseActivity
import app.channel.DraftTextLambda
import app.dispatch2.DispatchingObserver
import app.reactive.CoroutineUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

class DraftManager(
    val channelActivity: ChannelBaseActivity,
    val channelId: String,
    val viewModel: ChannelViewModel
) : LifecycleObserver {

    val subject = PublishSubject.create<String>()
    val textChangedListener = DraftTextLambda(this, 1)
    lateinit var messageSaver: Disposable

    init {
        channelActivity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanup() {
        // Guards against UninitializedPropertyAccessException when messageSaver was never assigned
        // before the activity is destroyed.
        if (::messageSaver.isInitialized) {
            messageSaver.dispose()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        // Using the activity as the LiveData owner ties delivery to the activity's lifecycle.
        CoroutineUtils.toLiveData(viewModel.newDraftText(channelId))
            .observe(channelActivity, DispatchingObserver(this, 4))
    }

}
