/*
 * Builds list pieces for a DocumentsFragment on demand: kind 0 creates a FileListAdapter, and any
 * other kind creates a SmootherScrollingLinearLayoutManager. Each invoke makes a new object.
 */
package documents;

import android.content.Context;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ListLayoutManagerFactory extends Lambda implements Function0 {

    public final int kind;

    public final DocumentsFragment fragment;

    public ListLayoutManagerFactory(DocumentsFragment documentsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = documentsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DocumentsFragment documentsFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = DocumentsFragment.BINDING_PROPERTIES;
                // The adapter gets the fragment, true, and whether the view model is on the root
                // folder. That flag is read once here, so a later change in the view model does
                // not reach this adapter.
                return new FileListAdapter(documentsFragment, documentsFragment.getViewModel().isRootFolder(), true);
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind must only be invoked after attachment.
                Context requireContext = documentsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
        }
    }
}
