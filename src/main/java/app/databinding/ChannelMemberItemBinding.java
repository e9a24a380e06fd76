/*
 * Abstract binding for a channel-member row: a name text and an included avatar binding. Both
 * static factories go through ViewDataBinding against adapter_item_channel_member with no binding
 * component. They cast the result to this type, so the concrete subclass comes from the app's
 * mapper.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class ChannelMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView memberName;

  @NonNull
  public final ContactItemBinding memberAvatar;

  public ChannelMemberItemBinding(Object _bindingComponent, View _root,
      TextView memberName, ContactItemBinding memberAvatar) {
    // The 1 is the number of local observable fields a subclass may register.
    super(_bindingComponent, _root, 1);
    this.memberName = memberName;
    this.memberAvatar = memberAvatar;
  }

  @NonNull
  public static ChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is loaded
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the new row is not added
    // to it.
    return (ChannelMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_channel_member, root, attachToRoot, null);
  }

  public static ChannelMemberItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from adapter_item_channel_member instead of inflating a new
    // one.
    return (ChannelMemberItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_channel_member);
  }
}
