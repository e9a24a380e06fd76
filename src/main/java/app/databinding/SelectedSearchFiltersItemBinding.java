/*
 * Abstract binding for one selected search filter chip, holding a label and an icon that a
 * concrete subclass maps. The static inflate and bind methods resolve
 * adapter_item_selected_search_filters through the data binding library and cast the result.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class SelectedSearchFiltersItemBinding extends ViewDataBinding {
  public final TextView label;

  public final ImageView icon;

  /**
   * The binding component comes last here, unlike the other bindings, and is then forwarded to the
   * superclass first; icon comes before label.
   */
  public SelectedSearchFiltersItemBinding(View _root, ImageView icon, TextView label,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.icon = icon;
  }

  public static SelectedSearchFiltersItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The mapper picks the concrete class for this layout id; the cast throws on a mismatch.
    return ((SelectedSearchFiltersItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_selected_search_filters, root, attachToRoot, null));
  }

  public static SelectedSearchFiltersItemBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a chip view already inflated from this layout.
    return (SelectedSearchFiltersItemBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_selected_search_filters);
  }
}
