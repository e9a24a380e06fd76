package app.content;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for unsubscribeBookmark; keeps the bookmark item and repository across a
 * suspension.
 */
public final class BookmarkContinuation extends ContinuationImpl {
    public SavedBookMarkItem bookmarkChoice;
    public Object result;
    public int label;
    public BookmarkService savedRepository;
    public final BookmarkService bookmarkRepository;

    public BookmarkContinuation(BookmarkService savedBookmarkRepository, Continuation continuation) {
        super(continuation);
        this.bookmarkRepository = savedBookmarkRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells unsubscribeBookmark this frame is resumed, so it restarts at
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.bookmarkRepository.unsubscribeBookmark(null, this);
    }
}
