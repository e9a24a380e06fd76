package app.timeline.details;

import a8.y1_2;

import r8.a_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineDetailViewHolder extends y1_2 {
  /**
   * The holder's root view comes from the binding.
   */
  public TimelineDetailViewHolder(a_2 itemView) {
    super(itemView.b());
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }
}
