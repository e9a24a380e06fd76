/*
 * Builds the group channel options menu and reacts to mute changes, with the case chosen by the
 * kind code. For kind 0 the argument is the Menu to fill; for any other kind it is the updated
 * Channel2. Each item's id is the index of its GroupChannelMenuItem state in
 * GroupChannelMenuItem.mapper.
 */
package app.channel;

import android.view.Menu;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;

import app.attachments.ui.MenuExtensionsKt;
import androidx.core.content.ContextCompat;
import app.stories.ui2.StoryUiKt;
import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupChannelMenuBuilder extends Lambda implements Function1 {
    /**
     * 0 fills the menu; any other value shows the mute toast and refreshes the menu.
     */
    public final int kind;
    public final GroupChannelActivity activity;

    public GroupChannelMenuBuilder(GroupChannelActivity groupChannelActivity, int kind) {
        // An arity of one: invoke receives exactly one argument.
        super(1);
        this.kind = kind;
        this.activity = groupChannelActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        GroupChannelActivity groupChannelActivity = this.activity;
        switch (kind) {
            case 0: {
                // Builds the options menu of a group channel
                Menu menu = (Menu) obj;
                Intrinsics.checkNotNullParameter(menu, "$this$invoke");
                ChannelMenuItemMapper<GroupChannelMenuItem> mapper = GroupChannelMenuItem.mapper;
                // This branch adds every item, including both mute and unmute and both pin and
                // unpin; it does not choose among them.
                MenuExtensionsKt.addPlainMenuItem(menu, mapper.indexOfState(GroupChannelMenuItem.DETAILS), R.string.messaging_channel_details);
                MenuExtensionsKt.addPlainMenuItem(menu, mapper.indexOfState(GroupChannelMenuItem.CHANNEL_ATTACHMENTS), R.string.messaging_channel_media);
                MenuExtensionsKt.addPlainMenuItem(menu, mapper.indexOfState(GroupChannelMenuItem.MUTE_CHANNEL), R.string.messaging_channel_mute);
                MenuExtensionsKt.addPlainMenuItem(menu, mapper.indexOfState(GroupChannelMenuItem.UNMUTE_CHANNEL), R.string.messaging_channel_unmute);
                MenuExtensionsKt.addPlainMenuItem(menu, mapper.indexOfState(GroupChannelMenuItem.PIN_CHANNEL), R.string.messaging_channel_pin);
                MenuExtensionsKt.addPlainMenuItem(menu, mapper.indexOfState(GroupChannelMenuItem.UNPIN_CHANNEL), R.string.messaging_channel_unpin);
                int indexOfState = mapper.indexOfState(GroupChannelMenuItem.LEAVE_CHANNEL);
                String string = groupChannelActivity.getResources().getString(R.string.shared_leave);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Leave is the only item given a colour, a red resource resolved through
                // ContextCompat against the activity.
                MenuExtensionsKt.addColoredMenuItem(menu, indexOfState, string, ContextCompat.getColor(groupChannelActivity, R.color.coyo_red));
                return unit;
            }
            // Only a muted value of exactly TRUE shows the muted toast; false or null shows
            // unmuted. invalidateOptionsMenu then makes Android rebuild the options menu.
            default:
                // Confirms a mute state change and refreshes the menu
                StoryUiKt.showActivityToast(groupChannelActivity,
                        Intrinsics.areEqual(((Channel2) obj).muted, Boolean.TRUE) ? R.string.messaging_channel_muted
                        : R.string.messaging_channel_unmuted);
                groupChannelActivity.invalidateOptionsMenu();
                return unit;
        }
    }
}
