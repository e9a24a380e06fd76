/*
 * Two composables in Compose's compiled form, each taking the Composer and a changed bitmask next
 * to its own arguments. showContentItem places a fixed-size content card whose body is a
 * composable lambda holding the model, position, image loader, resolver and both click callbacks.
 * ActionButton draws a bordered button with rounded corners. It keeps its click wrapper and
 * interaction source in the composition between calls, and skips its body when no argument
 * changed. Both end by giving the object returned by composer.v(), when it is not null, a restart
 * block that holds their arguments.
 */
package app.ui.compose;

import advocacy.ui.ShareComposableWrapper;
import app.flow.ContentItemBlock;
import app.actions.ItemOrButtonLambda;
import app.globalsearch.ProviderLambda;
import app.home.FeaturedContentUiModel;
import homeui.HomeComposables;
import app.story.render.p0_2;
import app.community.ui.ComposeContentLambda;
import app.flow.f0_2;
import app.flow.i1_2;
import app.flow.n0_2;
import app.flow.x0_2;
import u1.a0_2;
import u1.b2_2;
import app.image.BaseUrlResolver;
import com.quaranix.hhla.engage.android.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Members of the merged app/ui/compose/ComposeUiUtils that no file calls, moved here verbatim so that
 * the called composables can build without them: showContentItem (called only by its own restart
 * block app/flow/ContentItemBlock, which only it constructs; ContentItemRow in
 * ShareContentLambdaUnusedCases is out of the build too) and ActionButton (called only by its own
 * restart lambda advocacy/ui/ShareComposableWrapper, which only it constructs). Both still carry the
 * shrunk Compose runtime names. Kept out of the build.
 */
final class ComposeUiUtilsUnusedParts {

    public static final void showContentItem(final int pos, final FeaturedContentUiModel contentUiModel, final coil.ImageLoader imageLoader, final BaseUrlResolver baseUrlResolver, final kotlin.jvm.functions.Function2 onItemClicked, final kotlin.jvm.functions.Function2 onArticleClicked, androidx.compose.runtime.Composer contentHolder, final int changed) {
        Intrinsics.checkNotNullParameter(contentUiModel, "contentUiModel");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onArticleClicked, "onArticleClicked");
        a0_2 composer = (a0_2) contentHolder;
        composer.a0(234142857);
        boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
        h3.q_2 styleToken = u3.d_2.L;
        // The card modifier gets padding 0, then width 255 and height 188, so the card's size
        // never depends on the model.
        HomeComposables.ContentCard(app.media.ComposeModifiers.height(app.media.ComposeModifiers.width(app.media.ComposeModifiers.padding(emptyModifier, 0), 255), 188), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -873264089, true, new ComposeContentLambda(contentUiModel, onArticleClicked, pos, onItemClicked, imageLoader, baseUrlResolver, 5)), composer, 54, 0);
        b2_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // The block copies every argument, so a rerun repeats this call with the same model
            // and callbacks.
            scopeUpdate.d = new ContentItemBlock(pos, contentUiModel, imageLoader, baseUrlResolver, onItemClicked, onArticleClicked, changed);
        }
    }

    public static final void ActionButton(final int pos, final int changed, androidx.compose.runtime.Composer contentHolder, final String caption, final kotlin.jvm.functions.Function0 onClick) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        a0_2 composer = (a0_2) contentHolder;
        composer.a0(-654826535);
        // dirty starts from the caller's bits. Each argument has a three-bit slot (caption 14, pos
        // 112, onClick 896), and that slot is filled here only when the caller left it zero: the
        // higher value is added when the composer reports a difference, and the lower value
        // otherwise.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.f(caption) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.d(pos) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // With changed 0 and no argument reported different, dirty is 2 | 16 | 128 = 146, and 146
        // and 731 is 146, so the body is skipped when composer.B() is true. If caption alone
        // differs, dirty is 148, 148 and 731 is 144, and the button is composed.
        if ((dirty & 731) == 146 && composer.B()) {
            composer.T();
        } else {
            boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
            h3.q_2 styleToken = u3.d_2.L;
            // The button size is fixed: height 92, then width 109.
            androidx.compose.ui.Modifier modifier = app.media.ComposeModifiers.width(app.media.ComposeModifiers.height(emptyModifier, 92), 109);
            p0_2 contentPadding = f0_2.a;
            long white = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
            long actionColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0);
            composer.Z(-2124406093);
            long disabledContentColor = l2.s_2.b(((n0_2) composer.l(s1.p0_2.a)).d(), i1_2.D(composer));
            x0_2 colors = new x0_2(white, actionColor, white, disabledContentColor);
            composer.t(false);
            androidx.compose.foundation.BorderStroke border = app.media.ComposeModifiers.borderStroke(1, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.light_grey, composer, 0));
            o1.g_2 defaultShape = o1.h_2.a;
            // One corner value of 12 is shared by all four corners, so every corner is rounded
            // alike.
            o1.f_2 corner = new o1.f_2(12);
            o1.g_2 shape = new o1.g_2(corner, corner, corner, corner);
            composer.Z(720045766);
            boolean onClickChanged = composer.h(onClick);
            Object clickLambda = composer.E();
            vl.d_2 empty = u1.k_2.e;
            // remember the click wrapper, recreated only when onClick changes
            if (onClickChanged || clickLambda == empty) {
                clickLambda = new ProviderLambda(onClick, 26);
                composer.l0(clickLambda);
            }
            nq.a_2 rememberedOnClick = (nq.a_2) clickLambda;
            composer.t(false);
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1787366709, true, new ItemOrButtonLambda(pos, 1, caption));
            composer.Z(-1776134358);
            composer.Z(-492369756);
            // Unlike the click wrapper, the interaction source is keyed on no argument. It is
            // built only when the stored value is empty and is reused on every later composition.
            Object interactionSource = composer.E();
            if (interactionSource == empty) {
                interactionSource = new i1.m_2();
                composer.l0(interactionSource);
            }
            composer.t(false);
            // The button receives the remembered click wrapper rather than onClick itself,
            // together with the remembered interaction source and the shape, border and colors
            // built above.
            i1_2.c(rememberedOnClick, modifier, true, (i1.m_2) interactionSource, null, shape, border, colors, f0_2.a, content, composer, 805306416, 0);
            composer.t(false);
        }
        b2_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // As in showContentItem, the restart block keeps the original changed rather than
            // dirty.
            scopeUpdate.d = new ShareComposableWrapper(caption, pos, onClick, changed);
        }
    }

}
