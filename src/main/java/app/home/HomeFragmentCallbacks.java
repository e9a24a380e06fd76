/*
 * Serves as the dashboard's single-argument callbacks, selected by variant. Variant 0 routes a URL
 * through the fragment's deep link router, and variant 1 shows or hides the swipe-to-refresh
 * spinner on the dashboard binding. Variant 2 and any higher value turn a count into a localized
 * plural string through the dashboard view model. Each call reads the fragment's getters at the
 * moment of invocation, so the fragment must still have its view and dependencies available then.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

import app.actions2.DeepLinkRouter;
import app.databinding.FragmentDashboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Single-argument callbacks of the dashboard; {@code variant} selects which one this instance is.
 */
public final class HomeFragmentCallbacks extends Lambda implements Function1 {
    public final int variant;
    public final DashboardFragment fragment;

    public HomeFragmentCallbacks(DashboardFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only variants 0 and 1 return this Unit; the counting variants return the formatted
        // String instead.
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 0 -> {
                String url = (String)p0;
                DeepLinkRouter router = fragment.getDeepLinkRouter();
                // A null URL throws NullPointerException here, before the router is called.
                Intrinsics.checkNotNull(url);
                router.route(url);
            }
            case 1 -> {
                Boolean refreshing = (Boolean)p0;
                KProperty property = DashboardFragment.$$delegatedProperties[0];
                // The binding comes from the fragment's binding delegate, keyed by its first
                // delegated property; this reads the live view binding.
                SwipeRefreshLayout swipeRefreshLayout = ((FragmentDashboardBinding)fragment.binding$delegate.getValue(fragment, property)).swipeRefreshLayout;
                // The Boolean is unboxed here, so a null value would throw rather than stop the
                // spinner.
                swipeRefreshLayout.setRefreshing(refreshing);
            }
            case 2 -> {
                // Variant 2 and every higher variant both call formatMembersCount, which switches
                // on variant again to choose the plural resource.
                int count = ((Number)p0).intValue();
                return this.formatMembersCount(count);
            }
            default -> {
                int count = ((Number)p0).intValue();
                return this.formatMembersCount(count);
            }
        }
        return unit;
    }

    /**
     * Variant 2 uses the page-subscribers plural resource and every other variant the
     * community-members one; count is passed in both argument positions after the resource id.
     */
    public final String formatMembersCount(int count) {
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 2 -> {
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                return fragment.getDashboardViewModel().pluralString(R.plurals.page_subscribers_count, count, count);
            }
            default -> {
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                return fragment.getDashboardViewModel().pluralString(R.plurals.community_members_count, count, count);
            }
        }
    }
}
