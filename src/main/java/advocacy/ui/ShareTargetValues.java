/*
 * Three shared ShareTarget instances named for link, image and video sharing. Each is created once
 * at class load and carries no extra state.
 */
package advocacy.ui;

public final class ShareTargetValues extends ShareTarget {
    public static final ShareTargetValues linkTarget = new ShareTargetValues();
    public static final ShareTargetValues imageTarget = new ShareTargetValues();
    public static final ShareTargetValues videoTarget = new ShareTargetValues();
}
