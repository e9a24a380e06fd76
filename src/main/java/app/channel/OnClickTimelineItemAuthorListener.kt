package app.channel

import app.model.Contact

/**
 * A tap on a message author's avatar in a channel (the onAvatarClicked the message holders pass to
 * their views): the channel screen takes it with the author.
 */
interface OnClickTimelineItemAuthorListener : (Contact) -> Any?
