/*
 * Abstract data binding for fragment_all_apps that exposes its single RecyclerView. inflate and
 * bind return the library's binding for that layout, cast to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * Data binding base for fragment_all_apps: the grouped grid of all apps.
 */
public abstract class FragmentAllAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAllAppsBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final RecyclerView recyclerView) {
    // Zero local fields: this binding observes no LiveData or observable values, so nothing is
    // registered for change tracking.
    super(_bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Null is passed as the component, so no custom DataBindingComponent is used. A binding of
    // another class for this layout would make the cast throw ClassCastException.
    return (FragmentAllAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_apps, parent, attachToParent, null);
  }

  @NonNull
  public static FragmentAllAppsBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (FragmentAllAppsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_all_apps);
  }
}
