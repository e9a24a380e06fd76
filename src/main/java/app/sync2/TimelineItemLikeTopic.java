/*
 * Singleton destination that returns the fixed path of the timeline-item like topic.
 */
package app.sync2;

public final class TimelineItemLikeTopic extends TopicDestination {

    public static final TimelineItemLikeTopic INSTANCE = new TimelineItemLikeTopic();

    @Override
    public final String getPath() {
        return "/topic/like.timeline-item";
    }
}
