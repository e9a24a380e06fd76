/*
 * Holds the views of one contact list item: a nested avatar binding, name, subtitle and detail
 * texts, and an extra image. Instances come from inflating adapter_item_contact or from wrapping a
 * view of that layout, both through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ContactItemBinding extends ViewDataBinding {

  /**
   * A binding of its own for the included avatar layout, so the avatar's views are reached through
   * this field rather than directly.
   */
  public final ViewAvatarBinding avatarView;

  public final TextView detailView;

  public final AppCompatImageView imageView3;

  public final TextView nameView;

  public final TextView subtitleView;

  public ContactItemBinding(Object _bindingComponent, View _root, ViewAvatarBinding avatarView,
      TextView detailView, TextView nameView, TextView subtitleView,
      AppCompatImageView imageView3) {
    // Reserves one local field slot for observation.
    super(_bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.detailView = detailView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.imageView3 = imageView3;
  }

  public static ContactItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passing a null component makes inflation use the runtime's default component, which the line
    // above reads.
    return (ContactItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_contact, root, attachToRoot, null);
  }

  public static ContactItemBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from adapter_item_contact, or the cast can fail.
    return (ContactItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_contact);
  }
}
