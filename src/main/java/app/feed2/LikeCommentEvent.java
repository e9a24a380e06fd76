/*
 * Named event whose shared LIKE_COMMENT instance carries the name "like.comment".
 */
package app.feed2;

public final class LikeCommentEvent extends NamedEvent {
    public static final LikeCommentEvent LIKE_COMMENT = new LikeCommentEvent("like.comment");

    public LikeCommentEvent(String str) {
        super(str);
    }
}
