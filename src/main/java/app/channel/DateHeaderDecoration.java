package app.channel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;

import org.joda.time.DateTime;

import app.attachments.ui.BoundTextFrameLayout;
import app.database.converter.MessageItem;
import app.date.BaseDateDayRenderer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a day header (Today, Yesterday, or the date) above the first message of each day in the
 * channel's message list. Written from its readers (ChannelComponentFactory kind 2 and
 * CombinedHeaderDecoration, which shows its header view). The list is reversed: position 0 is the
 * newest message, so the message shown above position p is p + 1.
 */
public final class DateHeaderDecoration extends StickyHeaderDecoration {
    public final MessageContactAdapter adapter;
    public final BaseDateDayRenderer dateDayRenderer;
    public final BoundTextFrameLayout headerView;

    public DateHeaderDecoration(ChannelBaseActivity context, MessageContactAdapter adapter, BaseDateDayRenderer dateDayRenderer) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(dateDayRenderer, "dateDayRenderer");
        this.adapter = adapter;
        this.dateDayRenderer = dateDayRenderer;
        this.headerView = new BoundTextFrameLayout(context);
    }

    @Override
    public final View getHeaderView() {
        return this.headerView;
    }

    @Override
    public final void updateHeader(View child, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        MessageItem item = this.adapter.getMessageAt(parent.getChildAdapterPosition(child));
        if (item != null) {
            this.headerView.setText(this.dateDayRenderer.formatRelativeDate(new DateTime(item.getMessage().created)));
        }
    }

    /**
     * The oldest loaded message has a header, and so has every message whose day differs from the
     * message before it.
     */
    @Override
    public final boolean hasHeader(View child, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        int position = parent.getChildAdapterPosition(child);
        MessageItem item = this.adapter.getMessageAt(position);
        if (item == null) {
            return false;
        }
        MessageItem previous = this.adapter.getMessageAt(position + 1);
        if (previous == null) {
            return position + 1 >= this.adapter.getItemCount();
        }
        DateTime day = new DateTime(item.getMessage().created).withTimeAtStartOfDay();
        return !day.equals(new DateTime(previous.getMessage().created).withTimeAtStartOfDay());
    }
}
