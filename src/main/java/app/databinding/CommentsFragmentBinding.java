/*
 * Abstract binding for the fragment_comments layout: it holds the seven views that a concrete
 * subclass maps and passes in, and it offers static inflate and bind entry points. Both entry
 * points go through the data binding library with the layout id, which picks the concrete binding
 * class, and then cast the result back to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.InputBox;
import com.quaranix.messenger.android.views.SocialComponents2;

public abstract class CommentsFragmentBinding extends ViewDataBinding {
  /**
   * The included disabled-commenting bar is held as its own nested binding, not as a plain view.
   */
  public final ViewDisabledCommentingMessageBinding commentsBar;

  public final RecyclerView commentsList;

  public final LinearLayout container;

  public final InputBox inputBox;

  public final FrameLayout inputContainer;

  public final SocialComponents2 socialComponents;

  public final FrameLayout scrollToBottomOverlay;

  public CommentsFragmentBinding(Object _bindingComponent, View _root,
      ViewDisabledCommentingMessageBinding commentsBar, RecyclerView commentsList,
      LinearLayout container, InputBox inputBox, FrameLayout inputContainer,
      SocialComponents2 socialComponents, FrameLayout scrollToBottomOverlay) {
    // The 1 reserves one observable slot in the superclass for change tracking.
    super(_bindingComponent, _root, 1);
    this.commentsBar = commentsBar;
    this.commentsList = commentsList;
    this.container = container;
    this.inputBox = inputBox;
    this.inputContainer = inputContainer;
    this.socialComponents = socialComponents;
    this.scrollToBottomOverlay = scrollToBottomOverlay;
  }

  public static CommentsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The null component means no custom binding component is passed; if the layout id resolves to
    // a binding of another type, the cast throws.
    return ((CommentsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, null));
  }

  public static CommentsFragmentBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view that was already inflated from fragment_comments; the layout id tells the
    // mapper which concrete class to build.
    return (CommentsFragmentBinding)ViewDataBinding.bind(null, view, R.layout.fragment_comments);
  }
}
