/*
 * Zero-argument factory for parts of the fragment's contact list: kind 0 builds a
 * StickyHeaderDecoration over the fragment's contacts adapter, and any other kind builds a
 * SmootherScrollingLinearLayoutManager. Each invoke creates a new object. requireContext throws
 * IllegalStateException if the fragment has no context at that moment.
 */
package app.contacts2;

import android.content.Context;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import decorations.StickyHeaderDecoration;

import functions.ClickAction;

import intrinsics.KotlinIntrinsics;
import intrinsics.Lambda;

public final class ContactsLazyProvider extends Lambda implements ClickAction {
    public final int kind;
    public final BaseFragment fragment;

    public ContactsLazyProvider(BaseFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.fragment.requireContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                BaseContactsAdapter adapter = this.fragment.getContactsAdapter();
                return new StickyHeaderDecoration(context, adapter);
            default:
                Context layoutContext = this.fragment.requireContext();
                KotlinIntrinsics.checkNotNullExpressionValue(layoutContext, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(layoutContext, 0, false, false, 30);
        }
    }
}
