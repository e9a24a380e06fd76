/*
 * Builds one of three parts of the contacts list for ContactSearchFragment, with type selecting
 * which. Type 0 gives a StickyHeaderDecoration over the fragment's contacts adapter. Type 1 gives
 * a ContactsAdapter built from the fragment, passed twice, and its image loader. Any other type
 * gives a SmootherScrollingLinearLayoutManager. Each invoke creates a new object, so a caller that
 * needs one shared instance must keep the result.
 */
package app.contacts.search2;

import android.content.Context;

import app.contacts.search.StickyHeaderDecoration;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.ContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactListFactory extends Lambda implements Function0 {
    public final int type;
    public final ContactSearchFragment fragment;

    public ContactListFactory(ContactSearchFragment contacSearchFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = contacSearchFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        ContactSearchFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireContext throws when the fragment has no context, so types 0 and 2 can
                // only run while the fragment is attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                BaseContactsAdapter adapter = fragment.getContactsAdapter();
                return new StickyHeaderDecoration(context, adapter);
            case 1:
                ImageLoader imageLoader = fragment.imageLoader;
                // The image loader must be set before the adapter is built, or the accessor
                // throws.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                return new ContactsAdapter(fragment, fragment, imageLoader);
            default:
                Context context2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(context2, 0, false, false, 30);
        }
    }
}
