/*
 * Abstract binding for setting_screen_item_view_content that exposes its title, subtitle and value
 * text views. It has no local fields to observe. inflate and bind go through ViewDataBinding,
 * which creates the concrete subclass for the layout id, and cast that result to this type.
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

public abstract class SettingItemBinding extends ViewDataBinding {

  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;

  public SettingItemBinding(Object _bindingComponent, View _root, TextView titleText
      , TextView subtitleText
      , TextView valueText
      ) {
    // Zero local fields: nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (SettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_screen_item_view_content, root, attachToRoot, null);
  }

  public static SettingItemBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Attaches a binding to a view already inflated from this layout.
    return (SettingItemBinding) ViewDataBinding.bind(null, view, R.layout.setting_screen_item_view_content);
  }
}
