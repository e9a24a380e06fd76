/*
 * Creates the binding for the adapter_item_homepage_widget layout, which exposes no views as
 * fields. inflate builds a new view tree and bind wraps an existing one, both going through
 * ViewDataBinding with that layout id.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemHomepageWidgetBinding extends ViewDataBinding {
  public AdapterItemHomepageWidgetBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    // Reorders the arguments into the base constructor's order of component, root and local-field
    // count; the caller chooses the count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemHomepageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemHomepageWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget, root, attachToRoot, null);
  }

  public static AdapterItemHomepageWidgetBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The given view must be the root of an adapter_item_homepage_widget tree.
    return (AdapterItemHomepageWidgetBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget);
  }
}
