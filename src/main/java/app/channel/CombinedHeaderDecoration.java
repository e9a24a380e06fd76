/*
 * Merges two sticky-header decorations, one for the unread marker and one for dates, into a single
 * header view. The constructor moves both decorations' header views into one vertical container,
 * date above unread, and the base class draws that container. For each item, the two decorations
 * are asked separately whether they apply. Each one that applies refreshes its own view, and the
 * views of those that do not are hidden inside the container.
 */
package app.channel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ui.BoundTextFrameLayout;
import app.sharereceiver.PaddedFrameLayout;
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedHeaderDecoration extends StickyHeaderDecoration {
    public final UnreadHeaderDecoration unreadHeaderDecoration;
    public final DateHeaderDecoration dateHeaderDecoration;
    public final LinearContainerView headerContainer;

    public CombinedHeaderDecoration(ChannelBaseActivity context, UnreadHeaderDecoration unreadHeaderDecoration, DateHeaderDecoration dateHeaderDecoration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unreadHeaderDecoration, "unreadHeaderDecoration");
        Intrinsics.checkNotNullParameter(dateHeaderDecoration, "dateHeaderDecoration");
        this.unreadHeaderDecoration = unreadHeaderDecoration;
        this.dateHeaderDecoration = dateHeaderDecoration;


        Intrinsics.checkNotNullParameter(context, "context");
        BoundTextFrameLayout dateHeaderView = dateHeaderDecoration.headerView;
        Intrinsics.checkNotNullParameter(dateHeaderView, "dateHeaderView");
        PaddedFrameLayout unreadHeaderView = unreadHeaderDecoration.headerView;
        Intrinsics.checkNotNullParameter(unreadHeaderView, "unreadHeaderView");
        // Vertical container stacking the date header above the unread header
        LinearContainerView container = new LinearContainerView(context);
        // 1 is LinearLayout.VERTICAL. The params are MATCH_PARENT width and WRAP_CONTENT height,
        // so the container is as wide as its parent and as tall as its visible headers.
        container.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        container.setLayoutParams(layoutParams);
        // addView throws if a view already has a parent, so neither decoration's header view may
        // be attached elsewhere when this runs. The order of these calls puts the date header on
        // top.
        container.addView(dateHeaderView);
        container.addView(unreadHeaderView);

        this.headerContainer = container;
    }

    @Override
    public final void updateHeader(View child, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both checks run before any update, so both visibilities below reflect the same item.
        // When neither applies, both views are hidden and hasHeader returns false for that item.
        boolean hasUnreadHeader = this.unreadHeaderDecoration.hasHeader(child, parent);
        boolean hasDateHeader = this.dateHeaderDecoration.hasHeader(child, parent);
        if (hasUnreadHeader) {
            this.unreadHeaderDecoration.updateHeader(child, parent);
        }

        if (hasDateHeader) {
            this.dateHeaderDecoration.updateHeader(child, parent);
        }

        // GONE, unlike INVISIBLE, removes the unused header from layout, so the container shrinks
        // to just the headers that apply.
        this.unreadHeaderDecoration.headerView.setVisibility(hasUnreadHeader ? View.VISIBLE : View.GONE);
        this.dateHeaderDecoration.headerView.setVisibility(hasDateHeader ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean hasHeader(View child, RecyclerView parent) {
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(parent, "parent");
      return unreadHeaderDecoration.hasHeader(child, parent) || dateHeaderDecoration.hasHeader(child, parent);
    }

    @Override
    public final View getHeaderView() {
        // Always returns the container built once in the constructor.
        return this.headerContainer;
    }
}
