package app.poll;

import a8.y1_2;

import androidx.lifecycle.t0_2;

import app.databinding.PollAnswerItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The busy flag is shared, not per row, so one pending vote blocks toggles on every answer using
 * it.
 */
public final class PollAnswerViewHolder extends y1_2 {
  public final PollAnswerItemBinding binding;
  public final t0_2 processingVote;

  public PollAnswerViewHolder(PollAnswerItemBinding pollAnswerItemBinding, t0_2 processingVote) {
    // The root view of the binding becomes the item view.
    super(pollAnswerItemBinding.d);
    Intrinsics.checkNotNullParameter(pollAnswerItemBinding, "binding");
    Intrinsics.checkNotNullParameter(processingVote, "processingVote");
    this.binding = pollAnswerItemBinding;
    this.processingVote = processingVote;
  }
}
