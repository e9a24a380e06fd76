package app.channel

import app.model.Contact

/**
 * The tap on a message author's avatar under the name that the channel's function references
 * (FunctionBridge) call it by: it is the same as invoking the listener with the author.
 */
interface ContactAvatarHandler : OnClickTimelineItemAuthorListener {
    fun onAvatarClicked(contact: Contact) = invoke(contact)
}
