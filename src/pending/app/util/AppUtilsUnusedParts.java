/*
 * Three standalone static helpers. The first is a composable that lays out a full-width row for
 * one recipient, with an avatar or an icon chosen by the recipient's type and the recipient's name
 * beside it. The second wraps an owner and a value taken from it into a ViewModelFactoryWrapper.
 * The third is a suspending query for the RTE widget rows of one parent id. RecipientRow opens
 * nested composer groups and nodes, a row that holds a box, and must close them in reverse order
 * before ending its restart group, where it registers a block that reruns it with the same
 * arguments.
 */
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
     * The flags in i come from the caller: they are shifted into the avatar's flags and stored in
     * the restart block, so recomposition passes the same value back.
     */
    public static final void RecipientRow(androidx.compose.ui.Modifier modifier, RecipientItem recipientItem, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer contentHolder, int i) {
        ComposeComposer composer = (ComposeComposer) contentHolder;
        // This restart group is closed by endRestartGroup at the end; every group opened in
        // between must be closed first, or the composer's group stack no longer matches.
        composer.startRestartGroup(300688922);
        boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // The row fills the width, with 24 horizontal and 16 vertical padding, and keeps a 16 gap
        // between its children, all centred vertically.
        androidx.compose.ui.Modifier modifier1 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        float horizontalPadding = 24;
        androidx.compose.ui.text.font.FontFamily fontHolder = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
        float verticalPadding = 16;
        androidx.compose.ui.Modifier modifier2 = app.media.ComposeModifiers.padding(modifier1, horizontalPadding, verticalPadding);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.media.ComposeModifiers.spacedBy(verticalPadding);
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // The row opens two replaceable groups here and the box opens two more; the four endGroup
        // calls after the text close them innermost first.
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCompositionLocals();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 modifier3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier2);
        // The applier is checked once; the same result also guards creation of the inner box node.
        boolean validApplier = composer.applier instanceof ComposeNodeApplier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        // On first composition a new layout node is created from the constructor factory; on
        // recomposition the existing node is reused.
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
        // The key hash is written only when the node is new or the remembered value differs, so an
        // unchanged hash causes no update.
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            BuilderHelper.setCompositeKey(keyHash, composer, keyHash, callback);
        }
        ComposeUpdater.materialize(0, modifier3, composer, 2058660585);
        // The box is built from the caller's modifier, not from the padded row modifier, so the
        // row's padding is not applied twice.
        ComposeModifier modifier4 = androidx.compose.foundation.layout.d_2.i(modifier, horizontalPadding);
        composer.startReplaceableGroup(733328855);
        // Children of the box are aligned top-start, and the minimum constraints of the box are
        // not passed on to them.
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
        // The recipient's type string is parsed into a RecipientType, and its ordinal picks what
        // fills the box.
        RecipientType parseRecipientType = RecipientTypeCompanion.parse(typeName);
        int ordinal = parseRecipientType.ordinal();
        Recipient recipient = recipientItem.recipient;
        // Each branch opens its own keyed group so Compose can tell the branches apart. Ordinal 1
        // and any ordinal above 3 take the default branch, which opens and closes an empty group,
        // so the box stays empty.
        switch (ordinal) {
            case 0:
                composer.startReplaceableGroup(1617298454);
                // The flags keep only the bits of i that land inside 0xe000000 after the shift,
                // plus 0x180. For example, i = 0x200 shifted by 18 gives 0x8000000, which lies
                // inside the mask, so the flags are 0x8000180; i = 0 gives 0x180.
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
        // The name is limited to width 250 and drawn at 16 sp in the black text colour resource.
        androidx.compose.ui.Modifier modifier6 = app.media.ComposeModifiers.width(modifier, 250);
        long sp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
        long j = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text_color_black, composer, 0);
        app.media.ComposeTextsKt.Text(recipientName, modifier6, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                new ComposeTextStyleDefaults(j, sp, null, null, null, 0L, new ComposeTextDecoration(5), 0L, 16744444), composer, 0, 3120, 55292);
        // Closes the four groups opened for the row and the box, innermost first, before the
        // restart group ends.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
        composer.endGroup(false);
        ComposeRecomposeScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when composition needs no restart scope here; only
        // otherwise is a block stored that can call RecipientRow again with the same four
        // arguments.
        if (endRestartGroup != null) {
            RecipientRowBlock st = new RecipientRowBlock(modifier, recipientItem, onClick, i);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateBlock = st;
        }
    }

    /**
     * The owner must also be a z1_2, or the cast throws ClassCastException; the result of O and
     * the owner together build the wrapper.
     */
    public static ViewModelFactoryWrapper createViewModelFactory(androidx.lifecycle.g0_2 owner) {
        return new ViewModelFactoryWrapper(owner, ((z1_2) owner).O());
    }

    /**
     * settingsManager must be a WidgetRepository, or the cast throws. A non-null str2 replaces str
     * as the parent id: with str "a" and str2 "b" the query uses "b", and with str2 null it uses
     * "a".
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
        // The 4 matches the four placeholders in the SQL text, which are bound by index from 1 to
        // 4 below.
        SqlQuery query = SqlQueries.acquire(4,
                "SELECT * FROM widget WHERE parentId = ? AND (? = revisionNumber OR ? is NULL) AND type = ?");
        // A null parent id binds NULL, and parentId = NULL is never true in SQL, so the query then
        // returns no rows.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // With NULL in both revision slots, "? = revisionNumber" is NULL but "? is NULL" is true,
        // so the OR holds and rows of every revision number match.
        query.bindNull(2);
        query.bindNull(3);
        widgetDao.converters.getClass();
        query.bindString(4, "RTE");
        // A fresh CancellationSignal goes with the callable to the query executor, which runs the
        // query against the DAO's database and returns through the continuation.
        CancellationSignal signal = new CancellationSignal();
        WidgetSlotQueryCallable callable = new WidgetSlotQueryCallable(widgetDao, query, 1);
        return CoroutineUtils.executeQuery(widgetDao.database, false, signal, callable, continuation);
    }


}
