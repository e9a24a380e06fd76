/*
 * Binds a selectable contact row: a check box next to an included contact sub-binding, from the
 * adapter_item_selectable_contact layout. The inflate and bind factories go through
 * ViewDataBinding with that layout id and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemSelectableContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectionBox;

  /**
   * Sub-binding for the included contact layout; its own views are reached through it.
   */
  @NonNull
  public final ContactItemBinding contactView;

  public AdapterItemSelectableContactBinding(Object _bindingComponent, View _root,
      ContactItemBinding contactView, CheckBox selectionBox) {
    // Reserves one observable local-field slot, where several other bindings in this package pass
    // zero.
    super(_bindingComponent, _root, 1);
    this.contactView = contactView;
    this.selectionBox = selectionBox;
  }

  @NonNull
  public static AdapterItemSelectableContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemSelectableContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_selectable_contact, root, attachToRoot, null);
  }

  public static AdapterItemSelectableContactBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemSelectableContactBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_selectable_contact);
  }
}
