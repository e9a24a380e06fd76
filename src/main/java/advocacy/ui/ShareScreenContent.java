/*
 * One lambda class holds two bodies, and each constructor fixes which one runs. Variant 0 is a
 * navigation destination that renders the share-to-external-network screen. Variant 1 is a
 * lazy-list item that renders the paged entry at the given index as an event header or an event
 * row. The eight fields are shared slots whose meaning depends on the variant; for example, data
 * holds the network list in variant 0 and the translations model in variant 1. Both bodies
 * remember their click lambdas in the composer, so recomposition reuses them while the captured
 * callbacks are unchanged.
 */
package advocacy.ui;



import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import java.util.List;

import app.flow.ShareScreenLambda;


import kotlin.Unit;






import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;






import app.globalsearch.ProviderLambda;
import androidx.paging.compose.LazyPagingItems;
import app.actions.ModalBottomSheetFunctions;
import app.eventlist.EventListComposables;
import app.events.ChannelQuery;
import app.events.EventItem;
import app.events.EventListTranslationsUiModel;
import app.events.HeaderItem;
import app.model.Event;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import db.UiCallbackDispatcher;
import eventui.EventClickLambda;


import screens.ComposeScreens;



public final class ShareScreenContent extends Lambda implements Function4 {
    public final int variant;
    public final Object source;
    public final Object model;
    public final Function0 onClose;
    /**
     * Holds the List of networks in variant 0 and the EventListTranslationsUiModel in variant 1.
     * The other slots are reused the same way, so the casts in invoke must match the constructor
     * that set the variant.
     */
    public final Object data;
    public final Object extra;
    public final Object viewModel;
    public final Object controller;
    public final Function1 onSelect;

    /**
     * Sets variant 0, the share screen destination. Here extra holds the preview, viewModel the
     * share view model and controller the NavHostController.
     */
    public ShareScreenContent(androidx.compose.ui.Modifier modifier, ShareToExternalNetworkUiModel uiModel, Function0 onClose, List networks, AdvocacyPreviewUiModel preview, ShareToExternalNetworkViewModel viewModel, androidx.navigation.NavHostController navController, Function1 onSelect) {
        super(4);
        this.variant = 0;
        this.source = modifier;
        this.model = uiModel;
        this.onClose = onClose;
        this.data = networks;
        this.extra = preview;
        this.viewModel = viewModel;
        this.controller = navController;
        this.onSelect = onSelect;
    }

    /**
     * Sets variant 1, the event list item. Here source holds the paging items, extra the
     * event-click callback, viewModel the bottom-sheet functions and controller the MutableState.
     */
    public ShareScreenContent(LazyPagingItems pagingHolder, EventListViewModel model, Function0 onClose, Function1 onSelect, EventListTranslationsUiModel uiModel, Function1 onEventClick, ModalBottomSheetFunctions actions, androidx.compose.runtime.MutableState state) {
        super(4);
        this.variant = 1;
        this.source = pagingHolder;
        this.model = model;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.data = uiModel;
        this.extra = onEventClick;
        this.viewModel = actions;
        this.controller = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The composer returns this marker from rememberedValue when nothing has been remembered
        // at a slot yet. Comparing against it decides whether a fresh lambda must be built.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch(variant) {
            case 0: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope)obj;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry)obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
                ((Number)obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                boolean compositionScope = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.source;
                ShareToExternalNetworkUiModel uiModel = (ShareToExternalNetworkUiModel)this.model;
                androidx.compose.runtime.Composer composeComposer0 = composer;
                // This replaceable group brackets the remembered back lambda. Each start must be
                // matched by an end, or the composer's group structure becomes unbalanced.
                composeComposer0.startReplaceableGroup(-681328455);
                Function0 onClose = this.onClose;
                boolean changed = composeComposer0.changedInstance(onClose);
                Object remembered = composeComposer0.rememberedValue();
                // A new ProviderLambda is built on first composition or when onClose is a
                // different instance. Otherwise the remembered one is reused, so the back callback
                // keeps its identity across recompositions.
                if(changed || remembered == empty) {
                    remembered = new ProviderLambda(onClose, 13);
                    composeComposer0.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0)remembered;
                composeComposer0.endReplaceableGroup();
                // The share action packs the view model, NavHostController and onSelect into a
                // ShareScreenLambda with the int 3. The network list and preview come from the
                // data and extra slots.
                ComposeScreens.shareScreen(modifier, uiModel, onBack, new ShareScreenLambda(3, (ShareToExternalNetworkViewModel)this.viewModel, (androidx.navigation.NavHostController)this.controller, this.onSelect), (List)this.data, (AdvocacyPreviewUiModel)this.extra, composeComposer0, 294912, 0);
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)obj;
                int index = ((Number)obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
                int changedFlags = ((Number)obj4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // Unless bits 0x70 are already set by the caller, the index's change is recorded:
                // 32 if it changed, 16 if not. Skipping needs the masked flags to equal exactly
                // 144. Example: changedFlags 0x80 with an unchanged index gives 128|16 = 144, so a
                // skipping composer skips the item. A changed index gives 160, and 160 & 0x2d1 is
                // 128, so the item recomposes.
                if((((changedFlags & 0x70) == 0 ? changedFlags | (composer.changed(index) ? 32 : 16) : changedFlags) & 0x2d1) == 144) {
                    androidx.compose.runtime.Composer skippingComposer = composer;
                    if(skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                boolean compositionScope = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                LazyPagingItems pagingHolder0 = (LazyPagingItems)this.source;
                // get reads the entry at this index. LazyPagingItems returns null for a
                // placeholder that is not loaded yet, and such an index draws nothing.
                ChannelQuery item = (ChannelQuery)pagingHolder0.get(index);
                if(item == null) {
                    return unit;
                }
                EventListViewModel eventListViewModel0 = (EventListViewModel)this.model;
                Function0 onClose = this.onClose;
                Function1 onSelect = this.onSelect;
                EventListTranslationsUiModel uiModel = (EventListTranslationsUiModel)this.data;
                Function1 onEventClick = (Function1)this.extra;
                ModalBottomSheetFunctions actions = (ModalBottomSheetFunctions)this.viewModel;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.controller;
                // Headers and events each open a replaceable group with a different key, so when
                // an index switches between kinds its slot contents are replaced rather than
                // reused.
                if(item instanceof HeaderItem) {
                    androidx.compose.runtime.Composer composeComposer0 = composer;
                    composeComposer0.startReplaceableGroup(203830290);
                    ComposeScreens.eventHeader(((HeaderItem)item).header, composeComposer0, 0);
                    composeComposer0.endReplaceableGroup();
                    return unit;
                }
                if(item instanceof EventItem) {
                    androidx.compose.runtime.Composer composeComposer0 = composer;
                    composeComposer0.startReplaceableGroup(203830404);
                    Event event = ((EventItem)item).event;
                    composeComposer0.startReplaceableGroup(1512265108);
                    // The click lambda is rebuilt when either the callback instance or the item
                    // changes, so a remembered click never refers to an earlier item at this
                    // index.
                    boolean changed = composeComposer0.changedInstance(onEventClick) | composeComposer0.changed(item);
                    Object remembered = composeComposer0.rememberedValue();
                    if(changed || remembered == empty) {
                        remembered = new EventClickLambda(2, onEventClick, item);
                        composeComposer0.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composeComposer0.endReplaceableGroup();
                    // The bottom-sheet functions and the mutable state are wrapped, with the int
                    // 23, in a UiCallbackDispatcher that becomes the row's last callback.
                    EventListComposables.eventListItem(eventListViewModel0, event, onClose, onSelect, uiModel, onClick, new UiCallbackDispatcher(23, actions, state), composeComposer0, 8);
                    composeComposer0.endReplaceableGroup();
                    return unit;
                }
                // Any other item kind opens and closes an empty group, so the item still takes
                // part in the group structure but draws nothing.
                androidx.compose.runtime.Composer composeComposer0 = composer;
                composeComposer0.startReplaceableGroup(203830967);
                composeComposer0.endReplaceableGroup();
                return unit;
            }
        }
    }
}
