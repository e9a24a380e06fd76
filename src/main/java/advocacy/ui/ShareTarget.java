package advocacy.ui;

/**
 * What a post is shared to an external network as (its link, image or video: the instances of
 * ShareTargetValues), and the share screen's upload state, which starts at INITIAL.
 */
public abstract class ShareTarget {
    public static final ShareTargetValues INITIAL = new ShareTargetValues();
    /** A share that the backend took: the post's content goes to the network next. */
    public static final ShareTargetValues START_SHARE_CONTENT_TARGET = new ShareTargetValues();
    public static final ShareTargetValues TARGET_SHARE_FAILED = new ShareTargetValues();
}
