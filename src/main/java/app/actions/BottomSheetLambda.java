/*
 * Supplies the body of a modal bottom sheet. When invoked with the sheet scope, a Composer and an
 * int, it lays out a lazy column that fills the full height allowed by the captured modifier. The
 * captured paging items, view model, callbacks, labels and action state, plus the sheet scope
 * itself, go to a ChatScreenContent block built with variant 1, and that block composes the rows.
 * The lambda keeps no state between calls; each invocation rebuilds the column from the same
 * captured values.
 */
package app.actions;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import app.channel.ChatScreenContent;

import app.compose.ComposeRuntimeUtils;

import app.events.EventListTranslationsUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetLambda extends Lambda implements Function3 {
    public final Modifier $modifier;
    /**
     * Paged item source. It is not read here but passed unchanged into the row content, so the
     * rows see whatever the pager has loaded.
     */
    public final LazyPagingItems $sheetState;
    public final EventListViewModel $viewModel;
    public final Function0 $onOpen;
    public final Function1 $onSelect;
    public final EventListTranslationsUiModel $labels;
    public final Function1 $onRemove;
    /**
     * Mutable state shared with the row content. Writes made there are seen by any other holder of
     * the same MutableState.
     */
    public final MutableState $actions;

    public BottomSheetLambda(Modifier composeModifier, LazyPagingItems composeBottomSheetState, EventListViewModel eventListViewModel, Function0 function0, Function1 function1, EventListTranslationsUiModel eventListTranslationsUiModel, Function1 function12, MutableState stateHolder) {
        // Arity 3 matches the three arguments of Function3.invoke.
        super(3);
        this.$modifier = composeModifier;
        this.$sheetState = composeBottomSheetState;
        this.$viewModel = eventListViewModel;
        this.$onOpen = function0;
        this.$onSelect = function1;
        this.$labels = eventListTranslationsUiModel;
        this.$onRemove = function12;
        this.$actions = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModalBottomSheetFunctions bottomSheet = (ModalBottomSheetFunctions) obj;
        Composer composeContentHolder = (Composer) obj2;
        ((Number) obj3).intValue();
        // A null sheet scope throws NullPointerException here, before any composition work starts.
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        boolean invocationKey = ComposerKt.isTraceInProgress();
        // fillMaxHeight(…, 1.0F) claims the whole available height. The sheet scope is passed as
        // the seventh argument so row content can act on the sheet.
        ComposeRuntimeUtils.lazyColumn(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(this.$modifier, 1.0F), null, null, false, null, null, null, false, new ChatScreenContent(this.$sheetState, this.$viewModel, this.$onOpen, this.$onSelect, this.$labels, this.$onRemove, bottomSheet, this.$actions, 1), composeContentHolder, 0, 254);
        return Unit.INSTANCE;
    }
}
