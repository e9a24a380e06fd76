package timeline2;

import android.content.Context;

import actions.TeaserActions;
import androidx.compose.ui.layout.LayoutKt;
import app.story.render.ComposeLayoutDefaults;
import app.story.render.ComposeRowLayout;
import callbacks.HolderCallback;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import content.ContentInvoker;
import format.ContentFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lambdas.ComposableLambdas;
import materialize.MaterializedContent;
import measure.ComposeLayoutNode;
import app.model.TimelineItem;
import modifier.ComposeColumnScope;
import modifier.ComposeStyles;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeSetBlock;
import runtime.ComposeApplier;
import runtime.ComposeComposer;
import runtime.ComposeContentHolder;
import runtime.ComposeSlotTable;
import runtime.ComposerKeys;
import runtime.GroupKey;
import runtimeutil.ComposeRuntimeUtils;
import app.stories.ui.MessageTeaser;
import app.database.converter.TimelineUIListItem;
import app.theme.ThemeKt;
import unnamed.BuilderHelper;
import updater.ComposeUpdater;

import java.util.List;

/**
 * Compose content lambda for a timeline item. Variant 0 renders the message teaser in a row;
 * variant 1 wraps a variant-0 lambda in the app theme.
 */
public final class TimelineContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final TimelineItem $item;
    public final String $subject;
    public final TimelineItemFragment this$0;
    public final TimelineUIListItem uiListItem;
    public final String $details;

    public TimelineContentLambda(TimelineItemFragment timelineItemFragment, TimelineItem timelineItem, String subject, String details, TimelineUIListItem timelineUIListItem) {
        this.variant = 0;
        this.this$0 = timelineItemFragment;
        this.$item = timelineItem;
        this.$subject = subject;
        this.$details = details;
        this.uiListItem = timelineUIListItem;
        super(2);
    }

    public TimelineContentLambda(TimelineItem timelineItem, TimelineItemFragment timelineItemFragment, String subject, String details, TimelineUIListItem timelineUIListItem) {
        this.variant = 1;
        this.$item = timelineItem;
        this.this$0 = timelineItemFragment;
        this.$subject = subject;
        this.$details = details;
        this.uiListItem = timelineUIListItem;
        super(2);
    }

    public final void renderContent(ComposeContentHolder composeContentHolder, int changed) {
        int i = this.variant;
        TimelineItem item = this.$item;
        switch (i) {
            case 0:
                {
                    // Bits 0-3 of changed (mask 11) equal to 2 mean no parameters changed, so
                    // recomposition can be skipped when the composer allows it.
                    if ((changed & 11) == 2) {
                        ComposeComposer composer = (ComposeComposer) composeContentHolder;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    GroupKey invocationKey = ComposerKeys.invocationKey;
                    String subject = this.$subject;
                    String details = this.$details;
                    ComposeComposer composer = (ComposeComposer) composeContentHolder;
                    // The group keys must stay constant across compositions, or slot-table state
                    // is discarded and rebuilt.
                    composer.startReplaceableGroup(-483455358);
                    ComposeColumnScope columnScope = ComposeColumnScope.INSTANCE;
                    ComposeLayoutNode measurePolicy = ComposeRowLayout.rowMeasurePolicy(ComposeLayoutDefaults.START, ComposeStyles.CENTER_VERTICALLY, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposeRuntimeUtils.getCurrentCompositeKeyHash(composer);
                    ComposeSlotTable currentSlotTable = composer.currentSlotTable();
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                    MaterializedContent materialized = LayoutKt.modifierMaterializerOf(columnScope);
                    // The layout node can only be emitted into a UI applier; any other applier
                    // aborts composition.
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposeRuntimeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created on first insertion; later recompositions reuse the
                    // existing one.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.set(composer, currentSlotTable, ComposeNodeSetters.setCompositionLocals);
                    ComposeSetBlock setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it changed, which avoids
                    // redundant updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        BuilderHelper.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ContentInvoker.invokeContent(0, materialized, BuilderHelper.skippableUpdater(composer, "composer", composer), composer, 2058660585);
                    TimelineItemFragment fragment = this.this$0;
                    Context context = fragment.binding.root.getContext();
                    boolean advocacyFlag = item.advocacyFlag;
                    TimelineData data = item.data;
                    AdvocacyData advocacy = data != null ? data.advocacy : null;
                    String title = data != null ? data.title : null;
                    String description = data != null ? data.description : null;
                    List attachments = data != null ? data.attachments : null;
                    ContentFormatter contentFormatter = fragment.contentFormatter;
                    TeaserActions teaserActions = fragment.teaserActions;
                    Boolean flag = advocacyFlag;
                    // Handlers are passed as getters so the teaser reads the fragment's current
                    // like, comment and share actions when it uses them.
                    TimelineHandlerGetter likeGetter = new TimelineHandlerGetter(fragment, 0);
                    TimelineHandlerGetter commentGetter = new TimelineHandlerGetter(fragment, 1);
                    TimelineHandlerGetter shareGetter = new TimelineHandlerGetter(fragment, 2);
                    HolderCallback listItemCallback = new HolderCallback(8, fragment, uiListItem);
                    HolderCallback itemCallback = new HolderCallback(9, fragment, item);
                    // The trailing integers are Compose change and default bitmasks for the call;
                    // they must match the parameter order of MessageTeaser.show.
                    MessageTeaser.show(subject, details, flag, title, description, advocacy, attachments, likeGetter, commentGetter, shareGetter, listItemCallback, itemCallback, context, contentFormatter, teaserActions, composer, 2359296,
                            4608);
                    // Closes the groups opened above; the starts and ends must stay balanced.
                    BuilderHelper.endGroups(composer, false, true, false, false);
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        ComposeComposer composer = (ComposeComposer) composeContentHolder;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    GroupKey invocationKey = ComposerKeys.invocationKey;
                    String id = item.id;
                    ComposeComposer composer = (ComposeComposer) composeContentHolder;
                    // A movable group keyed by item id lets composition state follow the item when
                    // the list reorders.
                    composer.startMovableGroup(-608152358, id);
                    // The inner lambda is built with the fragment-first constructor, so it takes
                    // variant 0 and renders the teaser.
                    ThemeKt.AppTheme(false, ComposableLambdas.composableLambda(composer, 1758622440, new TimelineContentLambda(this$0, $item, $subject, $details, uiListItem)), composer, 48, 1);
                    composer.endGroup(false);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed bitmask boxed as a Number.
        renderContent((ComposeContentHolder) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
