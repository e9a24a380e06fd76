/*
 * Keeps one answer row's binding together with the poll's shared processingVote flag. The check
 * listener reads and sets that flag through the holder, and ResetVoteProcessingAction clears it
 * again.
 */
package app.poll;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import app.databinding.PollAnswerItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PollAnswerViewHolder extends RecyclerView.ViewHolder {
  public final PollAnswerItemBinding binding;
  /**
   * The same instance is shared by every holder the adapter creates.
   */
  public final MutableLiveData processingVote;

  public PollAnswerViewHolder(PollAnswerItemBinding pollAnswerItemBinding, MutableLiveData processingVote) {
    super(pollAnswerItemBinding.getRoot());
    Intrinsics.checkNotNullParameter(pollAnswerItemBinding, "binding");
    Intrinsics.checkNotNullParameter(processingVote, "processingVote");
    this.binding = pollAnswerItemBinding;
    this.processingVote = processingVote;
  }
}
