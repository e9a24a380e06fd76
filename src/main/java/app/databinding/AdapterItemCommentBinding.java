/*
 * Binds one comment row: typed references to its texts, its more button, its nested reply list and
 * the included avatar, reactions and attachments sub-bindings, plus a show-replies button whose
 * label can follow a LiveData. setShowRepliesText swaps the observed source, detaching the old
 * observer before attaching a new one tied to the binding's lifecycle owner. The owner therefore
 * has to be set before that call for the label to update. The inflate and bind factories create
 * the binding from the adapter_item_comment layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TimelineRemovedByAdminBinding reactionsBar;

  @NonNull
  public final ReportedUnderReviewBinding attachmentsView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ViewAvatarBinding authorInfo;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView editedText;

  @NonNull
  public final TextView commentBody;

  public LiveData commentLiveData;

  /** The button that opens a top-level comment's replies (by id); its text is [showRepliesText]. */
  public final TextView showRepliesButton;

  /**
   * Current label source; it is kept even when nothing observes it, so the getter returns whatever
   * was last set.
   */
  public LiveData showRepliesText;

  private Observer showRepliesObserver;

  public LiveData getShowRepliesText() {
    return showRepliesText;
  }

  /** The text follows the live value while the binding has a lifecycle owner. */
  public void setShowRepliesText(LiveData showRepliesText) {
    // Detaches from the previous source first, so an old LiveData stops writing into the button
    // once it is replaced.
    if (this.showRepliesText != null && showRepliesObserver != null) {
      this.showRepliesText.removeObserver(showRepliesObserver);
      showRepliesObserver = null;
    }
    this.showRepliesText = showRepliesText;
    // Without a lifecycle owner nothing is observed and the button keeps its present text; calling
    // the setter again after an owner is set starts the updates.
    if (showRepliesText != null && getLifecycleOwner() != null) {
      // Each emitted value is cast to CharSequence, so the LiveData must carry text.
      showRepliesObserver = text -> showRepliesButton.setText((CharSequence) text);
      showRepliesText.observe(getLifecycleOwner(), showRepliesObserver);
    }
  }

  public AdapterItemCommentBinding(Object _bindingComponent, View _root,
      RecyclerView commentList, ViewAvatarBinding authorInfo, TextView timeText,
      TextView nameText, TextView replyText, TextView likeCountText,
      TextView likeText, TextView editedText, TextView commentBody,
      ImageButton moreButton, TextView dateText, TimelineRemovedByAdminBinding reactionsBar,
      ReportedUnderReviewBinding attachmentsView) {
    // Reserves five observable local-field slots in the base class.
    super(_bindingComponent, _root, 5);
    this.commentList = commentList;
    this.authorInfo = authorInfo;
    this.timeText = timeText;
    this.nameText = nameText;
    this.replyText = replyText;
    this.likeCountText = likeCountText;
    this.likeText = likeText;
    this.editedText = editedText;
    this.commentBody = commentBody;
    this.moreButton = moreButton;
    this.dateText = dateText;
    this.reactionsBar = reactionsBar;
    this.attachmentsView = attachmentsView;
    // Looked up on the root instead of passed in, so it is null when the layout has no view with
    // that id.
    this.showRepliesButton = _root.findViewById(R.id.showRepliesButton);
  }

  @NonNull
  public static AdapterItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_comment, root, attachToRoot, null);
  }

  public static AdapterItemCommentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemCommentBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_comment);
  }
}
