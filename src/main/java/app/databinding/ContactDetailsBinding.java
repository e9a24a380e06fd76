/*
 * Binds the contact details fragment layout: a nested scroll view around a linear content
 * container. It also holds a save progress bar that is looked up directly rather than passed in.
 * The inflate and bind factories go through the data binding mapper with the default component and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /** The progress indicator shown while the profile is being saved. */
  public final ProgressBar saveLoading;

  /**
   * Note the parameter order: the scroll view comes first, then the content container, the reverse
   * of the field declarations.
   */
  public ContactDetailsBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, LinearLayout contentContainer) {
    super(_bindingComponent, _root, 0);
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    // Runs after the superclass is set up; findViewById yields null when the layout has no
    // contactDetailsSaveLoading view, so this field can be null.
    this.saveLoading = _root.findViewById(R.id.contactDetailsSaveLoading);
  }

  @NonNull
  public static ContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ContactDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, null);
  }

  public static ContactDetailsBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ContactDetailsBinding)ViewDataBinding.bind(null, view, R.layout.fragment_contact_details);
  }
}
