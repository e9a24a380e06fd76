/*
 * Holds the single label of a homepage widget button item. Instances come from inflating
 * adapter_item_homepage_widget_button or from wrapping a view of that layout through the data
 * binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class HomepageWidgetButtonBinding extends ViewDataBinding {

  public final TextView label;

  public HomepageWidgetButtonBinding(Object _bindingComponent, View _root, TextView label) {
    // Zero local fields means nothing is observed, so the label changes only when code sets it
    // directly.
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public static HomepageWidgetButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, as an adapter passes it, the parent only supplies layout
    // parameters.
    return (HomepageWidgetButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_button, root, attachToRoot, null);
  }

  public static HomepageWidgetButtonBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Returns the binding for a view that is already inflated, such as a recycled item view.
    return (HomepageWidgetButtonBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_button);
  }
}
