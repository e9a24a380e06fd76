/*
 * Abstract data-binding holder for one contact details field: an input inside its layout, a
 * toggle, a divider and an action button. bind and inflate resolve the concrete binding for
 * view_contact_details_field through the data binding runtime with no binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewContactDetailsFieldBinding extends ViewDataBinding {
  public final TextInputEditText input;

  public final SwitchCompat toggle;

  public final TextInputLayout inputLayout;

  public final View divider;

  /** The field's action button (hidden until the screen offers an action for the field). */
  public final ImageButton actionButton;

  public ViewContactDetailsFieldBinding(Object _bindingComponent, View _root,
      TextInputEditText input, SwitchCompat toggle,
      TextInputLayout inputLayout, View divider) {
    // With zero local fields, nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.input = input;
    this.toggle = toggle;
    this.inputLayout = inputLayout;
    this.divider = divider;
    // Found by id on the root rather than passed in, so this is null if the layout has no view
    // with that id.
    this.actionButton = _root.findViewById(R.id.contactDetailsFieldActionButton);
  }

  public static ViewContactDetailsFieldBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of this layout, because the binding is looked up by layout id and
    // cast to this type.
    return (ViewContactDetailsFieldBinding) ViewDataBinding.bind(null, view, R.layout.view_contact_details_field);
  }

  public static ViewContactDetailsFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ViewContactDetailsFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_contact_details_field, root, attachToRoot, null);
  }
}
