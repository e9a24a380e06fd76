/*
 * Exposes the four mapped views of the communities list screen: an app bar and a tab strip over a
 * ViewPager2, inside a coordinator layout. inflate creates the layout through the data binding
 * mapper, and bind wraps an existing view. Both use the shared default component and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CommunitiesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Parameters follow the field order: app bar, coordinator, tabs, pager.
   */
  public CommunitiesListBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CoordinatorLayout coordinator, TabLayout tabs, ViewPager2 pager) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.pager = pager;
  }

  @NonNull
  public static CommunitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The root group supplies layout parameters even when attachToRoot is false.
    return (CommunitiesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_communities_list, root, attachToRoot, null);
  }

  public static CommunitiesListBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from activity_communities_list, since the mapper picks the concrete class
    // by that layout id.
    return (CommunitiesListBinding)ViewDataBinding.bind(null, view, R.layout.activity_communities_list);
  }
}
