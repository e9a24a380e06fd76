/*
 * Abstract data-binding base for the menu screen's bottom content, with no view fields of its own.
 * bind and inflate resolve the concrete binding for menu_screen_bottom_view_content through the
 * data binding runtime with no binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class MenuScreenBottomViewContentBinding extends ViewDataBinding {
  /**
   * The local field count comes first here but is passed last to the superclass, where it sets how
   * many observed fields subclasses use.
   */
  public MenuScreenBottomViewContentBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MenuScreenBottomViewContentBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (MenuScreenBottomViewContentBinding) ViewDataBinding.bind(null, view, R.layout.menu_screen_bottom_view_content);
  }

  public static MenuScreenBottomViewContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (MenuScreenBottomViewContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_screen_bottom_view_content, root, attachToRoot, null);
  }
}
