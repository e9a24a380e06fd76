/*
 * Draws one selectable image entry in two nested layers chosen by variant. The constructor that
 * takes the view model first sets variant 0, which draws a box whose modifier carries a
 * SelectionLambda, holding ShareScreens.RemoteImage for item.imageUrl and a row that shows a
 * checkbox drawable only while item.isSelected. The constructor that takes the item first sets
 * variant 1, which resolves a border color from item.isSelected and a white background. It then
 * wraps a new variant-0 instance with the same four values and passes it to i1_2.d. invoke unboxes
 * the change flags and hands both arguments to render.
 */
package advocacy.ui;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.i1_2;
import app.flow.s2_2;

import u1.w1_2;

import ui.ShareScreens;

public final class SelectNetworkContent extends Lambda implements Function2 {
    // 0 renders the image card content, 1 renders the surrounding surface
    public final int variant;
    public final ShareToExternalNetworkViewModel viewModel;
    /**
     * index is read only on the variant-0 path, where it goes into the SelectionLambda together
     * with the view model.
     */
    public final int index;
    /**
     * The same modifier is reused for the image, the row, the checkbox and, in variant 1, the
     * outer call to i1_2.d.
     */
    public final g2.p_2 modifier;
    public final ImagePreviewUiModel item;

    public SelectNetworkContent(ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, int i, g2.p_2 modifier, ImagePreviewUiModel imagePreviewUiModel) {
        super(2);
        this.variant = 0;
        this.viewModel = shareToExternalNetworkViewModel;
        this.index = i;
        this.modifier = modifier;
        this.item = imagePreviewUiModel;
    }

    public SelectNetworkContent(ImagePreviewUiModel imagePreviewUiModel, g2.p_2 modifier, ShareToExternalNetworkViewModel shareToExternalNetworkViewModel, int i) {
        super(2);
        this.variant = 1;
        this.item = imagePreviewUiModel;
        this.modifier = modifier;
        this.viewModel = shareToExternalNetworkViewModel;
        this.index = i;
    }

    public final void render(u1.l_2 composer, int changed) {
        Integer zero = 0;
        int variant = this.variant;
        int index = this.index;
        ShareToExternalNetworkViewModel viewModel = this.viewModel;
        g2.p_2 modifier = this.modifier;
        ImagePreviewUiModel item = this.item;
        switch (variant) {
            case 0:
                {
                    // The early exit needs the bits selected by 0xb to equal exactly 2 and B() to
                    // be true. For example, changed = 2 gives 2 & 11 = 2 and may skip, while
                    // changed = 3 gives 3 and always draws. In the skip case only T() is called
                    // before returning.
                    if ((changed & 0xb) == 2) {
                        u1.a0_2 composeComposer = (u1.a0_2) composer;
                        if (composeComposer.B()) {
                            composeComposer.T();
                            return;
                        }
                    }
                    u1.u_2 traceMarker = u1.b0_2.a;
                    // The box's modifier carries a SelectionLambda built from index, 0 and
                    // viewModel, so each entry's box is bound to its own position.
                    g2.p_2 clickableModifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.c(g2.m_2.c),
                            false, new SelectionLambda(index, 0, viewModel), 7);
                    g2.g_2 boxAlignment = g2.a_2.o0;
                    u1.a0_2 composeComposer = (u1.a0_2) composer;
                    composeComposer.Z(733328855);
                    y2.j0_2 boxMeasurePolicy = j1.u_2.c(boxAlignment, false, composeComposer);
                    composeComposer.Z(-1323940314);
                    int keyHash = oq.p_2.y(composeComposer);
                    w1_2 localMap = composeComposer.o();
                    a3.m_2.D.getClass();
                    a3.k_2 factory = a3.l_2.b;
                    b2.c_2 materializer = androidx.compose.ui.layout.a_2.l(clickableModifier);
                    // The applier check is computed once here and reused for the row below, which
                    // works on the same composer.
                    boolean hasApplier = composeComposer.a instanceof u1.e_2;
                    // When the composer's a field is not a u1.e_2, oq.p_2.I() is called and the
                    // method ends by throwing, so nothing after this point runs.
                    if (!hasApplier) {
                        oq.p_2.I();
                        throw null;
                    }
                    composeComposer.c0();
                    // M selects between calling n with the factory and calling n0(); both paths
                    // then apply the same measure policy, local map and key hash steps.
                    if (composeComposer.M) {
                        composeComposer.n(factory);
                    } else {
                        composeComposer.n0();
                    }
                    Intrinsics.checkNotNullParameter(composeComposer, "composer");
                    a3.j_2 setMeasurePolicy = a3.l_2.f;
                    d0.s_2.G(composeComposer, boxMeasurePolicy, setMeasurePolicy);
                    a3.j_2 setLocalMap = a3.l_2.e;
                    d0.s_2.G(composeComposer, localMap, setLocalMap);
                    a3.j_2 setKeyHash = a3.l_2.i;
                    // updateCompositeKeyHash runs only when M is set or the value from E() differs
                    // from keyHash, so an unchanged hash skips the call.
                    if (composeComposer.M || !Intrinsics.areEqual(composeComposer.E(), Integer.valueOf(keyHash))) {
                        unnamed.BuilderHelper.updateCompositeKeyHash(keyHash, composeComposer, keyHash, setKeyHash);
                    }
                    materializer.invoke(unnamed.BuilderHelper.skippableUpdater(composeComposer, "composer", composeComposer), composeComposer, zero);
                    composeComposer.Z(2058660585);
                    g2.p_2 fillWidthModifier = androidx.compose.foundation.layout.d_2.d(modifier);
                    h3.q_2 unitMarker = u3.d_2.L;
                    g2.p_2 imageModifier = androidx.compose.foundation.layout.d_2.e(fillWidthModifier, 200);
                    // Only item.imageUrl varies between entries here; every other argument to
                    // RemoteImage is the same for each entry.
                    ShareScreens.RemoteImage(item.imageUrl, "", imageModifier, null, null, null, y2.k_2.a, 0.0F, null, 0, composeComposer, 1572912, 952);
                    g2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.c(modifier),
                            16);
                    g2.f_2 verticalAlignment = g2.a_2.r0;
                    j1.e_2 arrangement = j1.k_2.b;
                    composeComposer.Z(693286680);
                    y2.j0_2 rowMeasurePolicy = j1.w0_2.a(arrangement, verticalAlignment, composeComposer);
                    composeComposer.Z(-1323940314);
                    int rowKeyHash = oq.p_2.y(composeComposer);
                    w1_2 rowLocalMap = composeComposer.o();
                    b2.c_2 rowMaterializer = androidx.compose.ui.layout.a_2.l(rowModifier);
                    if (!hasApplier) {
                        oq.p_2.I();
                        throw null;
                    }
                    composeComposer.c0();
                    if (composeComposer.M) {
                        composeComposer.n(factory);
                    } else {
                        composeComposer.n0();
                    }
                    Intrinsics.checkNotNullParameter(composeComposer, "composer");
                    d0.s_2.G(composeComposer, rowMeasurePolicy, setMeasurePolicy);
                    d0.s_2.G(composeComposer, rowLocalMap, setLocalMap);
                    if (composeComposer.M || !Intrinsics.areEqual(composeComposer.E(), Integer.valueOf(rowKeyHash))) {
                        unnamed.BuilderHelper.updateCompositeKeyHash(rowKeyHash, composeComposer, rowKeyHash, setKeyHash);
                    }
                    rowMaterializer.invoke(unnamed.BuilderHelper.skippableUpdater(composeComposer, "composer", composeComposer), composeComposer, zero);
                    composeComposer.Z(2058660585);
                    composeComposer.Z(-1639561645);
                    // The checkbox drawable is loaded and drawn only for a selected item, so an
                    // unselected entry gets a row with no children.
                    if (item.isSelected) {
                        g2.p_2 checkModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.t(modifier,
                                0.0F, 0.0F, 4, 0.0F, 11), 25);
                        s2_2.a(ri.a_2.M(R.drawable.checkbox_round_white_selected, composeComposer), null, checkModifier, l2.s_2.h, composeComposer, 3128,
                                0);
                    }
                    // These closing calls run on both outcomes of isSelected, so the sequence of Z
                    // calls above is closed the same way whether or not the checkbox is drawn.
                    unnamed.BuilderHelper.endGroups(composeComposer, false, false, true, false);
                    unnamed.BuilderHelper.endGroups(composeComposer, false, false, true, false);
                    composeComposer.t(false);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        u1.a0_2 composeComposer = (u1.a0_2) composer;
                        if (composeComposer.B()) {
                            composeComposer.T();
                            return;
                        }
                    }
                    u1.u_2 traceMarker = u1.b0_2.a;
                    u1.a0_2 composeComposer;
                    int borderColorRes;
                    // Selection changes only the border color, action_color when selected and
                    // transparent otherwise; the border is built the same way in both cases, with
                    // only the color differing.
                    if (item.isSelected) {
                        composeComposer = (u1.a0_2) composer;
                        composeComposer.Z(2067793806);
                        borderColorRes = R.color.action_color;
                    } else {
                        composeComposer = (u1.a0_2) composer;
                        composeComposer.Z(2067793852);
                        borderColorRes = R.color.transparent;
                    }
                    long borderColor = oq.p_2.t(borderColorRes, composeComposer);
                    // t(false) follows the color lookup on both branches, so it pairs with
                    // whichever Z call the chosen branch made.
                    composeComposer.t(false);
                    h3.q_2 unitMarker = u3.d_2.L;
                    g1.v_2 border = androidx.compose.foundation.a_2.a(3, borderColor);
                    long backgroundColor = oq.p_2.t(R.color.white, composer);
                    // The content is a fresh variant-0 instance carrying the same view model,
                    // index, modifier and item, so a single variant-1 object produces the whole
                    // entry.
                    i1_2.d(androidx.compose.foundation.layout.d_2.c(modifier), o1.h_2.a(16), backgroundColor, border, 0,
                            com.bumptech.glide.e_2.l(composer, 1044667490, new SelectNetworkContent(viewModel, index, modifier, item)), composer, 1769472, 4);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call because render switches on variant itself; the second
        // argument must be a Number and is unboxed into the change flags.
        switch (this.variant) {
            case 0:
                render((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((u1.l_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
