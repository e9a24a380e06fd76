/*
 * Runnable that applies one deferred UI change to a WikiDetailFragment's view binding, chosen by
 * the action code: 1 hides the progress container, while 0 and any other code collapse the footer
 * bottom sheet.
 */
package app.wiki;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.attachments.ui.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DelayedFragmentTask implements Runnable {
    public final int action;
    public final WikiDetailFragment fragment;

    public DelayedFragmentTask(WikiDetailFragment wikiDetailFragment, int i) {
        this.action = i;
        this.fragment = wikiDetailFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        WikiDetailFragment wikiDetailFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] properties = WikiDetailFragment.BINDING_PROPERTIES;
                Intrinsics.checkNotNullParameter(wikiDetailFragment, "this$0");
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED; the binding is read when the
                // task runs, not when it was created.
                BottomSheetBehavior.from(wikiDetailFragment.getBinding().footerLayout).setState(4);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(wikiDetailFragment, "this$0");
                KProperty[] properties2 = WikiDetailFragment.BINDING_PROPERTIES;
                FrameLayout frameLayout = wikiDetailFragment.getBinding().progressContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "progressContainer");
                // setGoneIf always receives true here, so the container is hidden whatever its
                // current state.
                ViewExtensionsKt.setGoneIf(frameLayout, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(wikiDetailFragment, "this$0");
                KProperty[] properties3 = WikiDetailFragment.BINDING_PROPERTIES;
                BottomSheetBehavior.from(wikiDetailFragment.getBinding().footerLayout).setState(4);
                return;
        }
    }
}
