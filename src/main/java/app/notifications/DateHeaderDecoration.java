/*
 * Draws a sticky date header over the notifications list, reading rows from the adapter's current
 * paged list. The base decoration asks hasHeader whether a row starts a new day, and calls
 * updateHeader to set the label on the one shared DateHeaderView that getHeaderView returns. A new
 * day is found by comparing yyyyMMdd strings of creation timestamps in the default time zone.
 * Labels read today, yesterday or a medium-style localized date.
 */
package app.notifications;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.StickyHeaderDecoration;
import app.image.JsonMapConverter;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter;
import com.quaranix.messenger.android.io.model.receive.NotificationTargetResponse;
import com.quaranix.messenger.android.io.persistence.data.NotificationTargetType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedList;

public final class DateHeaderDecoration extends StickyHeaderDecoration {
    /**
     * Both hasHeader and updateHeader look positions up in this adapter's current page, so those
     * positions must match the rows the RecyclerView shows.
     */
    public final NotificationsAdapter adapter;
    public final Context context;
    /**
     * One view serves every header; each updateHeader call overwrites its text, so it shows the
     * label that was set last.
     */
    public final DateHeaderView headerView;

    public DateHeaderDecoration(Context context, NotificationsAdapter notificationsAdapter) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationsAdapter, "adapter");
        this.context = context;
        this.adapter = notificationsAdapter;
        this.headerView = new DateHeaderView(context);
    }

    @Override // app.channel.StickyHeaderDecoration
    public final View getHeaderView() {
        return this.headerView;
    }

    @Override // app.channel.StickyHeaderDecoration
    public final void updateHeader(View view, RecyclerView recyclerView) {
        NotificationListItem notificationListItem;
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        recyclerView.getClass();
        int position = recyclerView.getChildAdapterPosition(view);
        NotificationsAdapter notificationsAdapter = this.adapter;
        PagedList page = notificationsAdapter.getCurrentPage();
        // With no page loaded, or a null entry at this position (PagedList.get gives null for an
        // unloaded placeholder), the header keeps its previous text.
        if (page == null) {
            notificationListItem = null;
        } else {
            notificationListItem = (NotificationListItem) page.get(position);
        }
        if (notificationListItem != null) {
            long created = notificationListItem.notification.created;
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            SimpleDateFormat dateFormat = JsonMapConverter.dateFormat;
            Intrinsics.checkNotNullParameter(resources, "resources");
            // A timestamp from today gives the shared_today string and one from yesterday gives
            // shared_yesterday. Anything older is formatted with DateFormat style 2 (MEDIUM) in
            // the default locale, such as an abbreviated month with day and year in US English.
            String label = JsonMapConverter.isToday(created) ? resources.getString(R.string.shared_today) : JsonMapConverter.isYesterday(created) ? resources.getString(R.string.shared_yesterday) : DateFormat.getDateInstance(2, Locale.getDefault()).format(new Date(created));
            Intrinsics.checkNotNull(label);
            this.headerView.setText(label);
        }
    }

    @Override // app.channel.StickyHeaderDecoration
    public final boolean hasHeader(View view, RecyclerView recyclerView) {
        NotificationListItem previousItem;
        String name;
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        recyclerView.getClass();
        int position = recyclerView.getChildAdapterPosition(view);
        NotificationListItem currentItem = null;
        NotificationsAdapter notificationsAdapter = this.adapter;
        // The first row gets a header unless its notification target's name equals the LIST_ENTRY
        // type value; a missing page, item or target leaves name null for that same comparison.
        if (position == 0) {
            PagedList page = notificationsAdapter.getCurrentPage();
            NotificationListItem firstItem;
            if (page == null) {
                firstItem = null;
            } else {
                firstItem = (NotificationListItem) page.get(0);
            }
            name = null;
            if (firstItem != null && firstItem.notification != null) {
                NotificationTargetResponse notificationTargetResponse = firstItem.notification.target;
                if (notificationTargetResponse != null) {
                    name = notificationTargetResponse.getName();
                }
            }
            if (!Intrinsics.areEqual(name, NotificationTargetType.LIST_ENTRY.getValue())) {
                return true;
            }
        } else {
            // A negative position such as NO_POSITION leaves both items null, so such a row gets
            // no header.
            if (position > 0) {
                PagedList previousPage = notificationsAdapter.getCurrentPage();
                if (previousPage == null) {
                    previousItem = null;
                } else {
                    previousItem = (NotificationListItem) previousPage.get(position - 1);
                }
            } else {
                previousItem = null;
            }
            if (position >= 0) {
                PagedList currentPage = notificationsAdapter.getCurrentPage();
                if (currentPage != null) {
                    currentItem = (NotificationListItem) currentPage.get(position);
                }
            }
            // Both neighbours must be loaded; if either is a null placeholder, the row counts as
            // the same day and gets no header.
            if (currentItem != null && previousItem != null) {
                long created = currentItem.notification.created;
                SimpleDateFormat dateFormat = JsonMapConverter.dateFormat;
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(created);
                Locale locale = Locale.US;
                // Formatting as yyyyMMdd in the default time zone reduces each timestamp to its
                // calendar day. Items at 23:50 and 00:10 across midnight give different strings
                // and so a header; 08:00 and 22:00 on one day give equal strings and none.
                String format = new SimpleDateFormat("yyyyMMdd", locale).format(instance.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "let(...)");
                long previousCreated = previousItem.notification.created;
                Calendar instance2 = Calendar.getInstance();
                instance2.setTimeInMillis(previousCreated);
                String format2 = new SimpleDateFormat("yyyyMMdd", locale).format(instance2.getTime());
                Intrinsics.checkNotNullExpressionValue(format2, "let(...)");
                if (!Intrinsics.areEqual(format, format2)) {
                    return true;
                }
            }
        }
        return false;
    }
}
