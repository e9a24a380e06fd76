/*
 * A Function1 that the single-channel activity uses in one of two roles, chosen by kind. Kind 0
 * fills the given Menu with seven channel entries: details, files, mute, unmute, pin, unpin and
 * archive. Each entry's id comes from ChannelMenuItem.Companion.indexOfKind for that entry. Any
 * other kind takes an updated Channel2, shows a muted or unmuted toast and invalidates the options
 * menu. Both roles return Unit.
 */
package app.channel;

import android.view.Menu;

import app.attachments.ui.MenuExtensionsKt;
import androidx.core.content.ContextCompat;
import app.model.Channel2;
import app.stories.ui2.StoryUiKt;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelMenuInvoker extends Lambda implements Function1 {

    public final int kind;
    public final SingleChannelActivity activity;

    public ChannelMenuInvoker(SingleChannelActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SingleChannelActivity activity = this.activity;

        switch (kind) {
            case 0:
                Menu menu = (Menu) obj;
                Intrinsics.checkNotNullParameter(menu, "$this$invoke");

                // Chat details and archive go through addColoredMenuItem with a string and a color
                // resolved from the activity. The other five use addPlainMenuItem with a string
                // resource id.
                int i = ChannelMenuItem.Companion.indexOfKind(ChannelMenuItem.CHAT_DETAILS);
                String strChatDetails = activity.getResources()
                        .getString(R.string.messaging_channel_details);
                // getString is checked for null here, so a missing string fails at once rather
                // than inside the menu helper.
                Intrinsics.checkNotNullExpressionValue(strChatDetails, "getString(...)");

                MenuExtensionsKt.addColoredMenuItem(menu, i, strChatDetails,
                        ContextCompat.getColor(activity, R.color.toolbar_title_color));

                int i2 = ChannelMenuItem.Companion.indexOfKind(ChannelMenuItem.FILES);
                MenuExtensionsKt.addPlainMenuItem(menu, i2,
                        R.string.messaging_channel_media);

                int i3 = ChannelMenuItem.Companion.indexOfKind(ChannelMenuItem.MUTE_CHANNEL);
                MenuExtensionsKt.addPlainMenuItem(menu, i3,
                        R.string.messaging_channel_mute);

                int i4 = ChannelMenuItem.Companion.indexOfKind(ChannelMenuItem.UNMUTE_CHANNEL);
                MenuExtensionsKt.addPlainMenuItem(menu, i4,
                        R.string.messaging_channel_unmute);

                int i5 = ChannelMenuItem.Companion.indexOfKind(ChannelMenuItem.PIN_CHANNEL);
                MenuExtensionsKt.addPlainMenuItem(menu, i5,
                        R.string.messaging_channel_pin);

                int i6 = ChannelMenuItem.Companion.indexOfKind(ChannelMenuItem.UNPIN_CHANNEL);
                MenuExtensionsKt.addPlainMenuItem(menu, i6,
                        R.string.messaging_channel_unpin);

                int i7 = ChannelMenuItem.Companion.indexOfKind(ChannelMenuItem.ARCHIVE_CHAT);
                String strArchive = activity.getResources().getString(R.string.shared_archive);
                Intrinsics.checkNotNullExpressionValue(strArchive, "getString(...)");
                // Archive is the only entry drawn in coyo_red. Chat details uses the toolbar title
                // color.
                MenuExtensionsKt.addColoredMenuItem(menu, i7, strArchive,
                        ContextCompat.getColor(activity, R.color.coyo_red));
                return unit;
            default:
                // The cast requires a Channel2; any other argument throws ClassCastException.
                Channel2 channel = (Channel2) obj;
                // Compares muted with Boolean.TRUE through areEqual, so a null muted flag counts
                // as unmuted and shows the unmuted message.
                StoryUiKt.showActivityToast(activity, Intrinsics
                        .areEqual(channel.muted, Boolean.TRUE) ?
                        R.string.messaging_channel_muted :
                        R.string.messaging_channel_unmuted);
                // Invalidating the options menu makes Android rebuild it, so entries that depend
                // on the new mute state are recreated.
                activity.invalidateOptionsMenu();
                return unit;
        }
    }
}
