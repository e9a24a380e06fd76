/*
 * Function that reads one value from a TimelineItemWithAttachment: countAccessor returns the
 * comment count as an Integer and flagAccessor returns the notification subscription flag as a
 * Boolean. Both give a default when the input is null, its timelineItem is null, or the count is
 * null.
 */
package app.timeline.details;

import app.model.TimelineItem;
import app.model.TimelineItemWithAttachment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TimelineItemCountOrFlagAccessor extends Lambda implements Function1 {
  public static final TimelineItemCountOrFlagAccessor countAccessor = new TimelineItemCountOrFlagAccessor(0);
  public static final TimelineItemCountOrFlagAccessor flagAccessor = new TimelineItemCountOrFlagAccessor(1);
  // 0 reads the comment count, any other value the notification subscription flag
  public final int kind;

  public TimelineItemCountOrFlagAccessor(int kind) {
    super(1);
    this.kind = kind;
  }

  /**
   * Defaults are 0 and false, so a null input gives 0 from countAccessor and false from
   * flagAccessor.
   */
  @Override
  public final Object invoke(Object p0) {
    TimelineItemWithAttachment p0_list;
    TimelineItem timelineItem;
    switch (this.kind) {
      default:
        int i = 0;
        p0_list = (TimelineItemWithAttachment) p0;
        if (p0_list != null) {
          timelineItem = p0_list.timelineItem;
          if (timelineItem != null) {
            if (timelineItem.subscribedForNotifications) {
              i = 1;
            }
          }
        }
        // i is only ever 0 or 1, so this returns true exactly when subscribedForNotifications is
        // set.
        return Boolean.valueOf(i != 0);
      case 0:
        i = 0;
        p0_list = (TimelineItemWithAttachment) p0;
        if (p0_list != null) {
          timelineItem = p0_list.timelineItem;
          if (timelineItem != null) {
            Integer commentCount = timelineItem.commentCount;
            if (commentCount != null) {
              i = commentCount.intValue();
            }
          }
        }
        return Integer.valueOf(i);
    }
  }
}
