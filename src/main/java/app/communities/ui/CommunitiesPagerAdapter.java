/*
 * Supplies three tabs of community lists to a ViewPager2, each a CommunitiesListFragment whose
 * "communityLocalType" argument selects JOINED, ALL or INVITATIONS. The constructor builds one
 * template fragment per tab in that order, and getItemCount follows the list's size.
 * createFragment copies a template's arguments into a fresh fragment, and getPageTitle gives the
 * matching tab text from the activity's resources.
 */
package app.communities.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesPagerAdapter extends FragmentStateAdapter {
    public final List<CommunitiesListFragment> pages;
    public final CommunitiesListActivity activity;

    public CommunitiesPagerAdapter(CommunitiesListActivity fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.activity = fragment;
        CommunitiesListFragment[] elements = new CommunitiesListFragment[3];
        CommunitiesListFragment communitiesListFragment = new CommunitiesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("communityLocalType", "JOINED");
        communitiesListFragment.setArguments(bundle);
        elements[0] = communitiesListFragment;
        CommunitiesListFragment communitiesListFragment2 = new CommunitiesListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("communityLocalType", "ALL");
        communitiesListFragment2.setArguments(bundle2);
        elements[1] = communitiesListFragment2;
        CommunitiesListFragment communitiesListFragment3 = new CommunitiesListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("communityLocalType", "INVITATIONS");
        communitiesListFragment3.setArguments(bundle3);
        elements[2] = communitiesListFragment3;
        // These hold each page's arguments; createFragment builds a new instance from them each time
        // and keeps it at that page's position.
        this.pages = CollectionsKt.listOf(elements);
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public Fragment createFragment(int i) {
        // A new fragment is returned on each call because FragmentStateAdapter owns and may
        // recreate the fragments it receives. Copying the Bundle keeps the template's arguments
        // apart from the new instance's.
        CommunitiesListFragment fragment = new CommunitiesListFragment();
        fragment.setArguments(new Bundle(this.pages.get(i).getArguments()));
        this.pages.set(i, fragment);
        return fragment;
    }

    /** The title of a page's tab, in the pages' order: joined, all, invitations. */
    public final CharSequence getPageTitle(int position) {
        // The array index is the tab position, so position must be 0, 1 or 2 or the lookup throws.
        int[] titles = {R.string.community_tab_joined, R.string.community_tab_all, R.string.community_tab_invitations};
        return this.activity.getString(titles[position]);
    }
}
