/*
 * Composes the event-list screen from values captured at construction: paging items, callbacks,
 * labels, modifier, loading dialog, view model, title and changed flags. invoke ignores its int
 * argument. It calls AppComposables.eventListScreen with the captured arguments and the captured
 * flags, with bit 1 set, passed through updateChangedFlags. The lambda holds no state of its own,
 * so repeated calls recompose the same screen with identical inputs.
 */
package app.actions;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import app.events.EventListTranslationsUiModel;

import androidx.compose.runtime.Composer;

import app.screens.AppComposables;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogLambda extends Lambda implements Function2 {
    public final LazyPagingItems $sheetState;
    public final Function0 $onOpen;
    public final Function1 $onSelect;
    public final EventListTranslationsUiModel $labels;
    public final Modifier $modifier;
    public final Function1 $onRemove;
    public final CoyoLoadingDialog $dialog;
    public final EventListViewModel $viewModel;
    public final String $title;
    /**
     * Flags recorded at construction and reused on every call, so the int argument passed to
     * invoke never affects them.
     */
    public final int $$changed;

    public LoadingDialogLambda(LazyPagingItems composeBottomSheetState, Function0 function0, Function1 function1, EventListTranslationsUiModel eventListTranslationsUiModel, Modifier composeModifier, Function1 function12, CoyoLoadingDialog coyoLoadingDialog, EventListViewModel eventListViewModel, String str, int i) {
        // Arity 2 matches Function2: a Composer and an int.
        super(2);
        this.$sheetState = composeBottomSheetState;
        this.$onOpen = function0;
        this.$onSelect = function1;
        this.$labels = eventListTranslationsUiModel;
        this.$modifier = composeModifier;
        this.$onRemove = function12;
        this.$dialog = coyoLoadingDialog;
        this.$viewModel = eventListViewModel;
        this.$title = str;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContentHolder = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments are passed in constructor order, not field declaration order. Reordering
        // the fields is harmless, but the call order must match eventListScreen's parameter list.
        AppComposables.eventListScreen(this.$sheetState, this.$onOpen, this.$onSelect, this.$labels, this.$modifier, this.$onRemove, this.$dialog, this.$viewModel, this.$title, composeContentHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
