/*
 * Observers that drive the channel list from the view model, picked by kind. Kind 0 watches a
 * Boolean and, once it is true, gives pagedListResult a kind-1 observer for the fragment. Kind 1
 * receives each page, refreshes the fragment's fill-state snapshot, submits non-empty pages to the
 * adapter, and may scroll the list to the top. Both kinds carry the same e0_2 flag object, and
 * kind 1 clears its e field after every page.
 */
package app.channellist;

import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ui.ViewExtensionsKt;
import app.contacts.ChannelSnapshot;
import app.stories.ui2.StoryUiKt;
import app.views.CursorColumns;
import oq.Intrinsics;
import oq.e0_2;
import v7.n4_2;
import vq.KProperty;

public final class ChannelsObserver implements u0_2 {
    public final int kind;
    public final ChannelListFragment owner;
    /**
     * Shared mutable flag object; while its e field is true, the scroll to the top is held back
     * for the next page.
     */
    public final e0_2 orientationFlag;

    public ChannelsObserver(ChannelListFragment channelListFragment, e0_2 isOrientationChange, int i) {
        this.kind = i;
        this.owner = channelListFragment;
        this.orientationFlag = isOrientationChange;
    }

    @Override
    public final void d(Object obj) {
        ChannelListFragment channelListFragment = this.owner;
        switch (this.kind) {
            case 0:
                Boolean ready = (Boolean) obj;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                e0_2 isOrientationChange = this.orientationFlag;
                Intrinsics.checkNotNullParameter(isOrientationChange, "$isOrientationChange");
                // A null value throws here instead of counting as false.
                Intrinsics.checkNotNull(ready);
                if (ready) {
                    // Every true value adds another kind-1 observer, each carrying the same flag
                    // object.
                    channelListFragment.getViewModel().pagedListResult.e(channelListFragment, new ChannelsObserver(channelListFragment, isOrientationChange, 1));
                    break;
                }
                break;
            default:
                n4_2 page = (n4_2) obj;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                e0_2 orientationChange = this.orientationFlag;
                Intrinsics.checkNotNullParameter(orientationChange, "$isOrientationChange");
                // The snapshot is built from pagedListResult as a whole, not from the page
                // argument, and is stored under delegates[1] before the page is submitted.
                ChannelSnapshot channelSnapshot = StoryUiKt.toFillState(channelListFragment.getViewModel().pagedListResult);
                Intrinsics.checkNotNullParameter(channelSnapshot, "<set-?>");
                KProperty property = ChannelListFragment.delegates[1];
                channelListFragment.uiStateDelegate.setValue(property, channelSnapshot);

                // A null or empty page changes only the snapshot and the flag, and the adapter
                // keeps its current rows.
                if (page != null) {
                    if (!page.isEmpty()) {
                        channelListFragment.getAdapter().submitPage(page);
                        RecyclerView channelList = channelListFragment.getBinding6().channelList;
                        Intrinsics.checkNotNullExpressionValue(channelList, "channelsFragmentRecyclerView");
                        // The position is checked after submitPage, so it reflects the list once
                        // the new page has been handed over.
                        boolean notAtTop = !CursorColumns.isAtTop(channelList);
                        // The scroll happens only when the flag is clear and the list is away from
                        // the top, and it is posted to run after the current animations. Example:
                        // flag false and the user scrolled down → SCROLL_TO_TOP runs later; flag
                        // true → no scroll.
                        if (!orientationChange.e) {
                            if (notAtTop) {
                                RecyclerView recyclerView = channelListFragment.getBinding6().channelList;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "channelsFragmentRecyclerView");
                                ChannelMapper action = ChannelMapper.SCROLL_TO_TOP;
                                ViewExtensionsKt.postAfterAnimation(recyclerView, action);
                            }
                        }
                    }
                }

                // The flag is cleared on every page, including null and empty ones, so it only
                // holds back the first delivery after it was set.
                orientationChange.e = false;
                break;
        }
    }
}
