/*
 * Holds the title text and contact list of the call-contact bottom sheet layout. Instances come
 * either from inflating bottom_sheet_call_contact or from wrapping a view already inflated from
 * it. Both factories go through the data binding runtime with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public abstract class CallContactBottomSheetBinding extends ViewDataBinding {

  public final RecyclerView contactList;

  public final TextView titleText;

  public CallContactBottomSheetBinding(Object _bindingComponent, View _root,
      TextView titleText, RecyclerView contactList) {
    // A local field count of zero means the binding observes nothing itself.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contactList = contactList;
  }

  public static CallContactBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The returned binding's views are the ones stored by the constructor, so contactList can be
    // given an adapter as soon as this returns.
    return (CallContactBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_call_contact, root, attachToRoot, null);
  }

  public static CallContactBottomSheetBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (CallContactBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_call_contact);
  }
}
