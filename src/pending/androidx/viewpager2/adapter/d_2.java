/*
 * Keeps the fragment for the pager's current item as the single primary one. While the pager is
 * idle, it queues STARTED for every other qualifying fragment and RESUMED for the current one in
 * one transaction. It records the current item's id in e so that repeat calls do nothing. It reads
 * adapter state through f and the pager through d, which must be set before b runs. The static a
 * finds the ViewPager2 that directly contains a RecyclerView.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dispatch.EventDispatcher;
import sparse.LongKeyMap;
import unnamed.BuilderHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class d_2 {
    public b_2 a;
    public c_2 b;
    public e0_2 c;
    public ViewPager2 d;
    // id of the item that was last made the primary one, -1 if none yet
    public long e;
    public final e_2 f;

    public d_2(e_2 adapter) {
        this.f = adapter;
        // Starting at -1 lets the first qualifying call proceed, since ids here come from current
        // item positions, which are not negative.
        e = -1L;
    }

    /**
     * dataSetChanged true forces the update even when the current item equals e.
     */
    public final void b(boolean dataSetChanged) {
        e_2 adapter = this.f;
        if (adapter.X.M()) {
            return;
        }
        // Work happens only when the scroll state is 0, so nothing changes mid-swipe.
        if (d.getScrollState() != 0) {
            return;
        }
        LongKeyMap fragments = adapter.Y;
        // With no fragments or an empty adapter, there is nothing to make primary.
        if (fragments.size() == 0 || adapter.e() == 0) {
            return;
        }
        int currentItem = d.getCurrentItem();
        // A current item at or past the adapter's count is ignored.
        if (currentItem >= adapter.e()) {
            return;
        }
        // The id is the position itself, widened to long, and it is the key into the fragment map.
        long itemId = currentItem;
        if (itemId == e && !dataSetChanged) {
            return;
        }
        x_2 currentFragment = (x_2) fragments.get(itemId, null);
        // e is updated only once the current item's fragment exists and passes h0, so a later call
        // can retry.
        if (currentFragment == null || !currentFragment.h0()) {
            return;
        }
        this.e = itemId;
        n0_2 fragmentManager = adapter.X;
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        ArrayList postEvents = new ArrayList();
        x_2 selectedFragment = null;
        // Each fragment passing h0 gets STARTED unless its key is the current id. That one is held
        // back and given RESUMED after the loop, and O0 receives true only for it.
        for (int i = 0; i < fragments.size(); i++) {
            long key = fragments.keyAt(i);
            x_2 fragment = (x_2) fragments.valueAt(i);
            if (fragment.h0()) {
                if (key != this.e) {
                    transaction.m(fragment, z_2.STARTED);
                    EventDispatcher dispatcher = adapter.q0;
                    dispatcher.getClass();
                    ArrayList events = new ArrayList();
                    Iterator iterator = dispatcher.callbacks.iterator();
                    if (iterator.hasNext()) {
                        BuilderHelper.consume(iterator.next());
                        throw null;
                    }
                    postEvents.add(events);
                } else {
                    selectedFragment = fragment;
                }
                fragment.O0(key == this.e);
            }
        }
        if (selectedFragment != null) {
            transaction.m(selectedFragment, z_2.RESUMED);
            EventDispatcher resumeDispatcher = adapter.q0;
            resumeDispatcher.getClass();
            ArrayList resumeEvents = new ArrayList();
            Iterator resumeIterator = resumeDispatcher.callbacks.iterator();
            if (resumeIterator.hasNext()) {
                BuilderHelper.consume(resumeIterator.next());
                throw null;
            }
            postEvents.add(resumeEvents);
        }
        // f() runs only if at least one change was queued. The event lists are then dispatched in
        // reverse order of collection, so the current item's list goes first.
        if (!transaction.a.isEmpty()) {
            transaction.f();
            Collections.reverse(postEvents);
            Iterator eventIterator = postEvents.iterator();
            while (eventIterator.hasNext()) {
                adapter.q0.getClass();
                EventDispatcher.dispatchPostEvents((List) eventIterator.next());
            }
        }
    }

    /**
     * Throws IllegalStateException naming the actual parent when the RecyclerView is not a direct
     * child of a ViewPager2.
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }
}
