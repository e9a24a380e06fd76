/*
 * Abstract binding for the global search screen: it holds the app bar and the frame that hosts the
 * content, which a concrete subclass maps and passes in. The static inflate and bind methods
 * resolve the activity_global_search layout through the data binding library and cast the result
 * to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class GlobalSearchActivityBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final AppBarLayout appBarLayout;

  public GlobalSearchActivityBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, AppBarLayout appBarLayout) {
    // No observable slots, because this layout has no observed data.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.appBarLayout = appBarLayout;
  }

  public static GlobalSearchActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The mapper picks the concrete class for this layout id; if the result is not this binding
    // type, the cast throws.
    return ((GlobalSearchActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_global_search, root, attachToRoot, null));
  }

  public static GlobalSearchActivityBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from activity_global_search.
    return (GlobalSearchActivityBinding)ViewDataBinding.bind(null, view, R.layout.activity_global_search);
  }
}
