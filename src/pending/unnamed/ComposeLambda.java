/*
 * Bundles several small Compose callbacks into one three-argument function object, and its kind
 * field picks which body runs. firstCapture and secondCapture carry the inputs for that body.
 * invoke is the single entry point: kinds 0 and 6 go to renderContent, kinds 1 to 3 go to
 * modifier, and the remaining kinds build span, text or box content inline. The composable bodies
 * read and write remembered slots through the composer passed in. So the order of their group,
 * rememberedValue and updateRememberedValue calls must stay the same on every pass for the slots
 * to line up.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import animation.AnimatedVisibilityScope;

import animationcore.Animatable;
import animationcore.AnimationSpec;
import animationcore.AnimationState;
import animationcore.ColorVectorConverter;

import attachments.AttachmentIcons;

import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import fonts.AppFonts;

import foundation.CapturedAction;
import foundation.DataSourceFactory;
import foundation.StateDefaults;
import foundation.StateFactory;
import foundation.ValueHolder;
import foundation.ValueState;

import functions.Function0;
import functions.Function1;
import functions.Function3;
import functions.Function4;

import geometry.Offset;

import graphics.ComposeColors;
import graphics.ComposeShapes;

import interaction.StateHolder;
import interaction.StateKey;

import java.util.Locale;

import jvm.ComposeRuntimeUtils;
import jvm.Intrinsics;
import jvm.Lambda;

import kotlinx.coroutines.CoroutineScope;

import lambdas.ComposableLambda;

import layout.ButtonScope;
import app.story.render.ComposeBoxLayout;
import layout.TabScope;

import markers.EmptyMarker;

import material.TextKt;

import measure.ComposeLayoutNode;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeSetBlock;

import pointer.PointerInputModifiers;

import runtime.ComposeApplier;
import runtime.ComposeComposer;
import runtime.ComposeCompositionLocal;
import runtime.ComposeCompositionLocals;
import runtime.ComposeContentHolder;
import runtime.ComposeEffects;
import runtime.ComposeMutableState;
import runtime.ComposeSlotTable;
import runtime.ComposeState;
import runtime.ComposerCompanion;
import runtime.CoroutineScopeHolder;

import selection.ColorAnimationBlock;
import selection.ColorDefaults;

import spans.TypefaceSpan;

import state.CoroutineUtils;

import stdlib.PagedResult;
import stdlib.Unit;

import storycreation.CreateStoryClearLambda;

import text.ComposeFontFamily;
import text.ComposeTextStyleDefaults;
import text.SpanStyle;

import textinput.TapPressBlock;

import theme.AppTypography;

import ui.ComposeAlignment;
import ui.ComposeAlignments;
import ui.ComposeModifier;
import ui.EmptyModifier;

import updater.Updater;

/**
 * Every field is final and set once in a constructor, so one instance can be handed to the runtime
 * and invoked many times with the same captured inputs.
 */
public final class ComposeLambda extends Lambda implements Function3 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int kind;
    /**
     * Meaning depends on kind: state factory (1), callback (2), modifier factory (3), view model
     * (0, 6), Spannable (4), base modifier (5), label text (7), or a PagedResult whose first
     * element is the tab title (any other kind).
     */
    public final Object firstCapture;
    /**
     * Meaning depends on kind: StateKey (1), StateHolder (2), offset source (3), click action (0,
     * 6), typeface resolver taking family, weight, style and synthesis (4), header text (5), text
     * style (7), or tab modifier (any other kind).
     */
    public final Object secondCapture;

    /**
     * The caller must pair kind with captures of the types that kind's branch casts to; otherwise
     * the first invoke fails with ClassCastException.
     */
    public ComposeLambda(int kind, Object firstCapture, Object secondCapture) {
        // Arity 3 matches the three arguments that invoke receives from Function3.
        super(3);
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Shortcut for kind 3, the animated-offset modifier. The factory goes into firstCapture and
     * the source into secondCapture, which is the order the default branch of modifier reads them
     * back.
     */
    public ComposeLambda(DataSourceFactory centerSource, Function1 modifierFactory) {
        super(3);
        kind = 3;
        secondCapture = centerSource;
        firstCapture = modifierFactory;
    }

    /**
     * Builds the composed modifier for kinds 1, 2 and 3. Any kind other than 1 or 2 reaches the
     * default branch, so a direct call with kind 0 would also land there.
     */
    public final ComposeModifier modifier(ComposeModifier composeModifier, ComposeContentHolder composeContentHolder) {
        EmptyMarker empty = ComposerCompanion.Empty;
        int kind = this.kind;
        Object first = firstCapture;
        Object second = secondCapture;
        switch (kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(composeModifier, "$this$composed");
                    ComposeComposer composeComposer = (ComposeComposer) composeContentHolder;
                    composeComposer.startReplaceableGroup(-353972293);
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    StateFactory stateFactory = (StateFactory) first;
                    // A null factory falls back to StateDefaults.defaultFactory, so kind 1 may be
                    // built with a null firstCapture. The StateKey from secondCapture goes to
                    // create unchanged.
                    ValueHolder create = (stateFactory == null ? StateDefaults.defaultFactory : stateFactory)
                            .create((StateKey) second, composeComposer);
                    composeComposer.startReplaceableGroup(1157296644);
                    boolean changed = composeComposer.changed(create);
                    Object rememberedValue = composeComposer.rememberedValue();
                    // The ValueState is rebuilt when create differs from the value recorded on the
                    // previous pass, or on the first pass when the slot still holds the Empty
                    // marker. Otherwise the remembered wrapper is returned again.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ValueState(create);
                        composeComposer.updateRememberedValue(rememberedValue);
                    }
                    composeComposer.endReplaceableGroup(false);
                    ValueState valueState = (ValueState) rememberedValue;
                    // Closes the outer group opened at the start of this branch; the inner group
                    // was closed just above, which keeps the nesting balanced.
                    composeComposer.endReplaceableGroup(false);
                    return valueState;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(composeModifier, "$this$composed");
                    ComposeComposer composeComposer = (ComposeComposer) composeContentHolder;
                    composeComposer.startReplaceableGroup(-102778667);
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    composeComposer.startReplaceableGroup(773894976);
                    composeComposer.startReplaceableGroup(-492369756);
                    // The coroutine scope is created on the first pass only and kept in a
                    // CoroutineScopeHolder, so later recompositions get the same scope back from
                    // this slot.
                    Object rememberedScope = composeComposer.rememberedValue();
                    if (rememberedScope == empty) {
                        CoroutineScope newScope = ComposeEffects.createScope(composeComposer);
                        CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(newScope);
                        composeComposer.updateRememberedValue(scopeHolder);
                        rememberedScope = scopeHolder;
                    }
                    composeComposer.endReplaceableGroup(false);
                    CoroutineScope scope = ((CoroutineScopeHolder) rememberedScope).scope;
                    composeComposer.endReplaceableGroup(false);
                    composeComposer.startReplaceableGroup(-492369756);
                    Object rememberedPress = composeComposer.rememberedValue();
                    if (rememberedPress == empty) {
                        // Press state starts as null and is remembered with no key, so it lasts
                        // for the life of this slot across recompositions.
                        rememberedPress = CoroutineUtils.mutableStateOf(null);
                        composeComposer.updateRememberedValue(rememberedPress);
                    }
                    composeComposer.endReplaceableGroup(false);
                    ComposeMutableState pressState = (ComposeMutableState) rememberedPress;
                    // Wrapping the callback in updated state lets the pointer block read the
                    // newest callback without being restarted when a new one is passed in.
                    ComposeMutableState callbackState = CoroutineUtils.rememberUpdatedState((Function1) first, composeComposer);
                    StateHolder stateHolder = (StateHolder) second;
                    composeComposer.startReplaceableGroup(511388516);
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer sees the same sequence of comparisons each time. The effect is
                    // rebuilt when either the press state or the holder differs from last time.
                    boolean changed = composeComposer.changed(pressState) | composeComposer.changed(stateHolder);
                    Object rememberedEffect = composeComposer.rememberedValue();
                    if (changed || rememberedEffect == empty) {
                        rememberedEffect = new PressCancelEffect(pressState, stateHolder);
                        composeComposer.updateRememberedValue(rememberedEffect);
                    }
                    composeComposer.endReplaceableGroup(false);
                    // The disposable effect is keyed on the StateHolder, so switching to a
                    // different holder disposes the old effect and runs the remembered one again.
                    ComposeEffects.disposableEffect(stateHolder, (Function1) rememberedEffect, composeComposer);
                    // pointerInput is also keyed on the StateHolder. The tap block gets the scope,
                    // the press state, the holder and the updated callback, with null in its last
                    // slot. The returned modifier is built from EmptyModifier.INSTANCE rather than
                    // from the receiver.
                    ComposeModifier result = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, stateHolder,
                            new TapPressBlock(scope, pressState, stateHolder, callbackState, null));
                    composeComposer.endReplaceableGroup(false);
                    return result;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(composeModifier, "$this$composed");
                    ComposeComposer composeComposer = (ComposeComposer) composeContentHolder;
                    composeComposer.startReplaceableGroup(759876635);
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    // The derived state below is remembered without a key, so it keeps reading the
                    // source that was captured on the first pass.
                    Function0 centerSource = (Function0) second;
                    AnimationSpec animationSpec = ColorDefaults.animationSpec;
                    composeComposer.startReplaceableGroup(-1589795249);
                    composeComposer.startReplaceableGroup(-492369756);
                    Object rememberedTarget = composeComposer.rememberedValue();
                    if (rememberedTarget == empty) {
                        rememberedTarget = CoroutineUtils.derivedStateOf(centerSource);
                        composeComposer.updateRememberedValue(rememberedTarget);
                    }
                    composeComposer.endReplaceableGroup(false);
                    ComposeState targetState = (ComposeState) rememberedTarget;
                    composeComposer.startReplaceableGroup(-492369756);
                    Object rememberedAnimatable = composeComposer.rememberedValue();
                    if (rememberedAnimatable == empty) {
                        // The Animatable starts at the target's value at first composition. For
                        // example, if the target's packed value is p, the Animatable's initial
                        // value is also an Offset with packed value p, so there is no gap between
                        // current and target.
                        long packedValue = ((Offset) targetState.getValue()).packedValue;
                        Offset initialValue = new Offset(packedValue);
                        ColorVectorConverter converter = ColorDefaults.converter;
                        long threshold = ColorDefaults.threshold;
                        Offset thresholdValue = new Offset(threshold);
                        // The converter and threshold both come from ColorDefaults, and the
                        // threshold is wrapped in an Offset the same way as the initial value.
                        rememberedAnimatable = new Animatable(initialValue, converter, thresholdValue, 8);
                        composeComposer.updateRememberedValue(rememberedAnimatable);
                    }
                    composeComposer.endReplaceableGroup(false);
                    Animatable animatable = (Animatable) rememberedAnimatable;
                    // Keyed on Unit.INSTANCE, which does not change between passes, so the block
                    // launches once for this slot. It is handed both the target state and the
                    // Animatable.
                    ComposeEffects.launchedEffect(Unit.INSTANCE, new ColorAnimationBlock(targetState, animatable, null),
                            composeComposer);
                    AnimationState animationState = animatable.internalState;
                    composeComposer.endReplaceableGroup(false);
                    Function1 modifierFactory = (Function1) first;
                    composeComposer.startReplaceableGroup(1157296644);
                    // The reader is rebuilt when the Animatable's internal state object changes.
                    // The factory receives this reader rather than a value, and whatever it
                    // returns becomes the modifier for kind 3.
                    boolean changed = composeComposer.changed(animationState);
                    Object rememberedReader = composeComposer.rememberedValue();
                    if (changed || rememberedReader == empty) {
                        rememberedReader = new CapturedAction(animationState, 6);
                        composeComposer.updateRememberedValue(rememberedReader);
                    }
                    composeComposer.endReplaceableGroup(false);
                    ComposeModifier result = (ComposeModifier) modifierFactory.invoke(rememberedReader);
                    composeComposer.endReplaceableGroup(false);
                    return result;
                }
        }
    }

    /**
     * Draws a bottom-end Box holding a check icon button for kinds 0 and 6. Case 0 pairs the
     * ShareItemViewModel with its action, and every other kind takes the CreateStoryViewModel
     * branch.
     */
    public final void renderContent(AnimatedVisibilityScope animatedVisibilityScope, ComposeContentHolder composeContentHolder) {
        Integer zero = 0;
        ComposeAlignment alignment = ComposeAlignments.bottomEnd;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        int kind = this.kind;
        Object second = secondCapture;
        Object first = firstCapture;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    ComposeModifier filled = androidx.compose.foundation.layout.d_2.c(emptyModifier);
                    float padding = 16;
                    ComposeFontFamily fontFamily = AppFonts.defaultFamily;
                    ComposeModifier boxModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.t(filled,
                            0.0F, 0.0F, padding, padding, 3), 50);
                    ShareItemViewModel model = (ShareItemViewModel) first;
                    Function0 action = (Function0) second;
                    ComposeComposer composeComposer = (ComposeComposer) composeContentHolder;
                    composeComposer.startReplaceableGroup(733328855);
                    ComposeLayoutNode measurePolicy = ComposeBoxLayout.rememberMeasurePolicy(alignment, false, composeComposer);
                    composeComposer.startReplaceableGroup(-1323940314);
                    // The key hash and the current composition locals are read before the node
                    // starts, so they can be written into the node below.
                    int keyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composeComposer);
                    ComposeSlotTable slotTable = composeComposer.getCurrentCompositionLocals();
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
                    ComposableLambda content = androidx.compose.ui.layout.LayoutKt.materializerOf(boxModifier);
                    // A composer whose applier is not a ComposeApplier stops here through
                    // invalidApplier, before any node is started.
                    if (!(composeComposer.applier instanceof ComposeApplier)) {
                        ComposeRuntimeUtils.invalidApplier();
                        throw null;
                    }
                    composeComposer.startReusableNode();
                    // On first composition the node is created from the factory; on later passes
                    // the node already at this position is reused.
                    if (composeComposer.inserting) {
                        composeComposer.createNode(factory);
                    } else {
                        composeComposer.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composeComposer, "composer");
                    Updater.set(composeComposer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    Updater.set(composeComposer, slotTable, ComposeNodeSetters.SetCompositionLocalMap);
                    ComposeSetBlock setBlock = ComposeNodeSetters.SetCompositeKeyHash;
                    // The key hash is written when inserting or when the stored value differs. For
                    // example, stored 42 and current 42 while not inserting skips the write, but
                    // stored 42 and current 57 rewrites it.
                    if (composeComposer.inserting || !Intrinsics.areEqual(composeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composeComposer, keyHash, setBlock);
                    }
                    // Runs the materialized modifier content against the node, passing 0 as its
                    // changed flags.
                    content.invoke(ComposeHelpers.updaterFor(composeComposer, "composer", composeComposer), composeComposer, zero);
                    composeComposer.startReplaceableGroup(2058660585);
                    // The click lambda captures the view model and the action from secondCapture,
                    // and the icon is the white check drawable.
                    AttachmentIcons.iconButton(null, new ViewModelClickLambda(model, action, 1), R.drawable.ic_check_white,
                            composeComposer, 384, 1);
                    ComposeHelpers.endBox(composeComposer, false, true, false, false);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    ComposeModifier filled = androidx.compose.foundation.layout.d_2.c(emptyModifier);
                    float padding = 16;
                    ComposeFontFamily fontFamily = AppFonts.defaultFamily;
                    ComposeModifier boxModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.t(filled,
                            0.0F, 0.0F, padding, padding, 3), 50);
                    // Same layout as case 0; only the view model type and click lambda class
                    // differ, so layout changes need to be made in both branches to keep them
                    // alike.
                    CreateStoryViewModel model = (CreateStoryViewModel) first;
                    Function0 action = (Function0) second;
                    ComposeComposer composeComposer = (ComposeComposer) composeContentHolder;
                    composeComposer.startReplaceableGroup(733328855);
                    ComposeLayoutNode measurePolicy = ComposeBoxLayout.rememberMeasurePolicy(alignment, false, composeComposer);
                    composeComposer.startReplaceableGroup(-1323940314);
                    int keyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composeComposer);
                    ComposeSlotTable slotTable = composeComposer.getCurrentCompositionLocals();
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
                    ComposableLambda content = androidx.compose.ui.layout.LayoutKt.materializerOf(boxModifier);
                    if (!(composeComposer.applier instanceof ComposeApplier)) {
                        ComposeRuntimeUtils.invalidApplier();
                        throw null;
                    }
                    composeComposer.startReusableNode();
                    if (composeComposer.inserting) {
                        composeComposer.createNode(factory);
                    } else {
                        composeComposer.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composeComposer, "composer");
                    Updater.set(composeComposer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    Updater.set(composeComposer, slotTable, ComposeNodeSetters.SetCompositionLocalMap);
                    ComposeSetBlock setBlock = ComposeNodeSetters.SetCompositeKeyHash;
                    if (composeComposer.inserting || !Intrinsics.areEqual(composeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composeComposer, keyHash, setBlock);
                    }
                    content.invoke(ComposeHelpers.updaterFor(composeComposer, "composer", composeComposer), composeComposer, zero);
                    composeComposer.startReplaceableGroup(2058660585);
                    AttachmentIcons.iconButton(null, new CreateStoryClearLambda(model, action, 2), R.drawable.ic_check_white,
                            composeComposer, 384, 1);
                    ComposeHelpers.endBox(composeComposer, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object applier, Object builder, Object cursor) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Fallback FontStyle value 0 and FontSynthesis value 1, used by case 4 when the span
        // leaves those fields null.
        int defaultStyle = 0;
        int defaultSynthesis = 1;
        Object second = secondCapture;
        Object first = firstCapture;
        switch (kind) {
            case 0:
                {
                    AnimatedVisibilityScope $receiver = (AnimatedVisibilityScope) applier;
                    ComposeContentHolder composeContentHolder = (ComposeContentHolder) builder;
                    ((Number) cursor).intValue();
                    // Kinds 0 and 6 share this path; renderContent switches on kind again to pick
                    // the view model branch.
                    renderContent($receiver, composeContentHolder);
                    return unit;
                }
            case 1:
                {
                    ComposeModifier composeModifier = (ComposeModifier) applier;
                    ComposeContentHolder composeContentHolder = (ComposeContentHolder) builder;
                    ((Number) cursor).intValue();
                    // Kinds 1, 2 and 3 share one path; modifier switches on kind again to pick its
                    // body.
                    return modifier(composeModifier, composeContentHolder);
                }
            case 2:
                {
                    ComposeModifier composeModifier = (ComposeModifier) applier;
                    ComposeContentHolder composeContentHolder = (ComposeContentHolder) builder;
                    ((Number) cursor).intValue();
                    return modifier(composeModifier, composeContentHolder);
                }
            case 3:
                {
                    ComposeModifier composeModifier = (ComposeModifier) applier;
                    ComposeContentHolder composeContentHolder = (ComposeContentHolder) builder;
                    ((Number) cursor).intValue();
                    return modifier(composeModifier, composeContentHolder);
                }
            case 4:
                {
                    SpanStyle span = (SpanStyle) applier;
                    // The second and third arguments are the start and end offsets of the range
                    // within the Spannable that gets the typeface.
                    int p1 = ((Number) builder).intValue();
                    int p2 = ((Number) cursor).intValue();
                    Intrinsics.checkNotNullParameter(span, "spanStyle");
                    Spannable spannable = (Spannable) first;
                    Function4 function4 = (Function4) second;
                    FontFamily fontFamily = span.fontFamily;
                    FontWeight fontWeight = span.fontWeight;
                    // Missing attributes are filled in before resolving. A span with null weight,
                    // style and synthesis resolves with FontWeight.Normal, FontStyle(0) and
                    // FontSynthesis(1).
                    FontWeight resolvedWeight = fontWeight == null ? FontWeight.Normal : fontWeight;
                    FontStyle fontStyle = span.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : defaultStyle;
                    FontStyle resolvedStyle = new FontStyle(styleValue);
                    FontSynthesis fontSynthesis = span.fontSynthesis;
                    int synthesisValue = fontSynthesis != null ? fontSynthesis.value : defaultSynthesis;
                    // The resolver receives all four values and must return a Typeface; any other
                    // return value fails the cast.
                    Typeface typeface = (Typeface) function4.invoke(fontFamily, resolvedWeight, resolvedStyle,
                            new FontSynthesis(synthesisValue));
                    // 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either
                    // end is not covered. For p1 2 and p2 5, the typeface covers characters 2 to
                    // 4.
                    spannable.setSpan(new TypefaceSpan(typeface), p1, p2, 33);
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) applier;
                    ComposeContentHolder composer = (ComposeContentHolder) builder;
                    int intValue = ((Number) cursor).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Skip rule: the flags are masked with 0x51. Flags of 16 or 18 mask to 16 and
                    // may skip; flags of 17 mask to 17 and recompose regardless of the composer.
                    if ((intValue & 0x51) == 16) {
                        ComposeComposer skippingComposer = (ComposeComposer) composer;
                        // skipToGroupEnd keeps the previous output for this group and returns
                        // without running the item body.
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    ComposeModifier background = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.d((ComposeModifier) first),
                            ComposeRuntimeUtils.colorResource(R.color.n25, composer), ComposeShapes.rectangle);
                    ComposeFontFamily fontFamily2 = AppFonts.defaultFamily;
                    ComposeModifier padded = androidx.compose.foundation.layout.a_2.q(background, 24, 7);
                    String str = (String) second;
                    ComposeComposer composeComposer = (ComposeComposer) composer;
                    composeComposer.startReplaceableGroup(733328855);
                    // Unlike renderContent, this box aligns its content to topStart.
                    ComposeLayoutNode measurePolicy = ComposeBoxLayout.rememberMeasurePolicy(ComposeAlignments.topStart, false, composer);
                    composeComposer.startReplaceableGroup(-1323940314);
                    int keyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composer);
                    ComposeSlotTable slotTable = composeComposer.getCurrentCompositionLocals();
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
                    ComposableLambda content = androidx.compose.ui.layout.LayoutKt.materializerOf(padded);
                    if (!(composeComposer.applier instanceof ComposeApplier)) {
                        ComposeRuntimeUtils.invalidApplier();
                        throw null;
                    }
                    composeComposer.startReusableNode();
                    if (composeComposer.inserting) {
                        composeComposer.createNode(factory);
                    } else {
                        composeComposer.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    Updater.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    Updater.set(composer, slotTable, ComposeNodeSetters.SetCompositionLocalMap);
                    ComposeSetBlock setBlock = ComposeNodeSetters.SetCompositeKeyHash;
                    if (composeComposer.inserting || !Intrinsics.areEqual(composeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composeComposer, keyHash, setBlock);
                    }
                    content.invoke(ComposeHelpers.updaterForHolder(composer, "composer", composer), composer, Integer.valueOf(0));
                    composeComposer.startReplaceableGroup(2058660585);
                    // Locale.ROOT keeps the upper-casing the same under every device locale. For
                    // example, "inbox" becomes "INBOX" even under a Turkish locale, where the
                    // default locale would map i to a dotted capital.
                    String upperCase = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // Text color and style color are both read from n200, and the style sets the
                    // size to 16 sp with Medium weight.
                    long textColor = ComposeRuntimeUtils.colorResource(R.color.n200, composer);
                    long fontSize = CoroutineUtils.sp(16);
                    long styleColor = ComposeRuntimeUtils.colorResource(R.color.n200, composer);
                    FontWeight headerWeight = FontWeight.Medium;
                    TextKt.text(upperCase, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new ComposeTextStyleDefaults(styleColor, fontSize, headerWeight, null, null, 0L, null, 0L, 16777208),
                            composer, 0, 0, 65530);
                    ComposeHelpers.endBox(composeComposer, false, true, false, false);
                    return unit;
                }
            case 6:
                {
                    AnimatedVisibilityScope $receiver2 = (AnimatedVisibilityScope) applier;
                    ComposeContentHolder composeContentHolder = (ComposeContentHolder) builder;
                    ((Number) cursor).intValue();
                    renderContent($receiver2, composeContentHolder);
                    return unit;
                }
            case 7:
                {
                    ButtonScope $receiver3 = (ButtonScope) applier;
                    ComposeContentHolder composer2 = (ComposeContentHolder) builder;
                    int intValue2 = ((Number) cursor).intValue();
                    Intrinsics.checkNotNullParameter($receiver3, "$this$Button");
                    // Same skip rule as the lazy item: masked flags of 16 skip when the composer
                    // is skipping, and other values draw the label.
                    if ((intValue2 & 0x51) == 16) {
                        ComposeComposer skippingComposer = (ComposeComposer) composer2;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    // Label text comes from firstCapture and style from secondCapture, drawn in
                    // ComposeColors.buttonContent with 384 as its changed flags.
                    TextKt.text((String) first, null, ComposeColors.buttonContent, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, (ComposeTextStyleDefaults) second, composer2, 384, 0, 65530);
                    return unit;
                }
            default:
                {
                    TabScope $receiver4 = (TabScope) applier;
                    ComposeContentHolder composer3 = (ComposeContentHolder) builder;
                    int intValue3 = ((Number) cursor).intValue();
                    Intrinsics.checkNotNullParameter($receiver4, "$this$Tab");
                    if ((intValue3 & 0x51) == 16) {
                        ComposeComposer skippingComposer = (ComposeComposer) composer3;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposeCompositionLocal composeCompositionLocal = ComposeCompositionLocals.compositionLocal;
                    // The tab title is the first element of the PagedResult; a first element that
                    // is not a String fails the cast.
                    String str2 = (String) ((PagedResult) first).getFirst();
                    ComposeModifier tabModifier = (ComposeModifier) second;
                    ComposeFontFamily fontFamily = AppFonts.defaultFamily;
                    // The tab text uses AppTypography labelLarge, and the modifier from
                    // secondCapture is passed through a_2.r with 12 before use.
                    TextKt.text(str2, androidx.compose.foundation.layout.a_2.r(tabModifier, 0.0F, 12, 1), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.INSTANCE.labelLarge, composer3, 0, 0, 65532);
                    return unit;
                }
        }
    }
}
