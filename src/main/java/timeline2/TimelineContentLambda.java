/*
 * Composable content with two variants chosen by the constructor. Variant 1 opens a movable group
 * keyed by the item id and wraps a variant-0 copy of itself in AppTheme. Variant 0 emits a layout
 * node and calls MessageTeaser with the item's title, excerpt, advocacy data and teaser media,
 * plus the fragment's formatter and teaser callbacks. Both variants share the captured fragment,
 * item, subject, details and UI list item. invoke adapts the Function2 call (Composer, change
 * mask) to renderContent.
 */
package timeline2;

import android.content.Context;

import app.photo.PhotoListCallback;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import callbacks.HolderCallback;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import androidx.compose.runtime.ComposablesKt;
import app.image.BaseUrlResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import app.model.TimelineItem;
import androidx.compose.ui.Modifier;
import app.media.ComposeCalls;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import app.stories.ui.MessageTeaser;
import app.database.converter.TimelineUIListItem;
import app.theme.ThemeKt;
import app.media.ComposeUpdater;

import java.util.List;

public final class TimelineContentLambda extends Lambda implements Function2 {
    /**
     * 0 or 1, fixed by which constructor is used. The two constructors differ only in the order of
     * the fragment and item arguments.
     */
    public final int variant;
    public final TimelineItem $item;
    public final String $subject;
    public final TimelineItemFragment this$0;
    public final TimelineUIListItem uiListItem;
    public final String $details;

    public TimelineContentLambda(TimelineItemFragment timelineItemFragment, TimelineItem timelineItem, String subject, String details, TimelineUIListItem timelineUIListItem) {
        super(2);
        this.variant = 0;
        this.this$0 = timelineItemFragment;
        this.$item = timelineItem;
        this.$subject = subject;
        this.$details = details;
        this.uiListItem = timelineUIListItem;
    }

    public TimelineContentLambda(TimelineItem timelineItem, TimelineItemFragment timelineItemFragment, String subject, String details, TimelineUIListItem timelineUIListItem) {
        super(2);
        this.variant = 1;
        this.$item = timelineItem;
        this.this$0 = timelineItemFragment;
        this.$subject = subject;
        this.$details = details;
        this.uiListItem = timelineUIListItem;
    }

    public final void renderContent(Composer composeContentHolder, int changed) {
        int i = this.variant;
        TimelineItem item = this.$item;
        switch (i) {
            case 0:
                {
                    // When the masked change bits show no changed input and the composer allows
                    // skipping, the whole group is skipped and the earlier output is kept.
                    // Example: changed = 2 gives 2 & 11 = 2, which may skip; changed = 3 gives 3,
                    // which recomposes.
                    if ((changed & 11) == 2) {
                        Composer composer = composeContentHolder;
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean invocationKey = ComposerKt.isTraceInProgress();
                    String subject = this.$subject;
                    String details = this.$details;
                    Composer composer = composeContentHolder;
                    // A replaceable group, a second group and a reusable node are opened before
                    // MessageTeaser, and none is ended before it. The ComposeUpdater.endGroups
                    // call comes after it.
                    composer.startReplaceableGroup(-483455358);
                    Modifier.Companion columnScope = Modifier.Companion;
                    // The measure policy comes from ComposeCalls.rowMeasurePolicy with start
                    // arrangement and vertical centring, and is applied to the plain Modifier.
                    MeasurePolicy measurePolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer);
                    composer.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentSlotTable = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 materialized = LayoutKt.modifierMaterializerOf(columnScope);
                    // The node is emitted only through an Applier; otherwise
                    // ComposablesKt.invalidApplier is called.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting (first composition) a new node is created with the
                    // ComposeUiNode constructor. On recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUpdater.set(composer, currentSlotTable, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only for a new node or when the remembered
                    // value differs, so an unchanged hash causes no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUpdater.setKeyHash(composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.materialize(0, materialized, composer, 2058660585);
                    TimelineItemFragment fragment = this.this$0;
                    Context context = fragment.itemView.getContext();
                    // item.isTranslatable becomes MessageTeaser's third argument. Title, excerpt,
                    // advocacy and teaser media are each null when the item has no data.
                    boolean advocacyFlag = item.isTranslatable;
                    TimelineData data = item.data;
                    AdvocacyData advocacy = data != null ? data.getAdvocacy() : null;
                    String title = data != null ? data.getTitle() : null;
                    String description = data != null ? data.getExcerpt() : null;
                    List attachments = data != null ? data.getTeaserMedia() : null;
                    BaseUrlResolver contentFormatter = fragment.contentFormatter;
                    PhotoListCallback teaserActions = fragment.teaserActions;
                    Boolean flag = advocacyFlag;
                    // Getters 0, 1 and 2 return the fragment's like, comment and share actions at
                    // the moment MessageTeaser calls them, not at this point.
                    TimelineHandlerGetter likeGetter = new TimelineHandlerGetter(fragment, 0);
                    TimelineHandlerGetter commentGetter = new TimelineHandlerGetter(fragment, 1);
                    TimelineHandlerGetter shareGetter = new TimelineHandlerGetter(fragment, 2);
                    // The two HolderCallback objects carry the UI list item and the timeline item,
                    // with 8 and 9 as their first arguments.
                    HolderCallback listItemCallback = new HolderCallback(8, fragment, uiListItem);
                    HolderCallback itemCallback = new HolderCallback(9, fragment, item);
                    MessageTeaser.MessageTeaser(subject, details, flag, title, description, advocacy, attachments, likeGetter, commentGetter, shareGetter, listItemCallback, itemCallback, context, contentFormatter, teaserActions, composer, 2359296,
                            4608);
                    ComposeUpdater.endGroups(composer, false, true, false, false);
                    return;
                }
            default:
                {
                    if ((changed & 11) == 2) {
                        Composer composer = composeContentHolder;
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean invocationKey = ComposerKt.isTraceInProgress();
                    String id = item.id;
                    Composer composer = composeContentHolder;
                    // Keying the movable group by the item id lets its composition state follow
                    // the id, not the position, when items move.
                    composer.startMovableGroup(-608152358, id);
                    // Builds a fresh variant-0 instance through the fragment-first constructor and
                    // wraps it as a tracked composable lambda. AppTheme receives false as its
                    // first argument.
                    ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1758622440, true, new TimelineContentLambda(this$0, $item, $subject, $details, uiListItem)), composer, 48, 1);
                    composer.endMovableGroup();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
