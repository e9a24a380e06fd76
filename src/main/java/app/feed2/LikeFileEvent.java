/*
 * Named event whose shared LIKE_FILE instance carries the name "like.file".
 */
package app.feed2;

public final class LikeFileEvent extends NamedEvent {
    public static final LikeFileEvent LIKE_FILE = new LikeFileEvent("like.file");

    public LikeFileEvent(String str) {
        super(str);
    }
}
