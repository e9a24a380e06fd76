/*
 * Abstract binding for the homepage widget callout row, which holds one text view that a concrete
 * subclass maps. The static inflate and bind methods resolve adapter_item_homepage_widget_callout
 * through the data binding library and cast the result.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class HomepageWidgetCalloutBinding extends ViewDataBinding {
  public final TextView text;

  public HomepageWidgetCalloutBinding(Object _bindingComponent, View _root,
      TextView text) {
    // No observable slots; the text is set directly by whoever holds the binding.
    super(_bindingComponent, _root, 0);
    this.text = text;
  }

  public static HomepageWidgetCalloutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The mapper picks the concrete class for this layout id; the cast throws if it returns
    // another type.
    return ((HomepageWidgetCalloutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_callout, root, attachToRoot, null));
  }

  public static HomepageWidgetCalloutBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a row view already inflated from this layout.
    return (HomepageWidgetCalloutBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_callout);
  }
}
