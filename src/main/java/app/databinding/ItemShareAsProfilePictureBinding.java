/*
 * Creates the binding for the item_share_as_profile_picture layout, which exposes no views as
 * fields. inflate builds a new tree and bind wraps an existing one, both through ViewDataBinding
 * with that layout id and a cast to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ItemShareAsProfilePictureBinding extends ViewDataBinding {
  public ItemShareAsProfilePictureBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // The caller supplies the local-field count; the arguments are reordered into the base
    // constructor's component, root and count order.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShareAsProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ItemShareAsProfilePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_as_profile_picture, root, attachToRoot, null);
  }

  public static ItemShareAsProfilePictureBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of an item_share_as_profile_picture tree.
    return (ItemShareAsProfilePictureBinding)ViewDataBinding.bind(null, view, R.layout.item_share_as_profile_picture);
  }
}
