/*
 * ViewPager2 adapter with two pages, both EvtaRiaFragment: the first gets pageLocalType SUBSCRIBED
 * and the second ALL. The constructor builds one template fragment per page only to hold its
 * arguments. getItemCount reports the number of templates, and createFragment makes a fresh
 * fragment from a copy of the matching template's arguments.
 */
package pages.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EvtaRiaPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public EvtaRiaPagerAdapter(EvtaRiaActivity evtaRiaFragmentFragmentActivity) {
        super(evtaRiaFragmentFragmentActivity);
        Intrinsics.checkNotNullParameter(evtaRiaFragmentFragmentActivity, "fragment");
        // These hold each page's arguments; createFragment builds a new instance from them each time.
        EvtaRiaFragment pageSubscriptionfragment = new EvtaRiaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageLocalType", "SUBSCRIBED");
        pageSubscriptionfragment.setArguments(bundle);
        EvtaRiaFragment pageSubscriptionfragment2 = new EvtaRiaFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("pageLocalType", "ALL");
        pageSubscriptionfragment2.setArguments(bundle2);
        // List order sets page order: position 0 is SUBSCRIBED and position 1 is ALL.
        List listOf = CollectionsKt.listOf(pageSubscriptionfragment, pageSubscriptionfragment2);
        this.fragments = listOf;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int idx) {
        EvtaRiaFragment fragment = new EvtaRiaFragment();
        // Copying the bundle keeps each new fragment's arguments separate from the template and
        // from fragments made earlier; an index outside 0..1 throws from get.
        fragment.setArguments(new Bundle(((Fragment) this.fragments.get(idx)).getArguments()));
        return fragment;
    }
}
