/*
 * Receives cast and retracted votes; each call comes with an action that sets the shared
 * processing flag back to FALSE.
 */
package app.poll;

public interface PollVoteListener {
  void onVoteRetracted(String widgetId, String str3, String str4, int i, ResetVoteProcessingAction onReset);

  void onVoteCast(int i, String str2, String voteId, ResetVoteProcessingAction onReset, boolean z2);
}
