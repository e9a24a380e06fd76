package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for the call contact bottom sheet, which has a title and a contact list.
 */
public abstract class CallContactBottomSheetBinding extends i_2 {

  public final RecyclerView contactList;

  public final TextView titleText;

  public CallContactBottomSheetBinding(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView contactList) {
    // No observed fields, so the sheet holds no data-driven bindings.
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.contactList = contactList;
  }

  public static CallContactBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Inflates the bottom sheet layout and returns its binding.
    return (CallContactBottomSheetBinding) i_2.S(inflater, R.layout.bottom_sheet_call_contact, root, attachToRoot, null);
  }

  public static CallContactBottomSheetBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Binds an inflated view; the view must come from the call contact layout.
    return (CallContactBottomSheetBinding) i_2.N(R.layout.bottom_sheet_call_contact, view, null);
  }
}
