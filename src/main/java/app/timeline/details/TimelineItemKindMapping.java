/*
 * Table from TimelineItemType ordinal to case numbers: COMMUNITY maps to 1, PAGE to 2 and EVENT to
 * 3, and every other constant stays 0.
 */
package app.timeline.details;

import com.quaranix.messenger.android.io.model.receive.TimelineItemType;

public abstract class TimelineItemKindMapping {
  public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType;

  static {
    // Each entry has its own try, so if one constant is missing at runtime only that entry is
    // skipped and it stays 0.
    int[] is = new int[TimelineItemType.values().length];
    try {
      is[TimelineItemType.COMMUNITY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimelineItemType.PAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[TimelineItemType.EVENT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$quaranix$messenger$android$io$model$receive$TimelineItemType = is;
  }
}
