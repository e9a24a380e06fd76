/*
 * Abstract binding for a homepage widget row with one text view and no observable fields. Both
 * factories go through ViewDataBinding for adapter_item_homepage_widget_text with no binding
 * component. They cast the result, so the concrete class comes from the app's mapper.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class HomepageWidgetTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView widgetText;

  public HomepageWidgetTextBinding(Object _bindingComponent, View _root,
      TextView widgetText) {
    // Zero local observable fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.widgetText = widgetText;
  }

  @NonNull
  public static HomepageWidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is loaded
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (HomepageWidgetTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_text, root, attachToRoot, null);
  }

  public static HomepageWidgetTextBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (HomepageWidgetTextBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_text);
  }
}
