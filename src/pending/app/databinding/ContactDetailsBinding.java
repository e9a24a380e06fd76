package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for the contact details screen with a scroll view around a content container.
 */
public abstract class ContactDetailsBinding extends i_2 {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor takes the scroll view before the container, so the argument order differs from
   * the field order.
   */
  public ContactDetailsBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, LinearLayout contentContainer) {
    super(0, _root, _bindingComponent);
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = c_2.a;
    return (ContactDetailsBinding)i_2.S(inflater, R.layout.fragment_contact_details, root, attachToRoot, null);
  }

  /**
   * Binds an existing view from the contact details layout.
   */
  public static ContactDetailsBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = c_2.a;
    return (ContactDetailsBinding)i_2.N(R.layout.fragment_contact_details, view, null);
  }
}
