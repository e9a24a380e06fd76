/*
 * Keeps a TabLayout's selection in step with a ViewPager2, mapping page indices onto tabs with
 * modulo pageCount. onPageSelected only records the latest page index. onPageScrollStateChanged
 * picks the tab for that index from the tabs list when scrolling settles. The list starts empty
 * and must hold at least pageCount tabs before the first settle.
 */
package app.gallery;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout.Tab;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class TabPageChangeListener extends OnPageChangeCallback {
    public final ArrayList tabs;
    public final TabLayout tabLayout;
    public final int pageCount;
    public final ViewPager2 viewPager;
    public int previousScrollState;
    public int scrollPosition;

    public TabPageChangeListener(TabLayout tabLayout, ViewPager2 viewPager2, int pageCount) {
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager");
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.pageCount = pageCount;
        this.tabs = new ArrayList();
    }

    // Selects the matching tab once scrolling has come to rest
    @Override
    public final void onPageScrollStateChanged(int state) {
        // The old state is read before being overwritten, so a move into idle (0) can be told
        // apart from repeated idle reports. The tab is then selected once per settle.
        int lastState = this.previousScrollState;
        this.previousScrollState = state;
        if (state == 0 && lastState != 0) {
            // For example, pageCount 3 and page 7 select tabs[1]. A pageCount of 0 throws
            // ArithmeticException, and a list shorter than pageCount throws
            // IndexOutOfBoundsException.
            Tab tab = (Tab)this.tabs.get(this.scrollPosition % this.pageCount);
            this.tabLayout.selectTab(tab, true);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Only records the index; the tab changes later, when the scroll state returns to idle.
        this.scrollPosition = position;
    }
}
