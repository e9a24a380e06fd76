/*
 * Named event whose shared COMMENT instance carries the name "comment".
 */
package app.feed2;

public final class CommentEvent extends NamedEvent {
    public static final CommentEvent COMMENT = new CommentEvent("comment");

    public CommentEvent(String str) {
        super(str);
    }
}
