/*
 * Draws one row of the event list as a clickable card and registers how Compose redraws that row
 * alone. eventListItem wraps its work in a restart group: the card's body is an EventCard lambda
 * built from the event, the view model, the labels, the event's full flag and the callbacks. When
 * the group ends, a ContentLambda2 holding the same arguments is handed to the scope.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import app.actions.ContentLambda2;
import app.actions.EventCard;
import app.events.EventListTranslationsUiModel;
import app.media.ComposeLayoutsKt;
import app.media.ComposeModifiers;
import app.model.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The event list's row, moved here from the first commit's app.persistence.dao.AbstractResultCallable (where it stood
 * among unrelated helpers) under the name its restart lambda (ContentLambda2) calls.
 */
public final class EventListComposables {
    /**
     * Never instantiated; the class only holds the static composable.
     */
    private EventListComposables() {
    }

    public static final void eventListItem(EventListViewModel viewModel, Event event, Function0 imageLoader,
            Function1 formatUrl, EventListTranslationsUiModel uiTranslations, Function0 onClick, Function1 replyClick,
            Composer composer, int changed) {
        // Any null argument throws here, before the composer is touched, so no group is left open.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(formatUrl, "formatUrl");
        Intrinsics.checkNotNullParameter(uiTranslations, "uiTranslations");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(replyClick, "replyClick");
        Composer composerImpl = composer;
        // Paired with endRestartGroup below; no path between them returns early, so the group
        // always closes.
        composerImpl.startRestartGroup(-1358592960);
        boolean runtimeMarker = ComposerKt.isTraceInProgress();
        Modifier baseModifier = Modifier.Companion;
        // Read once per composition and passed into EventCard.
        boolean isFull = event.isFull();
        // These dp values give 8 for three of the padding arguments and 4 for the last; smallSize
        // is also passed to Card.
        float padding = 8;
        Dp.Companion unitHolder = Dp.Companion;
        float smallSize = 4;
        // The modifiers nest from the inside out: padding, full width, wrapped height, then the
        // click handler calling onClick.
        ComposeLayoutsKt.Card(ComposeModifiers.clickable(ComposeModifiers.wrapContentHeight(ComposeModifiers.fillMaxWidth(ComposeModifiers.padding(baseModifier,
                padding, padding, padding, smallSize)), null, 1), false, onClick, 7), ComposeModifiers.roundedCorners(padding), 0L, 0L, null, smallSize,
                (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1483641789, true,
                new EventCard(event, viewModel, uiTranslations, isFull, replyClick, formatUrl, imageLoader)), composerImpl,
                1769472, 28);
        // A null scope means nothing read in this group can invalidate it, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // It carries changed along with every argument, so a restart re-runs the row with the
            // inputs it last had.
            ContentLambda2 contentLambda2 = new ContentLambda2(viewModel, event, imageLoader, formatUrl, uiTranslations,
                    onClick, replyClick, changed);
            Intrinsics.checkNotNullParameter(contentLambda2, "block");
            scope.updateScope(contentLambda2);
        }
    }
}
