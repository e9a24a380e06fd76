package app.util;

import app.community.CommunityMarker2;
import app.media.ComposeUpdater;
import unnamed.BuilderHelper;
import app.compose.runtime.ComposeComposer;
import app.compose.runtime.ComposeNodeApplier;
import app.compose.runtime.ComposeRecomposeScope;
import app.feed.WidgetRepository;
import com.quaranix.hhla.engage.android.R;
import kotlin.coroutines.Continuation;
import app.blog.BlogApiCalls;
import app.compose.builder.RecipientRowBlock;
import app.compose.style.ComposeTextDecoration;
import app.compose.text.ComposeTextStyleDefaults;
import app.compose.ui.ComposeModifier;
import app.contacts.selection.RecipientItem;
import app.coroutines.CoroutineUtils;
import app.model.Recipient;
import app.model.RecipientTypeCompanion;
import app.model.WidgetParentType;
import app.persistence.dao.PollAnswerDao;
import app.persistence.dao.WidgetSlotQueryCallable;
import app.room.SqlQuery;
import app.sql.SqlQueries;
import app.stories.ui2.StoryUiKt;
import app.viewmodel.ViewModelFactoryWrapper;
import androidx.lifecycle.z1_2;
import android.os.CancellationSignal;
import com.quaranix.messenger.android.io.persistence.data.RecipientType;
import java.util.TreeMap;
import app.compose.material.ComposeContentColor;
import app.flow.ComposeTypography;
import app.flow.collectors.CreateStoryContentBlock;
import app.utils.FlowUtils;
import app.globalsearch.ProviderLambda;
import app.repository.AppRepository;
import app.story.render.ContactListItems;
import app.theme.ComposeTypographyHolder;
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

/**
 * The members of the merged app/util/AppUtils that no file calls, moved here verbatim so that
 * AppUtils' called members can build without them: the recipient row composable (nothing calls
 * RecipientRow; its restart block RecipientRowBlock stands in no file), the view model factory
 * lookup createViewModelFactory (nothing calls it), and the widget query selectWidgetsByParent
 * (its caller ContentRepository uses app.util.WidgetQueries, which follows these lines). Kept out
 * of the build.
 */
final class AppUtilsUnusedParts {

    /**
     * A row with an avatar slot 24 wide followed by the recipient name. The name is capped at 250
     * wide, limited to one line, and set in 16sp black text.
     */
    public static final void RecipientRow(androidx.compose.ui.Modifier modifier, RecipientItem recipientItem, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer contentHolder, int i) {
        ComposeComposer composer = (ComposeComposer) contentHolder;
        composer.startRestartGroup(300688922);
        boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.ui.Modifier modifier1 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        float horizontalPadding = 24;
        androidx.compose.ui.text.font.FontFamily fontHolder = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
        float verticalPadding = 16;
        androidx.compose.ui.Modifier modifier2 = app.media.ComposeModifiers.padding(modifier1, horizontalPadding, verticalPadding);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.media.ComposeModifiers.spacedBy(verticalPadding);
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCompositionLocals();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 modifier3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier2);
        boolean validApplier = composer.applier instanceof ComposeNodeApplier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeUpdater.set(composer, compositionLocalMap, setLocals);
        kotlin.jvm.functions.Function2 callback = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            BuilderHelper.setCompositeKey(keyHash, composer, keyHash, callback);
        }
        ComposeUpdater.materialize(0, modifier3, composer, 2058660585);
        ComposeModifier modifier4 = androidx.compose.foundation.layout.d_2.i(modifier, horizontalPadding);
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCompositionLocals();
        kotlin.jvm.functions.Function3 modifier5 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier4);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, rememberBoxMeasurePolicy, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap2, setLocals);
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
            BuilderHelper.setCompositeKey(keyHash2, composer, keyHash2, callback);
        }
        ComposeUpdater.materialize(0, modifier5, composer, 2058660585);
        RecipientTypeCompanion typeCompanion = RecipientType.Companion;
        String typeName = recipientItem.recipient.type;
        typeCompanion.getClass();
        RecipientType parseRecipientType = RecipientTypeCompanion.parse(typeName);
        int ordinal = parseRecipientType.ordinal();
        Recipient recipient = recipientItem.recipient;
        // Ordinal 0 shows the recipient's image as a clickable avatar, ordinal 2 a groups icon and
        // ordinal 3 a pages icon. Every other type gets an empty group, and each branch uses a
        // distinct key so switching types replaces the slot content.
        switch (ordinal) {
            case 0:
                composer.startReplaceableGroup(1617298454);
                BlogApiCalls.avatar(null, 0.0F, "", recipient.imageUrl, null, 0L, 0, 0, onClick, composer, i << 18 & 0xe000000 | 0x180, 243);
                composer.endGroup(false);
                break;
            case 2:
                composer.startReplaceableGroup(1617298599);
                StoryUiKt.iconButton(null, R.drawable.ic_groups_black, R.color.transparent, composer, 432, 1);
                composer.endGroup(false);
                break;
            case 3:
                composer.startReplaceableGroup(1617298733);
                StoryUiKt.iconButton(null, R.drawable.ic_pages_black, R.color.transparent, composer, 432, 1);
                composer.endGroup(false);
                break;
            default:
                composer.startReplaceableGroup(1617298851);
                composer.endGroup(false);
                break;
        }
        BuilderHelper.endLayout(composer, false, true, false, false);
        String recipientName = recipient.name;
        androidx.compose.ui.Modifier modifier6 = app.media.ComposeModifiers.width(modifier, 250);
        long sp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        long j = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text_color_black, composer, 0);
        app.media.ComposeTextsKt.Text(recipientName, modifier6, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                new ComposeTextStyleDefaults(j, sp, null, null, null, 0L, new ComposeTextDecoration(5), 0L, 16744444), composer, 0, 3120, 55292);
        // These four endGroup calls close the row's node and the groups opened for it, and they
        // must match the starts above.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
        composer.endGroup(false);
        ComposeRecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RecipientRowBlock st = new RecipientRowBlock(modifier, recipientItem, onClick, i);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateBlock = st;
        }
    }

    public static ViewModelFactoryWrapper createViewModelFactory(androidx.lifecycle.g0_2 owner) {
        return new ViewModelFactoryWrapper(owner, ((z1_2) owner).O());
    }

    /**
     * A non-null second id replaces the first as the parent id. The revision placeholders are both
     * bound to null, so the "? is NULL" branch matches every revision, and only widgets of type
     * "RTE" are returned.
     */
    public static Object selectWidgetsByParent(CommunityMarker2 settingsManager, String str, String str2, Continuation continuation) {
        WidgetParentType widgetKind = WidgetParentType.RTE_WIDGET_SETTINGS;
        WidgetRepository widgetRepository = (WidgetRepository) settingsManager;
        widgetRepository.getClass();
        if (str2 != null) {
            str = str2;
        }
        PollAnswerDao widgetDao = widgetRepository.getWidgetDao();
        widgetDao.getClass();
        TreeMap queryPool = SqlQuery.queryPool;
        // The query pool slot is sized for exactly 4 bind arguments, matching the four
        // placeholders. Bind indexes are 1-based.
        SqlQuery query = SqlQueries.acquire(4,
                "SELECT * FROM widget WHERE parentId = ? AND (? = revisionNumber OR ? is NULL) AND type = ?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindNull(2);
        query.bindNull(3);
        widgetDao.converters.getClass();
        query.bindString(4, "RTE");
        CancellationSignal signal = new CancellationSignal();
        WidgetSlotQueryCallable callable = new WidgetSlotQueryCallable(widgetDao, query, 1);
        return CoroutineUtils.executeQuery(widgetDao.database, false, signal, callable, continuation);
    }

    // CreateStoryContent below: called only as AppUtils.editorScreen by stories/creation/CreateStoryNavContent,
    // which is not in the step; moved here verbatim until that screen comes into the build.

    /**
     * The screen is laid out as a header with a next action, a question and explanation, two
     * tappable audience rows, an optional recipient list, a divider and a three-step indicator.
     * The audience step is the active one.
     */
    public static final void CreateStoryContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBackPress, CreateStoryViewModel viewModel, kotlin.jvm.functions.Function0 onNavigateNext, kotlin.jvm.functions.Function0 onNavigateToTargetSelection, kotlin.jvm.functions.Function0 imageLoader, androidx.compose.runtime.Composer composeContentHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateNext, "onNavigateNext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigateToTargetSelection, "onNavigateToTargetSelection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        ComposeComposer composer = (ComposeComposer) composeContentHolder;
        composer.startRestartGroup(1124141445);
        boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.runtime.State collectAsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getForm(), null, composer, 8, 1);
        androidx.compose.runtime.State collectAsState2 = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.getDraft(), null, composer, 8, 1);
        // A single flag drives the whole screen. It sets which row is highlighted and shows the
        // check mark, and the recipient list is rendered only when the audience is not everyone.
        boolean everyone = ((CreateStoryState) collectAsState.getValue()).targetAudienceOption == TargetAudienceOption.EVERYONE;
        AppRepository appRepository = viewModel.appRepository;
        androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        long j = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
        androidx.compose.ui.graphics.Shape proxyEffect2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        androidx.compose.ui.Modifier modifier3 = app.media.ComposeModifiers.background(modifier2, j, proxyEffect2);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        androidx.compose.ui.layout.MeasurePolicy i2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCompositionLocals();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 k = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier3);
        // Nodes can only be inserted through a ComposeNodeApplier. Any other applier ends
        // composition at this point.
        boolean validApplier = composer.applier instanceof ComposeNodeApplier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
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
        // The composite key hash is written only when the node is new or the stored hash differs,
        // which avoids redundant node updates.
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
            BuilderHelper.setCompositeKey(i3, composer, i3, callback);
        }
        ComposeUpdater.materialize(0, k, composer, 2058660585);
        String str = ((CreateStoryUiModel) collectAsState2.getValue()).audienceStepCaption;
        String caption = ((CreateStoryUiModel) collectAsState2.getValue()).nextCaption;
        Boolean bool = Boolean.TRUE;
        composer.startReplaceableGroup(-1130323888);
        boolean changed = composer.changedInstance(onNavigateNext);
        Object value = composer.rememberedValue();
        // The navigate-next wrapper is rebuilt only when the callback instance changes, so
        // recompositions keep the same click object.
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new ProviderLambda(onNavigateNext, 22);
            composer.updateRememberedValue(value);
        }
        kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) value;
        composer.endGroup(false);
        int modifierFlags = i & 14;
        // The incoming modifier bits (i & 14) are forwarded, and the flags for the onNavigateNext
        // and callback slots are shifted into place with (i << 9) & 57344.
        FlowUtils.AppBar(modifier, str, caption, bool, onBackPress, clickAction, composer, modifierFlags | 3072 | ((i << 9) & 57344), 0);
        androidx.compose.ui.Modifier m2 = app.media.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), proxyEffect2);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy i4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i5 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCompositionLocals();
        kotlin.jvm.functions.Function3 k2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(m2);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, i4, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap2, setLocals);
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
            BuilderHelper.setCompositeKey(i5, composer, i5, callback);
        }
        ComposeUpdater.materialize(0, k2, composer, 2058660585);
        float padding = 24;
        androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
        androidx.compose.ui.Modifier m3 = app.media.ComposeModifiers.padding(modifier, padding);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy j2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i6 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap3 = composer.getCompositionLocals();
        kotlin.jvm.functions.Function3 k3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(m3);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, j2, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap3, setLocals);
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i6))) {
            BuilderHelper.setCompositeKey(i6, composer, i6, callback);
        }
        ComposeUpdater.materialize(0, k3, composer, 2058660585);
        String str2 = ((CreateStoryUiModel) collectAsState2.getValue()).targetAudienceQuestion;
        ComposeTypography composeTypography = ComposeTypographyHolder.typography;
        app.media.ComposeTextsKt.Text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeTypography.headlineMedium, composer, 0, 0, 65534);
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.height(modifier, 8), composer, 0);
        app.media.ComposeTextsKt.Text(((CreateStoryUiModel) collectAsState2.getValue()).targetAudienceExplanation, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeTypography.bodyMedium, composer, 0, 0, 65534);
        BuilderHelper.endLayout(composer, false, true, false, false);
        float rowHeight = 60;
        androidx.compose.ui.Modifier modifier4 = app.media.ComposeModifiers.clickable(app.media.ComposeModifiers.height(modifier, rowHeight), new StoryCreationAction(viewModel, 0));
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        float rowSpacing = 12;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.media.ComposeModifiers.spacedBy(rowSpacing);
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i8 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap4 = composer.getCompositionLocals();
        kotlin.jvm.functions.Function3 modifier5 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier4);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap4, setLocals);
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i8))) {
            BuilderHelper.setCompositeKey(i8, composer, i8, callback);
        }
        ComposeUpdater.materialize(0, modifier5, composer, 2058660585);
        androidx.compose.foundation.layout.RowScope composeRowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier end = app.media.ComposeModifiers.padding(modifier, padding, 0.0F, 0.0F, 0.0F);
        app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_everyone, composer, 0), "", end, 0L, composer, 56, 8);
        app.media.ComposeTextsKt.Text(((CreateStoryUiModel) collectAsState2.getValue()).targetAudienceOptionEveryone, null, 0L, 0L, null, everyone ? ComposeContentColor.selectedColor : ComposeContentColor.unselectedColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
        androidx.compose.foundation.layout.SpacerKt.Spacer(composeRowScope.weight(modifier, 1.0F, true), composer, 0);
        composer.startReplaceableGroup(1492621025);
        if (everyone) {
            androidx.compose.ui.Modifier end2 = app.media.ComposeModifiers.padding(modifier, 0.0F, 0.0F, padding, 0.0F);
            app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_check_white, composer, 0), "", end2, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), composer, 56, 0);
        }
        BuilderHelper.endLayout(composer, false, false, true, false);
        composer.endGroup(false);
        long dividerColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n50, composer, 0);
        androidx.compose.ui.Modifier dividerPadding = app.media.ComposeModifiers.padding(modifier, padding, 0.0F, 0.0F, 0.0F);
        float dividerThickness = 1;
        androidx.compose.ui.Modifier dividerModifier = app.media.ComposeModifiers.height(dividerPadding, dividerThickness);
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dividerModifier, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerHorizontally, "alignment");
        app.media.ComposeTextsKt.PlainDivider(dividerModifier.then(new HorizontalAlignElement(centerHorizontally)), dividerColor, 0.0F, 0.0F, composer, 0, 12);
        androidx.compose.ui.Modifier modifier6 = app.media.ComposeModifiers.clickable(app.media.ComposeModifiers.height(modifier, rowHeight), new TargetSelectionAction(onNavigateToTargetSelection, viewModel, 0));
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing2 = app.media.ComposeModifiers.spacedBy(rowSpacing);
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing2, verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int i9 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap5 = composer.getCompositionLocals();
        kotlin.jvm.functions.Function3 modifier7 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier6);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, measurePolicy2, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap5, setLocals);
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i9))) {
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
        // Two layouts close here, the second selection row and the enclosing padded column. The
        // start/end group calls must stay balanced with the groups opened above.
        BuilderHelper.endLayout(composer, false, false, true, false);
        composer.endGroup(false);
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fillModifier, "<this>");
        // This mirrors the weight precondition of the layout library. A weight of 1 always passes,
        // but a zero or negative weight would throw.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        androidx.compose.ui.Modifier weighted = app.media.ComposeModifiers.background(fillModifier.then(new LayoutWeightElement(1.0F, true)), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), proxyEffect2);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy i10 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap6 = composer.getCompositionLocals();
        kotlin.jvm.functions.Function3 modifier8 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(weighted);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
        ComposeUpdater.set(composer, i10, setMeasurePolicy);
        ComposeUpdater.set(composer, compositionLocalMap6, setLocals);
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            BuilderHelper.setCompositeKey(keyHash, composer, keyHash, callback);
        }
        ComposeUpdater.materialize(0, modifier8, composer, 2058660585);
        composer.startReplaceableGroup(1300684139);
        if (!everyone) {
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), null, null, false, null, null, null, false, null, new ContactListItems(appRepository, modifier, onNavigateToTargetSelection, viewModel, collectAsState2, imageLoader), composer, 0, 510);
        }
        BuilderHelper.endLayout(composer, false, false, true, false);
        composer.endGroup(false);
        long bottomDividerColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n75, composer, 0);
        app.media.ComposeTextsKt.PlainDivider(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), bottomDividerColor, dividerThickness, 0.0F, composer, 384, 8);
        ViewBindings.stepIndicator(modifier, kotlin.collections.CollectionsKt.listOf(new StepItem[]{new StepItem(((CreateStoryUiModel) collectAsState2.getValue()).writeStepCaption, true, false), new StepItem(((CreateStoryUiModel) collectAsState2.getValue()).audienceStepCaption, false, true), new StepItem(((CreateStoryUiModel) collectAsState2.getValue()).reviewStepCaption, false, false)}), composer, modifierFlags, 0);
        BuilderHelper.endLayout(composer, false, true, false, false);
        boolean proxyEffect9 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        ComposeRecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registering the restart block lets the runtime recompose this function alone with
            // the same arguments.
            CreateStoryContentBlock st = new CreateStoryContentBlock(modifier, onBackPress, viewModel, onNavigateNext, onNavigateToTargetSelection, imageLoader, i, 2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateBlock = st;
        }
    }

}
