package app.bookmark;

import b8.RoomDatabase;

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import eq.Continuation;
import fq.IntrinsicsKt;
import gq.SuspendLambda;
import h8.SupportSQLiteStatement;
import k.SharedSQLiteStatement;
import nq.Function2;
import oq.Intrinsics;
import app.content.SavedBookmarkRepository;
import app.persistence.dao.SavedBookmarkDao;
import zp.ResultKt;
import zp.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records a saved or unsaved toggle in memory and writes the saved flag to the database.
 */
public final class BookmarkSaveCoroutine extends SuspendLambda implements Function2 {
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
        BookmarkSaveCoroutine bookmarkSaveCoroutine = (BookmarkSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion in one pass; no suspension point exists.
        bookmarkSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.$isSaved) {
            // Pending items are updated before the database write, so they change even if the
            // write throws.
            this.this$0.pendingItems.add(this.$item);
        } else {
            this.this$0.pendingItems.remove(this.$item);
        }
        SavedBookmarkRepository repository = this.this$0.bookmarkRepository;
        boolean z = this.$isSaved;
        String str = this.$item.bookmarkId;
        Intrinsics.checkNotNullParameter(str, "idBookmark");
        // Updates the bookmark's saved flag in the local database inside a transaction
        SavedBookmarkDao dao = repository.savedDao;
        RoomDatabase db = dao.db;
        db.b();
        SharedSQLiteStatement markStatement = dao.markStatement;
        SupportSQLiteStatement statement = markStatement.c();
        // Binds the saved flag as 1 or 0 first, then the bookmark id.
        statement.W(1, z ? 1 : 0);
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        try {
            db.c();
            // The update is committed only if execute succeeds; end-transaction always runs.
            try {
                statement.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            // The shared statement is released even on failure, so later calls can acquire it.
            markStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
