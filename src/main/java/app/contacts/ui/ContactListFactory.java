/*
 * Builds one of three UI pieces for a GroupNameFragment, chosen by the index fixed at
 * construction. Index 0 gives a SelectableContactsAdapter fed by the view model's contactsState,
 * index 1 gives a SelectedContactsAdapter, and any other value gives a
 * SmootherScrollingLinearLayoutManager for the fragment's context. Both adapter cases need the
 * fragment's imageLoader already injected and its view lifecycle owner available when invoke runs.
 */
package app.contacts.ui;

import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter;
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.contacts.ContactListProvider;

import kotlin.jvm.functions.Function0;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactListFactory extends Lambda implements Function0 {
    public final int index;
    public final GroupNameFragment fragment;

    public ContactListFactory(
            final GroupNameFragment groupNameFragment,
            final int index) {
        // Arity 0 matches Function0, so callers invoke this with no arguments.
        super(0);
        this.index = index;
        this.fragment = groupNameFragment;
    }

    @Override
    public final Object invoke() {
        final var variant = this.index;
        final var viewModelFactory = this.fragment;
        switch (variant) {
            case 0:
                ContactListProvider contactListProvider = viewModelFactory.getViewModel().contactsState;

                ImageLoader imageLoader = viewModelFactory.imageLoader;

                // getViewLifecycleOwner throws if the fragment's view does not exist yet, so an
                // adapter can only be built once the view is created.
                final var lifecycleOwner = viewModelFactory.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");

                // A null imageLoader means injection has not happened yet; Kotlin's
                // uninitialized-property exception is thrown instead of handing null to the
                // adapter.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }

                return new SelectableContactsAdapter(contactListProvider, viewModelFactory, lifecycleOwner, imageLoader);
            case 1:
                ImageLoader imageLoader2 = viewModelFactory.imageLoader;

                final var selectedLifecycleOwner = viewModelFactory.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(selectedLifecycleOwner, "getViewLifecycleOwner(...)");

                if (imageLoader2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }

                return new SelectedContactsAdapter(selectedLifecycleOwner, viewModelFactory, imageLoader2);
            default:

              // Every index other than 0 and 1 lands here, so a new variant needs its own case
              // above this default; requireContext throws when the fragment is not attached.
              final var context = viewModelFactory.requireContext();
              Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

              return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 28);
        }
    }
}
