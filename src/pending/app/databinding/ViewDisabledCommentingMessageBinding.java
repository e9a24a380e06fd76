package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding base for view_disabled_commenting_message. Instances are obtained only through
 * inflate or bind, never by calling the constructor directly.
 */
public abstract class ViewDisabledCommentingMessageBinding extends androidx.databinding.i_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView text;

  public ViewDisabledCommentingMessageBinding(@Nullable final Object _bindingComponent,
      @NonNull final View view, @NonNull final ConstraintLayout root,
      @NonNull final MaterialTextView text) {
    super(1, view, _bindingComponent);
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static ViewDisabledCommentingMessageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // attachToParent is passed through unchanged here, unlike the view bindings that add the root
    // to parent themselves.
    return (ViewDisabledCommentingMessageBinding) androidx.databinding.i_2.S(inflater, R.layout.view_disabled_commenting_message, parent, attachToParent, null);
  }

  @NonNull
  public static ViewDisabledCommentingMessageBinding bind(@NonNull final View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The view must come from view_disabled_commenting_message; the result is cast to this type.
    return (ViewDisabledCommentingMessageBinding) androidx.databinding.i_2.N(R.layout.view_disabled_commenting_message, view, null);
  }
}
