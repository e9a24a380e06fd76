/*
 * Single shared destination whose path is "/topic/like.comment".
 */
package app.sync2;

public final class LikeCommentTopic extends TopicDestination {
    public static final LikeCommentTopic instance = new LikeCommentTopic();

    @Override
    public final String getPath() {
        return "/topic/like.comment";
    }
}
