package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for the avatar-or-cover bottom sheet, holding the two option rows and their labels.
 * It declares zero observed fields.
 */
public abstract class BottomSheetEditAvatarOrCoverBinding extends androidx.databinding.i_2 {
  public final LinearLayout avatarOption;

  public final TextView avatarLabel;

  public final LinearLayout coverOption;

  public final TextView coverLabel;

  public BottomSheetEditAvatarOrCoverBinding(Object _bindingComponent, View _root,
      LinearLayout avatarOption, TextView avatarLabel,
      LinearLayout coverOption, TextView coverLabel) {
    super(0, _root, _bindingComponent);
    this.avatarOption = avatarOption;
    this.avatarLabel = avatarLabel;
    this.coverOption = coverOption;
    this.coverLabel = coverLabel;
  }

  public static BottomSheetEditAvatarOrCoverBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast assumes the view was inflated from this exact layout. Any other layout would fail
    // here with a ClassCastException.
    return (BottomSheetEditAvatarOrCoverBinding) androidx.databinding.i_2.N(R.layout.bottom_sheet_edit_avatar_or_cover_layout, view, null);
  }

  public static BottomSheetEditAvatarOrCoverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The inflate variant uses the same layout id as bind(), so both entry points always yield the
    // same binding type.
    return (BottomSheetEditAvatarOrCoverBinding) androidx.databinding.i_2.S(inflater, R.layout.bottom_sheet_edit_avatar_or_cover_layout, root, attachToRoot,
        null);
  }
}
