/*
 * Renders a link preview card in Jetpack Compose: a bordered, clipped box holding a column with an
 * optional cropped image, an optional title, a description shown only under the title, and a row
 * with the link text and an external-link icon. LinkPreviewCard first folds its six arguments into
 * a change bitmask so that an unchanged call can skip. It then emits nested box, column and row
 * layout nodes in a fixed open-and-close order on the composer, and finally registers itself for
 * restart. A blank url emits no card, and the optional texts count as absent when null or blank.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import com.quaranix.hhla.engage.android.R;

import app.media.ComposeCalls;
import app.media.ComposeModifiers;
import app.media.ComposeUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A link's preview card (MessageTeaser's link preview). The pending app/ui3/EntityDao holds the
 * rest of the first commit's EntityDao.
 */
public abstract class EntityDao {
    /**
     * Each argument owns a three-bit slot in changed and dirty, starting at bit 1: url 0xe,
     * imageUrl 0x70, title 0x380, description 0x1c00, imageLoader 0xe000, onClick 0x70000. When
     * the caller left a slot at zero, the composer is asked and writes 4 for a changed value or 2
     * for an unchanged one; a nonzero slot is trusted as given. url and imageLoader must be
     * non-null, while the other strings and onClick may be null.
     */
    public static final void LinkPreviewCard(String url, String imageUrl, String title, String description, Function0 imageLoader, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-669881459);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(description) ? 2048 : 1024;
        }
        // imageLoader and onClick go through changedInstance, which compares the function objects
        // by identity rather than by equality as the strings are.
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(imageLoader) ? 16384 : 8192;
        }
        int dirtyAll = (0x70000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // Masking with 0x5b6db keeps bit 0 and the lower and upper bit of every slot, and 74898 is
        // 0x12492, the value 2 in all six slots with bit 0 clear. The body is skipped only when
        // every argument reads as unchanged, no forced pass is requested and the composer allows
        // skipping; a changed slot holding 4 masks to 0 and breaks the match.
        if ((dirtyAll & 0x5b6db) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean traceMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            Modifier.Companion modifier = Modifier.Companion;
            // A blank url suppresses the whole card, including the trailing spacer.
            if (!StringsKt.isBlank(url)) {
                // Each flag is null for a null string and false for a blank one; both fail the
                // later comparison with Boolean.TRUE, so either case hides that part.
                Boolean hasImage = imageUrl != null ? Boolean.valueOf(!StringsKt.isBlank(imageUrl)) : null;
                Boolean hasTitle = title != null ? Boolean.valueOf(!StringsKt.isBlank(title)) : null;
                Boolean hasDescription;
                if (description != null) {
                    hasDescription = !StringsKt.isBlank(description);
                } else {
                    hasDescription = null;
                }
                Modifier fillModifier = ComposeModifiers.fillMaxWidth(modifier);
                Modifier clickModifier;
                // With no onClick the card keeps the bare modifier and is not clickable.
                if (onClick != null) {
                    composerImpl.startReplaceableGroup(-1288645837);
                    // The wrapper is rebuilt when onClick or url changes and otherwise reused from
                    // the remembered slot, so recompositions with the same inputs hand clickable
                    // the same handler instance.
                    boolean clickChanged = composerImpl.changedInstance(onClick) | composerImpl.changed(url);
                    Object cached = composerImpl.rememberedValue();
                    if (clickChanged || cached == Composer.Companion.getEmpty()) {
                        cached = new app.report.ui.DismissAdapter(onClick, 25);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function0 clickHandler = (Function0) cached;
                    composerImpl.endReplaceableGroup();
                    clickModifier = ComposeModifiers.clickable(modifier, false, clickHandler, 7);
                } else {
                    clickModifier = modifier;
                }
                // The width modifier comes before the click handling, so the clickable area spans
                // the full width.
                Modifier cardModifier = fillModifier.then(clickModifier);
                androidx.compose.ui.text.TextStyle cardStyle = app.theme.TypographyKt.displaySmall;
                long borderColor = ComposeCalls.colorResource(R.color.n50, composerImpl);
                float cornerRadius = 5;
                // The border is drawn with the 5-unit rounded shape and the content is then
                // clipped to that same shape, so the cropped image cannot paint over the rounded
                // corners.
                Modifier boxModifier = androidx.compose.ui.draw.ClipKt.clip(ComposeModifiers.border(cardModifier, 1, borderColor, ComposeModifiers.roundedCorners(cornerRadius)),
                        ComposeModifiers.roundedCorners(cornerRadius));
                // Box, column and row follow one sequence: open a replaceable group, compute the
                // measure policy and composite key hash, create the layout node when inserting or
                // reuse the existing one otherwise, push policy, composition locals and hash into
                // the node, then materialize the modifier. The group-closing calls further down
                // must mirror these openings in reverse; changing one side alone leaves the
                // composer's group stack unbalanced.
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasurePolicy = ComposeCalls.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3 boxContent = ComposeCalls.modifierMaterializerOf(boxModifier);
                // The applier check is computed once here and reused for the column and row nodes;
                // a foreign applier ends composition through invalidApplier.
                boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
                if (!hasApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeUpdater.set(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUpdater.set(composerImpl, boxLocals, setLocals);
                Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written on first insertion, and later only when the value remembered
                // for it differs from the current hash, which avoids redundant node updates.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxHash))) {
                    ComposeUpdater.setKeyHash(composerImpl, boxHash, setHash);
                }
                ComposeUpdater.materialize(0, boxContent, composerImpl, 2058660585);
                Modifier columnModifier = ComposeModifiers.fillMaxWidth(modifier);
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 columnContent = ComposeCalls.modifierMaterializerOf(columnModifier);
                if (!hasApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Intrinsics.checkNotNullParameter(composerImpl, "composer");
                ComposeUpdater.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                ComposeUpdater.set(composerImpl, columnLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnHash))) {
                    ComposeUpdater.setKeyHash(composerImpl, columnHash, setHash);
                }
                ComposeUpdater.materialize(0, columnContent, composerImpl, 2058660585);
                // Each optional part sits in its own replaceable group, so showing or hiding it
                // does not shift the slots of the parts that follow.
                composerImpl.startReplaceableGroup(-434990204);
                Boolean isTrue = Boolean.TRUE;
                if (Intrinsics.areEqual(hasImage, isTrue)) {
                    Modifier imageModifier = ComposeModifiers.fillMaxWidth(modifier);
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    // imageLoader is invoked only when an image is shown. Shifting right 3 and
                    // masking 0xe moves imageUrl's 0x70 slot into the lowest slot, so the image
                    // call learns whether its first argument changed; a 32 there becomes 4.
                    app.media.ComposeTextsKt.AsyncImage(imageUrl, "", (coil.ImageLoader) imageLoader.invoke(), imageModifier, null, null, androidx.compose.ui.Alignment.Companion.getCenter(), contentScale, 0.0F, null, 0, composerImpl,
                            dirtyAll >> 3 & 0xe | 0xd80e30, 0, 1840);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(-1474748500);
                if (Intrinsics.areEqual(hasTitle, isTrue)) {
                    float padding = 24;
                    Modifier titleModifier = ComposeModifiers.padding(modifier, padding);
                    androidx.compose.material.Typography typography = app.theme.TypographyKt.typography;
                    // Shifting right 6 moves title's 0x380 slot into 0xe in the same way, so a 256
                    // there becomes 4.
                    ComposeCalls.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, typography.getSubtitle1(), composerImpl,
                            dirtyAll >> 6 & 0xe | 0x30, 48, 63484);
                    composerImpl.startReplaceableGroup(-434989641);
                    // The description is nested inside the title branch, so a description without
                    // a title is never shown; its flags come from shifting description's 0x1c00
                    // slot right 9.
                    if (Intrinsics.areEqual(hasDescription, isTrue)) {
                        ComposeCalls.Text(description, ComposeModifiers.padding(modifier, padding, 0.0F), 0L, 0L, null, null, null,
                                0L, null, null, 0L, 2, false, 0, 0, null, typography.getBody2(), composerImpl, dirtyAll >> 9 & 0xe | 0x30, 48, 63484);
                    }
                    composerImpl.endReplaceableGroup();
                    // The link row also lives inside the title branch and appears only when a
                    // title is shown.
                    Modifier rowModifier = ComposeModifiers.padding(modifier, padding, 8, padding, padding);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = ComposeCalls.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 rowContent = ComposeCalls.modifierMaterializerOf(rowModifier);
                    if (!hasApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composerImpl, "composer");
                    ComposeUpdater.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                    ComposeUpdater.set(composerImpl, rowLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowHash))) {
                        ComposeUpdater.setKeyHash(composerImpl, rowHash, setHash);
                    }
                    ComposeUpdater.materialize(0, rowContent, composerImpl, 2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    String displayUrl = StringsKt.substringAfter(url, "://", url);
                    androidx.compose.ui.text.TextStyle linkStyle = typography.getBody2();
                    // displayUrl is derived and has no slot of its own, so the change flags are 0
                    // and the Text call does its own comparison.
                    ComposeCalls.Text(displayUrl, null, ComposeCalls.colorResource(R.color.n200, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 2, false, 0,
                            0, null, linkStyle, composerImpl, 0, 48, 63482);
                    // The weighted spacer takes all leftover row width, pushing the 14-unit-high
                    // icon to the far end after the link text.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composerImpl, 0);
                    Modifier iconModifier = ComposeModifiers.height(modifier, 14);
                    app.media.ComposeTextsKt.PainterIcon(ComposeCalls.painterResource(R.drawable.ic_external_link, composerImpl), "", iconModifier, 0L, composerImpl, 440, 8);
                    ComposeUpdater.endGroups(composerImpl, false, true, false, false);
                }
                ComposeUpdater.endGroups(composerImpl, false, false, true, false);
                ComposeUpdater.endGroups(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                // A fixed 16-unit spacer follows every drawn card and is skipped along with it
                // when url is blank.
                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeModifiers.height(modifier, 16), composerImpl, 6);
            }
            boolean traceMarkerEnd = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        }
        // endRestartGroup returns null when this pass read nothing that can trigger recomposition,
        // and then no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes the card with the same arguments and ORs 1 into
            // changed, setting bit 0, which the skip mask checks, before passing it through
            // updateChangedFlags.
            Function2<Composer, Integer, Unit> restart = (restartComposer, ignored) -> { LinkPreviewCard(url, imageUrl, title, description, imageLoader, onClick, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; };
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }
}
