/*
 * Collects static helpers of several kinds: composable UI functions that build layout nodes by
 * hand against composerImpl, builders that turn share content into Bundles, and Android utilities
 * for bitmap scaling, context lookup, device features and response-to-entity mapping. The
 * composables share one shape: open a restart group, keep values in slots that are rebuilt only
 * when their inputs change, emit nodes, close groups in reverse order, and finally give the scope
 * a restart block holding the original arguments. createShareParameters uses createBaseParameters
 * for the common keys and then adds keys for the specific content type. isChinaWearDevice keeps
 * its lookups in static Boolean fields that every call shares.
 */
package app.persistence.dao;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.facebook.FacebookException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.ClickActionRunner;
import app.actions.ContentLambda2;
import app.actions.EventCard;
import app.compose.ContentInvoker;
import app.model.Event;
import app.layout.HeightUpdater;
import app.community.ErrorMessageResult;
import app.community.ExceptionResult;
import app.community.Result;
import app.community.SuccessResult;
import app.content.FeaturedPostRepository;
import app.stories.ui.EmptyClickAction;
import app.stories.ui.StoryRepositorySupplier;
import app.stories.ui2.StoryUiKt;
import app.stories.ui3.ContentRenderer;
import app.events.EventListTranslationsUiModel;
import app.ui.ComposableRestartBlock;
import app.flow.y7_2;
import unnamed.ComposerOutlines;

/**
 * Abstract only because of getSource; every other member except wrapFunction is static and needs
 * no instance.
 */
public abstract class AbstractResultCallable {
    /**
     * Result of the watch system-feature lookup. It is null until the first isChinaWearDevice call
     * and is then reused for as long as the class stays loaded.
     */
    public static Boolean watchFeatureCache;
    /**
     * Result of the cn.google system-feature lookup, filled lazily in the same way; this value
     * decides what isChinaWearDevice returns.
     */
    public static Boolean cnGoogleFeatureCache;
    public static Boolean cachedFlagC;
    public static Boolean cachedFlagD;

    /**
     * Draws a row holding a vertical divider whose height follows dividerHeight, a 10-unit spacer,
     * and then the story components through StoryUiKt.renderComponents. list is the only object
     * parameter not checked for null, and it is passed straight through.
     */
    public static final void AnimatedVisibilityComposable(List components, List list, Function0 onOpenImageHandler,
            Function0 linkMessageClickedHandler, Function0 imageLoader, FeaturedPostRepository storyRepository,
            Function0 openStoryDetail, g2.p_2 modifier, u1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(onOpenImageHandler, "onOpenImageHandler");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(storyRepository, "storyRepository");
        Intrinsics.checkNotNullParameter(openStoryDetail, "openStoryDetail");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        u1.a0_2 composerImpl = (u1.a0_2) composer;
        // Opens the restart group that composerImpl.v() closes at the end. Each Z(...) below is
        // closed by a t(...) in reverse order, so adding or removing either side unbalances the
        // groups.
        composerImpl.a0(708039580);
        u1.u_2 runtimeMarker = u1.b0_2.a;
        composerImpl.Z(-492369756);
        Object heightSlot = composerImpl.E();
        vl.d_2 empty = u1.k_2.e;
        // The height slot is built and stored only while it still holds the empty marker, seeded
        // with u3.f_2.b. On later passes the stored object is read back, so dividerHeight keeps
        // the last value it was given.
        if (heightSlot == empty) {
            long initialHeight = u3.f_2.b;
            heightSlot = ri.a_2.J(new u3.f_2(initialHeight));
            composerImpl.l0(heightSlot);
        }
        composerImpl.t(false);
        u1.l1_2 dividerHeight = (u1.l1_2) heightSlot;
        u3.b_2 density = (u3.b_2) composerImpl.l(androidx.compose.ui.platform.h1_2.e);
        g2.m_2 baseModifier = g2.m_2.c;
        j1.d_2 arrangement = j1.k_2.e;
        g2.f_2 alignment = g2.a_2.q0;
        g2.p_2 fillModifier = androidx.compose.foundation.layout.d_2.o(modifier);
        composerImpl.Z(941606330);
        // The non-short-circuit | runs both composerImpl.f calls on every pass, whatever the first
        // one returns.
        boolean inputsChanged = composerImpl.f(dividerHeight) | composerImpl.f(density);
        Object positionedSlot = composerImpl.E();
        // A new HeightUpdater is built when either input changed or the slot is empty; otherwise
        // the earlier callback is reused, so the density and dividerHeight it holds stay current.
        if (inputsChanged || positionedSlot == empty) {
            positionedSlot = new HeightUpdater(density, dividerHeight, 2);
            composerImpl.l0(positionedSlot);
        }
        Function1 onPositioned = (Function1) positionedSlot;
        composerImpl.t(false);
        // The callback is attached to the fill modifier, and the resulting rowModifier becomes the
        // modifier of the layout node emitted below.
        g2.p_2 rowModifier = androidx.compose.ui.layout.a_2.n(fillModifier, onPositioned);
        composerImpl.Z(693286680);
        y2.j0_2 measurePolicy = j1.w0_2.a(arrangement, alignment, composerImpl);
        composerImpl.Z(-1323940314);
        int keyHash = oq.p_2.y(composerImpl);
        u1.w1_2 locals = composerImpl.o();
        a3.m_2.D.getClass();
        a3.k_2 nodeFactory = a3.l_2.b;
        b2.c_2 content = androidx.compose.ui.layout.a_2.l(rowModifier);
        // If the composer's applier is not a u1.e_2, oq.p_2.I() runs and the method then throws,
        // so nothing below is emitted.
        if (!(composerImpl.a instanceof u1.e_2)) {
            oq.p_2.I();
            throw null;
        }
        composerImpl.c0();
        // nodeFactory is used only when composerImpl.M is set; otherwise n0() is called instead.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.n0();
        }
        Intrinsics.checkNotNullParameter(composerImpl, "composer");
        d0.s_2.G(composerImpl, measurePolicy, a3.l_2.f);
        d0.s_2.G(composerImpl, locals, a3.l_2.e);
        a3.j_2 setKeyHash = a3.l_2.i;
        // The key hash is written when M is set or when the stored value differs from keyHash; a
        // stored hash equal to keyHash skips the update.
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.E(), Integer.valueOf(keyHash))) {
            ComposerOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ContentInvoker.invokeContent(0, content, ComposerOutlines.skippableUpdater(composerImpl, "composer", composerImpl),
                composerImpl, 2058660585);
        // The divider is 2 units wide and colored n200. Its height is read from dividerHeight, the
        // same object given to HeightUpdater as the row's positioning callback, so the divider
        // follows whatever value that object holds.
        long dividerColor = oq.p_2.t(R.color.n200, composerImpl);
        float dividerWidth = 2;
        h3.q_2 unitHolder = u3.d_2.L;
        s1.i1_2.e(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, dividerWidth),
                u3.f_2.a(((u3.f_2) dividerHeight.getValue()).a)), dividerColor, dividerWidth, 0.0F, composerImpl, 384, 8);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.i(baseModifier, 10), composerImpl, 6);
        // The bitmask passes the caller's change bits to the matching argument slots of
        // renderComponents, three bits per parameter. onOpenImageHandler is slot 2 (0x380) here
        // but slot 1 (0x70) there, so changed >> 3 & 0x70 shifts it down.
        // linkMessageClickedHandler (0x1c00), imageLoader (0xe000) and openStoryDetail (0x380000)
        // sit in the same slots in both and are masked straight through. storyRepository's bits
        // (0x70000) are not passed, because it is wrapped in a new StoryRepositorySupplier.
        StoryUiKt.renderComponents(components, onOpenImageHandler, new StoryRepositorySupplier(storyRepository),
                linkMessageClickedHandler, imageLoader, true, openStoryDetail, "", EmptyClickAction.INSTANCE, Boolean.FALSE,
                list, composerImpl,
                changed >> 3 & 0x70 | 0x36c30008 | changed & 0x1c00 | 0xe000 & changed | 0x380000 & changed, 8, 0);
        // These four closing calls balance the groups and the node opened for the row; their count
        // and order must mirror the openings above.
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        // Only when a restart scope exists does it receive a ContentRenderer holding every
        // original argument, including changed; with no scope nothing is stored.
        u1.b2_2 scope = composerImpl.v();
        if (scope != null) {
            ContentRenderer contentRenderer = new ContentRenderer(components, list, onOpenImageHandler,
                    linkMessageClickedHandler, imageLoader, storyRepository, openStoryDetail, modifier, changed);
            Intrinsics.checkNotNullParameter(contentRenderer, "block");
            scope.d = contentRenderer;
        }
    }

    // The event list's row (a card holding EventCard, restarted by ContentLambda2) is built as
    // app.eventlist.EventListComposables.eventListItem.

    public static final p3.b_2 createParagraph(h3.d0_2 style, m3.r_2 fontFamilyResolver, u3.b_2 density, String text,
            List spanStyles, List placeholders) {
        // Rejects a null text, style, spanStyles, placeholders, density or fontFamilyResolver
        // before anything is built; the order of the checks decides which name is reported when
        // several are null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(spanStyles, "spanStyles");
        Intrinsics.checkNotNullParameter(placeholders, "placeholders");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(spanStyles, "spanStyles");
        Intrinsics.checkNotNullParameter(placeholders, "placeholders");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        // The arguments are reordered from this method's signature into the order p3.b_2's
        // constructor takes: style, fontFamilyResolver, density, text, spanStyles, placeholders.
        return new p3.b_2(style, fontFamilyResolver, density, text, spanStyles, placeholders);
    }

    /**
     * Shows a rounded status pill for result: an icon chosen by the result's type, a gap, and the
     * result's text in white. Tapping it runs a ClickActionRunner built from result and
     * tapToRetry.
     */
    public static final void renderStatus(g2.p_2 modifier, Result result, Function0 tapToRetry, u1.l_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(tapToRetry, "tapToRetry");
        u1.a0_2 composerImpl = (u1.a0_2) composer;
        composerImpl.a0(1940759576);
        // Bit 0 of defaults marks modifier as defaulted. In that case the modifier's slot in dirty
        // is forced to 6, and actualModifier is later replaced by the base modifier.
        int modifierDefault = defaults & 1;
        int dirty;
        g2.p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // result (bits 0x70) and tapToRetry (bits 0x380) follow the same pattern one and two slots
        // higher. A defaulted parameter sets its whole slot; otherwise unknown bits become 32 or
        // 16, or 256 or 128.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(result) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(tapToRetry) ? 256 : 128;
        }
        // 0x2db masks bit 0 plus the lowest and highest bit of each three-bit slot. 146 is 2 + 16
        // + 128, the value when each slot has only its lowest bit set. Only then, and if
        // composerImpl.B() is also true, is the body skipped through T(). A slot holding 4 lacks
        // its lowest bit, so the comparison fails and the body runs.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.T();
        } else {
            g2.m_2 baseModifier = g2.m_2.c;
            // The defaulted modifier is swapped in only on this path; a skipped call leaves
            // actualModifier as it was passed.
            if (modifierDefault != 0) {
                actualModifier = baseModifier;
            }
            u1.u_2 runtimeMarker = u1.b0_2.a;
            // All the UI below is emitted only for a non-null result. A null result composes
            // nothing but still reaches the restart block.
            if (result != null) {
                // The modifiers are chained in this order: wrapModifier, padding by spacing, the
                // background with the cornerRadius shape, a clip to that shape, and then click
                // handling on the clipped area.
                g2.p_2 wrapModifier = androidx.compose.foundation.layout.d_2.q(actualModifier);
                float spacing = 8;
                h3.q_2 unitHolder = u3.d_2.L;
                g2.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(wrapModifier, spacing);
                long background = l2.s_2.b(oq.p_2.t(R.color.black, composerImpl), 0.5F);
                float cornerRadius = 24;
                g2.p_2 clippedModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.e(paddedModifier,
                        background, o1.h_2.a(cornerRadius)), o1.h_2.a(cornerRadius));
                composerImpl.Z(-634945348);
                // The click action is rebuilt when result or tapToRetry changes, so a tap always
                // acts on the result currently shown.
                boolean inputsChanged = composerImpl.f(result) | composerImpl.h(tapToRetry);
                Object clickSlot = composerImpl.E();
                if (inputsChanged || clickSlot == u1.k_2.e) {
                    clickSlot = new ClickActionRunner(26, result, tapToRetry);
                    composerImpl.l0(clickSlot);
                }
                Function0 onClick = (Function0) clickSlot;
                composerImpl.t(false);
                g2.p_2 boxModifier = androidx.compose.foundation.a_2.k(clippedModifier, false, onClick, 7);
                g2.g_2 boxAlignment = g2.a_2.X;
                composerImpl.Z(733328855);
                y2.j0_2 boxPolicy = j1.u_2.c(boxAlignment, false, composerImpl);
                composerImpl.Z(-1323940314);
                int boxKeyHash = oq.p_2.y(composerImpl);
                u1.w1_2 boxLocals = composerImpl.o();
                a3.m_2.D.getClass();
                a3.k_2 nodeFactory = a3.l_2.b;
                b2.c_2 boxContent = androidx.compose.ui.layout.a_2.l(boxModifier);
                // hasApplier is computed once and reused for the inner row, which is emitted into
                // the same composer.
                boolean hasApplier = composerImpl.a instanceof u1.e_2;
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                a3.j_2 setMeasurePolicy = a3.l_2.f;
                d0.s_2.G(composerImpl, boxPolicy, setMeasurePolicy);
                a3.j_2 setLocals = a3.l_2.e;
                d0.s_2.G(composerImpl, boxLocals, setLocals);
                a3.j_2 setKeyHash = a3.l_2.i;
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.E(), Integer.valueOf(boxKeyHash))) {
                    ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                ContentInvoker.invokeContent(0, boxContent,
                        ComposerOutlines.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                // The inner row has its own spacing padding inside the box and reuses the box's
                // nodeFactory and setter keys.
                g2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, spacing);
                g2.f_2 rowAlignment = g2.a_2.q0;
                composerImpl.Z(693286680);
                y2.j0_2 rowPolicy = j1.w0_2.a(j1.k_2.a, rowAlignment, composerImpl);
                composerImpl.Z(-1323940314);
                int rowKeyHash = oq.p_2.y(composerImpl);
                u1.w1_2 rowLocals = composerImpl.o();
                b2.c_2 rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
                if (!hasApplier) {
                    oq.p_2.I();
                    throw null;
                }
                composerImpl.c0();
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                d0.s_2.G(composerImpl, rowPolicy, setMeasurePolicy);
                d0.s_2.G(composerImpl, rowLocals, setLocals);
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.E(), Integer.valueOf(rowKeyHash))) {
                    ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                ContentInvoker.invokeContent(0, rowContent,
                        ComposerOutlines.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                // The icon depends on the result's type. ExceptionResult gets a rotating spinner
                // described by its message, SuccessResult a check circle tinted g200,
                // ErrorMessageResult an error outline tinted r200, and any other Result a still
                // spinner described by getValue(). Each branch opens its own group key and closes
                // it right after its icon.
                if (result instanceof ExceptionResult) {
                    composerImpl.Z(1245086282);
                    // endlessly rotating spinner icon
                    f1.h0_2 rotation = bg.d_2.d(bg.d_2.q(null, composerImpl, 1), 0.0F, 360.0F,
                            bg.d_2.m(bg.d_2.v(1000, 0, null, 6), f1.x0_2.Restart, 4), null, composerImpl, 4536, 8);
                    o2.c_2 icon = ri.a_2.M(R.drawable.spinner, composerImpl);
                    String description = (String) ((ExceptionResult) result).message;
                    long tint = oq.p_2.t(R.color.white, composerImpl);
                    g2.p_2 iconModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, 16);
                    // The angle is read on every pass. At exactly 0 the plain iconModifier is
                    // used; otherwise iconModifier is wrapped by
                    // androidx.compose.ui.graphics.a_2.k, with degrees as its fourth float
                    // argument.
                    float degrees = ((Number) rotation.S.getValue()).floatValue();
                    Intrinsics.checkNotNullParameter(iconModifier, "<this>");
                    s1.s2_2.a(icon, description,
                            degrees != 0.0F
                            ? androidx.compose.ui.graphics.a_2.k(iconModifier, 0.0F, 0.0F, 0.0F, degrees, null, false, 130815)
                            : iconModifier, tint, composerImpl, 8, 0);
                    composerImpl.t(false);
                } else if (result instanceof SuccessResult) {
                    composerImpl.Z(1245086959);
                    o2.c_2 icon = ri.a_2.M(R.drawable.ic_check_circle, composerImpl);
                    g2.p_2 iconModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, 16);
                    s1.s2_2.a(icon, (String) ((SuccessResult) result).value4, iconModifier,
                            oq.p_2.t(R.color.g200, composerImpl), composerImpl, 8, 0);
                    composerImpl.t(false);
                } else if (result instanceof ErrorMessageResult) {
                    composerImpl.Z(1245087213);
                    o2.c_2 icon = ri.a_2.M(R.drawable.ic_error_outline, composerImpl);
                    g2.p_2 iconModifier = androidx.compose.foundation.layout.d_2.i(baseModifier, 16);
                    s1.s2_2.a(icon, (String) ((ErrorMessageResult) result).message, iconModifier,
                            oq.p_2.t(R.color.r200, composerImpl), composerImpl, 8, 0);
                    composerImpl.t(false);
                } else {
                    composerImpl.Z(1245087455);
                    // The fallback icon passes null for its modifier, while the other three
                    // branches size theirs to 16.
                    s1.s2_2.a(ri.a_2.M(R.drawable.spinner, composerImpl), (String) result.getValue(), null,
                            oq.p_2.t(R.color.white, composerImpl), composerImpl, 8, 4);
                    composerImpl.t(false);
                }
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.m(baseModifier, spacing),
                        composerImpl, 6);
                g2.p_2 textModifier = androidx.compose.foundation.layout.d_2.q(baseModifier);
                // The text comes from getValue() for every result type, and a null value is shown
                // as an empty string.
                String text = (String) result.getValue();
                y7_2.b(text == null ? "" : text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        new h3.d0_2(oq.p_2.t(R.color.white, composerImpl), ri.a_2.y(14), m3.d0_2.X, null, null, 0L, null,
                        0L, 16777208), composerImpl, 48, 0, 65532);
                // Two closings: first the inner row, then the box.
                ComposerOutlines.endGroups(composerImpl, false, true, false, false);
                ComposerOutlines.endGroups(composerImpl, false, true, false, false);
            }
        }
        // Reached whether the body ran or was skipped. The restart block captures actualModifier,
        // result, tapToRetry and the caller's original changed and defaults bits.
        u1.b2_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            ComposableRestartBlock restartBlock = new ComposableRestartBlock(actualModifier, result, tapToRetry, changed,
                    defaults, 12);
            Intrinsics.checkNotNullParameter(restartBlock, "block");
            endRestartGroup.d = restartBlock;
        }
    }

    /**
     * Returns a Boolean state that starts false and is kept across passes. An effect object built
     * from interactionSource and state is handed to u1.w0_2.d together with interactionSource, and
     * the same state object is returned on each call.
     */
    public static final u1.l1_2 collectInteractionAsState(i1.l_2 interactionSource, u1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(interactionSource, "<this>");
        u1.a0_2 composerImpl = (u1.a0_2) composer;
        composerImpl.Z(-1805515472);
        u1.u_2 runtimeMarker = u1.b0_2.a;
        composerImpl.Z(-492369756);
        Object stateSlot = composerImpl.E();
        vl.d_2 empty = u1.k_2.e;
        // Created only while the slot holds the empty marker, that is, on the first pass.
        if (stateSlot == empty) {
            stateSlot = ri.a_2.J(Boolean.FALSE);
            composerImpl.l0(stateSlot);
        }
        composerImpl.t(false);
        u1.l1_2 state = (u1.l1_2) stateSlot;
        composerImpl.Z(511388516);
        boolean keysChanged = composerImpl.f(interactionSource) | composerImpl.f(state);
        Object effectSlot = composerImpl.E();
        // The effect object is rebuilt when either interactionSource or state changed, so it never
        // holds a stale pair.
        if (keysChanged || effectSlot == empty) {
            effectSlot = new i1.g_2(interactionSource, state, null);
            composerImpl.l0(effectSlot);
        }
        composerImpl.t(false);
        u1.w0_2.d(interactionSource, (Function2) effectSlot, composerImpl);
        composerImpl.t(false);
        return state;
    }

    // Builds the native share dialog parameters for the given content type.
    public static final Bundle createShareParameters(UUID callId, ah.f_2 shareContent, boolean shouldFailOnDataError) {
        // The content class picks the branch. ah.i_2 gets QUOTE and two link keys, ah.s_2 a PHOTOS
        // list, ah.x_2 TITLE, DESCRIPTION and VIDEO, ah.n_2 a MEDIA list, ah.d_2 effect keys, and
        // ah.t_2 story assets and colors. Any other class yields a null Bundle. Every non-null
        // result starts from createBaseParameters.
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(shareContent, "shareContent");
        Bundle bundle;
        if (shareContent instanceof ah.i_2) {
            ah.i_2 linkContent = (ah.i_2) shareContent;
            bundle = createBaseParameters(linkContent, shouldFailOnDataError);
            // The same content URL is written under both MESSENGER_LINK and TARGET_DISPLAY.
            ng.u0_2.N("QUOTE", linkContent.Z, bundle);
            Uri contentUrl = linkContent.e;
            ng.u0_2.O(bundle, "MESSENGER_LINK", contentUrl);
            ng.u0_2.O(bundle, "TARGET_DISPLAY", contentUrl);
        } else if (shareContent instanceof ah.s_2) {
            ah.s_2 photoContent = (ah.s_2) shareContent;
            List photoUrls = y.d_2.l(photoContent, callId);
            // A null list from y.d_2.l becomes an empty list, so PHOTOS is always present, even if
            // empty.
            List photos = photoUrls == null ? aq.d0_2.emptyList() : photoUrls;
            bundle = createBaseParameters(photoContent, shouldFailOnDataError);
            bundle.putStringArrayList("PHOTOS", new ArrayList<>(photos));
        } else {
            boolean isVideo = shareContent instanceof ah.x_2;
            String videoUrl = null;
            Bundle textures = null;
            List collected = null;
            // Only a video with a local URL gets an attachment. VIDEO then holds the attachment's
            // d value; otherwise videoUrl stays null.
            if (isVideo) {
                ah.x_2 videoContent = (ah.x_2) shareContent;
                Intrinsics.checkNotNullParameter(callId, "appCallId");
                Uri localUrl;
                ah.v_2 video;
                if (videoContent != null && (video = videoContent.q0) != null) {
                    localUrl = video.L;
                } else {
                    localUrl = null;
                }
                if (localUrl != null) {
                    // The attachment is built from callId and the local URL and passed to
                    // ng.k0_2.a as a one-element list before its d value is read.
                    ng.j0_2 attachment = ng.k0_2.c(callId, localUrl);
                    ng.k0_2.a(aq.c0_2.listOf(attachment));
                    videoUrl = attachment.d;
                }
                bundle = createBaseParameters(videoContent, shouldFailOnDataError);
                ng.u0_2.N("TITLE", videoContent.o0, bundle);
                ng.u0_2.N("DESCRIPTION", videoContent.Z, bundle);
                ng.u0_2.N("VIDEO", videoUrl, bundle);
            } else if (shareContent instanceof ah.n_2) {
                ah.n_2 mediaContent = (ah.n_2) shareContent;
                Intrinsics.checkNotNullParameter(callId, "appCallId");
                Iterable media;
                if (mediaContent == null) {
                    media = null;
                } else {
                    media = mediaContent.Z;
                }
                if (media != null) {
                    ArrayList attachments = new ArrayList<>();
                    ArrayList mediaInfos = new ArrayList<>();
                    // For each medium, an ah.q_2 item prefers its bitmap over its URI, an ah.v_2
                    // item has only a URI, and other kinds, or items with neither, produce no
                    // attachment and no info bundle. For example, three photos of which one has
                    // neither bitmap nor URI give two MEDIA entries.
                    for (ah.l_2 medium : (Iterable<ah.l_2>) media) {
                        Bitmap bitmap;
                        Uri uri;
                        if (medium instanceof ah.q_2) {
                            ah.q_2 photo = (ah.q_2) medium;
                            bitmap = photo.L;
                            uri = photo.M;
                        } else if (medium instanceof ah.v_2) {
                            uri = ((ah.v_2) medium).L;
                            bitmap = null;
                        } else {
                            uri = null;
                            bitmap = null;
                        }
                        ng.j0_2 attachment;
                        if (bitmap != null) {
                            attachment = ng.k0_2.b(callId, bitmap);
                        } else if (uri != null) {
                            attachment = ng.k0_2.c(callId, uri);
                        } else {
                            attachment = null;
                        }
                        BaseBundle mediaInfo;
                        if (attachment == null) {
                            mediaInfo = null;
                        } else {
                            attachments.add(attachment);
                            mediaInfo = new Bundle();
                            // type is the enum name returned by c(); uri is the attachment's d
                            // value.
                            mediaInfo.putString("type", medium.c().name());
                            mediaInfo.putString("uri", attachment.d);
                        }
                        if (mediaInfo != null) {
                            mediaInfos.add(mediaInfo);
                        }
                    }
                    // The collected attachments go to ng.k0_2.a in one call after the loop, even
                    // when the list is empty.
                    ng.k0_2.a(attachments);
                    collected = mediaInfos;
                }
                // A null media list gives an empty MEDIA list rather than a missing key.
                List mediaList = collected == null ? aq.d0_2.emptyList() : collected;
                bundle = createBaseParameters(mediaContent, shouldFailOnDataError);
                bundle.putParcelableArrayList("MEDIA", new ArrayList<>(mediaList));
            } else if (shareContent instanceof ah.d_2) {
                ah.d_2 effectContent = (ah.d_2) shareContent;
                Intrinsics.checkNotNullParameter(callId, "appCallId");
                ah.c_2 effectTextures;
                if (effectContent == null) {
                    effectTextures = null;
                } else {
                    effectTextures = effectContent.p0;
                }
                // Texture keys are copied as they are. Each key's value is tested as a Uri and as
                // a Bitmap, with the Bitmap preferred, and becomes its attachment's d value; keys
                // holding any other value are dropped.
                if (effectTextures != null) {
                    textures = new Bundle();
                    ArrayList attachments = new ArrayList<>();
                    BaseBundle textureBundle = effectTextures.e;
                    Set<String> keys;
                    if (textureBundle == null) {
                        keys = null;
                    } else {
                        keys = textureBundle.keySet();
                    }
                    // A null texture bundle gives an empty key set, so the loop is skipped and an
                    // empty textures Bundle is still attached below.
                    for (String key : keys == null ? aq.i1_2.emptySet() : keys) {
                        Object uriValue;
                        if (textureBundle == null) {
                            uriValue = null;
                        } else {
                            uriValue = textureBundle.get(key);
                        }
                        Uri uri;
                        if (uriValue instanceof Uri) {
                            uri = (Uri) uriValue;
                        } else {
                            uri = null;
                        }
                        Object bitmapValue;
                        if (textureBundle == null) {
                            bitmapValue = null;
                        } else {
                            bitmapValue = textureBundle.get(key);
                        }
                        Bitmap bitmap;
                        if (bitmapValue instanceof Bitmap) {
                            bitmap = (Bitmap) bitmapValue;
                        } else {
                            bitmap = null;
                        }
                        ng.j0_2 attachment;
                        if (bitmap != null) {
                            attachment = ng.k0_2.b(callId, bitmap);
                        } else if (uri != null) {
                            attachment = ng.k0_2.c(callId, uri);
                        } else {
                            attachment = null;
                        }
                        if (attachment != null) {
                            attachments.add(attachment);
                            textures.putString(key, attachment.d);
                        }
                    }
                    ng.k0_2.a(attachments);
                }
                bundle = createBaseParameters(effectContent, shouldFailOnDataError);
                ng.u0_2.N("effect_id", effectContent.Z, bundle);
                // effect_textures is put only when the content had a textures object.
                if (textures != null) {
                    bundle.putBundle("effect_textures", textures);
                }
                // zg.d_2.a converts the effect arguments to JSON. A null result leaves out
                // effect_arguments, and a JSONException is rethrown as FacebookException carrying
                // its message.
                try {
                    HashMap converters = zg.d_2.a;
                    JSONObject arguments = zg.d_2.a(effectContent.o0);
                    if (arguments != null) {
                        ng.u0_2.N("effect_arguments", arguments.toString(), bundle);
                    }
                } catch (JSONException e) {
                    throw new FacebookException(Intrinsics.stringPlus("Unable to create a JSON Object from the provided CameraEffectArguments: ",
                            e.getMessage()));
                }
            } else if (shareContent instanceof ah.t_2) {
                ah.t_2 storyContent = (ah.t_2) shareContent;
                Intrinsics.checkNotNullParameter(callId, "appCallId");
                // The story background uses the same bitmap-over-URI choice as the media loop. Its
                // asset Bundle carries type, uri, and an extension when y.d_2.n returns one for
                // the attachment's c value.
                Bundle backgroundAsset;
                if (storyContent != null) {
                    ah.l_2 background = storyContent.Z;
                    if (background != null) {
                        Bitmap bitmap;
                        Uri uri;
                        if (background instanceof ah.q_2) {
                            ah.q_2 photo = (ah.q_2) background;
                            bitmap = photo.L;
                            uri = photo.M;
                        } else if (background instanceof ah.v_2) {
                            uri = ((ah.v_2) background).L;
                            bitmap = null;
                        } else {
                            uri = null;
                            bitmap = null;
                        }
                        ng.j0_2 attachment;
                        if (bitmap != null) {
                            attachment = ng.k0_2.b(callId, bitmap);
                        } else if (uri != null) {
                            attachment = ng.k0_2.c(callId, uri);
                        } else {
                            attachment = null;
                        }
                        if (attachment != null) {
                            backgroundAsset = new Bundle();
                            backgroundAsset.putString("type", background.c().name());
                            backgroundAsset.putString("uri", attachment.d);
                            String extension = y.d_2.n(attachment.c);
                            if (extension != null) {
                                ng.u0_2.N("extension", extension, backgroundAsset);
                            }
                            ng.k0_2.a(aq.c0_2.listOf(attachment));
                        } else {
                            backgroundAsset = null;
                        }
                    } else {
                        backgroundAsset = null;
                    }
                } else {
                    backgroundAsset = null;
                }
                Intrinsics.checkNotNullParameter(callId, "appCallId");
                // The sticker uses only the ah.q_2 sticker's bitmap or URI, and its asset Bundle
                // has no type key, unlike the background's.
                Bundle stickerAsset;
                if (storyContent != null) {
                    ah.q_2 sticker = storyContent.o0;
                    if (sticker != null) {
                        new ArrayList<>().add(sticker);
                        Bitmap bitmap = sticker.L;
                        ng.j0_2 attachment;
                        if (bitmap != null) {
                            attachment = ng.k0_2.b(callId, bitmap);
                        } else {
                            Uri uri = sticker.M;
                            if (uri != null) {
                                attachment = ng.k0_2.c(callId, uri);
                            } else {
                                attachment = null;
                            }
                        }
                        if (attachment != null) {
                            stickerAsset = new Bundle();
                            stickerAsset.putString("uri", attachment.d);
                            String extension = y.d_2.n(attachment.c);
                            if (extension != null) {
                                ng.u0_2.N("extension", extension, stickerAsset);
                            }
                            ng.k0_2.a(aq.c0_2.listOf(attachment));
                        } else {
                            stickerAsset = null;
                        }
                    } else {
                        stickerAsset = null;
                    }
                } else {
                    stickerAsset = null;
                }
                bundle = createBaseParameters(storyContent, shouldFailOnDataError);
                // bg_asset and interactive_asset_uri are put only when their asset Bundles were
                // built.
                if (backgroundAsset != null) {
                    bundle.putParcelable("bg_asset", backgroundAsset);
                }
                if (stickerAsset != null) {
                    bundle.putParcelable("interactive_asset_uri", stickerAsset);
                }
                // collected is still null at this point, since only the media branch sets it
                // earlier. A null or empty color list leaves out top_background_color_list.
                List colors = storyContent.p0;
                if (colors != null) {
                    collected = aq.m0_2.toList(colors);
                }
                if (collected != null && !collected.isEmpty()) {
                    bundle.putStringArrayList("top_background_color_list", new ArrayList<>(collected));
                }
                ng.u0_2.N("content_url", storyContent.q0, bundle);
            } else {
                bundle = null;
            }
        }
        return bundle;
    }

    /**
     * content must be non-null, because it is read without a check. LINK is written through
     * ng.u0_2.O, like the Uri keys above, and the string keys through N. DATA_FAILURES_FATAL is
     * always set, FRIENDS only for a non-empty id collection, and HASHTAG gets null when there is
     * no hashtag object.
     */
    public static Bundle createBaseParameters(ah.f_2 content, boolean dataErrorsFatal) {
        Bundle bundle = new Bundle();
        ng.u0_2.O(bundle, "LINK", content.e);
        ng.u0_2.N("PLACE", content.M, bundle);
        ng.u0_2.N("PAGE", content.S, bundle);
        String ref = content.X;
        ng.u0_2.N("REF", ref, bundle);
        ng.u0_2.N("REF", ref, bundle);
        bundle.putBoolean("DATA_FAILURES_FATAL", dataErrorsFatal);
        Collection peopleIds = content.L;
        if (peopleIds != null && !peopleIds.isEmpty()) {
            bundle.putStringArrayList("FRIENDS", new ArrayList<>(peopleIds));
        }
        ah.g_2 hashtag = content.Y;
        ng.u0_2.N("HASHTAG", hashtag == null ? null : hashtag.e, bundle);
        return bundle;
    }

    /**
     * Only connection and info are checked. listener is passed through unchecked, and info is not
     * kept, so it serves only as a non-null precondition.
     */
    public static w4.a_2 createInputConnection(InputConnection connection, EditorInfo info, w4.b_2 listener) {
        if (connection == null) {
            throw new NullPointerException("inputConnection must be non-null");
        }
        if (info == null) {
            throw new NullPointerException("editorInfo must be non-null");
        }
        return new w4.a_2(connection, listener);
    }

    // Decodes the file scaled down to fit within the given bounds, keeping the aspect ratio.
    public static Bitmap decodeScaledBitmap(File file, float maxWidth, float maxHeight) {
        // Two passes: a bounds-only decode reads the size, then a sampled decode loads the pixels.
        // The loaded bitmap is then drawn, scaled about the center, onto a new ARGB_8888 bitmap of
        // the target size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        float width = outWidth;
        float height = outHeight;
        float ratio = width / height;
        float maxRatio = maxWidth / maxHeight;
        int targetHeight;
        int targetWidth;
        // An image within both bounds keeps its size. Otherwise the ratio picks the limiting side:
        // 1000x4000 into 1000x1000 has ratio 0.25, below 1.0, which gives 250x1000. When the
        // ratios are equal, the bounds themselves become the target.
        if (!(height > maxHeight) && !(width > maxWidth)) {
            targetHeight = outHeight;
            targetWidth = outWidth;
        } else if (ratio < maxRatio) {
            targetWidth = (int) (maxHeight / height * width);
            targetHeight = (int) maxHeight;
        } else {
            // Wider case: 4000x3000 into 1000x1000 has ratio 1.33, above 1.0, so the width becomes
            // 1000 and the height 1000 / 4000 * 3000 = 750.
            targetHeight = (int) (ratio > maxRatio ? maxWidth / width * height : maxHeight);
            targetWidth = (int) maxWidth;
        }
        int sampleSize;
        if (outHeight <= targetHeight && outWidth <= targetWidth) {
            sampleSize = 1;
        } else {
            // The sample size doubles while half the source still covers the target in both
            // directions. For 4000x3000 to 1000x750 the halves are 2000 and 1500: size 1 passes,
            // size 2 passes (1000 and 750), and size 4 fails, so 4 is used.
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            for (sampleSize = 1; halfHeight / sampleSize >= targetHeight && halfWidth / sampleSize >= targetWidth;
                    sampleSize *= 2) {}
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // A bitmap from the first decode is reused as inBitmap only if its allocation can hold the
        // sampled pixel count times the bytes per pixel. For example, 1000x750 at ARGB_8888 needs
        // 3,000,000 bytes.
        if (bitmap != null) {
            int sampledWidth = options.outWidth / sampleSize;
            int pixelCount = options.outHeight / sampleSize * sampledWidth;
            Bitmap.Config config = bitmap.getConfig();
            Intrinsics.checkNotNullExpressionValue(config, "candidate.config");
            int bytesPerPixel;
            switch (config) {
                case ARGB_8888:
                    bytesPerPixel = 4;
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                default:
                    bytesPerPixel = 1;
                    break;
            }
            if (pixelCount * bytesPerPixel <= bitmap.getAllocationByteCount()) {
                options.inMutable = true;
                options.inBitmap = bitmap;
            }
        }
        // A 16 KB scratch buffer for the decoder. An OutOfMemoryError during the decode is
        // printed, and bitmap keeps its earlier value.
        options.inTempStorage = new byte[16384];
        try {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap scaled;
        // If this allocation fails, scaled is left null, and Intrinsics.checkNotNull below throws.
        try {
            scaled = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            scaled = null;
        }
        float scaledWidth = targetWidth;
        // Each scale factor is the target size over the size the options report after the second
        // decode, applied about the target's center.
        float scaleX = scaledWidth / options.outWidth;
        float scaledHeight = targetHeight;
        float scaleY = scaledHeight / options.outHeight;
        float centerX = scaledWidth / 2.0F;
        float centerY = scaledHeight / 2.0F;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, centerX, centerY);
        Intrinsics.checkNotNull(scaled);
        Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(matrix);
        Intrinsics.checkNotNull(bitmap);
        // The bitmap is placed so its center lies on the target's center before the matrix scales
        // it; Paint flag 2 is Paint.FILTER_BITMAP_FLAG. The source is recycled right after
        // drawing.
        canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, new Paint(2));
        bitmap.recycle();
        Matrix identity = new Matrix();
        // The final createBitmap uses an identity matrix with filtering on and returns a bitmap
        // built from scaled.
        return Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), identity, true);
    }

    /**
     * Starts from the application context. On API 30 and above, when d0.g_2.b finds an
     * attributionTag for context, the method returns d0.g_2.a applied to the application context
     * with that tag.
     */
    public static Context getAttributedApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 30) {
            String attributionTag = d0.g_2.b(context);
            if (attributionTag != null) {
                return d0.g_2.a(applicationContext, attributionTag);
            }
        }
        return applicationContext;
    }

    /**
     * Walks the ContextWrapper chain from the attributed application context and stops at the
     * first Application. On API 30 and above each step reapplies the wrapper's attribution tag to
     * its base context. Returns null once the chain reaches a context that is not a
     * ContextWrapper.
     */
    public static Application findApplication(Context context) {
        Context current = getAttributedApplicationContext(context);
        Application application;
        while (current instanceof ContextWrapper) {
            if (current instanceof Application) {
                application = (Application) current;
                return application;
            }
            ContextWrapper wrapper = (ContextWrapper) current;
            current = wrapper.getBaseContext();
            if (Build.VERSION.SDK_INT >= 30) {
                String attributionTag = d0.g_2.b(wrapper);
                if (attributionTag != null) {
                    current = d0.g_2.a(current, attributionTag);
                }
            }
        }
        application = null;
        return application;
    }

    public static boolean isChinaWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Each feature is looked up once and cached in a static field; later calls reuse the
        // cached value whatever context they pass.
        if (watchFeatureCache == null) {
            watchFeatureCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        watchFeatureCache.booleanValue();
        if (cnGoogleFeatureCache == null) {
            cnGoogleFeatureCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        // True only when the cn.google feature is present and the SDK level is 30 or higher.
        // Unboxing the cached Boolean here cannot meet null, because it was filled just above.
        return cnGoogleFeatureCache && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Returns a state that is seeded once and kept across passes. The LiveData is then handed to
     * u1.w0_2.a with the lifecycleOwner read from the composition, together with a c.c_2 built
     * from liveData, lifecycleOwner and state.
     */
    public static final u1.l1_2 observeAsState(androidx.lifecycle.t0_2 liveData, List initial, u1.l_2 composer) {
        Object initialValue = initial;
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        u1.a0_2 composerImpl = (u1.a0_2) composer;
        composerImpl.Z(411178300);
        u1.u_2 runtimeMarker = u1.b0_2.a;
        androidx.lifecycle.g0_2 lifecycleOwner = (androidx.lifecycle.g0_2) composerImpl.l(androidx.compose.ui.platform.r0_2.d);
        composerImpl.Z(-492369756);
        Object stateSlot = composerImpl.E();
        if (stateSlot == u1.k_2.e) {
            // When liveData.e differs from androidx.lifecycle.o0_2.k, the current d() value seeds
            // the state; otherwise initial does. This happens only on the first pass.
            stateSlot = ri.a_2.J(liveData.e != androidx.lifecycle.o0_2.k ? liveData.d() : initialValue);
            composerImpl.l0(stateSlot);
        }
        composerImpl.t(false);
        u1.l1_2 state = (u1.l1_2) stateSlot;
        u1.w0_2.a(liveData, lifecycleOwner, new c.c_2(10, liveData, lifecycleOwner, state), composerImpl);
        composerImpl.t(false);
        return state;
    }

    /**
     * Copies the response fields into Community by position, so their order must match Community's
     * constructor exactly. A null name becomes an empty string, and one slot is filled with a
     * literal false.
     */
    public static final Community toCommunity(CommunityItemResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String name;
        Community community;
        community = new Community(response.getId(), response.getSlug(), response.getTypeName(), response.getCreated(),
                response.getDisplayNameInitials(), response.getDisplayName(), response.getColor(),
                response.getModified(), response.getPublishDate(), (name = response.getName()) == null ? "" : name,
                response.getDescription(), response.getUsedLanguage(), response.getDefaultLanguage(),
                response.getPublished(), response.getCategories(), response.getImageUrls(), response.getVisibility(),
                response.getMembershipStatus(), response.getPublic(), response.getAppNavigation(),
                response.getTopApps(), false, response.getMemberCount(), response.getPermissions(),
                response.getLocalType());
        return community;
    }

    public abstract v7.o0_2 getSource();

    /**
     * A null function is rejected before anything is built. The function is wrapped in a v7.j0_2
     * whose first argument is 1, and the result is a v7.k0_2 whose first argument is 0, holding
     * this instance and the wrapper.
     */
    public v7.k0_2 wrapFunction(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        v7.j0_2 wrapped = new v7.j0_2(1, function);
        Intrinsics.checkNotNullParameter(wrapped, "function");
        return new v7.k0_2(0, this, wrapped);
    }
}
