/*
 * Singleton destination for the per-user topic of newly created timeline items.
 */
package app.sync2;

public final class UserTimelineCreatedTopic extends TopicDestination {

    public static final UserTimelineCreatedTopic INSTANCE = new UserTimelineCreatedTopic();

    @Override
    public final String getPath() {
        return "/user/topic/timeline.item.created";
    }
}
