// Out of the build: variant 1 of ShareScreenContent (a paged event-list row), moved here verbatim
// with its imports. Only app.channel.ChatScreenContent (outside the step, itself still scrambled)
// constructs it; its body inlines paging-compose internals (LazyPagingItems.get) and calls event
// composables that stand in no file. The share screen's variant 0 stays in ShareScreenContent.
import android.util.Log;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import db.StateLambda;
import debug.PagingDebug;
import app.events.EventItem;
import eventitems.EventListItem;
import eventitems.EventListUiModel;
import app.events.HeaderItem;
import eventui.EventClickLambda;
import eventui.EventListActions;
import events.EventItemViews;
import models.EventModel;
import paging.IPagingListener;
import paging.PageItems;
import paging.PageList;
import pagingcompose.PagingHolder;
import pagingcompose.PagingLogger;
import pagingcompose.PagingStateHolder;
import unnamed.BuilderHelper;

    public ShareScreenContent(PagingHolder pagingHolder, EventListViewModel model, Function0 onClose, Function1 onSelect, EventListUiModel uiModel, Function1 onEventClick, EventListActions actions, androidx.compose.runtime.MutableState state) {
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

    // invoke, variant 1:
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)obj;
                int index = ((Number)obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
                int changedFlags = ((Number)obj4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                if((((changedFlags & 0x70) == 0 ? changedFlags | (composer.changed(index) ? 32 : 16) : changedFlags) & 0x2d1) == 144) {
                    androidx.compose.runtime.Composer skippingComposer = composer;
                    if(skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                boolean compositionScope = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                PagingHolder pagingHolder0 = (PagingHolder)this.source;
                PagingStateHolder pagingStateHolder0 = pagingHolder0.state;
                // Recording the accessed index lets the pager load pages around the visible
                // position. This must happen before reading the item.
                pagingStateHolder0.accessed = true;
                pagingStateHolder0.lastIndex = index;
                if(PagingDebug.logger != null && Log.isLoggable("Paging", 2)) {
                    PagingLogger.log(2, "Accessing item index[" + index + "]");
                }
                IPagingListener iPagingListener0 = pagingStateHolder0.listener;
                if(iPagingListener0 != null) {
                    iPagingListener0.accessHint(pagingStateHolder0.items.hintFor(index));
                }
                PageItems pageItems0 = pagingStateHolder0.items;
                // Indexes outside 0 to size-1 fall through to the IndexOutOfBoundsException below.
                // For example, index 5 with size 5 throws "Index: 5, Size: 5".
                if(index >= 0) {
                    if(index < pageItems0.size()) {
                        // Placeholders before the loaded range are subtracted. With 3
                        // placeholders, index 4 maps to storage slot 1.
                        int storageIndex = index - pageItems0.placeholdersBefore;
                        if(storageIndex >= 0 && storageIndex < pageItems0.storageCount) {
                            pageItems0.getFromStorage(storageIndex);
                        }
                        EventListItem item = (EventListItem)((PageList)pagingHolder0.snapshot.getValue()).get(index);
                        // A null item is a placeholder that has not loaded yet, so nothing is
                        // drawn.
                        if(item == null) {
                            return unit;
                        }
                        EventListViewModel eventListViewModel0 = (EventListViewModel)this.model;
                        Function0 onClose = this.onClose;
                        Function1 onSelect = this.onSelect;
                        EventListUiModel uiModel = (EventListUiModel)this.data;
                        Function1 onEventClick = (Function1)this.extra;
                        EventListActions actions = (EventListActions)this.viewModel;
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.controller;
                        if(item instanceof HeaderItem) {
                            androidx.compose.runtime.Composer composeComposer0 = composer;
                            composeComposer0.startReplaceableGroup(203830290);
                            ComposeScreens.eventHeader(0, composeComposer0, ((HeaderItem)item).header);
                            composeComposer0.endReplaceableGroup();
                            return unit;
                        }
                        if(item instanceof EventItem) {
                            androidx.compose.runtime.Composer composeComposer0 = composer;
                            composeComposer0.startReplaceableGroup(203830404);
                            EventModel event = ((EventItem)item).event;
                            composeComposer0.startReplaceableGroup(1512265108);
                            // The click lambda is rebuilt when either the callback or the item
                            // changes, so a reused slot never fires for an old event.
                            boolean changed = composeComposer0.changedInstance(onEventClick) | composeComposer0.changed(item);
                            Object remembered = composeComposer0.rememberedValue();
                            if(changed || remembered == empty) {
                                remembered = new EventClickLambda(2, onEventClick, item);
                                composeComposer0.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0)remembered;
                            composeComposer0.endReplaceableGroup();
                            EventItemViews.eventItem(eventListViewModel0, event, onClose, onSelect, uiModel, onClick, new StateLambda(23, actions, state), composeComposer0, 8);
                            composeComposer0.endReplaceableGroup();
                            return unit;
                        }
                        // Any other item type emits an empty group, which keeps the group
                        // structure consistent.
                        androidx.compose.runtime.Composer composeComposer0 = composer;
                        composeComposer0.startReplaceableGroup(203830967);
                        composeComposer0.endReplaceableGroup();
                        return unit;
                    }
                }
                else {
                    pageItems0.getClass();
                }
                throw new IndexOutOfBoundsException(BuilderHelper.builderOf("Index: ", index, ", Size: ").append(pageItems0.size()).toString());
            }
