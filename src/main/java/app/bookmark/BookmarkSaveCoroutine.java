/*
 * Runs one bookmark save or unsave step for SavedBookmarkViewModel with the flag, view model and
 * item captured at construction. create copies those captures onto a new continuation, and invoke
 * builds that copy and runs its body once. The body first updates the view model's pending items
 * and then writes the flag through the repository's SavedBookmarkDao, with no suspension point in
 * between.
 */
package app.bookmark;

import androidx.room.RoomDatabase;

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.content.BookmarkService;
import app.persistence.dao.SavedBookmarkDao;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class BookmarkSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isSaved;
    public final SavedBookmarkViewModel this$0;
    public final SavedBookMarkItem $item;

    public BookmarkSaveCoroutine(boolean z, SavedBookmarkViewModel savedBookmarkViewModel, SavedBookMarkItem savedBookMarkItem, Continuation continuation) {
        super(2, continuation);
        this.$isSaved = z;
        this.this$0 = savedBookmarkViewModel;
        this.$item = savedBookMarkItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookmarkSaveCoroutine(this.$isSaved, this.this$0, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value from invokeSuspend is dropped and Unit is returned; because the body never
        // suspends, the database write has already finished when invoke returns.
        BookmarkSaveCoroutine bookmarkSaveCoroutine = (BookmarkSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookmarkSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if this resumption carries one, before any state is changed.
        ResultKt.throwOnFailure(obj);
        // Saving adds the item to the pending items and unsaving removes it; this happens before
        // the database write, so the pending items are already changed even if the write throws.
        if (this.$isSaved) {
            this.this$0.getPendingItems().add(this.$item);
        } else {
            this.this$0.getPendingItems().remove(this.$item);
        }
        BookmarkService repository = this.this$0.getBookmarkRepository();
        boolean z = this.$isSaved;
        String str = this.$item.idBookmark;
        Intrinsics.checkNotNullParameter(str, "idBookmark");
        // Updates the bookmark's saved flag in the local database inside a transaction
        SavedBookmarkDao dao = repository.getSavedDao();
        RoomDatabase db = dao.roomDatabase;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement markStatement = dao.statement2;
        SupportSQLiteStatement statement = markStatement.acquire();
        // Parameter 1 gets 1 for saved and 0 for unsaved, and parameter 2 gets the bookmark id.
        statement.bindLong(1, z ? 1 : 0);
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        // setTransactionSuccessful runs only after executeUpdateDelete returns, so a failing
        // update makes endTransaction close without committing; the outer finally returns the
        // shared statement even when beginTransaction itself throws.
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            markStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
