package app.image

import app.model.ChannelCreator

/**
 * The channel whose chat is on screen (written from its readers): ActivityLifecycleTracker sets
 * it when a channel screen resumes and back to the default channel's id when it pauses; push
 * messages for that channel are not shown as notifications.
 */
class ActiveChannel {
    @Volatile
    var channelId: String = ChannelCreator.getDefaultChannel().id
}
