/*
 * Abstract binding for the report screen: a switch, a text input, a button and a toolbar, with no
 * observable fields. inflate() and bind() go through ViewDataBinding with activity_report_item and
 * no binding component, then cast the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial reportSwitch;

  @NonNull
  public final TextInputEditText reportInput;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final Toolbar reportToolbar;

  public ReportItemBinding(Object _bindingComponent, View _root,
      SwitchMaterial reportSwitch, TextInputEditText reportInput, MaterialButton reportButton,
      Toolbar reportToolbar) {
    // Zero local observable fields: none of the four views is driven by an expression here.
    super(_bindingComponent, _root, 0);
    this.reportSwitch = reportSwitch;
    this.reportInput = reportInput;
    this.reportButton = reportButton;
    this.reportToolbar = reportToolbar;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is loaded
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated layout is also added to root. When it is false, root
    // only supplies layout parameters.
    return (ReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_item, root, attachToRoot, null);
  }

  public static ReportItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from activity_report_item instead of inflating a new one.
    return (ReportItemBinding) ViewDataBinding.bind(null, view, R.layout.activity_report_item);
  }
}
