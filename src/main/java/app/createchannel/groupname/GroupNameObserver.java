/*
 * Reacts to Observer updates for the group name screen, with kind choosing which stream this
 * instance watches. For kind 0 the value is a ChannelState: idle shows the loading dialog, while
 * Done and failed dismiss it. Done also opens the created channel, unless that channel equals the
 * default one. For any other kind the value is a PagedList, which is handed to the activity's
 * selected contacts adapter.
 */
package app.createchannel.groupname;

import androidx.lifecycle.Observer;

import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.format.DateTimeFormatter;

import app.attachments.ui.ViewExtensionsKt;

import app.model.Channel2;
import app.model.ChannelCreator;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedList;

import kotlin.reflect.KProperty;

public final class GroupNameObserver implements Observer {
    public final GroupNameActivity activity;
    // 0 observes the channel state, anything else the selected contacts page list
    public final int kind;

    public GroupNameObserver(GroupNameActivity groupNameActivity, int i) {
        this.activity = groupNameActivity;
        this.kind = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        GroupNameActivity activity = this.activity;
        switch (i) {
            case 0:
                ChannelState channelState = (ChannelState) obj;
                KProperty[] kPropertyArr = GroupNameActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null state is ignored and leaves the dialog as it was.
                if (channelState != null) {
                    // Pending.idle and Pending.failed are single shared instances that do not
                    // override equals, so these checks match by identity.
                    if (Intrinsics.areEqual(channelState, Pending.idle)) {
                        activity.getLoadingDialog().show();
                    } else if (channelState instanceof Done) {
                        activity.getLoadingDialog().dismiss();
                        Done done = (Done) channelState;
                        Channel2.CREATOR.getClass();
                        // A Done holding the default channel only closes the dialog; any other
                        // channel is opened through the intent navigator, with true as the second
                        // argument.
                        if (!Intrinsics.areEqual(done.channel, ChannelCreator.getDefaultChannel())) {
                            activity.getIntentNavigator().openChannel(done.channel, true);
                        }
                    } else if (Intrinsics.areEqual(channelState, Pending.failed)) {
                        activity.getLoadingDialog().dismiss();
                    } else {
                        // Any ChannelState other than idle, Done or failed throws, so each new
                        // state type needs its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    DateTimeFormatter dateFormatter = ViewExtensionsKt.monthDayFormatter;
                    return;
                }
                return;
            default:
                PagedList notificationListPage = (PagedList) obj;
                KProperty[] kPropertyArr2 = GroupNameActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null page list throws here; otherwise the list goes to the adapter's
                // submitList on the next line and replaces what it showed.
                Intrinsics.checkNotNullParameter(notificationListPage, "pageList");
                ((SelectedContactsAdapter) activity.selectedContactsAdapter.getValue()).submitList(notificationListPage);
                return;
        }
    }
}
