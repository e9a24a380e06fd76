/*
 * Singleton destination for the per-user topic of shared timeline items.
 */
package app.sync2;

public final class UserTimelineSharedTopic extends TopicDestination {

    public static final UserTimelineSharedTopic INSTANCE = new UserTimelineSharedTopic();

    @Override
    public final String getPath() {
        return "/user/topic/timeline.item.shared";
    }
}
