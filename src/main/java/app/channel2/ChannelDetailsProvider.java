/*
 * Defines one `Function0` whose `kind` chooses the lazily computed value it produces for a
 * `ManageGroupChannelContactsFragment`. Kinds 0 and 2 read the "channelId" and "groupName" intent
 * extras, kind 1 builds a `SelectableContactsAdapter`, kind 3 builds a `SelectedContactsAdapter`,
 * and any other kind builds a `SmootherScrollingLinearLayoutManager`. Every value is read from
 * `owner` at invocation time, not at construction. The fragment must therefore be attached, and
 * kinds 1 and 3 also need a view lifecycle owner and an injected `imageLoader`.
 */
package app.channel2;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.LifecycleOwner;

import app.contacts.ContactListProvider;
import feature.image.ImageLoader;

import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelDetailsProvider extends Lambda implements Function0 {
    /**
     * Fixed per instance: 0 and 2 return strings, 1 and 3 return adapters, and any other value
     * returns a layout manager.
     */
    public final int kind;
    public final ManageGroupChannelContactsFragment owner;

    public ChannelDetailsProvider(ManageGroupChannelContactsFragment manageGroupChannelContactsFragment, int i10) {
        super(0);
        this.kind = i10;
        this.owner = manageGroupChannelContactsFragment;
    }

    /**
     * Kind 0 reads "channelId" and every other kind reads "groupName". A missing extras bundle and
     * a missing key both produce "", so callers never get null; an intent without "groupName"
     * yields "".
     */
    public final String readIntentExtra() {
        switch (this.kind) {
            case 0:
                String string2;
                BaseBundle extras = this.owner.requireActivity().getIntent().getExtras();
                return (extras == null || (string2 = extras.getString("channelId")) == null) ? "" : string2;
            default:
                String string3;
                BaseBundle extras2 = this.owner.requireActivity().getIntent().getExtras();
                return (extras2 == null || (string3 = extras2.getString("groupName")) == null) ? "" : string3;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts as null and is replaced only when the owner's `imageLoader` is set. Otherwise
        // `throwUninitializedPropertyAccessException` throws before an adapter is built, so null
        // never reaches a constructor.
        ImageLoader imageLoader = null;
        switch (this.kind) {
            case 0:
                return readIntentExtra();
            case 1:
                ManageGroupChannelContactsFragment manageGroupChannelContactsFragment2 = this.owner;
                // The selectable adapter is given the contacts view model's `contactsState`
                // together with the fragment's view lifecycle owner.
                ContactListProvider contactListProvider = manageGroupChannelContactsFragment2.getContactsViewModel().contactsState;
                LifecycleOwner viewLifecycleOwner = manageGroupChannelContactsFragment2.getViewLifecycleOwner();
                // `getViewLifecycleOwner` throws `IllegalStateException` while the fragment has no
                // view, so kinds 1 and 3 must be invoked after the view exists.
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                ManageGroupChannelContactsFragment manageGroupChannelContactsFragment3 = this.owner;
                ImageLoader imageLoader2 = manageGroupChannelContactsFragment3.imageLoader;
                if (imageLoader2 != null) {
                    imageLoader = imageLoader2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return new SelectableContactsAdapter(contactListProvider, manageGroupChannelContactsFragment3, viewLifecycleOwner, imageLoader);
            case 2:
                // `kind` is 2 here, so `readIntentExtra` takes its default branch and returns the
                // "groupName" extra.
                return readIntentExtra();
            case 3:
                ManageGroupChannelContactsFragment manageGroupChannelContactsFragment5 = this.owner;
                LifecycleOwner viewLifecycleOwner2 = manageGroupChannelContactsFragment5.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                ManageGroupChannelContactsFragment manageGroupChannelContactsFragment6 = this.owner;
                ImageLoader imageLoader3 = manageGroupChannelContactsFragment6.imageLoader;
                if (imageLoader3 != null) {
                    imageLoader = imageLoader3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                // Unlike kind 1, this adapter takes no contacts state, only the view lifecycle
                // owner, the fragment and the image loader.
                return new SelectedContactsAdapter(viewLifecycleOwner2, manageGroupChannelContactsFragment6, imageLoader);
            default:
                ManageGroupChannelContactsFragment manageGroupChannelContactsFragment7 = this.owner;
                Context requireContext = manageGroupChannelContactsFragment7.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // `requireContext` throws if the fragment is not attached to a context, so this
                // kind must be invoked while the fragment is attached.
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 28);
        }
    }
}
