/*
 * Shows each poll answer as a row with its text, vote count, progress bar and checkbox, and turns
 * checkbox taps into votes. Binding reads the adapter's poll-wide flags and the answer's own
 * selected state, and from them decides whether the row is locked, how full the bar is and how the
 * row is styled. Each bind attaches a new PollCheckChangeListener that reports to the
 * PollVoteListener. Every view holder gets the same processingVote LiveData, so all rows share one
 * in-flight flag and only one vote request is started at a time.
 */
package app.poll;


import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ui.ViewExtensionsKt;
import app.databinding.PollAnswerItemBinding;
import app.model.PollAnswer;

import com.quaranix.hhla.engage.android.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PollAnswerAdapter extends RecyclerView.Adapter {
  /**
   * Used as the progress bar maximum when results are shown.
   */
  public final int total;
  public final List<PollAnswer> answers;
  public final PollVoteListener voteListener;
  /**
   * TRUE locks every row, so every checkbox is disabled; null behaves like FALSE.
   */
  public final Boolean isAnswered;
  public final boolean multipleAllowed;
  /**
   * TRUE shows vote counts and makes the bar a share of total; FALSE or null only marks selected
   * answers.
   */
  public final Boolean showResults;
  /**
   * Takes part in the lock rule, picks the square or round checkbox, and is handed to the check
   * listener as its pollMultiSelect.
   */
  public final Boolean canChange;
  public final int pollId;
  /**
   * Handed to every view holder, so all rows of this poll share one flag.
   */
  public final MutableLiveData processingVote;

  /**
   * Answers, listener and processingVote must be non-null; the Boolean flags may be null, and
   * since each is only compared to TRUE or FALSE, null matches neither.
   */
  public PollAnswerAdapter(int i, List list, PollVoteListener pollVoteListener, Boolean bool, boolean z, Boolean bool2, Boolean bool3, int i2, MutableLiveData processingVote) {
    Intrinsics.checkNotNullParameter(list, "answers");
    Intrinsics.checkNotNullParameter(pollVoteListener, "onPollVoteUpdateListener");
    Intrinsics.checkNotNullParameter(processingVote, "processingVote");
    this.total = i;
    this.answers = list;
    this.voteListener = pollVoteListener;
    this.isAnswered = bool;
    this.multipleAllowed = z;
    this.showResults = bool2;
    this.canChange = bool3;
    this.pollId = i2;
    this.processingVote = processingVote;
  }

  public final int getItemCount() {
    return this.answers.size();
  }

  /**
   * Binds the row from the answer at position i and the adapter's fields; every visual property is
   * set in both branches, so a recycled row keeps nothing from its earlier answer.
   */
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    boolean z;
    PollAnswerViewHolder pollAnswerViewHolder = (PollAnswerViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(pollAnswerViewHolder, "holder");
    PollAnswer pollAnswer = (PollAnswer) this.answers.get(i);
    int i2 = this.total;
    PollVoteListener pollVoteListener = this.voteListener;
    Boolean bool = this.isAnswered;
    boolean z2 = this.multipleAllowed;
    Boolean bool2 = this.showResults;
    Boolean bool3 = this.canChange;
    int i3 = this.pollId;
    Intrinsics.checkNotNullParameter(pollAnswer, "item");
    Intrinsics.checkNotNullParameter(pollVoteListener, "onPollVoteUpdateListener");
    PollAnswerItemBinding pollAnswerItemBinding = pollAnswerViewHolder.binding;
    pollAnswerItemBinding.answerText.setText(pollAnswer.answer);
    TextView textView = pollAnswerItemBinding.answerVotes;
    textView.setText(String.valueOf(pollAnswer.voteCount));
    Intrinsics.checkNotNull(textView);
    ViewExtensionsKt.setVisibleOrInvisible(textView, Intrinsics.areEqual(bool2, Boolean.TRUE));
    ProgressBar progressBar = pollAnswerItemBinding.answerProgress;
    int intValue;
    // With results, progress is the vote count (0 if null) against a max of total, so 3 votes of a
    // total of 12 fills a quarter of the bar; without results a selected answer fills 100 of 100
    // and any other stays empty.
    if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
      Number number = pollAnswer.voteCount;

      if (number != null) {
        number.intValue();
        intValue = Integer.valueOf(pollAnswer.voteCount.intValue()).intValue();
      } else {
        intValue = 0;
      }

    } else {
      if (Intrinsics.areEqual(pollAnswer.selected, Boolean.TRUE)) {
        intValue = 100;
      } else {
        intValue = 0;
      }
    }
    progressBar.setProgress(intValue);
    pollAnswerItemBinding.answerProgress.setMax(!Intrinsics.areEqual(bool2, Boolean.TRUE) ? 100 : i2);
    // && binds tighter than ||, so the row locks if isAnswered is TRUE, or if the answer is
    // explicitly unselected (FALSE, not null) while multipleAllowed is true and canChange is TRUE.
    if (Intrinsics.areEqual(bool, Boolean.TRUE) || Intrinsics.areEqual(pollAnswer.selected, Boolean.FALSE) && z2 && Intrinsics.areEqual(bool3, Boolean.TRUE)) {
      z = true;

    } else {
      z = false;
    }
    // Unlocked rows whose selected value is TRUE or null get the action-colour highlight; locked
    // rows and explicitly unselected ones get the neutral style.
    if (!z && !Intrinsics.areEqual(pollAnswer.selected, Boolean.FALSE)) {
      ProgressBar progressBar2 = pollAnswerItemBinding.answerProgress;
      Context context = pollAnswerItemBinding.getRoot().getContext();
      progressBar2.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.action_color)));
      // The highlight path sets alpha to 0.1; the other path restores full opacity.
      pollAnswerItemBinding.answerProgress.setAlpha(0.1f);
      View view = pollAnswerItemBinding.getRoot();
      view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bordered_background_action_color_with_alpha));
    } else {
      ProgressBar progressBar3 = pollAnswerItemBinding.answerProgress;
      Context context2 = pollAnswerItemBinding.getRoot().getContext();
      progressBar3.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.n35)));
      progressBar3.setAlpha(1.0f);
      View view2 = pollAnswerItemBinding.getRoot();
      view2.setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.bordered_background));
    }
    if (Intrinsics.areEqual(bool3, Boolean.TRUE)) {
      pollAnswerItemBinding.answerCheckBox.setButtonDrawable(ContextCompat.getDrawable(pollAnswerItemBinding.getRoot().getContext(), R.drawable.checkbox_square));
    } else {
      pollAnswerItemBinding.answerCheckBox.setButtonDrawable(ContextCompat.getDrawable(pollAnswerItemBinding.getRoot().getContext(), R.drawable.checkbox_round));
    }
    // A locked row's checkbox cannot be toggled, so no listener call starts from it.
    pollAnswerItemBinding.answerCheckBox.setEnabled(!z);
    // The listener from an earlier bind of this recycled view is removed before setChecked, so
    // restoring the checked state sends no vote.
    pollAnswerItemBinding.answerCheckBox.setOnCheckedChangeListener(null);
    pollAnswerItemBinding.answerCheckBox.setChecked(Intrinsics.areEqual(pollAnswer.selected, Boolean.TRUE));
    // The new listener captures this bind's answer; pollId goes in as its index, canChange as
    // pollMultiSelect and multipleAllowed as allowUnvote.
    pollAnswerItemBinding.answerCheckBox.setOnCheckedChangeListener(new PollCheckChangeListener(pollAnswerViewHolder, pollVoteListener, pollAnswer, i3, bool3, z2));
  }

  /**
   * Inflates without attaching to the parent, because RecyclerView adds the item view itself; each
   * new holder gets the adapter's shared processingVote.
   */
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
    Intrinsics.checkNotNullParameter(recyclerView, "parent");
    LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
    PollAnswerItemBinding pollAnswerItemBinding = PollAnswerItemBinding.inflate(from, recyclerView, false);
    Intrinsics.checkNotNullExpressionValue(pollAnswerItemBinding, "inflate(...)");
    return new PollAnswerViewHolder(pollAnswerItemBinding, this.processingVote);
  }
}
