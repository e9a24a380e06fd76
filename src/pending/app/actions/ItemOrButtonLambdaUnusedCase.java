/*
 * Emits a horizontal row holding a single badge for a list item. invoke takes the LazyItemScope
 * receiver, the Composer and the changed-flags Int. It also takes the values the caller has
 * already unpacked: the Unit result, a boxed zero, the Modifier companion, kind, index and
 * payload. Only kind 0 does work. For kind 0 it either skips the group or builds the row node by
 * hand, then draws BlogApiCalls.Badge with index as its text and payload as its click callback.
 */
package app.actions;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function2;
import app.blog.BlogApiCalls;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import app.media.ComposeUpdater;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.Alignment;
import app.compose.ui.ComposeColorUtils;
import app.compose.ui.ComposeRoundedCorner;
import androidx.compose.foundation.layout.Arrangement;
import app.media.ComposeModifiers;
import com.quaranix.hhla.engage.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * The branch of the merged ItemOrButtonLambda that no file constructs (kind 0, the bordered badge
 * in a column); ComposeUiUtils passes kind 1 only. Kept out of the build.
 */
final class ItemOrButtonLambdaUnusedCase {
    final Object invoke(Object scope, Object holder, Object flags, Unit result, Integer zero, Modifier.Companion columnScope, int kind, int index, Object payload) {
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composeHolder = (Composer) holder;
                int rawFlags = ((Number) flags).intValue();
                // Kotlin's parameter check throws if the item scope receiver is null.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skipped only when no input changed and the composer allows skipping
                if ((rawFlags & 81) != 16 || !composeHolder.getSkipping()) {
                    boolean provider = ComposerKt.isTraceInProgress();
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    // This spacing of -20 becomes the row's horizontal arrangement, paired with
                    // vertical centring of the children.
                    Arrangement.HorizontalOrVertical spacing = ComposeModifiers.spacedBy(-20);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // payload must be a Function0, or this cast throws ClassCastException before
                    // any node is emitted.
                    Function0 onClick = (Function0) payload;
                    composeHolder.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, alignment, composeHolder, 0);
                    composeHolder.startReplaceableGroup(-1323940314);
                    int groupKey = ComposablesKt.getCurrentCompositeKeyHash(composeHolder, 0);
                    CompositionLocalMap slotTable = composeHolder.getCurrentCompositionLocalMap();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(columnScope);
                    // The throw after invalidApplier makes the method exit abruptly, so node
                    // creation never runs with an applier of the wrong type.
                    if (!(composeHolder.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composeHolder.startReusableNode();
                    // The node is created only while inserting on first composition; on later
                    // compositions the existing node is reused.
                    if (composeHolder.getInserting()) {
                        composeHolder.createNode(factory);
                    } else {
                        composeHolder.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composeHolder, "composer");
                    ComposeUpdater.set(composeHolder, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUpdater.set(composeHolder, slotTable, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is rewritten only on insertion or when the remembered value no
                    // longer equals the current hash.
                    if (composeHolder.getInserting() || !Intrinsics.areEqual(composeHolder.rememberedValue(), Integer.valueOf(groupKey))) {
                        ComposeUpdater.setKeyHash(composeHolder, groupKey, setHash);
                    }
                    // The bare Modifier companion is materialized onto the row node before the
                    // badge is emitted inside it.
                    materializer.invoke(ComposeUpdater.skippableUpdater(composeHolder), composeHolder, zero);
                    composeHolder.startReplaceableGroup(2058660585);
                    // The badge gets a width-2 border in ComposeColorUtils.DefaultColor with the
                    // default rounded corner, and the light grey and white colour resources. Its
                    // text is String.valueOf(index), so index 3 shows "3", and the trailing Int
                    // values are passed through unchanged.
                    BlogApiCalls.Badge(BorderKt.border(columnScope, 2, ComposeColorUtils.DefaultColor, ComposeRoundedCorner.Default), 0.0F, String.valueOf(index), null, null, 0L, R.color.color_light_grey, R.color.white, onClick, (ComposeComposer) composeHolder, 14158848, 50);
                    ComposeUpdater.endGroups(composeHolder, false, true, false, false);
                    return result;
                }
                // When skipping, the previously composed row and badge are kept as they are.
                composeHolder.skipToGroupEnd();
                return result;
            }
        }
        // Reached for any kind other than 0, which returns without drawing anything.
        return result;
    }
}
