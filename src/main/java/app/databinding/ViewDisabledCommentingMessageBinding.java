/*
 * Gives typed access to the constraint layout and text of the view_disabled_commenting_message
 * layout, with inflate and bind delegating to ViewDataBinding so the data binder mapper builds the
 * concrete subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewDisabledCommentingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView text;

  /**
   * The view parameter is what ViewDataBinding takes as the layout root; the field named root is
   * the ConstraintLayout passed separately.
   */
  public ViewDisabledCommentingMessageBinding(@Nullable final Object _bindingComponent,
      @NonNull final View view, @NonNull final ConstraintLayout root,
      @NonNull final MaterialTextView text) {
    // One observable field slot is reserved in the base class.
    super(_bindingComponent, view, 1);
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static ViewDisabledCommentingMessageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When attachToParent is true the inflated layout is added to parent.
    return (ViewDisabledCommentingMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_disabled_commenting_message, parent, attachToParent, null);
  }

  @NonNull
  public static ViewDisabledCommentingMessageBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The mapper returns this binding type only for a view inflated from
    // view_disabled_commenting_message.
    return (ViewDisabledCommentingMessageBinding) ViewDataBinding.bind(null, view, R.layout.view_disabled_commenting_message);
  }
}
