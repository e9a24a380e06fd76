/*
 * Funnels every range-change notification it overrides into the one abstract a(). Subclasses
 * therefore react to any data change the same way, ignoring start, count and payload.
 */
package androidx.viewpager2.adapter;

import androidx.viewpager2.adapter.AdapterDataObserver;

public abstract class a_2 extends AdapterDataObserver {
    @Override
    public final void onItemRangeChanged(int start, int count, Object payload) {
        a();
    }

    @Override
    public final void c(int start, int count) {
        a();
    }

    @Override
    public final void d(int start, int count) {
        a();
    }

    @Override
    public final void e(int start, int count) {
        a();
    }
}
