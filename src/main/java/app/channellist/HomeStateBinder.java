/*
 * Bound references to three visibility layouts of a ChannelListFragment's home list, run with no
 * arguments as Function0. The constructor picks the reported method name from the kind, and
 * dispatchState switches the binding's views: kind 0 shows only the empty-state title; kind 1
 * shows the empty container, or the title alone while a search is active; every other kind shows
 * the list and stops the swipe-refresh spinner. The receiver must be a ChannelListFragment whose
 * binding is available when this runs.
 */
package app.channellist;

import app.databinding.FragmentHomeChannelsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class HomeStateBinder extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public HomeStateBinder(Object obj, int i) {
        // Names map as 1 → showEmptyState, 2 → showFilledState, and any other value →
        // showLoadingState; only the reference metadata depends on this, while dispatchState
        // decides what actually runs.
        super(0, obj, ChannelListFragment.class, i == 1 ? "showEmptyState" : i == 2 ? "showFilledState" : "showLoadingState", i == 1 ? "showEmptyState()V" : i == 2 ? "showFilledState()V" : "showLoadingState()V", 0);
        this.kind = i;
    }

    public final void dispatchState() {
        switch (this.kind) {
            case 0:
                ChannelListFragment fragment = ((ChannelListFragment) this.receiver);
                FragmentHomeChannelsBinding binding = fragment.getBinding();

                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so only the title stays
                // visible.
                binding.emptyStateContainer.setVisibility(8);
                binding.emptyStateTitle.setVisibility(0);
                binding.channelList.setVisibility(8);
                break;
            case 1:
                ChannelListFragment channelListFragment = ((ChannelListFragment) this.receiver);
                FragmentHomeChannelsBinding emptyBinding = channelListFragment.getBinding();
                // During a search, an empty result shows the same title-only layout as kind 0
                // instead of the empty container.
                if (channelListFragment.isSearchActive()) {
                    FragmentHomeChannelsBinding searchBinding = channelListFragment.getBinding();

                    searchBinding.emptyStateContainer.setVisibility(8);
                    searchBinding.emptyStateTitle.setVisibility(0);
                    searchBinding.channelList.setVisibility(8);
                    break;
                }
                // Without a search, only the empty container is shown, and the title is hidden as
                // well.
                emptyBinding.emptyStateContainer.setVisibility(0);
                emptyBinding.channelList.setVisibility(8);
                emptyBinding.emptyStateTitle.setVisibility(8);
                break;
            default:
                ChannelListFragment channelListFragment2 = ((ChannelListFragment) this.receiver);
                FragmentHomeChannelsBinding filledBinding = channelListFragment2.getBinding();

                filledBinding.emptyStateContainer.setVisibility(8);
                filledBinding.emptyStateTitle.setVisibility(8);
                filledBinding.channelList.setVisibility(0);
                // Stops any swipe-refresh indicator once the rows are visible.
                filledBinding.swipeRefresh.setRefreshing(false);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind calls dispatchState, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                dispatchState();
                return unit;
            case 1:
                dispatchState();
                return unit;
            default:
                dispatchState();
                return unit;
        }
    }
}
