/*
 * Gives the channel attachments screen a paged attachment stream for the channel id held in its
 * saved state, plus translated title and empty-state strings.
 */
package com.quaranix.messenger.android.feature.channel.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quaranix.hhla.engage.android.R
import app.actions2.TranslatedViewModel
import app.community.AttachmentDataSourceFactory
import app.community.StringResolver
import javax.inject.Inject

class ChannelAttachmentsViewModel @Inject constructor(
    private val attachmentRepository: AttachmentDataSourceFactory,
    translationsRepository: StringResolver,
    savedStateHandle: SavedStateHandle) : TranslatedViewModel(translationsRepository) {

    /**
     * The id is read once, when the view model is created, and a missing channelId becomes an
     * empty string rather than null. switchMap passes it to the repository, and the resulting flow
     * is collected as LiveData within viewModelScope.
     */
    val attachments = MutableLiveData<String>().apply {
        value = savedStateHandle.get<String>("channelId") ?: ""
    }.switchMap {
        attachmentRepository.getChannelAttachments(it).flow.asLiveData(viewModelScope.coroutineContext)
    }
    val mediaTitle = liveString(R.string.messaging_channel_media)
    val emptyMessage = liveString(R.string.messaging_channel_no_media)

}
