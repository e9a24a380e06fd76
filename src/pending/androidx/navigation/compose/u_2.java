/*
 * Supplies four-argument content lambdas whose behaviour is chosen by a kind fixed at
 * construction. Kind 0 takes a content scope, a back-stack entry, a Composer and a mask. It looks
 * the entry up in an observed back-stack list and, if found, provides it with a saved-state holder
 * around its content. Kind 1 is a lazy-list item body that draws a label row from a list of
 * strings. Any other kind draws a clickable row whose click action and slot contents are built
 * from a list and the item index. What L and M hold depends on the kind.
 */
package androidx.navigation.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import animation.FlowCollector;
import app.actions.ItemClickLambda;
import app.ui.lambda.SwitchLambda;
import material.ListItemRow;
import navigation.BackStackEntry;
import owners.ViewBindings;
import runtime.ComposeComposer;
import runtime.ComposeCompositionLocals;
import runtime.ComposeCompositionScope;
import runtime.ComposeContentHolder;
import runtime.ObservedState;
import saveable.StateHolder;
import advocacy.ui.ShareItemList;
import advocacy.ui.ShareLabelContent;
import styles.Fonts;
import text.ComposeFontFamily;
import ui.ComposeColumnScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class u_2 extends Lambda implements Function4 {
    // selects which of the merged lambda bodies this instance runs
    public final int e;
    /**
     * L is the label list for kind 1, the click callback for the default branch, and the
     * saved-state holder for kind 0. M is, in the same order, the column scope, the item list, or
     * the observed back stack.
     */
    public final Object L;
    public final Object M;

    /**
     * Arity 4 matches invoke's four parameters. first and second are stored untyped and cast for
     * the kind on each call.
     */
    public u_2(int kind, Object first, Object second) {
        super(4);
        this.e = kind;
        this.L = first;
        this.M = second;
    }

    /**
     * Both branches check that the item scope is non-null, then skip composition when the mask
     * shows nothing relevant changed and the composer allows skipping.
     */
    public final void a(LazyItemScope itemScope, int index, ComposeContentHolder composeContentHolder, int changed) {
        switch (this.e) {
            case 1:
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // If the index bits (112) are unset, the composer is asked whether index changed,
                // adding 32 if it did and 16 if not. For example, changed 128 with an unchanged
                // index gives 144, and 144 & 721 equals 144, so the group is skipped. changed 0
                // gives 16, which does not match, so the row is drawn.
                if ((((changed & 112) == 0 ? changed | (((ComposeComposer) composeContentHolder).changed(index) ? 32 : 16) : changed) & 721) == 144) {
                    ComposeComposer composer = (ComposeComposer) composeContentHolder;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCompositionScope compositionScope = ComposeCompositionLocals.scope;
                // The index is used directly, so an index past the list end throws
                // IndexOutOfBoundsException.
                String label = (String) ((List) this.L).get(index);
                ComposeColumnScope columnScope = (ComposeColumnScope) this.M;
                ComposeFontFamily fontFamily = Fonts.defaultFamily;
                // Only the content slot is filled, with the label drawn in the column scope. The
                // other slots are null or false, and the two trailing ints are masks passed
                // through.
                ListItemRow.show(androidx.compose.foundation.layout.a_2.r(columnScope, 0.0F, 5, 1), null, null, false, null, null, com.bumptech.glide.e_2.l(composeContentHolder, 1534838427, new ShareLabelContent(columnScope, label, 1)), composeContentHolder, 1572870, 62);
                return;
            default:
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                if ((((changed & 112) == 0 ? changed | (((ComposeComposer) composeContentHolder).changed(index) ? 32 : 16) : changed) & 721) == 144) {
                    ComposeComposer skippingComposer = (ComposeComposer) composeContentHolder;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                ComposeCompositionScope compositionScope2 = ComposeCompositionLocals.scope;
                List list = (List) this.M;
                // A click calls the L callback with the list and this index through
                // ItemClickLambda. The second and seventh row arguments are two ShareItemList
                // contents for the same index and list, told apart by 1 and 2.
                ListItemRow.show(androidx.compose.foundation.a_2.k(ComposeColumnScope.instance, false, new ItemClickLambda((Function2) this.L, list, index, 0), 7), com.bumptech.glide.e_2.l(composeContentHolder, -206509894, new ShareItemList(index, 1, list)), null, false, null, null, com.bumptech.glide.e_2.l(composeContentHolder, -700805995, new ShareItemList(index, 2, list)), composeContentHolder, 1572912, 60);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.e) {
            case 0:
                FlowCollector contentScope = (FlowCollector) obj;
                BackStackEntry entry = (BackStackEntry) obj2;
                ComposeContentHolder composeContentHolder = (ComposeContentHolder) obj3;
                ((Number) obj4).intValue();
                ComposeCompositionScope compositionScope = ComposeCompositionLocals.scope;
                // the last matching entry of the back stack is shown
                Object found = null;
                // Entries are compared with equals, and when none matches, nothing is composed for
                // this entry.
                for (BackStackEntry candidate : (List<BackStackEntry>) ((ObservedState) this.M).getValue()) {
                    if (Intrinsics.areEqual(entry, candidate)) {
                        found = candidate;
                    }
                }
                BackStackEntry shownEntry = (BackStackEntry) found;
                if (shownEntry != null) {
                    // The entry is provided with the StateHolder from L. Its content lambda is
                    // built from the entry and the incoming content scope, and 456 is passed as
                    // the mask.
                    ViewBindings.provideEntry(shownEntry, (StateHolder) this.L, com.bumptech.glide.e_2.l(composeContentHolder, -1425390790, new SwitchLambda(11, shownEntry, contentScope)), composeContentHolder, 456);
                }
                ComposeCompositionScope compositionScope2 = ComposeCompositionLocals.scope;
                return unit;
            case 1:
                a((LazyItemScope) obj, ((Number) obj2).intValue(), (ComposeContentHolder) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                a((LazyItemScope) obj, ((Number) obj2).intValue(), (ComposeContentHolder) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }
}
