package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for one contact-details field row: input, toggle, its layout, and a divider. It
 * declares zero observed fields.
 */
public abstract class ViewContactDetailsFieldBinding extends androidx.databinding.i_2 {
  public final TextInputEditText input;

  public final SwitchCompat toggle;

  public final TextInputLayout inputLayout;

  public final View divider;

  public ViewContactDetailsFieldBinding(Object _bindingComponent, View _root,
      TextInputEditText input, SwitchCompat toggle,
      TextInputLayout inputLayout, View divider) {
    super(0, _root, _bindingComponent);
    this.input = input;
    this.toggle = toggle;
    this.inputLayout = inputLayout;
    this.divider = divider;
  }

  public static ViewContactDetailsFieldBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast depends on the view being inflated from view_contact_details_field. Any other
    // layout gives ClassCastException.
    return (ViewContactDetailsFieldBinding) androidx.databinding.i_2.N(R.layout.view_contact_details_field, view, null);
  }

  public static ViewContactDetailsFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // This shares the layout id and null component with bind(), so both entry points agree.
    return (ViewContactDetailsFieldBinding) androidx.databinding.i_2.S(inflater, R.layout.view_contact_details_field, root, attachToRoot, null);
  }
}
