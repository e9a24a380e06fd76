/*
 * Base row holder for timeline details, built from any view binding and using the binding's root
 * view as the item view.
 */
package app.timeline.details;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineDetailViewHolder extends RecyclerView.ViewHolder {
  public TimelineDetailViewHolder(ViewBinding itemView) {
    super(itemView.getRoot());
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }
}
