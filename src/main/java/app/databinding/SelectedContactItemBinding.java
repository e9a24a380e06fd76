/*
 * Holds the avatar binding and name text of one selected-contact item. Instances come from
 * inflating adapter_item_selected_contact or from wrapping a view of that layout through the data
 * binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class SelectedContactItemBinding extends ViewDataBinding {

  /**
   * The included avatar layout has its own binding, reached through this field.
   */
  public final ViewAvatarBinding avatarView;

  public final TextView nameText;

  public SelectedContactItemBinding(Object _bindingComponent, View _root,
      ViewAvatarBinding avatarView, TextView nameText) {
    // Reserves one local field slot for observation.
    super(_bindingComponent, _root, 1);
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  public static SelectedContactItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the parent only supplies layout parameters and the view is not
    // attached.
    return (SelectedContactItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_selected_contact, root, attachToRoot, null);
  }

  public static SelectedContactItemBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from adapter_item_selected_contact for the cast to hold.
    return (SelectedContactItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_selected_contact);
  }
}
