/*
 * Gives typed access to the home feeds screen's content layout, tab row and pager from the
 * fragment_home_feeds layout. The binding is created by inflating that layout or by binding a view
 * tree already inflated from it; both factories pass the layout id to ViewDataBinding and cast the
 * result.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeFeedsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  public FragmentHomeFeedsBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout, TabLayout tabs, ViewPager2 pager) {
    // Zero local fields: nothing observable is tracked.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.pager = pager;
  }

  @NonNull
  public static FragmentHomeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated tree is added to root; either way the returned
    // binding wraps the layout's own root.
    return (FragmentHomeFeedsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_feeds, root, attachToRoot, null);
  }

  public static FragmentHomeFeedsBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (FragmentHomeFeedsBinding)ViewDataBinding.bind(null, view, R.layout.fragment_home_feeds);
  }
}
