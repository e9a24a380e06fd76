/*
 * Turns a poll checkbox change into a vote call, guarded by the shared processingVote flag. A
 * check casts a vote and an uncheck retracts one. Each call hands the listener a
 * ResetVoteProcessingAction that sets the flag back to FALSE.
 */
package app.poll;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.model.PollAnswer;

import kotlin.jvm.internal.Intrinsics;

public final class PollCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final PollAnswerViewHolder holder;
  public final PollVoteListener listener;
  public final PollAnswer item;
  public final int answerIndex;
  public final Boolean pollMultiSelect;
  public final boolean allowUnvote;

  public PollCheckChangeListener(PollAnswerViewHolder pollAnswerViewHolder, PollVoteListener pollVoteListener, PollAnswer pollAnswer, int i, Boolean bool, boolean z) {
    this.holder = pollAnswerViewHolder;
    this.listener = pollVoteListener;
    this.item = pollAnswer;
    this.answerIndex = i;
    this.pollMultiSelect = bool;
    this.allowUnvote = z;
  }

  /**
   * Acts only when the flag is exactly FALSE; if it is TRUE or not yet set, the change is dropped.
   * The flag is set to TRUE before the listener runs, so later taps are ignored until a reset
   * action clears it.
   */
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    PollVoteListener listener = this.listener;
    int i = this.answerIndex;
    PollAnswer item = this.item;
    PollAnswerViewHolder holder = this.holder;

    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(listener, "$onPollVoteUpdateListener");
    Intrinsics.checkNotNullParameter(item, "$item");

    MutableLiveData processingVote = holder.processingVote;

    if (Intrinsics.areEqual(processingVote.getValue(), Boolean.FALSE)) {
      processingVote.setValue(Boolean.TRUE);
      if (z) {
        // The last argument is true only when pollMultiSelect is FALSE and allowUnvote is true.
        listener.onVoteCast(i, item.widgetId, item.optionId, new ResetVoteProcessingAction(holder, 0), Intrinsics.areEqual(pollMultiSelect, Boolean.FALSE) && allowUnvote);
        return;
      }
      listener.onVoteRetracted(item.widgetId, item.optionId, item.voteId, i, new ResetVoteProcessingAction(holder, 1));
    }
  }
}
