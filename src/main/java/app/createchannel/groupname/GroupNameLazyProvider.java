/*
 * Supplies one of three values for the group name screen, chosen by kind when invoke runs. Kind 0
 * gives an adapter for the selected contacts, kind 1 the group name passed in the launching
 * intent, and any other kind a layout manager. Each instance is a no-argument function; the
 * activity reads selectedContactsAdapter through getValue, which fits this use.
 */
package app.createchannel.groupname;

import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupNameLazyProvider extends Lambda implements Function0 {
    // selects which lazily created value this instance provides
    public final int kind;
    public final GroupNameActivity activity;

    @Override
    public final Object invoke() {
        GroupNameActivity groupNameActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Kind 0 needs the activity's imageLoader to be set already; otherwise building
                // the adapter throws the uninitialized-property exception.
                ImageLoader imageLoader = groupNameActivity.imageLoader;
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                return new SelectedContactsAdapter(groupNameActivity, null, imageLoader);
            case 1:
                // When the intent carries no groupName extra, kind 1 yields an empty string rather
                // than null.
                String stringExtra = groupNameActivity.getIntent().getStringExtra("groupName");
                return stringExtra == null ? "" : stringExtra;
            // Every kind other than 0 and 1 lands here, so an unknown kind yields a layout manager
            // instead of an error.
            default:
                return new SmootherScrollingLinearLayoutManager(groupNameActivity, 0, false, false, 28);
        }
    }

    public GroupNameLazyProvider(GroupNameActivity groupNameActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = groupNameActivity;
    }
}
