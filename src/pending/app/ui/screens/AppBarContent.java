package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.q2_2;

import u1.a0_2;
import u1.b0_2;
import u1.u_2;
import u1.w1_2;

import unnamed.BuilderHelper;

import y2.j0_2;

/**
 * Composable body that places the icon button inside a Box; kind 0 uses the back-arrow lambda from
 * AppBarLambdaHolder, any other kind uses AppBarLambdaHolderAlt's.
 */
public final class AppBarContent extends Lambda implements Function2 {
    public final int kind;
    public final Function0 content;

    public AppBarContent(Function0 clickAction, int i) {
        super(2);
        this.kind = i;
        this.content = clickAction;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        u1.l_2 composer = (u1.l_2) obj;
        int changed = ((Number) obj2).intValue();
        int i = this.kind;
        Function0 clickAction = this.content;
        switch (i) {
            case 0:
                // Bits 0b1011 equal to 2 mean no parameter changed; if the composer can also skip,
                // the group is skipped and nothing is emitted.
                if ((changed & 11) == 2) {
                    a0_2 composerImpl = (a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker = b0_2.a;
                a0_2 composerImpl2 = (a0_2) composer;
                composerImpl2.Z(733328855);
                j0_2 measurePolicy = j1.u_2.c(g2.a_2.X, false, composerImpl2);
                composerImpl2.Z(-1323940314);
                int keyHash = oq.p_2.y(composerImpl2);
                w1_2 localMap = composerImpl2.o();
                a3.m_2.D.getClass();
                a3.k_2 factory = a3.l_2.b;
                b2.c_2 materialized = androidx.compose.ui.layout.a_2.l(g2.m_2.c);
                // The node may only be emitted when the composer's applier is of the expected
                // type; any other applier throws here.
                if (!(composerImpl2.a instanceof u1.e_2)) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl2.c0();
                // When inserting for the first time, a new node is built from the factory;
                // otherwise the existing node is reused.
                if (composerImpl2.M) {
                    composerImpl2.n(factory);
                } else {
                    composerImpl2.n0();
                }
                Intrinsics.checkNotNullParameter(composerImpl2, "composer");
                d0.s_2.G(composerImpl2, measurePolicy, a3.l_2.f);
                d0.s_2.G(composerImpl2, localMap, a3.l_2.e);
                a3.j_2 setter = a3.l_2.i;
                // Writes the compound key hash only on insert or when it has changed, which avoids
                // redundant updates on recomposition.
                if (composerImpl2.M || !Intrinsics.areEqual(composerImpl2.E(), Integer.valueOf(keyHash))) {
                    BuilderHelper.updateKeyHash(keyHash, composerImpl2, keyHash, setter);
                }
                materialized.invoke(BuilderHelper.skippableUpdater(composerImpl2, "composer", composerImpl2), composerImpl2, 0);
                composerImpl2.Z(2058660585);
                // Sends the click action to the button; 24576 marks the content lambda as a stable
                // argument.
                q2_2.a(clickAction, null, false, null, AppBarLambdaHolder.appBarLambda, composerImpl2, 24576, 14);
                // Closes the groups that were opened above; the opens and closes have to stay
                // balanced.
                BuilderHelper.endGroups(composerImpl2, false, true, false, false);
                return Unit.INSTANCE;
            default:
                // Same skip check as kind 0.
                if ((changed & 11) == 2) {
                    a0_2 composerImpl3 = (a0_2) composer;
                    if (composerImpl3.B()) {
                        composerImpl3.T();
                        return Unit.INSTANCE;
                    }
                }
                u_2 marker2 = b0_2.a;
                a0_2 composerImpl4 = (a0_2) composer;
                composerImpl4.Z(733328855);
                j0_2 measurePolicy2 = j1.u_2.c(g2.a_2.X, false, composerImpl4);
                composerImpl4.Z(-1323940314);
                int keyHash2 = oq.p_2.y(composerImpl4);
                w1_2 localMap2 = composerImpl4.o();
                a3.m_2.D.getClass();
                a3.k_2 factory2 = a3.l_2.b;
                b2.c_2 materialized2 = androidx.compose.ui.layout.a_2.l(g2.m_2.c);
                if (!(composerImpl4.a instanceof u1.e_2)) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl4.c0();
                if (composerImpl4.M) {
                    composerImpl4.n(factory2);
                } else {
                    composerImpl4.n0();
                }
                Intrinsics.checkNotNullParameter(composerImpl4, "composer");
                d0.s_2.G(composerImpl4, measurePolicy2, a3.l_2.f);
                d0.s_2.G(composerImpl4, localMap2, a3.l_2.e);
                a3.j_2 setter2 = a3.l_2.i;
                if (composerImpl4.M || !Intrinsics.areEqual(composerImpl4.E(), Integer.valueOf(keyHash2))) {
                    BuilderHelper.updateKeyHash(keyHash2, composerImpl4, keyHash2, setter2);
                }
                materialized2.invoke(BuilderHelper.skippableUpdater(composerImpl4, "composer", composerImpl4), composerImpl4, 0);
                composerImpl4.Z(2058660585);
                // Differs from kind 0 only in the content lambda passed here.
                q2_2.a(clickAction, null, false, null, AppBarLambdaHolderAlt.appBarLambdaA, composerImpl4, 24576, 14);
                BuilderHelper.endGroups(composerImpl4, false, true, false, false);
                return Unit.INSTANCE;
        }
    }
}
