/*
 * Gives typed access to the app bar, coordinator, tab strip and pager of the
 * activity_page_subscription layout. The static inflate and bind methods hand that layout id to
 * ViewDataBinding, whose data binder mapper builds the concrete subclass, and the subclass's
 * constructor fills these final fields once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEvtaRiaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  public ActivityEvtaRiaBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final AppBarLayout appBar,
      @NonNull final CoordinatorLayout coordinator, @NonNull final TabLayout tabs,
      @NonNull final ViewPager2 pager) {
    // The count 0 tells ViewDataBinding that no observable fields are tracked, so no field change
    // can mark this binding dirty.
    super(_bindingComponent, root, 0);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.pager = pager;
  }

  @NonNull
  public static ActivityEvtaRiaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflation goes through inflateInternal with a null binding component; when attachToParent is
    // true the inflated root is also added to parent.
    return (ActivityEvtaRiaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_page_subscription, parent, attachToParent, null);
  }

  @NonNull
  public static ActivityEvtaRiaBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of an inflated activity_page_subscription layout, because the
    // mapper picks the binding class by that layout id.
    return (ActivityEvtaRiaBinding) ViewDataBinding.bind(null, view, R.layout.activity_page_subscription);
  }
}
