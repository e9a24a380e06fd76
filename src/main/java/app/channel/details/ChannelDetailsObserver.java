/*
 * Single function class behind several LiveData observers of ChannelDetailsBase, with the id fixed
 * at construction choosing the behaviour: 0 shows the leave or archive dialog, 1 toasts a message
 * and closes the screen, 2 handles member pages, 3 reacts to channel actions, and any other id
 * checks whether the channel was deleted. Branches 2 and the default may subscribe a new id-1
 * observer to the archived text, which ends the activity. Every branch returns Unit, as a Kotlin
 * Function1 must.
 */
package app.channel.details;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Intent;
import android.widget.Toast;

import app.activitybase.ObserverFunctionWrapper;
import app.content.ui.DismissListener;
import app.image.ColorParser;
import androidx.paging.PagedList;
import app.model.Channel2;
import app.model.ChannelMemberItem;
import app.session.DialogUiModel;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.actions2.IntentNavigator;

public final class ChannelDetailsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int id;

    public final ChannelDetailsBase activity;

    public ChannelDetailsObserver(ChannelDetailsBase channelDetailsBase, int id) {
        super(1);
        this.id = id;
        this.activity = channelDetailsBase;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChannelDetailsBase channelDetailsBase = this.activity;
        switch (this.id) {
            case 0:
                DialogUiModel dialogModel = (DialogUiModel) obj;
                // The dialog uses the destructive alert style. Its positive button hands the
                // activity to DialogClickListener id 0, which sends the leave request; the
                // negative button only dismisses.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(channelDetailsBase, R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying);
                String title = dialogModel.title;
                builder.setTitle(title);
                builder.setPositiveButton(dialogModel.positiveButtonText, new DialogClickListener(channelDetailsBase, 0));
                builder.setNegativeButton(dialogModel.negativeButtonText, new DismissListener(3));
                builder.show();
                return unit;
            case 1:
                // Toast duration 1 is Toast.LENGTH_LONG. The activity finishes right after the
                // toast is shown.
                Toast.makeText(channelDetailsBase, (String) obj, 1).show();
                channelDetailsBase.finish();
                return unit;
            case 2:
                PagedList channelMembers = (PagedList) obj;
                // A null page is ignored. An empty page still refreshes the header and adapter but
                // skips the membership check.
                if (channelMembers != null) {
                    channelDetailsBase.setMembers(channelMembers);
                    if (!channelMembers.isEmpty()) {
                        // The initial capacity is the collection's size, falling back to 10 for a
                        // plain iterable.
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channelMembers, 10));
                        Iterator iterator = channelMembers.iterator();
                        while (iterator.hasNext()) {
                            ChannelMemberItem channelMemberItem = (ChannelMemberItem) iterator.next();
                            // Null placeholders in the paged list map to null here and are dropped
                            // by filterNotNull before the contact check.
                            list.add(channelMemberItem != null ? channelMemberItem.member : null);
                        }
                        ColorParser contactUtils = channelDetailsBase.contactUtils;
                        if (contactUtils == null) {
                            // contactUtils must be injected before the first non-empty page
                            // arrives, or this throws.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contactUtils");
                            throw null;
                        }
                        // The current user is treated as gone only when no loaded member matches
                        // and the channel page already holds a value. In that case, observer id 1
                        // shows the archived text and closes the screen.
                        if (!contactUtils.isCurrentUserInContacts(kotlin.collections.CollectionsKt.filterNotNull(list)) && (Channel2) channelDetailsBase.getViewModel().getChannelPage().getValue() != null) {
                            channelDetailsBase.getViewModel().getArchivedText().observe(channelDetailsBase, new ObserverFunctionWrapper(13, new ChannelDetailsObserver(channelDetailsBase, 1)));
                        }
                    }
                }
                return unit;
            case 3:
                details.ChannelDetailsAction action = (details.ChannelDetailsAction) obj;
                // Ordinal 0 shows the loading dialog, 1 hides it and reopens the channels tab, 2 only hides it
                int ordinal = action == null ? -1 : action.ordinal();
                if (ordinal == 2) {
                    channelDetailsBase.getLoadingDialog().hide();
                } else if (ordinal == 0) {
                    channelDetailsBase.getLoadingDialog().show();
                } else if (ordinal == 1) {
                    channelDetailsBase.getLoadingDialog().hide();
                    // Navigation goes through the activity's IntentNavigator, and the intent is
                    // built on the navigator's own context.
                    IntentNavigator navigator = channelDetailsBase.getIntentNavigator();
                    Intent intent = new Intent(navigator.context, HomeActivity.class);
                    intent.setFlags(603979776);
                    intent.putExtra("key_tab_to_select", 1);
                    navigator.launch(intent);
                }
                return unit;
            default:
                Channel2 channel = (Channel2) obj;
                // deleted is a nullable Boolean, so comparing with TRUE treats null as not
                // deleted.
                if (channel != null && kotlin.jvm.internal.Intrinsics.areEqual(channel.deleted, Boolean.TRUE)) {
                    channelDetailsBase.getViewModel().getArchivedText().observe(channelDetailsBase, new ObserverFunctionWrapper(13, new ChannelDetailsObserver(channelDetailsBase, 1)));
                }
                return unit;
        }
    }
}
