/*
 * Abstract binding for the activity_enforce_app_update layout, exposing its single update button.
 * inflate and bind hand the work to ViewDataBinding, which creates the concrete subclass
 * registered for the layout id. It declares zero local fields, so it observes nothing.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class EnforceAppUpdateBinding extends ViewDataBinding {

  public final AppCompatButton enforceUpdateButton;

  public EnforceAppUpdateBinding(Object _bindingComponent, View _root, AppCompatButton enforceUpdateButton
      ) {
    super(_bindingComponent, _root, 0);
    this.enforceUpdateButton = enforceUpdateButton;
  }

  public static EnforceAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Casts the library's result; the layout must map to a subclass of this type.
    return (EnforceAppUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enforce_app_update, root, attachToRoot, null);
  }

  public static EnforceAppUpdateBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Attaches a binding to a view that was already inflated from this same layout.
    return (EnforceAppUpdateBinding) ViewDataBinding.bind(null, view, R.layout.activity_enforce_app_update);
  }
}
