/*
 * Composable lambda for an image inside a container. Variant 0 draws the image from imageUrl
 * through ig.f_2.a with an empty description and d_2.c applied to the given modifier. Any other
 * variant builds a container through i1_2.d with white content color and a border made from 3 and
 * the transparent color. Its content is a new ShareLabelContent with the same modifier and URL but
 * variant 0, so the outer instance nests the inner one.
 */
package advocacy.ui;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.flow.i1_2;

public final class ShareLabelContent extends Lambda implements Function2 {

    public final int variant;

    public final g2.m_2 modifier;

    public final String imageUrl;

    public ShareLabelContent(g2.m_2 modifier, String imageUrl, int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.imageUrl = imageUrl;
    }

    public final void compose(u1.l_2 composer, int changed) {
        int variant = this.variant;
        g2.m_2 modifier = this.modifier;
        switch (variant) {
            case 0: {
                // If changed & 0xb equals 2 (for example, changed = 2 or 6) and B() on the
                // composer returns true, T() is called and nothing is drawn. A value such as 3
                // gives 3, so drawing always goes ahead.
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                g2.p_2 sizeModifier = androidx.compose.foundation.layout.d_2.c(modifier);
                au.a_2 contentScale = y2.k_2.b;
                ig.f_2.a(imageUrl, "", sizeModifier, null, null, null, contentScale, 0.0F, null, 0, composer, 1573296, 952);
                return;
            }
            default: {
                // The container variant applies the same skip check before building anything.
                if ((changed & 0xb) == 2) {
                    u1.a0_2 skippingComposer = (u1.a0_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.T();
                        return;
                    }
                }
                u1.u_2 sourceMarker = u1.b0_2.a;
                h3.q_2 styleDefaults = u3.d_2.L;
                g1.v_2 border = androidx.compose.foundation.a_2.a(3, oq.p_2.t(R.color.transparent, composer));
                long contentColor = oq.p_2.t(R.color.white, composer);
                i1_2.d(androidx.compose.foundation.layout.d_2.c(modifier), o1.h_2.a(16), contentColor, border, 0,
                        com.bumptech.glide.e_2.l(composer, -37513858, new ShareLabelContent(modifier, imageUrl, 0)), composer, 1769478, 4);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both branches of invoke do the same thing: they unbox changed from Number and let
        // compose pick the variant.
        switch (variant) {
            case 0:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                compose((u1.l_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
