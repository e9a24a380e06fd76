package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Base binding for the bottom menu content, which exposes no views. The field count is passed
 * through from the subclass.
 */
public abstract class MenuScreenBottomViewContentBinding extends androidx.databinding.i_2 {
  public MenuScreenBottomViewContentBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }

  public static MenuScreenBottomViewContentBinding bind(View view) {
    // reading the default mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast assumes the view came from menu_screen_bottom_view_content. A different layout
    // throws ClassCastException.
    return (MenuScreenBottomViewContentBinding) androidx.databinding.i_2.N(R.layout.menu_screen_bottom_view_content, view, null);
  }

  public static MenuScreenBottomViewContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // Both entry points use the same layout id, so they return the same binding type.
    return (MenuScreenBottomViewContentBinding) androidx.databinding.i_2.S(inflater, R.layout.menu_screen_bottom_view_content, root, attachToRoot, null);
  }
}
