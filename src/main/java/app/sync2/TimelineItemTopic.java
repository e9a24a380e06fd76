/*
 * Singleton destination returning the fixed path of the timeline item topic.
 */
package app.sync2;

public final class TimelineItemTopic extends TopicDestination {

    public static final TimelineItemTopic INSTANCE = new TimelineItemTopic();

    @Override
    public final String getPath() {
        return "/topic/timeline.item";
    }
}
