/*
 * Function that clears a holder's shared processingVote flag when invoked, so the next checkbox
 * change can start a vote again. The listener creates it with kind 0 for a cast vote and 1 for a
 * retraction.
 */
package app.poll;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetVoteProcessingAction extends Lambda implements Function0 {
  public final int kind;
  public final PollAnswerViewHolder holder;

  public ResetVoteProcessingAction(PollAnswerViewHolder pollAnswerViewHolder, int i) {
    super(0);
    this.kind = i;
    this.holder = pollAnswerViewHolder;
  }

  /**
   * Both kinds reach a branch that sets the flag to FALSE, so kind does not change the result; it
   * returns Unit.
   */
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    PollAnswerViewHolder pollAnswerViewHolder = this.holder;
    int i = this.kind;
    switch (i) {
      case 0:
        switch (i) {
          case 0:
            pollAnswerViewHolder.processingVote.setValue(Boolean.FALSE);
            return unit;
          default:
            pollAnswerViewHolder.processingVote.setValue(Boolean.FALSE);
            return unit;
        }
      default:
        switch (i) {
          case 0:
            pollAnswerViewHolder.processingVote.setValue(Boolean.FALSE);
            return unit;
          default:
            pollAnswerViewHolder.processingVote.setValue(Boolean.FALSE);
            return unit;
        }
    }
  }
}
