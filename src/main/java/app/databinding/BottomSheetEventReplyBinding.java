/*
 * Wraps the bottom_sheet_event_reply layout, whose only mapped view is a ComposeView. inflate
 * builds the view tree and the binding together, while bind attaches a binding to a view already
 * inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class BottomSheetEventReplyBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView replyComposeView;

  public BottomSheetEventReplyBinding(Object _bindingComponent, View _root,
      ComposeView replyComposeView) {
    // A local field count of 0 means the binding observes nothing, so no field-change callbacks
    // reach it.
    super(_bindingComponent, _root, 0);
    this.replyComposeView = replyComposeView;
  }

  @NonNull
  public static BottomSheetEventReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component leaves the default one in use; the result is cast, so the mapper must
    // resolve this layout id to a subclass of this type.
    return (BottomSheetEventReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_event_reply, root, attachToRoot, null);
  }

  public static BottomSheetEventReplyBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Works only on a view inflated from bottom_sheet_event_reply, because the mapper is looked up
    // by that layout id.
    return (BottomSheetEventReplyBinding)ViewDataBinding.bind(null, view, R.layout.bottom_sheet_event_reply);
  }
}
