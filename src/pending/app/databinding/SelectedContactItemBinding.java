package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for a chip that shows a selected contact, with an included avatar.
 */
public abstract class SelectedContactItemBinding extends i_2 {

  public final AvatarBinding avatarView;

  public final TextView nameText;

  public SelectedContactItemBinding(Object _bindingComponent, View _root,
      AvatarBinding avatarView, TextView nameText) {
    // One observed field, which likely comes from the included avatar.
    super(1, _root, _bindingComponent);
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  public static SelectedContactItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Inflates the selected contact layout and returns its binding.
    return (SelectedContactItemBinding) i_2.S(inflater, R.layout.adapter_item_selected_contact, root, attachToRoot, null);
  }

  public static SelectedContactItemBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Binds an inflated view to the selected contact layout.
    return (SelectedContactItemBinding) i_2.N(R.layout.adapter_item_selected_contact, view, null);
  }
}
