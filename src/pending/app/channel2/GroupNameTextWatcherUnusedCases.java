/*
 * Shows, enables and hides the add button of the channel group details screen as the user edits
 * the group name. Each text change is compared with the view model's current groupName. Text that
 * differs shows the button and enables it only for non-blank input, and text equal to the stored
 * name hides the button again.
 */
package app.channel2;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.core.content.ContextCompat;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.databinding.ChannelGroupDetailsBinding;
import app.databinding.GroupNameBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Kind 0 of the merged GroupNameTextWatcher (the group-name field of the channel details screen):
 * no file constructs it (ChannelGroupDetailsActivity watches the field with its own lambda), so the
 * watcher keeps the create screen's kind. Kept out of the build.
 */
final class GroupNameTextWatcherUnusedCases {
    public final int kind = 0;
    /**
     * target holds the ChannelGroupDetailsActivity and context holds its
     * ChannelGroupDetailsBinding.
     */
    public final Object target = null;
    public final Object context = null;

    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (this.kind) {
            case 0:
                String obj = charSequence != null ? charSequence.toString() : null;
                ChannelGroupDetailsActivity this$0 = (ChannelGroupDetailsActivity) this.target;
                KProperty[] kPropertyArr = ChannelGroupDetailsActivity.delegateProperties;
                String str = ((ChannelGroupDetailsViewModel) this$0.viewModelLazy.getValue()).groupName;
                // groupName behaves as a Kotlin lateinit property: if it is still null,
                // throwUninitializedPropertyAccessException throws, so the assignment after it
                // never runs.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupName");
                    str = null;
                }
                // A null charSequence becomes a null string, which never equals a set groupName,
                // so it counts as a change.
                if (!Intrinsics.areEqual(obj, str)) {
                    ChannelGroupDetailsBinding channelGroupDetailsBinding = (ChannelGroupDetailsBinding) this.context;
                    channelGroupDetailsBinding.addButton.setVisibility(0);
                    FloatingActionButton addButton = channelGroupDetailsBinding.addButton;
                    // With groupName "Team", typing "Team2" shows the button enabled with
                    // action_color, while clearing the field or typing only spaces shows it
                    // disabled with action_disabled_color; 0 is View.VISIBLE.
                    if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                        addButton.setEnabled(true);
                        addButton.setBackgroundTintList(ContextCompat.getColorStateList(addButton.getContext(), R.color.action_color));
                    } else {
                        addButton.setEnabled(false);
                        addButton.setBackgroundTintList(ContextCompat.getColorStateList(addButton.getContext(), R.color.action_disabled_color));
                    }
                }
                // The comparison is repeated with fresh reads; 8 is View.GONE, so editing back to
                // "Team" hides the button that an earlier edit showed.
                String obj2 = charSequence != null ? charSequence.toString() : null;
                ChannelGroupDetailsActivity channelGroupDetailsActivity = (ChannelGroupDetailsActivity) this.target;
                String str2 = ((ChannelGroupDetailsViewModel) channelGroupDetailsActivity.viewModelLazy.getValue()).groupName;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupName");
                    str2 = null;
                }
                if (Intrinsics.areEqual(obj2, str2)) {
                    ((ChannelGroupDetailsBinding) this.context).addButton.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
