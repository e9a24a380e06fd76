package app.contact.sync

import app.model.ChannelDraft
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns the rows of the channel draft query into one draft: the first row, or
 * [ChannelDraft.EMPTY] when the channel has no draft.
 */
object ChannelDraftMapper : (List<ChannelDraft>) -> ChannelDraft {
    override fun invoke(drafts: List<ChannelDraft>): ChannelDraft = drafts.firstOrNull() ?: ChannelDraft.EMPTY

    fun map(drafts: Flow<List<ChannelDraft>>): Flow<ChannelDraft> = drafts.map(this)
}
