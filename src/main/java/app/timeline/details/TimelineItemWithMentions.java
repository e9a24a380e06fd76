/*
 * Immutable pair of a timeline item, which may be null, and its list of mentioned contacts, which
 * must not be null. Equality, hashing and the text form are all based on those two values, so two
 * instances with equal parts can stand in for each other in sets, maps and diffs.
 */
package app.timeline.details;

import app.model.TimelineItemWithAttachment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineItemWithMentions {
  public final TimelineItemWithAttachment timeline;
  public final List<app.model.Contact> mentions;

  public TimelineItemWithMentions(TimelineItemWithAttachment timelineItemWithAttachment, List mentions) {
    Intrinsics.checkNotNullParameter(mentions, "mentions");
    this.timeline = timelineItemWithAttachment;
    this.mentions = mentions;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TimelineItemWithMentions)) {
      return false;
    }
    TimelineItemWithMentions timelineItemWithMentions = (TimelineItemWithMentions) object;
    TimelineItemWithAttachment timelineItemWithAttachment = timelineItemWithMentions.timeline;
    // areEqual handles a null timeline, so two pairs with null timelines and equal mentions are
    // equal.
    if (!Intrinsics.areEqual(this.timeline, timelineItemWithAttachment)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mentions, timelineItemWithMentions.mentions)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    TimelineItemWithAttachment timelineItemWithAttachment = this.timeline;
    // The timeline hash (0 if null) is multiplied by 31 and the mentions hash is added: a timeline
    // hash of 2 and a mentions hash of 5 give 67.
    return this.mentions.hashCode() + ((timelineItemWithAttachment == null ? 0 : timelineItemWithAttachment.hashCode()) * 31);
  }

  @Override
  public final String toString() {
    return "TimelineItemWithMentions(timeline=" + this.timeline + ", mentions=" + this.mentions + ")";
  }
}
