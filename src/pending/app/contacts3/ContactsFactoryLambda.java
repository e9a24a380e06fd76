/*
 * Builds the contacts fragment's collaborators on demand, one kind per instance. Kind 0 gives a
 * sticky-header decoration over the fragment's contacts adapter, kind 1 a ContactsAdapter, kind 3
 * the new-colleague paged adapter, and kind 4 a wrapper around a remove-colleague source. Kind 2
 * and any other value give a layout manager. Kinds 0, 1 and 2 and the default call requireContext
 * or requireActivity, so they must run while the fragment is attached; kinds 1 and 3 also need
 * imageLoader assigned first.
 */
package app.contacts3;

import a8.i0_2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.contacts.search.StickyHeaderDecoration;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsFactoryLambda extends Lambda implements Function0 {
    public final int kind;
    public final ContactsFragment contactsFragment;

    /**
     * Kind 2 and every other kind build the same layout manager on the fragment's activity. They
     * differ only in the last argument: 30 for kind 2 and 28 otherwise.
     */
    public final SmootherScrollingLinearLayoutManager createLayoutManager() {
        Fragment fragment = this.contactsFragment;
        switch (this.kind) {
            default: {
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return new SmootherScrollingLinearLayoutManager(requireActivity, 0, false, false, 28);
            }

            case 2: {
                FragmentActivity requireActivity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                return new SmootherScrollingLinearLayoutManager(requireActivity2, 0, false, false, 30);
            }
        }
    }

    public ContactsFactoryLambda(ContactsFragment contactsFragment, int i) {
        super(0);
        this.kind = i;
        this.contactsFragment = contactsFragment;
    }

    @Override
    public final Object invoke() {
        // This starts as null only so that each imageLoader branch can assign it; when the
        // property is unset, the throw below ends those branches.
        ImageLoader imageLoader = null;
        final ContactsFragment contactsFragment = this.contactsFragment;
        // The kind selects which lazily created dependency of the fragment is built.
        switch (this.kind) {
            case 0:
                Context requireContext = contactsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The decoration is given the adapter held in the fragment's contactsAdapter
                // property, read through getValue.
                BaseContactsAdapter baseContactsAdapter = (BaseContactsAdapter) contactsFragment.contactsAdapter.getValue();
                return new StickyHeaderDecoration(requireContext, baseContactsAdapter);
            case 1:
                FragmentActivity requireActivity = contactsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ImageLoader imageLoader2 = contactsFragment.imageLoader;
                if (imageLoader2 != null) {
                    imageLoader = imageLoader2;
                } else {
                    // Reaching this means imageLoader was read before it was assigned; the helper
                    // throws, so the null never reaches ContactsAdapter.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return new ContactsAdapter(requireActivity, contactsFragment, imageLoader);
            case 2:
                return createLayoutManager();
            case 3:
                ImageLoader imageLoader3 = contactsFragment.imageLoader;
                if (imageLoader3 != null) {
                    imageLoader = imageLoader3;
                } else {
                    // Same guard as in kind 1, so ContactListAdapter never receives a null loader.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                return new ContactListAdapter(imageLoader, contactsFragment);
            case 4:
                // ContactsFragmentLambda of kind 0 becomes the remove-colleague callback, which
                // ties removals back to this fragment.
                ContactsFragmentLambda removeNewColleague = new ContactsFragmentLambda(contactsFragment, 0);
                return new i0_2(new RemoveColleagueSource(removeNewColleague));
            default:
                // Negative kinds and kinds above 4 also produce a layout manager, built with the
                // settings used for every kind other than 2.
                return createLayoutManager();
        }
    }
}
