// Out of the build: the inlined paging-compose internals of ShareScreenContent's variant 1 (a paged event-list row),
// LazyPagingItems.get's body, which the built variant calls as LazyPagingItems.get (paging-compose) instead.
import android.util.Log;
import debug.PagingDebug;
import paging.IPagingListener;
import paging.PageItems;
import paging.PageList;
import pagingcompose.PagingLogger;
import pagingcompose.PagingStateHolder;
import unnamed.BuilderHelper;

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
                        // ...
                        return unit;
                    }
                }
                else {
                    pageItems0.getClass();
                }
                throw new IndexOutOfBoundsException(BuilderHelper.builderOf("Index: ", index, ", Size: ").append(pageItems0.size()).toString());
            }
