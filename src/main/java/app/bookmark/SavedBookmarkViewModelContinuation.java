/*
 * Holds the suspension state of SavedBookmarkViewModel.loadBookmarks: the owning view model, a
 * value kept in L$0, the resume label and the last result.
 */
package app.bookmark;

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedBookmarkViewModelContinuation extends ContinuationImpl {
    public SavedBookmarkViewModel L$0;
    public int label;
    public Object result;
    public final SavedBookmarkViewModel this$0;

    public SavedBookmarkViewModelContinuation(SavedBookmarkViewModel savedBookmarkViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = savedBookmarkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of label while keeping its low bits, and
        // re-enters loadBookmarks with this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBookmarks(this);
    }
}
