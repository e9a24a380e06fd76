/*
 * Single shared destination whose path is "/topic/comment".
 */
package app.sync2;

public final class CommentTopic extends TopicDestination {

    public static final CommentTopic instance = new CommentTopic();

    @Override
    public final String getPath() {
        return "/topic/comment";
    }
}
