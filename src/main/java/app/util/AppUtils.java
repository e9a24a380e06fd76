/*
 * Collects static Compose screens, logging wrappers, collection and response-mapping helpers, and
 * an abstract callback contract in one abstract class. Three composable functions render a story
 * audience step, a rounded text surface and a search top bar. Two of them read Compose change
 * flags to skip unchanged work, and all three register a restart block so the runtime can call
 * them again with the same arguments. The five logging wrappers go through isLoggable, which reads
 * the shared static logLevel before asking the platform. The widget helpers require their
 * CommunityMarker2 argument to be a WidgetRepository, and subclasses supply the abstract view
 * callbacks, whose range getters default to zero.
 */
package app.util;

import app.actions.StyledTextLambda;
import app.compose.material.ComposeContentColor;
import app.flow.collectors.CreateStoryContentBlock;
import app.globalsearch.ProviderLambda;
import app.media.ComposeUpdater;
import app.story.render.ContactListItems;
import app.utils.FlowUtils;
import app.view.ViewBindings;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;
import stories.creation.CreateStoryState;
import stories.creation.CreateStoryUiModel;
import stories.creation.StepItem;
import stories.creation.StoryCreationAction;
import stories.creation.TargetAudienceOption;
import stories.creation.TargetSelectionAction;
import unnamed.BuilderHelper;
import app.community.CommunityMarker2;
import app.feed.LoadPagesFlowKt;
import app.feed.WidgetRepository;
import app.media.ComposeTextsKt;
import app.flow.SearchBarBlock;
import app.flow.StyledTextContent;
import app.flow.collectors.LeadingIconContent;
import kotlin.jvm.functions.Function1;
import app.ui.screens.AppBarContent;
import app.ui.screens.EmptyLambda;
import app.ui.screens.SearchTitleContent;


import android.util.Log;
import android.view.View;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.SocialNetworkType;
import com.quaranix.messenger.android.io.model.receive.AdvocacySessionResponse;
import com.quaranix.messenger.android.io.model.receive.NetworkConfigResponse;
import com.quaranix.messenger.android.io.model.receive.NetworkStatusResponse;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyNetworkConfig;
import com.quaranix.messenger.android.io.persistence.data.AdvocacySession;
import com.quaranix.messenger.android.io.persistence.data.NetworkConfig;
import com.quaranix.messenger.android.io.persistence.data.SocialNetworkCondition;

import channel.SocialNetworkTypeParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;



public abstract class AppUtils {

    /**
     * Renders the audience step of story creation. It shows an app bar, a question with its
     * explanation, an Everyone row and a Selected recipients row with a check on the active one, a
     * contact list shown only for selected recipients, and a three-step indicator. The rows and
     * the list all read the same everyone flag from the form state, so one form update switches
     * check mark, label colour and list visibility together. The bit word i carries the caller's
     * change flags; this function has no skip path and always emits its content.
     */
    public static final void editorScreen(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBackPress, CreateStoryViewModel viewModel, kotlin.jvm.functions.Function0 onNavigateNext, kotlin.jvm.functions.Function0 onNavigateToTargetSelection, kotlin.jvm.functions.Function0 imageLoader, androidx.compose.runtime.Composer composeContentHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateNext, "onNavigateNext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateToTargetSelection, "onNavigateToTargetSelection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        androidx.compose.runtime.Composer composer = composeContentHolder;
        composer.startRestartGroup(1124141445);
        boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // Both view-model flows are collected as Compose state, so an emission on either triggers
        // recomposition; form supplies the audience choice, and draft supplies every caption read
        // below.
        androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getForm(), null, composer, 8, 1);
        androidx.compose.runtime.State collectAsState2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getDraft(), null, composer, 8, 1);
        // True only for EVERYONE; any other option, including a null one, counts as selected
        // recipients and brings up the contact list.
        boolean everyone = ((CreateStoryState) collectAsState.getValue()).targetAudienceOption == TargetAudienceOption.EVERYONE;
        androidx.compose.runtime.snapshots.SnapshotStateList appRepository = viewModel.getAppRepository();
        androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        long j = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
        androidx.compose.ui.graphics.Shape proxyEffect2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        // The outer column fills the width over a white rectangle; the same rectangle shape is
        // reused for the second column and for the weighted list column.
        androidx.compose.ui.Modifier modifier3 = app.media.ComposeModifiers.background(modifier2, j, proxyEffect2);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        // Top arrangement and start alignment; the same pair is reused for every column measure
        // policy below.
        androidx.compose.ui.layout.MeasurePolicy i2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 k = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier3);
        // Checked once here and reused before each later node instead of asking the composer
        // again.
        boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // Every layout node in this function follows the same sequence: start the node, create it
        // through the factory on first composition or reuse the existing one otherwise, push
        // measure policy and composition locals, write the composite key hash only when inserting
        // or when the remembered hash differs, then materialize the modifier.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeUpdater.set(composer, i2, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeUpdater.set(composer, compositionLocalMap, setLocals);
        kotlin.jvm.functions.Function2 callback = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
            BuilderHelper.setCompositeKey(i3, composer, i3, callback);
        }
        ComposeUpdater.materialize(0, k, composer, 2058660585);
        String str = ((CreateStoryUiModel) collectAsState2.getValue()).audienceStepCaption;
        String caption = ((CreateStoryUiModel) collectAsState2.getValue()).nextCaption;
        Boolean bool = Boolean.TRUE;
        composer.startReplaceableGroup(-1130323888);
        // The click wrapper around onNavigateNext is remembered and rebuilt only when a different
        // onNavigateNext instance arrives or nothing is remembered yet, so recompositions with the
        // same callback hand AppBar the same lambda.
        boolean changed = composer.changedInstance(onNavigateNext);
        Object value = composer.rememberedValue();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new ProviderLambda(onNavigateNext, 22);
            composer.updateRememberedValue(value);
        }
        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) value;
        composer.endReplaceableGroup();
        // Flag forwarding to AppBar: i & 14 is modifier's slot, kept as is because modifier is
        // also AppBar's first argument; 3072 marks the fourth argument, the constant TRUE, as
        // static; (i << 9) & 57344 moves onBackPress from this function's second slot (mask 112)
        // to AppBar's fifth slot, so a flag 32 becomes 16384.
        int modifierFlags = i & 14;
        FlowUtils.AppBar(modifier, str, caption, bool, onBackPress, clickAction, composer, modifierFlags | 3072 | ((i << 9) & 57344), 0);
        androidx.compose.ui.Modifier m2 = app.media.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), proxyEffect2);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy i4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i5 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 k2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(m2);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, i4, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap2, setLocals);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
            BuilderHelper.setCompositeKey(i5, composer, i5, callback);
        }
        ComposeUpdater.materialize(0, k2, composer, 2058660585);
        // Shared inset of 24 used for the text block on all sides, for the option and selection
        // icons, for the divider and for both check marks.
        float padding = 24;
        androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
        // The question and explanation sit in their own padded column, stacked with a spacer of
        // height 8 between them.
        androidx.compose.ui.Modifier m3 = app.media.ComposeModifiers.padding(modifier, padding);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy j2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i6 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 k3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(m3);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, j2, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap3, setLocals);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i6))) {
            BuilderHelper.setCompositeKey(i6, composer, i6, callback);
        }
        ComposeUpdater.materialize(0, k3, composer, 2058660585);
        String str2 = ((CreateStoryUiModel) collectAsState2.getValue()).targetAudienceQuestion;
        androidx.compose.material3.Typography composeTypography = app.theme.TypographyKt.AppTypography;
        // Question in the headline style and explanation in the body style, both from the app
        // typography.
        app.media.ComposeTextsKt.Text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeTypography.getHeadlineMedium(), composer, 0, 0, 65534);
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.height(modifier, 8), composer, 0);
        app.media.ComposeTextsKt.Text(((CreateStoryUiModel) collectAsState2.getValue()).targetAudienceExplanation, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeTypography.getBodyMedium(), composer, 0, 0, 65534);
        BuilderHelper.endLayout(composer, false, true, false, false);
        float rowHeight = 60;
        // Both option rows share height 60, vertical centring and spacing 12; this row's click
        // action is built from viewModel alone, while the second row's also receives
        // onNavigateToTargetSelection.
        androidx.compose.ui.Modifier modifier4 = app.media.ComposeModifiers.clickable(app.media.ComposeModifiers.height(modifier, rowHeight), new StoryCreationAction(viewModel, 0));
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        float rowSpacing = 12;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.media.ComposeModifiers.spacedBy(rowSpacing);
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i8 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap4 = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 modifier5 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier4);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap4, setLocals);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i8))) {
            BuilderHelper.setCompositeKey(i8, composer, i8, callback);
        }
        ComposeUpdater.materialize(0, modifier5, composer, 2058660585);
        androidx.compose.foundation.layout.RowScope composeRowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier end = app.media.ComposeModifiers.padding(modifier, padding, 0.0F, 0.0F, 0.0F);
        app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_everyone, composer, 0), "", end, 0L, composer, 56, 8);
        // The highlight goes to whichever label matches everyone; the second row inverts the test,
        // so exactly one label uses the selected colour. The mask 131038 leaves bit 5 clear,
        // matching the sixth argument that carries the colour, whereas 65534 in the texts above
        // leaves only bit 0 clear.
        app.media.ComposeTextsKt.Text(((CreateStoryUiModel) collectAsState2.getValue()).targetAudienceOptionEveryone, null, 0L, 0L, null, everyone ? ComposeContentColor.selectedColor : ComposeContentColor.unselectedColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
        // A weighted spacer with fill true takes the leftover row width, pushing the optional
        // check mark to the far end of the row.
        androidx.compose.foundation.layout.SpacerKt.Spacer(composeRowScope.weight(modifier, 1.0F, true), composer, 0);
        // The check mark gets its own replaceable group because it appears or disappears with
        // everyone; the second row uses the opposite condition, so only one row ever shows it.
        composer.startReplaceableGroup(1492621025);
        if (everyone) {
            androidx.compose.ui.Modifier end2 = app.media.ComposeModifiers.padding(modifier, 0.0F, 0.0F, padding, 0.0F);
            app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_check_white, composer, 0), "", end2, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), composer, 56, 0);
        }
        BuilderHelper.endLayout(composer, false, false, true, false);
        composer.endReplaceableGroup();
        // Thin divider between the two rows: colour n50, inset by the shared padding, height 1,
        // aligned to the horizontal centre through HorizontalAlignElement.
        long dividerColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n50, composer, 0);
        androidx.compose.ui.Modifier dividerPadding = app.media.ComposeModifiers.padding(modifier, padding, 0.0F, 0.0F, 0.0F);
        float dividerThickness = 1;
        androidx.compose.ui.Modifier dividerModifier = app.media.ComposeModifiers.height(dividerPadding, dividerThickness);
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dividerModifier, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerHorizontally, "alignment");
        app.media.ComposeTextsKt.PlainDivider(dividerModifier.then(new HorizontalAlignElement(centerHorizontally)), dividerColor, 0.0F, 0.0F, composer, 0, 12);
        // Tapping the Selected recipients row hands both the navigation callback and viewModel to
        // TargetSelectionAction.
        androidx.compose.ui.Modifier modifier6 = app.media.ComposeModifiers.clickable(app.media.ComposeModifiers.height(modifier, rowHeight), new TargetSelectionAction(onNavigateToTargetSelection, viewModel, 0));
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing2 = app.media.ComposeModifiers.spacedBy(rowSpacing);
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing2, verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i9 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap5 = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 modifier7 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier6);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, measurePolicy2, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap5, setLocals);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i9))) {
            BuilderHelper.setCompositeKey(i9, composer, i9, callback);
        }
        ComposeUpdater.materialize(0, modifier7, composer, 2058660585);
        androidx.compose.ui.Modifier end3 = app.media.ComposeModifiers.padding(modifier, padding, 0.0F, 0.0F, 0.0F);
        app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_selection, composer, 0), "", end3, 0L, composer, 56, 8);
        app.media.ComposeTextsKt.Text(((CreateStoryUiModel) collectAsState2.getValue()).targetAudienceOptionSelectedRecipients, null, 0L, 0L, null, everyone ? ComposeContentColor.unselectedColor : ComposeContentColor.selectedColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
        androidx.compose.foundation.layout.SpacerKt.Spacer(composeRowScope.weight(modifier, 1.0F, true), composer, 0);
        composer.startReplaceableGroup(1492622163);
        if (!everyone) {
            androidx.compose.ui.Modifier end4 = app.media.ComposeModifiers.padding(modifier, 0.0F, 0.0F, padding, 0.0F);
            app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_check_white, composer, 0), "", end4, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), composer, 56, 0);
        }
        BuilderHelper.endLayout(composer, false, false, true, false);
        BuilderHelper.endLayout(composer, false, false, true, false);
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fillModifier, "<this>");
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // The list column takes weight 1 with fill true, so it gets the space its siblings leave
        // and stays white like the columns above.
        androidx.compose.ui.Modifier weighted = app.media.ComposeModifiers.background(fillModifier.then(new LayoutWeightElement(1.0F, true)), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), proxyEffect2);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy i10 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap6 = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 modifier8 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(weighted);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, i10, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap6, setLocals);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            BuilderHelper.setCompositeKey(keyHash, composer, keyHash, callback);
        }
        ComposeUpdater.materialize(0, modifier8, composer, 2058660585);
        composer.startReplaceableGroup(1300684139);
        // The contact list exists only while selected recipients is chosen; switching to EVERYONE
        // drops it from the composition, which the surrounding replaceable group allows.
        if (!everyone) {
            // The lazy list content receives the snapshot list from the view model, the draft
            // state, the navigation callback and imageLoader to build its items.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), null, null, false, null, null, null, false, null, new ContactListItems(appRepository, modifier, onNavigateToTargetSelection, viewModel, collectAsState2, imageLoader), composer, 0, 510);
        }
        BuilderHelper.endLayout(composer, false, false, true, false);
        composer.endReplaceableGroup();
        long bottomDividerColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n75, composer, 0);
        // Full-width divider in colour n75 with thickness 1; 384 marks the thickness, its third
        // argument, as static, and 8 lets the fourth argument use its default.
        app.media.ComposeTextsKt.PlainDivider(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), bottomDividerColor, dividerThickness, 0.0F, composer, 384, 8);
        // Three steps in the order write, audience, review, all captioned from the draft model;
        // the first step sets the first flag, the audience step sets the second and the review
        // step neither.
        ViewBindings.stepIndicator(modifier, kotlin.collections.CollectionsKt.listOf(new StepItem[]{new StepItem(((CreateStoryUiModel) collectAsState2.getValue()).writeStepCaption, true, false), new StepItem(((CreateStoryUiModel) collectAsState2.getValue()).audienceStepCaption, false, true), new StepItem(((CreateStoryUiModel) collectAsState2.getValue()).reviewStepCaption, false, false)}), composer, modifierFlags, 0);
        BuilderHelper.endLayout(composer, false, true, false, false);
        boolean proxyEffect9 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // endRestartGroup gives null when nothing read here can invalidate the scope; otherwise
        // the scope stores a block holding every argument plus i so recomposition can call the
        // function again.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            CreateStoryContentBlock st = new CreateStoryContentBlock(modifier, onBackPress, viewModel, onNavigateNext, onNavigateToTargetSelection, imageLoader, i, 2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateScope(st);
        }
    }
    /**
     * Static holder shared between threads; volatile makes a write from one thread visible to
     * readers on others.
     */
    public static volatile AppUtils instance;
    /**
     * Threshold read by isLoggable: any level at or above it logs regardless of tag. With the
     * default 3, debug (3), warn (5) and error (6) all pass, so the platform tag check is never
     * reached for them.
     */
    public static int logLevel = 3;

    /**
     * Freezes a map in the cheapest shape for its size: empty gives Kotlin's shared empty map, one
     * entry a singleton map with that key and value, and anything larger an unmodifiable wrapper
     * over a LinkedHashMap copy, so insertion order is kept and later changes to the source do not
     * show through. A null map throws on size().
     */
    public static final Map immutableMap(Map map) {
        int size = map.size();
        Map result;
        if (size != 0) {
            if (size != 1) {
                result = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                Map.Entry entry = (Map.Entry) kotlin.collections.CollectionsKt.first((Iterable) map.entrySet());
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            result = kotlin.collections.MapsKt.emptyMap();
        }
        return result;
    }

    /**
     * Level 5 is Log.WARN; the message is written only when isLoggable lets that level through for
     * the tag.
     */
    public static void warn(String tag, String msg) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg);
        }
    }

    /**
     * Same gate as warn; Log.w appends the throwable's stack trace to the message.
     */
    public static void warnWithCause(String tag, String msg, Throwable th) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg, th);
        }
    }

    /**
     * Draws text inside a Surface whose height is f3 and whose shape comes from roundedCorners(f),
     * after padding 16, with j10 as the Surface colour argument and text plus j handed to the
     * content lambda. i11 is the default mask: bit 1 replaces j with the black colour resource,
     * bit 2 j10 with white, bit 3 f with 4 and bit 4 f3 with 32.
     */
    public static final void StyledText(String text, long j, long j10, float f, float f3, androidx.compose.runtime.Composer composeContentHolder, int i, int i11) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = composeContentHolder;
        composer.startRestartGroup(1374949724);
        int i12;
        // Compose change flags: 2 bits per parameter, defaults tracked in i11
        if ((i11 & 1) != 0) {
            // Each parameter owns a three-bit slot in i and i12, with masks 14, 112, 896, 7168 and
            // 57344; within a slot 4 means changed and 2 unchanged, and the bit i11 & 1 marks text
            // as static with 6.
            i12 = i | 6;
        } else if ((i & 14) == 0) {
            i12 = (composer.changed(text) ? 4 : 2) | i;
        } else {
            i12 = i;
        }
        if ((i & 112) == 0) {
            // A defaulted colour is recorded as unchanged (16 or 128) without comparison, because
            // its value is computed below rather than passed in.
            i12 |= (i11 & 2) == 0 && composer.changed(j) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i12 |= (i11 & 4) == 0 && composer.changed(j10) ? 256 : 128;
        }
        int i13 = i11 & 8;
        if (i13 != 0) {
            // A defaulted dimension is marked static (3072 for f, 24576 for f3) since it always
            // resolves to the same constant.
            i12 |= 3072;
        } else if ((i & 7168) == 0) {
            i12 |= composer.changed(f) ? 2048 : 1024;
        }
        int i14 = i11 & 16;
        if (i14 != 0) {
            i12 |= 24576;
        } else if ((i & 57344) == 0) {
            i12 |= composer.changed(f3) ? 16384 : 8192;
        }
        // Skips only when every slot reads as unchanged and force bit 0 is clear: with no changes
        // i12 is 2 + 16 + 128 + 1024 + 8192 = 9362. The mask also leaves out the middle bit of
        // each slot, so a static parameter reads the same as an unchanged one.
        if ((i12 & 46811) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the default expressions are
            // skipped and the values already in the arguments are kept; the colour slots of
            // defaulted parameters are still cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i11 & 2) != 0) {
                    // -113 is the complement of 112: it clears j's slot to uncertain so a resolved
                    // default is not reported as a caller-supplied unchanged value; -897 does the
                    // same for j10.
                    i12 &= -113;
                }
                if ((i11 & 4) != 0) {
                    i12 &= -897;
                }
            } else {
                if ((i11 & 2) != 0) {
                    j = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.black, composer, 0);
                    i12 &= -113;
                }
                if ((i11 & 4) != 0) {
                    j10 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
                    i12 &= -897;
                }
                if (i13 != 0) {
                    androidx.compose.ui.text.font.FontFamily fontHolder = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
                    f = 4;
                }
                if (i14 != 0) {
                    androidx.compose.ui.text.font.FontFamily fontHolder2 = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
                    f3 = 32;
                }
            }
            composer.endDefaults();
            boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier instance = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.text.font.FontFamily fontHolder3 = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
            // (i12 & 896) forwards j10's slot to the Surface's third argument; 1572864 marks the
            // seventh argument, the content lambda, as static, and 56 asks for defaults on the
            // fourth through sixth arguments.
            app.media.ComposeLayoutsKt.Surface(app.media.ComposeModifiers.height(app.media.ComposeModifiers.padding(instance, 16), f3), app.media.ComposeModifiers.roundedCorners(f), j10, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -2133562984, true, new StyledTextContent(text, j)), composer, (i12 & 896) | 1572864, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets j, j10, f and f3 after default resolution, together with the
            // original i and i11.
            StyledTextLambda st = new StyledTextLambda(text, j, j10, f, f3, i, i11);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateScope(st);
        }
    }

    /**
     * Top app bar whose title lambda receives the search state (isSearching, searchTerm,
     * setSearchTerm, focusRequester, title and hint), with further lambdas around the trailing and
     * the leading action. i1 is the default mask: bit 0x20 turns hint into an empty string, and
     * bits 0x80, 0x100 and 0x200 replace the leading, search and trailing actions with
     * EmptyLambda.INSTANCE. hint carries no null check, unlike the other strings.
     */
    public static final void SearchTopBar(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester, String title, boolean isSearching, String searchTerm, String hint, Function1 setSearchTerm, kotlin.jvm.functions.Function0 onLeadingClick, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onTrailingClick, androidx.compose.runtime.Composer composeContentHolder, int i, int i1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setSearchTerm, "setSearchTerm");
        androidx.compose.runtime.Composer composer = composeContentHolder;
        composer.startRestartGroup(2004322192);
        int i2;
        // Slots follow the same three-bit layout as in StyledText (0xe modifier, 0x70
        // focusRequester, 0x380 title and so on); a parameter flagged in i1 is marked static, for
        // instance bit 0x10 sets 0x6000 for searchTerm.
        if ((i1 & 1) != 0) {
            i2 = i | 6;
        } else if ((i & 0xe) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i1 & 2) != 0) {
            i2 |= 0x30;
        } else if ((i & 0x70) == 0) {
            i2 |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((i1 & 4) != 0) {
            i2 |= 0x180;
        } else if ((i & 0x380) == 0) {
            i2 |= composer.changed(title) ? 256 : 128;
        }
        if ((i1 & 8) != 0) {
            i2 |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            i2 |= composer.changed(isSearching) ? 2048 : 1024;
        }
        if ((i1 & 0x10) != 0) {
            i2 |= 0x6000;
        } else if ((0xe000 & i) == 0) {
            i2 |= composer.changed(searchTerm) ? 16384 : 8192;
        }
        int i3 = i1 & 0x20;
        if (i3 != 0) {
            i2 |= 0x30000;
        } else if ((0x70000 & i) == 0) {
            i2 |= composer.changed(hint) ? 131072 : 65536;
        }
        int i4;
        if ((i1 & 0x40) != 0) {
            i4 = 1572864;
            i2 |= i4;
        } else if ((0x380000 & i) == 0) {
            // Function parameters are compared by instance with changedInstance, so a new lambda
            // with the same behaviour still counts as changed.
            i4 = composer.changedInstance(setSearchTerm) ? 1048576 : 524288;
            i2 |= i4;
        }
        int i5 = i1 & 0x80;
        kotlin.jvm.functions.Function0 leadingAction;
        if (i5 != 0) {
            i2 |= 0xc00000;
            leadingAction = onLeadingClick;
        } else if ((0x1c00000 & i) == 0) {
            leadingAction = onLeadingClick;
            i2 |= composer.changedInstance(onLeadingClick) ? 8388608 : 4194304;
        } else {
            leadingAction = onLeadingClick;
        }
        int i6 = i1 & 0x200;
        kotlin.jvm.functions.Function0 trailingAction;
        if (i6 != 0) {
            i2 |= 0x30000000;
            trailingAction = onTrailingClick;
        } else if ((0x70000000 & i) == 0) {
            trailingAction = onTrailingClick;
            i2 |= composer.changedInstance(onTrailingClick) ? 536870912 : 268435456;
        } else {
            trailingAction = onTrailingClick;
        }
        kotlin.jvm.functions.Function0 searchAction;
        String hintText;
        // Skipping needs every compared slot unchanged with the force bit clear; in that branch
        // hint and onSearch keep the raw arguments, so the restart block stores what the caller
        // passed rather than resolved defaults.
        if ((i2 & 0x516db6db) == 273228946 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            searchAction = onSearch;
            hintText = hint;
        } else {
            if (i3 != 0) {
                hintText = "";
            } else {
                hintText = hint;
            }
            // Each action falls back to a shared empty lambda when its default bit is set, so the
            // lambdas below never receive null from a defaulted slot.
            leadingAction = i5 != 0 ? EmptyLambda.INSTANCE : leadingAction;
            searchAction = (i1 & 0x100) != 0 ? EmptyLambda.INSTANCE : onSearch;
            trailingAction = i6 != 0 ? EmptyLambda.INSTANCE : trailingAction;
            boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
            // Bar background is the white colour resource.
            long background = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
            // i2 << 3 & 0x70 moves modifier's flags from this function's first slot to TopAppBar's
            // second, matching modifier as its second argument; 32 asks for the default of the
            // argument after the background colour.
            ComposeTextsKt.TopAppBar((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1013681492, true, new SearchTitleContent(isSearching, modifier, focusRequester, searchTerm, setSearchTerm, title, hintText)), modifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -711160746, true, new AppBarContent(trailingAction, 1)),
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 130773887, true, new LeadingIconContent(leadingAction, 7)), background, 0L, 0, composer,
                    i2 << 3 & 0x70 | 0x180d86, 32);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On the drawing path the block holds hintText and the resolved actions, so a restart
            // reuses them with the original flag words.
            SearchBarBlock st = new SearchBarBlock(modifier, focusRequester, title, isSearching, searchTerm, hintText, setSearchTerm, leadingAction, searchAction, trailingAction, i, i1);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateScope(st);
        }
    }

    /**
     * Level 3 is Log.DEBUG; passes at once under the default logLevel.
     */
    public static void debug(String tag, String msg) {
        if (isLoggable(3, tag)) {
            Log.d(tag, msg);
        }
    }

    /**
     * Casts settingsManager to WidgetRepository, so any other CommunityMarker2 throws
     * ClassCastException, and forwards the three strings with true as the third argument. The
     * continuation makes this a suspend-style call whose return is either the result or the
     * coroutine suspension marker.
     */
    public static Object fetchWidgets(CommunityMarker2 settingsManager, String str, String str2, String str3, Continuation continuation) {
        return ((WidgetRepository) settingsManager).deleteSelectedPollAnswer(str, str2, true, str3, continuation);
    }

    /**
     * Level 6 is Log.ERROR; the first argument is the tag checked by isLoggable.
     */
    public static void error(String obj, String str) {
        if (isLoggable(6, obj)) {
            Log.e(obj, str);
        }
    }

    /**
     * Same gate as error; Log.e appends the throwable's stack trace.
     */
    public static void errorWithCause(String obj, String str, Throwable th) {
        if (isLoggable(6, obj)) {
            Log.e(obj, str, th);
        }
    }

    /**
     * Passes when level is at or above the shared logLevel; only below it does the platform
     * Log.isLoggable(tag, level) decide. Example: with logLevel 6, a warn call at level 5 logs
     * only if the tag is configured for it, while error calls still pass at once.
     */
    public static boolean isLoggable(int level, String str) {
        return logLevel <= level || Log.isLoggable(str, level);
    }

    /**
     * Bits of i select defaults: 0x10 nulls str4, 0x20 nulls str5 and 0x80 nulls str7, while str6
     * and z are taken as given. The non-null checks on str, str2 and str3 run when this is called,
     * but LoadPagesFlow runs only when the returned cold flow is collected, once per collector.
     */
    public static Flow observeWidgets(CommunityMarker2 settingsManager, String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, int i) {
        String revision = (i & 0x10) != 0 ? null : str4;
        String after = (i & 0x20) != 0 ? null : str5;
        String filter;
        if ((i & 0x80) != 0) {
            filter = null;
        } else {
            filter = str7;
        }
        WidgetRepository widgetRepository = (WidgetRepository) settingsManager;
        // getClass() throws NullPointerException here if settingsManager is null, before any flow
        // is built.
        widgetRepository.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "appOrPageId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "typeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "parentType");
        return FlowKt.flow((collector, continuation) -> LoadPagesFlowKt.LoadPagesFlow((kotlinx.coroutines.flow.FlowCollector) collector, widgetRepository, str, after, str6, filter, null, str, str2, str3, revision, filter, null, continuation));
    }

    /**
     * Builds one NetworkConfig per map entry in the map's iteration order, parsing each key into a
     * SocialNetworkType. A null response or any null field falls back to 0 for lengths and counts
     * and false for flags: a response holding only commentMaxLength 280 yields (type, 280, false,
     * false, false, 0). Keys must be Strings or the cast throws.
     */
    public static final AdvocacyNetworkConfig toAdvocacyNetworkConfig(Map map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        // Presized to the map size because each entry adds exactly one element.
        ArrayList<NetworkConfig> list = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SocialNetworkType.Companion parser = SocialNetworkType.Companion;
            String key = (String) entry.getKey();
            parser.getClass();
            SocialNetworkType type = SocialNetworkTypeParser.parse(key);
            NetworkConfigResponse value = (NetworkConfigResponse) entry.getValue();
            Integer commentMaxLength;
            int intValue;
            if (value != null && (commentMaxLength = value.getCommentMaxLength()) != null) {
                intValue = commentMaxLength;
            } else {
                intValue = 0;
            }
            Boolean imageSharing;
            boolean booleanValue;
            if (value != null && (imageSharing = value.isImageSharing()) != null) {
                booleanValue = imageSharing;
            } else {
                booleanValue = false;
            }
            Boolean sharingMessageSupported;
            boolean booleanValue1;
            if (value != null && (sharingMessageSupported = value.isSharingMessageSupported()) != null) {
                booleanValue1 = sharingMessageSupported;
            } else {
                booleanValue1 = false;
            }
            Boolean videoSharing;
            boolean booleanValue2;
            if (value != null && (videoSharing = value.isVideoSharing()) != null) {
                booleanValue2 = videoSharing;
            } else {
                booleanValue2 = false;
            }
            Integer maxImageShareCount;
            int intValue1;
            if (value != null && (maxImageShareCount = value.getMaxImageShareCount()) != null) {
                intValue1 = maxImageShareCount;
            } else {
                intValue1 = 0;
            }
            list.add(new NetworkConfig(type, intValue, booleanValue, booleanValue1, booleanValue2, intValue1));
        }
        return new AdvocacyNetworkConfig(list);
    }

    /**
     * One SocialNetworkCondition per social network entry, with the parsed type and the connected
     * flag, in the map's iteration order. There is no null fallback here: a null map or a null
     * status value throws NullPointerException.
     */
    public static final AdvocacySession toAdvocacySession(AdvocacySessionResponse advocacySessionResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advocacySessionResponse, "<this>");
        Map<String, NetworkStatusResponse> socialNetworks = advocacySessionResponse.getSocialNetworks();
        int size = socialNetworks.size();
        ArrayList<SocialNetworkCondition> list = new ArrayList<>(size);
        for (Map.Entry<String, NetworkStatusResponse> entry : socialNetworks.entrySet()) {
            SocialNetworkType.Companion parser = SocialNetworkType.Companion;
            String key = entry.getKey();
            parser.getClass();
            SocialNetworkType type = SocialNetworkTypeParser.parse(key);
            boolean connected = entry.getValue().getConnected();
            list.add(new SocialNetworkCondition(type, connected));
        }
        return new AdvocacySession(list);
    }

    /**
     * Same size-based freezing as immutableMap: empty gives Kotlin's empty list, one element a
     * singleton of that element, and larger lists an unmodifiable wrapper over an ArrayList copy,
     * so later changes to the source do not show through.
     */
    public static final List immutableList(List list) {
        int size = list.size();
        return size != 0
                ? size != 1 ? Collections.unmodifiableList(new ArrayList<>(list))
                : Collections.singletonList(kotlin.collections.CollectionsKt.first(list)) : kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Subclasses must implement this and the other abstract callbacks; only the range getters and
     * onViewCaptured have bodies here.
     */
    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract int clampHorizontal(View view, int left);

    public abstract int clampVertical(View view, int top);

    /**
     * Returns 0 for every view unless a subclass overrides it.
     */
    public int getHorizontalRange(View view) {
        return 0;
    }

    /**
     * Takes no view, so unlike the horizontal range it cannot vary per view; returns 0 unless
     * overridden.
     */
    public int getVerticalRange() {
        return 0;
    }

    /**
     * Empty by default, so overriding it is optional.
     */
    public void onViewCaptured(View view, int pointerId) {}

    public abstract void onDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);
}
