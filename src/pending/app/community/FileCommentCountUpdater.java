package app.community;

import app.content.BindingAdapters;
import app.persistence.dao.FileDetailsDao;

import b8.e0_2;

import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import gw.u0_2;

import h8.h_2;

import k.d_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Map;
import java.util.Set;

/**
 * Takes a response map from file id to ContentResponse and writes the matching file's comment
 * count to memory and to the database.
 */
public final class FileCommentCountUpdater extends SuspendLambda implements Function2 {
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
        return ((FileCommentCountUpdater) create((u0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Map map = (Map) BindingAdapters.getResponseMap((u0_2) entryKey);
        // A null map changes nothing and is returned as null.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                FileDetails fileDetails = this.details;
                // Only an entry whose key equals this file's id changes the in-memory count.
                if (Intrinsics.areEqual(fileDetails.getId(), entry.getKey())) {
                    fileDetails.setCommentCount(Boxing.boxInt(((ContentResponse) entry.getValue()).getTotalElements()));
                }
                // The database update runs once for every entry, even when the key does not match.
                // It then writes whatever count the file already holds.
                FileDetailsDao fileDetailsDao = this.repository.database.fileDetailsDao();
                FileDetails fileDetails2 = this.details;
                String id = fileDetails2.getId();
                Integer commentCount = fileDetails2.getCommentCount();
                // A null comment count is stored as 0.
                int count = commentCount != null ? commentCount.intValue() : 0;
                // Stores the comment count of the file in the database
                e0_2 db = fileDetailsDao.db;
                db.b();
                d_2 statement = fileDetailsDao.updateCommentCountStatement;
                h_2 sqliteStatement = statement.c();
                sqliteStatement.W(1, count);
                // A null id is bound as SQL NULL, so the update matches no row.
                if (id == null) {
                    sqliteStatement.B(2);
                } else {
                    sqliteStatement.t(2, id);
                }
                try {
                    // The write runs inside a transaction. m always ends it, and the statement is
                    // always handed back to its pool, even on failure.
                    db.c();
                    try {
                        sqliteStatement.y();
                        db.r();
                    } finally {
                        db.m();
                    }
                } finally {
                    statement.f(sqliteStatement);
                }
            }
        }
        return map;
    }
}
