package app.actions;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.LayoutKt;

import app.blog.BlogApiCalls;
import app.community.ui.ComposableContent;
import app.compose.ComposeApplier;
import app.compose.ComposeComposer;
import app.compose.ComposeCompositionLocals;
import app.compose.ComposeCompositionScope;
import app.compose.ComposeContentHolder;
import app.compose.ComposeSlotTable;
import app.compose.layout.ComposeLayoutNode;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeSetters;
import app.compose.node.ComposeSetBlock;
import app.compose.node.ComposeUpdater;
import unnamed.BuilderHelper;
import app.compose.runtime.ComposeRuntimeUtils;
import app.compose.text.ComposeFontDefaults;
import app.compose.text.ComposeFontFamily;
import app.compose.ui.ComposeAlignment;
import app.compose.ui.ComposeColorUtils;
import app.compose.ui.ComposeColumnScope;
import app.compose.ui.ComposeRoundedCorner;
import app.compose.ui.ComposeStyles;
import app.compose.ui.ComposeTextStyle;
import app.coroutines.CoroutineUtils;
import app.flow.ComposeTextView;
import app.flow.SyncLaunchAction;
import app.story.render.ComposeColumnLayout;
import app.story.render.ComposeHorizontalArrangement;
import app.story.render.ComposeLayoutDefaults;
import app.story.render.ComposeRowLayout;
import app.story.render.ComposeRowScope;
import app.story.render.ComposeSpacing;
import app.story.render.ComposeVerticalArrangement;
import app.theme.TypographyKt;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy-list or button content; kind 0 draws a bordered badge showing index inside a column, and
 * any other kind draws an icon and text inside a row.
 */
public final class ItemOrButtonLambda extends Lambda implements Function3 {
    public final int kind;
    public final int index;
    public final Object payload;

    public ItemOrButtonLambda(int index, int kind, Object payload) {
        super(3);
        this.kind = kind;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object holder, Object flags) {
        Unit result = Unit.INSTANCE;
        // This is passed as the materializer's changed flags, meaning no argument is known to have
        // changed.
        Integer zero = 0;
        ComposeColumnScope columnScope = ComposeColumnScope.INSTANCE;
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // For kind 0, payload must be the Function0 click handler; for other kinds it must
                // be a String, or the casts fail.
                LazyItemScope itemScope = (LazyItemScope) scope;
                ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
                int rawFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skipped only when no input changed and the composer allows skipping
                if ((rawFlags & 81) != 16 || !((ComposeComposer) composeHolder).isSkipping()) {
                    ComposeCompositionScope provider = ComposeCompositionLocals.currentScope;
                    ComposeVerticalArrangement.Top top = ComposeLayoutDefaults.topArrangement;
                    ComposeFontFamily fontFamily = ComposeFontDefaults.defaultFontFamily;
                    ComposeSpacing spacing = ComposeLayoutDefaults.spacing(-20);
                    ComposeAlignment alignment = ComposeStyles.centerVertically;
                    Function0 onClick = (Function0) payload;
                    ((ComposeComposer) composeHolder).startReplaceableGroup(693286680);
                    ComposeLayoutNode measurePolicy = ComposeColumnLayout.columnMeasurePolicy(spacing, alignment, (ComposeComposer) composeHolder);
                    ((ComposeComposer) composeHolder).startReplaceableGroup(-1323940314);
                    int groupKey = ComposeRuntimeUtils.currentCompositeKeyHash((ComposeComposer) composeHolder);
                    ComposeSlotTable slotTable = ((ComposeComposer) composeHolder).currentCompositionLocalMap();
                    ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
                    ComposableContent materializer = LayoutKt.materializerOf(columnScope);
                    // Emitting a layout node needs the expected applier; otherwise invalidApplier
                    // throws, and the throw null is never reached.
                    if (!(((ComposeComposer) composeHolder).applier instanceof ComposeApplier)) {
                        ComposeRuntimeUtils.invalidApplier();
                        throw null;
                    }
                    ((ComposeComposer) composeHolder).startReusableNode();
                    // When inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is reused.
                    if (((ComposeComposer) composeHolder).inserting) {
                        ((ComposeComposer) composeHolder).createNode(factory);
                    } else {
                        ((ComposeComposer) composeHolder).useNode();
                    }
                    Intrinsics.checkNotNullParameter(composeHolder, "composer");
                    // The measure policy and composition locals are set on the node before its
                    // children are materialized.
                    ComposeUpdater.set((ComposeComposer) composeHolder, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposeUpdater.set((ComposeComposer) composeHolder, slotTable, ComposeNodeSetters.SetResolvedCompositionLocals);
                    ComposeSetBlock setHash = ComposeNodeSetters.SetCompositeKeyHash;
                    // The key hash is written again only when inserting or when the remembered
                    // value differs, which avoids redundant node updates.
                    if (((ComposeComposer) composeHolder).inserting || !Intrinsics.areEqual(((ComposeComposer) composeHolder).rememberedValue(), Integer.valueOf(groupKey))) {
                        BuilderHelper.updateCompositeKey(groupKey, (ComposeComposer) composeHolder, groupKey, setHash);
                    }
                    materializer.invoke(BuilderHelper.currentComposer((ComposeComposer) composeHolder, "composer", (ComposeComposer) composeHolder), (ComposeComposer) composeHolder, zero);
                    ((ComposeComposer) composeHolder).startReplaceableGroup(2058660585);
                    // The index is shown as badge text, and the last two ints are the callee's
                    // packed changed and default bitmasks.
                    BlogApiCalls.Badge(BorderKt.border(columnScope, 2, ComposeColorUtils.DefaultColor, ComposeRoundedCorner.Default), 0.0F, String.valueOf(index), null, null, 0L, R.color.color_light_grey, R.color.white, onClick, (ComposeComposer) composeHolder, 14158848, 50);
                    // This closes the groups opened above; the boolean pattern has to match the
                    // group starts made in this branch.
                    BuilderHelper.endGroup((ComposeComposer) composeHolder, false, true, false, false);
                    return result;
                }
                ((ComposeComposer) composeHolder).skipToGroupEnd();
                return result;
            }
            default: {
                // In this branch index is used as the icon's painter selector and not as displayed
                // text.
                ComposeRowScope rowScope = (ComposeRowScope) scope;
                ComposeContentHolder composeHolder = (ComposeContentHolder) holder;
                int rawFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Skipped only when no input changed and the composer allows skipping
                if ((rawFlags & 81) != 16 || !((ComposeComposer) composeHolder).isSkipping()) {
                    ComposeCompositionScope provider = ComposeCompositionLocals.currentScope;
                    ComposeHorizontalArrangement.Start start = ComposeLayoutDefaults.StartArrangement;
                    ComposeTextStyle textStyle = ComposeStyles.defaultTextStyle;
                    String text = (String) payload;
                    ((ComposeComposer) composeHolder).startReplaceableGroup(-483455358);
                    ComposeLayoutNode measurePolicy = ComposeRowLayout.rowMeasurePolicy(start, textStyle, (ComposeComposer) composeHolder);
                    ((ComposeComposer) composeHolder).startReplaceableGroup(-1323940314);
                    int groupKey = ComposeRuntimeUtils.currentCompositeKeyHash((ComposeComposer) composeHolder);
                    ComposeSlotTable slotTable = ((ComposeComposer) composeHolder).currentCompositionLocalMap();
                    ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
                    ComposableContent materializer = LayoutKt.materializerOf(columnScope);
                    if (!(((ComposeComposer) composeHolder).applier instanceof ComposeApplier)) {
                        ComposeRuntimeUtils.invalidApplier();
                        throw null;
                    }
                    ((ComposeComposer) composeHolder).startReusableNode();
                    if (((ComposeComposer) composeHolder).inserting) {
                        ((ComposeComposer) composeHolder).createNode(factory);
                    } else {
                        ((ComposeComposer) composeHolder).useNode();
                    }
                    Intrinsics.checkNotNullParameter(composeHolder, "composer");
                    ComposeUpdater.set((ComposeComposer) composeHolder, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposeUpdater.set((ComposeComposer) composeHolder, slotTable, ComposeNodeSetters.SetResolvedCompositionLocals);
                    ComposeSetBlock setHash = ComposeNodeSetters.SetCompositeKeyHash;
                    if (((ComposeComposer) composeHolder).inserting || !Intrinsics.areEqual(((ComposeComposer) composeHolder).rememberedValue(), Integer.valueOf(groupKey))) {
                        BuilderHelper.updateCompositeKey(groupKey, (ComposeComposer) composeHolder, groupKey, setHash);
                    }
                    materializer.invoke(BuilderHelper.currentComposer((ComposeComposer) composeHolder, "composer", (ComposeComposer) composeHolder), (ComposeComposer) composeHolder, zero);
                    ((ComposeComposer) composeHolder).startReplaceableGroup(2058660585);
                    // The text doubles as the icon's content description.
                    SyncLaunchAction.Icon(CoroutineUtils.painterFor(index, (ComposeComposer) composeHolder), text, null, 0L, (ComposeComposer) composeHolder, 8, 12);
                    // 65530 is the default mask for Text's optional parameters; only the text,
                    // color and style are supplied.
                    ComposeTextView.Text(text, null, ComposeRuntimeUtils.colorResource(R.color.text_color_black, (ComposeComposer) composeHolder), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.typography.bodySmall, (ComposeComposer) composeHolder, 0, 0, 65530);
                    BuilderHelper.endGroup((ComposeComposer) composeHolder, false, true, false, false);
                    return result;
                }
                ((ComposeComposer) composeHolder).skipToGroupEnd();
                return result;
            }
        }
    }
}
