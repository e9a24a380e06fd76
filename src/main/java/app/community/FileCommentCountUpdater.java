/*
 * Copies the total comment count from a comments response onto one file's details and writes that
 * count to the database. create stores the Response in entryKey, so it must run before
 * invokeSuspend; invoke does both in that order. invokeSuspend takes the map that
 * BindingAdapters.getResponseMap builds from that Response. While walking the entries, it sets the
 * details' count when an entry's key equals the file id and runs the Room update with the details'
 * count and id inside a transaction. It returns the map, or null with no database write when there
 * is no map.
 */
package app.community;

import app.content.BindingAdapters;
import app.persistence.dao.FileDetailsDao;

import androidx.room.RoomDatabase;

import com.quaranix.messenger.android.io.model.receive.CommentsResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Response;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Map;
import java.util.Set;

public final class FileCommentCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDetails details;
    public Object entryKey;
    public final AttachmentRepository repository;

    public FileCommentCountUpdater(FileDetails fileDetails, AttachmentRepository attachmentRepository, Continuation continuation) {
        super(2, continuation);
        this.details = fileDetails;
        this.repository = attachmentRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileCommentCountUpdater fileCommentCountUpdater = new FileCommentCountUpdater(this.details, this.repository, continuation);
        fileCommentCountUpdater.entryKey = obj;
        return fileCommentCountUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileCommentCountUpdater) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Map map = (Map) BindingAdapters.getResponseMap((Response) entryKey);
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                FileDetails fileDetails = this.details;
                // areEqual tolerates null, so a file without an id matches only a null key.
                if (Intrinsics.areEqual(fileDetails.getId(), entry.getKey())) {
                    fileDetails.setCommentCount(Boxing.boxInt(((CommentsResponse) entry.getValue()).getTotalElements()));
                }
                FileDetailsDao fileDetailsDao = this.repository.fileDetailsDao;
                FileDetails fileDetails2 = this.details;
                String id = fileDetails2.getId();
                Integer commentCount = fileDetails2.getCommentCount();
                // A count that is still null is written as 0.
                int count = commentCount != null ? commentCount.intValue() : 0;
                // Stores the comment count of the file in the database
                RoomDatabase db = fileDetailsDao.db;
                // Room checks that this blocking write is not made from a suspending transaction's
                // context, and throws if it is.
                db.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = fileDetailsDao.updateCommentCountStatement;
                SupportSQLiteStatement sqliteStatement = statement.acquire();
                // Slot 1 takes the count and slot 2 the file id; a null id is bound as SQL NULL.
                sqliteStatement.bindLong(1, count);
                if (id == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, id);
                }
                try {
                    // Success is marked only after the update returns, so an exception makes
                    // endTransaction roll the change back.
                    db.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // The shared statement is released even on failure, so it can be acquired
                    // again.
                    statement.release(sqliteStatement);
                }
            }
        }
        return map;
    }
}
