/*
 * Factory lambdas for a ChannelListFragment's list setup: kind 0 builds a SeparatorDecoration, and
 * every other kind builds a SmootherScrollingLinearLayoutManager, each from the fragment's
 * context. The context is read when invoke runs, not at construction, so invoke must be called
 * while the fragment is attached.
 */
package app.channellist;

import android.content.Context;

import app.attachments.ui.SeparatorDecoration;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutManagerFactory extends Lambda implements Function0 {
    public final int kind;
    public final ChannelListFragment owner;

    public LayoutManagerFactory(ChannelListFragment channelListFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = channelListFragment;
    }

    @Override
    public final Object invoke() {
        ChannelListFragment channelListFragment = this.owner;
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context requireContext = channelListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new SeparatorDecoration(requireContext, 72, 0, false);
            default:
                Context requireContext2 = channelListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // Each call creates a new object, so the caller has to keep the instance it uses.
                return new SmootherScrollingLinearLayoutManager(requireContext2, 0, false, false, 30);
        }
    }
}
