/*
 * Reads and writes stored file uploads and their attachment links through several DAOs taken from
 * one CoyoDatabase. deleteUpload, insertUpload and uploadFile build an Rx source, subscribe it on
 * the injected scheduler, send the result to a UploadStateMapper that ignores it and send errors
 * to errorHandler through UploadErrorHandler, so callers get nothing back. updateAttachmentUpload
 * runs its statements on the caller's thread and subscribes only the combined result. update,
 * withFileInfo and updateState call their DAO directly and block, observeUploadByAttachment
 * returns a live Observable, and getUploadedFiles is a suspending query.
 */
package app.contact.sync;

import android.os.CancellationSignal;

import app.channel.MessageWithUploads;
import app.error.ErrorHandler;
import app.image.IdGenerator;
import app.model.AttachmentFileUpload;
import app.model.AttachmentUpload;
import app.model.FileUpload;
import app.persistence.dao.AbstractQueryDao;
import app.persistence.dao.AttachmentDao;
import app.persistence.dao.CommentDao;
import app.persistence.dao.EventDao;
import app.persistence.dao.FeedItemDao;
import app.persistence.dao.MessageDao;
import app.persistence.dao.UploadListCallable;
import app.sync2.FunctionConsumer;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.TreeMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class UploadRepository {
    public final AbstractQueryDao attachmentDao;
    public final ErrorHandler errorHandler;
    public final EventDao linkDao;
    public final FeedItemDao messageDao;
    public final MessageDao pendingDao;
    public final Scheduler scheduler;
    public final CommentDao uploadDao;

    /**
     * The DAOs are fetched once here and reused for the repository's whole lifetime; the scheduler
     * only decides where the subscribed Rx work runs.
     */
    public UploadRepository(CoyoDatabase database, Scheduler dbScheduler, ErrorHandler errorHandler, IdGenerator uniquizer) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(dbScheduler, "dbScheduler");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(uniquizer, "uniquizer");
        this.scheduler = dbScheduler;
        this.errorHandler = errorHandler;
        this.attachmentDao = database.queryDao();
        database.feedItemDao();
        this.messageDao = database.feedItemDao();
        this.uploadDao = database.commentDao();
        this.pendingDao = database.messageDao();
        this.linkDao = database.eventDao();
    }

    /**
     * Deletes in two steps inside one callable: first the messageDao row keyed by uploadId, then
     * the file_upload row through the delete adapter, given a FileUpload built from uploadId. If
     * the first delete throws, the second is skipped and the error reaches errorHandler.
     */
    public final void deleteUpload(String uploadId) {
        Intrinsics.checkNotNullParameter(uploadId, "uploadId");
        Observable g = Observable.fromCallable(() -> { this.messageDao.deleteById(uploadId); return this.uploadDao.__deleteAdapterOfFileUpload.handle(new FileUpload(uploadId, null, "", null, null, null, 0L, null, UploadState.WAITING, false)); }).subscribeOn(this.scheduler);
        // INT_FIRST discards the delete count; UploadErrorHandler kind 3 forwards any failure to
        // errorHandler.
        UploadStateMapper uploadStateMapper = UploadStateMapper.INT_FIRST;
        FunctionConsumer functionConsumer = new FunctionConsumer(17, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(18, new UploadErrorHandler(this, 3));
        g.subscribe(functionConsumer, functionConsumer2);
    }

    /**
     * Deletes the stored upload of every id, each as deleteUpload does (the share screen's back).
     */
    public final void deleteAll(java.util.Collection<String> uploadIds) {
        // Each id starts its own independent subscription, so the deletes do not share a
        // transaction and how they interleave is up to the scheduler; an empty collection does
        // nothing.
        for (String uploadId : uploadIds) {
            deleteUpload(uploadId);
        }
    }

    /** Links a stored upload to the channel (and attachment) it goes to; blocking, off the main thread. */
    public final void update(app.model.AttachmentUpload attachmentUpload) {
        this.messageDao.save(attachmentUpload);
    }

    public final Observable<FileUpload> observeUploadByAttachment(String attachmentId) {
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        CommentDao fileUploadDao = this.uploadDao;
        fileUploadDao.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // LIMIT 1 means each emission holds at most one row, even if several links name the same
        // attachment.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT file_upload.* FROM file_upload JOIN attachment_upload ON (file_upload.id = attachment_upload.id) WHERE attachment_upload.attachmentId = ? LIMIT 1", 1);
        if (attachmentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, attachmentId);
        }
        String[] tableNames = {"file_upload", "attachment_upload"};
        UploadListCallable callable = new UploadListCallable(fileUploadDao, query, 3);
        // RxRoom runs the callable again and emits whenever file_upload or attachment_upload
        // changes, so subscribers keep seeing the current link.
        Observable observable = RxRoom.createObservable(fileUploadDao.__db, tableNames, callable);
        FileUpload defaultUpload = (FileUpload) FileUpload.lazyDefault.getValue();
        // An empty result maps to the shared lazyDefault FileUpload because Rx map may not emit
        // null. For example, before an attachment has an upload, subscribers get the default and
        // then the real row once it is written.
        Observable mapped = observable.map(rows -> ((java.util.List) rows).isEmpty() ? defaultUpload : ((java.util.List) rows).get(0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Observable o = mapped.subscribeOn(this.scheduler);
        Intrinsics.checkNotNullExpressionValue(o, "subscribeOn(...)");
        return o;
    }

    /**
     * Unlinks an attachment from its upload with three statements that run synchronously on the
     * caller's thread, each in its own transaction; assertNotMainThread throws if this is called
     * on the main thread. The first statement is bound to fileUploadId and the other two to
     * attachmentId.
     */
    public final void updateAttachmentUpload(String attachmentId, String fileUploadId, final MessageWithUploads messageWithUploads) {
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        Intrinsics.checkNotNullParameter(fileUploadId, "fileUploadId");
        Intrinsics.checkNotNullParameter(messageWithUploads, "messageWithUploads");
        FeedItemDao commentDao = this.messageDao;
        RoomDatabase roomDatabase = commentDao.db;
        roomDatabase.assertNotMainThread();
        SharedSQLiteStatement sharedSQLiteStatement = commentDao.deleteStatement;
        SupportSQLiteStatement c = sharedSQLiteStatement.acquire();
        if (fileUploadId == null) {
            c.bindNull(1);
        } else {
            c.bindString(1, fileUploadId);
        }
        int y;
        try {
            // endTransaction in the inner finally commits only if setTransactionSuccessful was
            // reached and rolls back otherwise; the outer finally returns the shared statement to
            // its owner even when execute throws.
            roomDatabase.beginTransaction();
            try {
                y = c.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(c);
        }
        // Single.just only wraps a count that is already computed, because the SQL has run by this
        // point.
        Single c2 = Single.just(y);
        EventDao eventDao = this.linkDao;
        RoomDatabase roomDatabase2 = eventDao.database;
        roomDatabase2.assertNotMainThread();
        SharedSQLiteStatement sharedSQLiteStatement2 = eventDao.upsertAdapter;
        SupportSQLiteStatement c3 = sharedSQLiteStatement2.acquire();
        if (attachmentId == null) {
            c3.bindNull(1);
        } else {
            c3.bindString(1, attachmentId);
        }
        int y2;
        try {
            roomDatabase2.beginTransaction();
            try {
                y2 = c3.executeUpdateDelete();
                roomDatabase2.setTransactionSuccessful();
            } finally {
                roomDatabase2.endTransaction();
            }
        } finally {
            sharedSQLiteStatement2.release(c3);
        }
        Single c4 = Single.just(y2);
        AttachmentDao attachmentDaoImpl = (AttachmentDao) this.attachmentDao;
        RoomDatabase roomDatabase3 = attachmentDaoImpl.database;
        roomDatabase3.assertNotMainThread();
        SharedSQLiteStatement sharedSQLiteStatement3 = attachmentDaoImpl.clearStatement;
        SupportSQLiteStatement c5 = sharedSQLiteStatement3.acquire();
        if (attachmentId == null) {
            c5.bindNull(1);
        } else {
            c5.bindString(1, attachmentId);
        }
        int y3;
        try {
            roomDatabase3.beginTransaction();
            try {
                y3 = c5.executeUpdateDelete();
                roomDatabase3.setTransactionSuccessful();
            } finally {
                roomDatabase3.endTransaction();
            }
        } finally {
            sharedSQLiteStatement3.release(c5);
        }
        // The zip only sums the three counts: 1, 0 and 0 give true, while 0, 0 and 0 give false.
        // subscribeOn schedules just this combining and the delivery to BOOL_VALUE, which ignores
        // the value, so an exception from any statement reaches the caller directly rather than
        // errorHandler.
        Single g = Single.zip(c2, c4, Single.just(y3), (a, b, d) -> (Integer) a + (Integer) b + (Integer) d > 0).subscribeOn(this.scheduler);
        UploadStateMapper uploadStateMapper = UploadStateMapper.BOOL_VALUE;
        FunctionConsumer functionConsumer = new FunctionConsumer(23, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(24, new UploadErrorHandler(this, 5));
        g.subscribe(functionConsumer, functionConsumer2);
    }

    /**
     * Stores a copy with the new file name, content type and length l, which may be null, keeping
     * every other field including uploadState. It returns the FileUpload that upsert hands back
     * and blocks the calling thread.
     */
    public final FileUpload withFileInfo(FileUpload fileUpload, Long l, String str, String str2) {
        Intrinsics.checkNotNullParameter(fileUpload, "fileUpload");
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(str2, "contentType");
        FileUpload copy = fileUpload.copy(fileUpload.id, fileUpload.serverUid, fileUpload.localUri, str, str2, l, fileUpload.created, fileUpload.uploaded, fileUpload.uploadState, fileUpload.sendOriginalFile);
        return (FileUpload) this.uploadDao.upsert(copy);
    }

    /**
     * Unlike withFileInfo, this calls update instead of upsert and returns the in-memory copy
     * rather than a value handed back by the DAO.
     */
    public final FileUpload updateState(FileUpload fileUpload, UploadState uploadState) {
        Intrinsics.checkNotNullParameter(fileUpload, "upload");
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        FileUpload copy = fileUpload.copy(fileUpload.id, fileUpload.serverUid, fileUpload.localUri, fileUpload.filename, fileUpload.contentType, fileUpload.length, fileUpload.created, fileUpload.uploaded, uploadState, fileUpload.sendOriginalFile);
        this.uploadDao.update(copy);
        return copy;
    }

    public final void insertUpload(AttachmentFileUpload upload) {
        Intrinsics.checkNotNullParameter(upload, "upload");
        // Upserts the file row before saving the attachment link; if the upsert throws, the link
        // is not saved and the error goes to errorHandler. ITEM_UPLOAD ignores the saved link.
        Observable g = Observable.fromCallable(() -> { this.uploadDao.upsert(upload.fileUpload); return this.messageDao.save(upload.attachmentUpload); }).subscribeOn(this.scheduler);
        UploadStateMapper uploadStateMapper = UploadStateMapper.ITEM_UPLOAD;
        FunctionConsumer functionConsumer = new FunctionConsumer(21, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(22, new UploadErrorHandler(this, 0));
        g.subscribe(functionConsumer, functionConsumer2);
    }

    /**
     * Suspends while Room runs the query outside a transaction; the fresh CancellationSignal lets
     * cancelling the coroutine cancel the query. Only rows with a non-null uploaded value and
     * state UPLOADED match, returned in whatever form UploadListCallable kind 2 builds.
     */
    public final Object getUploadedFiles(Continuation continuation) {
        CommentDao fileUploadDao = this.uploadDao;
        fileUploadDao.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        return CoroutinesRoom.execute(fileUploadDao.__db, false, new CancellationSignal(), new UploadListCallable(fileUploadDao, RoomSQLiteQuery.acquire("SELECT * FROM file_upload WHERE uploaded IS NOT NULL AND uploadState = 'UPLOADED'", 0), 2), continuation);
    }

    /**
     * Upserts the upload on the scheduler via UploadCallable kind 0. The stored row goes to
     * UPLOAD_FROM_ROW, which discards it, and failures go to errorHandler.
     */
    public final void uploadFile(FileUpload upload) {
        Intrinsics.checkNotNullParameter(upload, "upload");
        Single g = Single.fromCallable(new UploadCallable(this, upload, 0)).subscribeOn(this.scheduler);
        UploadStateMapper uploadStateMapper = UploadStateMapper.UPLOAD_FROM_ROW;
        FunctionConsumer functionConsumer = new FunctionConsumer(15, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(16, new UploadErrorHandler(this, 2));
        g.subscribe(functionConsumer, functionConsumer2);
    }
}
