/*
 * Binds the homepage teaser widget: a CardView, a ViewPager2 and a TabLayout from
 * adapter_item_homepage_widget_teaser. The pager and tab layout are exposed both as fields and
 * through two getters named after their layout ids.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HomepageWidgetTeaserBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The pager comes before the tab layout in the argument list, unlike the field declarations;
     * zero local fields are observed.
     */
    public HomepageWidgetTeaserBinding(Object obj, View view, CardView cardView2, ViewPager2 viewPager2, TabLayout tabLayout2) {
        super(obj, view, 0);
        this.cardView = cardView2;
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout2;
    }

    /** The pager by its layout id (teaserWidgetViewPager), as the teaser holder reads it. */
    public final ViewPager2 getTeaserWidgetViewPager() {
        // Returns the same object as the viewPager field, so either reference may be used.
        return viewPager;
    }

    /** The tab strip by its layout id (teaserWidgetViewPagerIndicator). */
    public final TabLayout getTeaserWidgetViewPagerIndicator() {
        // Same object as the tabLayout field.
        return tabLayout;
    }

    public static HomepageWidgetTeaserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With z true the inflated root is added to viewGroup as part of inflation.
        return (HomepageWidgetTeaserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_homepage_widget_teaser, viewGroup, z, null);
    }

    public static HomepageWidgetTeaserBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (HomepageWidgetTeaserBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_teaser);
    }
}
