/*
 * Abstract binding for one poll answer row: answer text, check box, vote count and progress bar,
 * with no observable fields. The factories inflate or bind adapter_item_poll_answer through
 * ViewDataBinding without a binding component, then cast the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class PollAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final AppCompatCheckBox answerCheckBox;

  @NonNull
  public final TextView answerVotes;

  @NonNull
  public final ProgressBar answerProgress;

  public PollAnswerItemBinding(Object _bindingComponent, View _root,
      TextView answerText, AppCompatCheckBox answerCheckBox, TextView answerVotes,
      ProgressBar answerProgress) {
    // Zero local observable fields. The four views are held only so that callers can reach them.
    super(_bindingComponent, _root, 0);
    this.answerText = answerText;
    this.answerCheckBox = answerCheckBox;
    this.answerVotes = answerVotes;
    this.answerProgress = answerProgress;
  }

  @NonNull
  public static PollAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is loaded
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return (PollAnswerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_poll_answer, root, attachToRoot, null);
  }

  public static PollAnswerItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from adapter_item_poll_answer instead of inflating a new one.
    return (PollAnswerItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_poll_answer);
  }
}
