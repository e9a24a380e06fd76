/*
 * Packs many unrelated composable bodies into one Function2 object. kind picks the body, and the
 * two Object slots, content and modifier, hold whatever that body casts them to. flags is either a
 * set of change bits handed onward or, for the list body, the selected index. invoke routes every
 * kind except 2 into compose. Kind 2 instead measures a layout by creating a kind-1 instance and
 * returning the measure result. Most kinds forward to a single composable, either with the lowest
 * bit of flags set or after a skip check on the incoming int.
 */
package app.ui2;

import androidx.compose.ui.platform.AndroidComposeView;

import app.content.BindingAdapters;
import app.home.DashboardFragment;
import app.screens.StateScreen;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import app.flow.e8_2;
import app.flow.m6_2;
import app.flow.u4_2;
import app.flow.w4_2;
import app.flow.y7_2;

public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in both compose and invoke. The list constructor fixes it at 22, which
     * compose handles in its default branch.
     */
    public final int kind;
    /**
     * content and modifier are untyped slots whose names do not match every use. Kind 1 invokes
     * modifier as a Function3 with content as its argument, and kind 20 passes modifier as the
     * DashboardFragment and content as a String.
     */
    public final Object content;
    public final Object modifier;
    /**
     * For kind 22, flags is the index of the selected item. For other kinds it is shifted and
     * masked into the flags passed to the called composable.
     */
    public final int flags;

    /**
     * Takes content before modifier, unlike the next constructor, and requires modifier to be a
     * g2.p_2.
     */
    public ComposableLambda(Object content, g2.p_2 modifier, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposableLambda(Object modifier, Object content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Builds the list body: content holds the items, flags holds the selected index, and
     * baseModifier is the modifier applied to each item.
     */
    public ComposableLambda(List list, int flags, g2.p_2 baseModifier) {
        super(2);
        this.kind = 22;
        this.content = list;
        this.flags = flags;
        this.modifier = baseModifier;
    }

    /**
     * Runs the body for kind. The incoming int i is read only by the skip checks, while flags
     * supplies the bits passed onward.
     */
    public final void compose(u1.l_2 composeContentHolder, int i) {
        int kind = this.kind;
        int flags = this.flags;
        Object modifier = this.modifier;
        Object content = this.content;

        switch (kind) {
            // Kinds 0, 3, 6 and 12 to 21 forward their two slots to one composable. They pass t0
            // of flags with its lowest bit set, except kind 14, which sets that bit after t0.
            case 0:
                androidx.compose.foundation.a_2.b((g2.p_2) modifier, (Function1) content, composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 1: {
                // This skip check is shared by several kinds. With 11 being 0b1011, i = 2 gives 2,
                // so the body returns early after T() whenever B() is true. Any i with bit 0 or
                // bit 3 set, such as 3, never takes that path.
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                // Kind 2 creates this kind, with the Function3 as modifier and its layout scope as
                // content. flags >> 6 & 112 moves bits 10 to 12 down to bits 4 to 6, so 0x1C00
                // becomes 0x70.
                u1.u_2 compositionScope = u1.b0_2.a;
                ((Function3) modifier).invoke((androidx.compose.foundation.layout.c_2) content, composeContentHolder, flags >> 6 & 112);
                return;
            }

            case 3:
                a.c_2.c((Function0) modifier, (k1.d0_2) content, composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 4: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                u1.u_2 compositionScope = u1.b0_2.a;
                l1.h0_2 holder = (l1.h0_2) modifier;
                d2.j_2 stateHolder = ri.a_2.P(composeContentHolder);

                // holder.b is set to the value built from the composer before content runs, so the
                // Function3 receives an already updated holder. flags << 3 & 112 | 8 turns flags 6
                // into 48 | 8 = 56.
                holder.b.setValue(stateHolder);

                ((Function3) content).invoke(holder, composeContentHolder, flags << 3 & 112 | 8);
                return;
            }

            case 5: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                u1.u_2 compositionScope = u1.b0_2.a;
                // A null content falls back to p1.d_2.b with modifier. Each branch is bracketed by
                // Z with its own constant and by t(false), so the two branches never share a
                // group.
                Function2 function2 = (Function2) content;
                if (function2 == null) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    composer.Z(1275643833);
                    // flags >> 3 & 0xe keeps bits 4 to 6 of flags as bits 1 to 3, so flags 0x70
                    // gives 0xE.
                    p1.d_2.b((g2.p_2) modifier, composeContentHolder, flags >> 3 & 0xe);
                    composer.t(false);
                } else {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    composer.Z(1275643903);
                    function2.invoke(composeContentHolder, flags >> 6 & 0xe);
                    composer.t(false);
                }
                return;
            }

            case 6:
                p1.f_2.a((h3.e_2) modifier, (List) content, composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 7: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                u1.u_2 compositionScope = u1.b0_2.a;
                // Wraps content and flags in an s1.b_2 of kind 7 under key 181426554. It hands
                // that to y7_2.a along with modifier's field i and the fixed value 48.
                y7_2.a(((e8_2) modifier).i,
                        com.bumptech.glide.e_2.l(composeContentHolder, 181426554,
                                new s1.b_2((Function2) content, flags, 7)),
                        composeContentHolder, 48);
                return;
            }

            case 8: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                u1.u_2 compositionScope = u1.b0_2.a;
                ((Function3) modifier).invoke(((w4_2) content).b, composeContentHolder,
                        flags >> 9 & 112);
                return;
            }

            case 9: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                u1.u_2 compositionScope = u1.b0_2.a;
                // Builds a one-element provider array from modifier and passes 8 | (flags >> 15 &
                // 112). For flags 0x380000 this gives 0x70 | 8 = 0x78.
                com.bumptech.glide.d_2.a(new u1.z1_2[]{u4_2.a.b((s1.g2_2) modifier)},
                        (Function2) content, composeContentHolder,
                        8 | flags >> 15 & 112);
                return;
            }

            case 10: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                u1.u_2 compositionScope = u1.b0_2.a;
                Function3 lambda = (Function3) modifier;
                unnamed.c_2.r(content);
                Intrinsics.checkNotNull(null);

                lambda.invoke(null, composeContentHolder, flags >> 3 & 112);
                return;
            }

            case 11: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                // content must be a List. By Java precedence, flags >> 9 & 112 | 8 groups as
                // ((flags >> 9) & 112) | 8.
                u1.u_2 compositionScope = u1.b0_2.a;
                ((Function3) modifier).invoke((List) content, composeContentHolder, flags >> 9 & 112 | 8);
                return;
            }

            case 12:
                y7_2.a((h3.d0_2) modifier, (Function2) content,
                        composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 13: {
                u1.z1_2[] providers = (u1.z1_2[]) modifier;
                // The callee receives its own array instance, copied from modifier's providers.
                com.bumptech.glide.d_2.a(Arrays.copyOf(providers, providers.length), (Function2) content, composeContentHolder,
                        com.bumptech.glide.c_2.t0(flags | 1));
                return;
            }

            case 14:
                // Throws under the name nc before d runs if the composer is null.
                Intrinsics.checkNotNullParameter(composeContentHolder, "nc");
                ((b2.c_2) modifier).d(content, composeContentHolder,
                        com.bumptech.glide.c_2.t0(flags) | 1);
                return;

            case 15:
                androidx.compose.ui.platform.r0_2.a((AndroidComposeView) modifier, (Function2) content, composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 16:
                app.bindings.ViewBindings.CollectionContent(
                        (List) modifier, (Collection) content,
                        composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 17:
                ((StateScreen) modifier).Content((StateFlow) content, composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 18:
                BindingAdapters.ReportUserContent((ReportUserViewModel) modifier, (Function0) content,
                        composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 19:
                app.bindings.ViewBindings.ListContent(
                        (List) modifier, (Function2) content,
                        composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 20:
                DashboardFragment.Content((DashboardFragment) modifier, (String) content,
                        composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            case 21:
                app.media.ShareMediaHelpers.CaptionText((String) content, (g2.p_2) modifier,
                        composeContentHolder, com.bumptech.glide.c_2.t0(flags | 1));
                return;

            default: {
                if ((i & 11) == 2) {
                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    if (composer.B()) {
                        composer.T();
                        return;
                    }
                }
                u1.u_2 compositionScope = u1.b0_2.a;
                // Kind 22 lands here. content must be a List of zp.l_2 items and modifier the base
                // modifier shared by all of them.
                final Iterable items = (List) content;
                final g2.p_2 baseModifier = (g2.p_2) modifier;

                int index = 0;
                for (Object item : items) {
                    int nextIndex = index + 1;

                    // index turns negative only after Integer.MAX_VALUE items, and then
                    // throwIndexOverflow throws rather than mark a wrong item.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    zp.l_2 pageItem = (zp.l_2) item;
                    // Only the item whose position equals flags is selected. With flags 1 and
                    // three items, only the second gets true, and a flags value outside 0 to size
                    // - 1 selects none.
                    boolean isSelected = (flags == index);

                    g2.p_2 itemModifier = androidx.compose.foundation.a_2.e(baseModifier,
                            oq.p_2.t(R.color.white, composeContentHolder),
                            l2.i0_2.a_3);

                    // Both colours are resolved again for every item, inside the loop.
                    long activeColor = oq.p_2.t(R.color.action_color, composeContentHolder);
                    long inactiveColor = oq.p_2.t(R.color.n200, composeContentHolder);

                    u1.a0_2 composer = (u1.a0_2) composeContentHolder;
                    composer.Z(-1875575260);
                    boolean changed = composer.f(pageItem);
                    // A new DocsUtils handler for the item is built only when f(pageItem) is true
                    // or E() returned u1.k_2.e, and it is then handed to l0. Otherwise the object
                    // from E() is reused as onClick.
                    Object clickHandler = composer.E();

                    if (changed || clickHandler == u1.k_2.e) {
                        clickHandler = new app.docs.DocsUtils(pageItem, 15);
                        composer.l0(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    composer.t(false);

                    // m6_2.b receives the selection, the handler, the item modifier, both colours
                    // and a content lambda capturing pageItem and baseModifier. The constants
                    // 12585984 and 16 are passed unchanged.
                    m6_2.b(
                            isSelected,
                            onClick,
                            itemModifier,
                            true,
                            null,
                            activeColor,
                            inactiveColor,
                            com.bumptech.glide.e_2.l(
                                    composeContentHolder, 1898711493,
                                    new unnamed.CaptionsContainer(8, pageItem, baseModifier)
                            ),
                            composeContentHolder,
                            12585984, 16
                    );

                    index = nextIndex;
                }

                u1.u_2 compositionScope2 = u1.b0_2.a;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                // For kind 2, obj is the scope, checked under the name $this$SubcomposeLayout, and
                // obj2 carries packed constraints in its field a. content must be the Function3
                // body and modifier the y2.j0_2 whose e produces the result.
                y2.g1_2 scope = (y2.g1_2) obj;
                long constraints = ((u3.a_2) obj2).a;
                Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                androidx.compose.foundation.layout.c_2 layoutScope = new androidx.compose.foundation.layout.c_2(scope, constraints);
                // scope.v receives unit and a kind-1 ComposableLambda pairing content with
                // layoutScope, so case 1 later invokes content with this scope. The returned list
                // goes to modifier.e together with the same constraints.
                List measurables = scope.v(unit, com.bumptech.glide.e_2.m(new ComposableLambda((Function3) this.content, layoutScope, this.flags, 1), true, -1945019079));

                return ((y2.j0_2) this.modifier).e(scope, measurables, constraints);
            case 3:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 20:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            case 21:
                compose((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
        }

        compose((u1.l_2) obj, ((Number) obj2).intValue());

        return unit;
    }
}
