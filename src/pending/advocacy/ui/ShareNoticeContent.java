/*
 * Composable lambda that draws its text string in one of five ways chosen by variant, each behind
 * the same skip check. Variant 0 builds a row by hand through composer calls and places the text
 * in it. Variant 1 uses a style derived from AppTextStyles.base, and variant 2 uses the default
 * arguments. Variant 3 uses a style remembered in the composition plus a fill modifier. Any other
 * value draws the text, or an empty string for null, in the n200 color. invoke only unboxes the
 * changed flags and forwards them to compose.
 */
package advocacy.ui;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.y7_2;

import u1.w1_2;

public final class ShareNoticeContent extends Lambda implements Function2 {

    public final int variant;

    public final String text;

    public ShareNoticeContent(String text, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
    }

    public final void compose(u1.l_2 composer, int changed) {
        g2.m_2 modifierCompanion = g2.m_2.c;
        switch (variant) {
            case 0: {
                // When changed & 0xb equals 2 (for example, 2 or 6) and B() returns true on the
                // composer, T() is called and the text is not drawn. A value like 3 always draws.
                // The branches below repeat this check.
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                g2.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion);
                j1.d_2 arrangement = j1.k_2.e;
                String label = text;
                u1.a0_2 composerImpl = (u1.a0_2) composer;
                composerImpl.Z(693286680);
                y2.j0_2 measurePolicy = j1.w0_2.a(arrangement, g2.a_2.p0, composerImpl);
                composerImpl.Z(-1323940314);
                int keyHash = oq.p_2.y(composerImpl);
                w1_2 localMap = composerImpl.o();
                a3.k_2 nodeFactory = a3.l_2.b;
                b2.c_2 skippableContent = androidx.compose.ui.layout.a_2.l(rowModifier);
                // The object in composerImpl.a must be a u1.e_2; for anything else, oq.p_2.I() is
                // called and the branch throws.
                if (!(composerImpl.a instanceof u1.e_2)) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                // The M flag chooses between n with the node factory and n0, and the same flag
                // below also forces the key hash write.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                d0.s_2.G(composerImpl, measurePolicy, a3.l_2.f);
                d0.s_2.G(composerImpl, localMap, a3.l_2.e);
                a3.j_2 setKeyHash = a3.l_2.i;
                // The key hash is written when M is set or when E() differs from the boxed keyHash
                // under equals; for example, E() holding 7 with keyHash 7 skips the write.
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.E(), Integer.valueOf(keyHash))) {
                    unnamed.c_2.q(keyHash, composerImpl, keyHash, setKeyHash);
                }
                v0.a0_2.o(0, skippableContent, unnamed.c_2.p(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                y7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131070);
                unnamed.c_2.t(composerImpl, false, true, false, false);
                return;
            }
            case 1: {
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                String label = text;
                h3.d0_2 baseStyle = app.theme.AppTextStyles.base;
                // Variant 1 rebuilds its style on every pass from AppTextStyles.base with
                // ri.a_2.y(24), whereas variant 3 stores its style in the composer and reuses it.
                y7_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        h3.d0_2.a(16646143, 0L, 0L, 0L, ri.a_2.y(24), null, baseStyle, null, null, null), composer, 0, 0, 65534);
                return;
            }
            case 2: {
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                // Variant 2 passes only the text and the composer, leaving every other argument at
                // the value shown.
                y7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
                return;
            }
            case 3: {
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                u1.a0_2 composerImpl = (u1.a0_2) composer;
                composerImpl.Z(-492369756);
                // The text style is built once and remembered in the composition.
                Object cached = composerImpl.E();
                // E() returns the sentinel u1.k_2.e only while nothing is stored yet. The style
                // from ri.a_2.y(16), ri.a_2.x(-0.01), weight s0 and family L is then created once,
                // stored with l0 and cast back on later passes.
                if (cached == u1.k_2.e) {
                    m3.d0_2 fontWeight = m3.d0_2.s0;
                    m3.e0_2 fontFamily = m3.s_2.L;
                    long fontSize = ri.a_2.y(16);
                    long letterSpacing = ri.a_2.x(-0.01);
                    cached = new h3.d0_2(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, 0L, 16777049);
                    composerImpl.l0(cached);
                }
                // t(false) runs on every pass after Z(-492369756), whether or not the style was
                // just built.
                composerImpl.t(false);
                h3.d0_2 style = (h3.d0_2) cached;
                g2.p_2 fillModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion);
                y7_2.b(text, fillModifier, 0L, 0L, null, null, null, 0L, null, new s3.l_2(3), 0L, 2, false, 1, 0, null, style,
                        composerImpl, 48, 1575984, 54780);
                return;
            }
            default: {
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                String value = text;
                // Only this branch guards against null: a null text becomes "", while the other
                // variants pass text to y7_2.b as it is.
                String label = value == null ? "" : value;
                // The color comes from the n200 resource, looked up through the composer on each
                // pass, and the size from ri.a_2.y(17) with weight p0.
                long color = oq.p_2.t(R.color.n200, composer);
                long fontSize = ri.a_2.y(17);
                m3.d0_2 fontWeight = m3.d0_2.p0;
                y7_2.b(label, androidx.compose.foundation.layout.d_2.d(modifierCompanion), color, fontSize, null, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Every case does the same thing: changed is unboxed from Number and compose picks the
        // style from variant, so a non-Number argument throws ClassCastException.
        switch (variant) {
            case 0:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
