/*
 * Table from TimelineItemType ordinal to case numbers: BLOG maps to 1, WIKI to 2, and every other
 * constant stays 0.
 */
package app.timeline.details;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemTypeMapping {
  public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

  static {
    // Sized to the current number of constants, so any ordinal is a valid index.
    int[] is = new int[TimelineItemType.values().length];
    try {
      is[TimelineItemType.BLOG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimelineItemType.WIKI.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = is;
  }
}
