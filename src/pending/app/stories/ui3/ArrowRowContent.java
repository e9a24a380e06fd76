/*
 * Draws one row of the home translations card. An outer layout holds an inner layout and then the
 * right-arrow image, and the inner layout holds the title, a call given 8, and the subtitle. kind
 * chooses the texts: 0 uses firstTitle and firstSubtitle, and any other value uses the second
 * pair. invoke unboxes the change flags and calls renderRows the same way for every kind.
 */
package app.stories.ui3;

import com.quaranix.hhla.engage.android.R;

import h3.d0_2;

import app.story.render.w0_2;
import app.story.render.x0_2;
import app.story.render.y0_2;
import app.story.render.y_2;

import oq.Intrinsics;
import oq.Lambda;

import app.flow.y7_2;

import u1.a0_2;
import u1.b0_2;
import u1.w1_2;

import app.home.HomeTranslationsUiModel;

import y2.j0_2;

import zp.Unit;

public final class ArrowRowContent extends Lambda implements nq.Function2 {
    public final int kind;
    public final HomeTranslationsUiModel data;

    public ArrowRowContent(HomeTranslationsUiModel data, int kind) {
        super(2);
        this.kind = kind;
        this.data = data;
    }

    // Title and subtitle texts followed by a right arrow icon.
    public final void renderRows(u1.l_2 holder, int changed) {
        // When the masked flags equal 2 and composer.B() returns true, composer.T() is called and
        // the method returns before anything is drawn. In every other case the whole body below
        // runs.
        if ((changed & 0xb) == 2) {
            a0_2 composer = (a0_2) holder;
            if (composer.B()) {
                composer.T();
                return;
            }
        }
        u1.u_2 composeMarker = b0_2.a;
        g2.p_2 modifier = androidx.compose.foundation.layout.d_2.c(g2.m_2.c);
        j1.d_2 arrangement = j1.k_2.g;
        g2.f_2 alignment = g2.a_2.q0;
        a0_2 composer = (a0_2) holder;
        // The same sequence is repeated for the inner layout below: Z with fixed keys, capturing
        // the key and slots, the applier check, c0, then n or n0, the three setter updates, and
        // the measure call. Both layouts reuse columnFactory and the same three setters.
        composer.Z(693286680);
        j0_2 columnLayout = w0_2.a(arrangement, alignment, composer);
        composer.Z(-1323940314);
        int columnKey = oq.p_2.y(composer);
        w1_2 columnSlots = composer.o();
        a3.m_2.D.getClass();
        a3.k_2 columnFactory = a3.l_2.b;
        b2.c_2 columnMeasure = androidx.compose.ui.layout.a_2.l(modifier);
        // hasApplier is computed once and checked again for the inner layout. If composer.a is not
        // a u1.e_2, p_2.I() is called and then throw null raises a NullPointerException.
        boolean hasApplier = composer.a instanceof u1.e_2;
        if (!hasApplier) {
            oq.p_2.I();
            throw null;
        }
        composer.c0();
        // When composer.M is true the node is made with columnFactory through n; otherwise n0 is
        // called. The inner layout repeats this choice.
        if (composer.M) {
            composer.n(columnFactory);
        } else {
            composer.n0();
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        a3.j_2 columnSetLayout = a3.l_2.f;
        d0.s_2.G(composer, columnLayout, columnSetLayout);
        a3.j_2 columnSetSlots = a3.l_2.e;
        d0.s_2.G(composer, columnSlots, columnSetSlots);
        a3.j_2 columnSetKey = a3.l_2.i;
        // The key setter runs only when M is true or E() differs from the captured key. With M
        // false and an equal key, nothing is rewritten.
        if (composer.M || !Intrinsics.areEqual(composer.E(), Integer.valueOf(columnKey))) {
            unnamed.BuilderHelper.updateCompositeKey(columnKey, composer, columnKey, columnSetKey);
        }
        columnMeasure.invoke(unnamed.BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 0);
        composer.Z(2058660585);
        g2.p_2 rowModifier = x0_2.a(y0_2.a, androidx.compose.foundation.layout.d_2.b(g2.m_2.c, 1.0f), 5.0f);
        h3.q_2 textDefaults = u3.d_2.L;
        // px16 is also the title font size below, so changing it changes both the inner layout's
        // a_2.p argument and the title's text size.
        int px16 = 16;
        g2.p_2 rowPadded = androidx.compose.foundation.layout.a_2.p(rowModifier, px16);

        g2.e_2 rowAlignment = g2.a_2.s0;
        composer.Z(-483455358);
        j0_2 rowLayout = y_2.a(j1.k_2.c, rowAlignment, composer);
        composer.Z(-1323940314);
        int rowKey = oq.p_2.y(composer);
        w1_2 rowSlots = composer.o();
        b2.c_2 rowMeasure = androidx.compose.ui.layout.a_2.l(rowPadded);
        if (!hasApplier) {
            oq.p_2.I();
            throw null;
        }
        composer.c0();
        if (composer.M) {
            composer.n(columnFactory);
        } else {
            composer.n0();
        }
        Intrinsics.checkNotNullParameter(composer, "composer");
        d0.s_2.G(composer, rowLayout, columnSetLayout);
        d0.s_2.G(composer, rowSlots, columnSetSlots);

        if (composer.M || !Intrinsics.areEqual(composer.E(), Integer.valueOf(rowKey))) {
            unnamed.BuilderHelper.updateCompositeKey(rowKey, composer, rowKey, columnSetKey);
        }
        rowMeasure.invoke(unnamed.BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 0);
        composer.Z(2058660585);

        String title;
        HomeTranslationsUiModel translations = this.data;
        String content;
        long textSize;
        // Any kind other than 0 falls to the second pair. The same test is repeated for the
        // subtitle, so the title and subtitle always come from the same pair.
        switch (this.kind) {
            case 0:
                title = translations.firstTitle;
                break;
            default:
                title = translations.secondTitle;
                break;
        }

        // titleStyle is also the base for the subtitle's style, which uses 13 and 18 in place of
        // the title's 16 and 22 and adds m3.d0_2.S.
        d0_2 titleStyle = app.theme.TypographyKt.titleSmall;
        long titleFontSize = ri.CoroutineUtils.toSp(px16);
        long titleLineHeight = ri.CoroutineUtils.toSp(22);
        y7_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, d0_2.a(16646140,
                        oq.p_2.t(R.color.black, composer), titleFontSize, 0L, titleLineHeight, null,
                        titleStyle, null, null, null),
                composer, 0, 0, 65534);

        // This call sits between the two text calls, so anything placed between the title and the
        // subtitle belongs here.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(g2.m_2.c, 8), composer, 6);

        switch (this.kind) {
            case 0:
                content = translations.firstSubtitle;
                break;
            default:
                content = translations.secondSubtitle;
                break;
        }

        textSize = ri.CoroutineUtils.toSp(13);
        long lineHeight = ri.CoroutineUtils.toSp(18);
        d0_2 textStyle = d0_2.a(16646136,
                oq.p_2.t(R.color.black, composer), textSize, 0L,
                lineHeight, null, titleStyle, null,
                m3.d0_2.S, null);

        // Unlike the title, the subtitle gets a modifier from d_2.d and passes 48 and 65532 where
        // the title passes 0 and 65534.
        y7_2.b(content, androidx.compose.foundation.layout.d_2.d(g2.m_2.c), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);

        // The first endNodeGroups closes the inner layout before the arrow image, so the image
        // follows the texts rather than sitting among them. The second, at the end, closes the
        // outer layout.
        unnamed.BuilderHelper.endNodeGroups(composer, false, true, false, false);

        // The painter is loaded from R.drawable.ic_right_arrow through the composer each time this
        // runs. Its modifier is built from x0_2.a with 1.0f and then passed with 20 to d_2.i.
        androidx.compose.foundation.a_2.c(ri.CoroutineUtils.loadPainter(R.drawable.ic_right_arrow, composer), null, androidx.compose.foundation.layout.d_2.i(x0_2.a(y0_2.a, g2.m_2.c, 1.0f), 20), null, null, 0.0f, null, composer, 56, 120);

        unnamed.BuilderHelper.endNodeGroups(composer, false, true, false, false);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both branches make the same call, so kind only matters inside renderRows.
        switch (this.kind) {
            case 0:
                this.renderRows((u1.l_2) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            default:
                this.renderRows((u1.l_2) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
        }
    }
}
