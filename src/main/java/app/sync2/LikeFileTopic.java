/*
 * Single shared destination whose path is "/topic/like.file".
 */
package app.sync2;

public final class LikeFileTopic extends TopicDestination {
    public static final LikeFileTopic instance = new LikeFileTopic();

    @Override
    public final String getPath() {
        return "/topic/like.file";
    }
}
