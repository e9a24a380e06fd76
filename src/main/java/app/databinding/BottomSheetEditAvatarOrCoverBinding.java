/*
 * Abstract data-binding holder for the avatar-or-cover bottom sheet, exposing two option rows and
 * their labels. bind and inflate resolve the concrete binding for
 * bottom_sheet_edit_avatar_or_cover_layout through the data binding runtime with no binding
 * component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class BottomSheetEditAvatarOrCoverBinding extends ViewDataBinding {
  public final LinearLayout avatarOption;

  public final TextView avatarLabel;

  public final LinearLayout coverOption;

  public final TextView coverLabel;

  public BottomSheetEditAvatarOrCoverBinding(Object _bindingComponent, View _root,
      LinearLayout avatarOption, TextView avatarLabel,
      LinearLayout coverOption, TextView coverLabel) {
    // With zero local fields, nothing on this binding is observed for changes.
    super(_bindingComponent, _root, 0);
    this.avatarOption = avatarOption;
    this.avatarLabel = avatarLabel;
    this.coverOption = coverOption;
    this.coverLabel = coverLabel;
  }

  public static BottomSheetEditAvatarOrCoverBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from this layout, because the binding is looked up by layout id and cast
    // to this type.
    return (BottomSheetEditAvatarOrCoverBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_edit_avatar_or_cover_layout);
  }

  public static BottomSheetEditAvatarOrCoverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // attachToRoot decides whether the new view is added to root; root still supplies the layout
    // params.
    return (BottomSheetEditAvatarOrCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_edit_avatar_or_cover_layout, root, attachToRoot,
        null);
  }
}
