/*
 * Sends a channel-read notice each time the channel screen pauses. It registers with the activity
 * lifecycle when built, and on each pause pushes the channel and user ids into the sender's
 * subject. On destroy it unregisters itself.
 */
package com.quaranix.messenger.android.feature.channel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.channel.ChannelBaseActivity
import app.channel.PrefetchingSource as ChannelReadSender

import app.database.converter.SessionPreferences as SharedPrefsStorage

import app.model.SendChannelRead

class ChannelReadPutter(
    private val channelId: String,
    private val channelActivity: ChannelBaseActivity,
    private val channelReadSender: ChannelReadSender,
    private val sharedPrefsStorage: SharedPrefsStorage
) : DefaultLifecycleObserver {

    init {
        channelActivity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        channelActivity.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Read on every pause rather than once, so the currently stored user id is sent.
        val userId = sharedPrefsStorage.getUserId()
        channelReadSender.subject.onNext(SendChannelRead(channelId, userId))
    }
}
