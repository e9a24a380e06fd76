package app.actions;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import app.channel.ChatScreenContent;

import app.compose.ComposeRuntimeUtils;

import app.events.EventListTranslationsUiModel;

import app.runtime.ComposeContentHolder;
import app.runtime.ComposerKeys;
import app.runtime.GroupKey;
import app.runtime.StateHolder;

import app.sheet.ComposeBottomSheetState;

import app.ui.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The content of the bottom sheet: a lazy column sized by the 1.0 fraction modifier over the
 * caller's modifier. Its items come from ChatScreenContent, variant 1, which receives the sheet
 * scope.
 */
public final class BottomSheetLambda extends Lambda implements Function3 {
    public final ComposeModifier $modifier;
    public final ComposeBottomSheetState $sheetState;
    public final EventListViewModel $viewModel;
    public final Function0 $onOpen;
    public final Function1 $onSelect;
    public final EventListTranslationsUiModel $labels;
    public final Function1 $onRemove;
    public final StateHolder $actions;

    public BottomSheetLambda(ComposeModifier composeModifier, ComposeBottomSheetState composeBottomSheetState, EventListViewModel eventListViewModel, Function0 function0, Function1 function1, EventListTranslationsUiModel eventListTranslationsUiModel, Function1 function12, StateHolder stateHolder) {
        this.$modifier = composeModifier;
        this.$sheetState = composeBottomSheetState;
        this.$viewModel = eventListViewModel;
        this.$onOpen = function0;
        this.$onSelect = function1;
        this.$labels = eventListTranslationsUiModel;
        this.$onRemove = function12;
        this.$actions = stateHolder;
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BottomSheetScope bottomSheet = (BottomSheetScope) obj;
        ComposeContentHolder composeContentHolder = (ComposeContentHolder) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        GroupKey invocationKey = ComposerKeys.invocation;
        ComposeRuntimeUtils.lazyColumn(androidx.compose.foundation.layout.d_2.b(this.$modifier, 1.0F), null, null, false, null, null, null, false, new ChatScreenContent(this.$sheetState, this.$viewModel, this.$onOpen, this.$onSelect, this.$labels, this.$onRemove, bottomSheet, this.$actions, 1), composeContentHolder, 0, 254);
        return Unit.INSTANCE;
    }
}
