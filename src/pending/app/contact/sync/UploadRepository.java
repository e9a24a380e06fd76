package app.contact.sync;

import android.os.CancellationSignal;

import app.channel.MessageWithUploads;
import app.combine.CombineFunction;
import app.error.ErrorHandler;
import app.flow.collectors.ValueMapper;
import app.image.IdGenerator;
import app.model.AttachmentFileUpload;
import app.model.FileUpload;
import app.persistence.dao.AbstractQueryDao;
import app.persistence.dao.AttachmentDao;
import app.persistence.dao.CommentDao;
import app.persistence.dao.EventDao;
import app.persistence.dao.FileUploadDao;
import app.persistence.dao.MessageDao;
import app.persistence.dao.UploadListCallable;
import app.sync2.FunctionConsumer;
import app.contacts.search2.BackgroundTask;

import b8.e0_2;
import b8.j0_2;
import b8.n0_2;
import b8.o0_2;

import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.TreeMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import so.b0_2;
import so.f0_2;
import so.i1_2;
import so.k0_2;

/**
 * Upload persistence over several DAOs; writes run on the database scheduler with failures routed
 * to errorHandler.
 */
public final class UploadRepository {
    public final AbstractQueryDao attachmentDao;
    public final ErrorHandler errorHandler;
    public final EventDao linkDao;
    public final CommentDao messageDao;
    public final MessageDao pendingDao;
    public final eo.o_2 scheduler;
    public final FileUploadDao uploadDao;

    public UploadRepository(CoyoDatabase database, eo.o_2 dbScheduler, ErrorHandler errorHandler, IdGenerator uniquizer) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(dbScheduler, "dbScheduler");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(uniquizer, "uniquizer");
        this.scheduler = dbScheduler;
        this.errorHandler = errorHandler;
        this.attachmentDao = database.attachmentDao();
        // The DAO is obtained but not stored.
        database.attachmentUploadDao();
        this.messageDao = database.commentDao();
        this.uploadDao = database.fileUploadDao();
        this.pendingDao = database.messageDao();
        this.linkDao = database.eventDao();
    }

    public final void deleteUpload(String uploadId) {
        Intrinsics.checkNotNullParameter(uploadId, "uploadId");
        // Fire-and-forget: the result is discarded and errors go to errorHandler.
        eo.h_2 g = new f0_2(new BackgroundTask(2, this, uploadId)).m(this.scheduler);
        UploadStateMapper uploadStateMapper = UploadStateMapper.INT_FIRST;
        FunctionConsumer functionConsumer = new FunctionConsumer(17, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(18, new UploadErrorHandler(this, 3));
        g.a(new no.j_2(functionConsumer, functionConsumer2));
    }

    public final i1_2 observeUploadByAttachment(String attachmentId) {
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        FileUploadDao fileUploadDao = this.uploadDao;
        fileUploadDao.getClass();
        TreeMap treeMap = j0_2.p0;
        j0_2 query = mi.l_2.I(1, "SELECT file_upload.* FROM file_upload JOIN attachment_upload ON (file_upload.id = attachment_upload.id) WHERE attachment_upload.attachmentId = ? LIMIT 1");
        // The null branch keeps the generated binding pattern; the parameter check above means it
        // is never taken.
        if (attachmentId == null) {
            query.B(1);
        } else {
            query.t(1, attachmentId);
        }
        // The observable re-runs the query when either joined table changes.
        String[] tableNames = {"file_upload", "attachment_upload"};
        UploadListCallable callable = new UploadListCallable(fileUploadDao, query, 3);
        b0_2 observable = o0_2.a(fileUploadDao.database, tableNames, callable);
        FileUpload defaultUpload = (FileUpload) FileUpload.lazyDefault.getValue();
        // Rows with no match map to the default upload so the stream emits a value instead of
        // nothing.
        ValueMapper mapper = new ValueMapper(defaultUpload, 3);
        n0_2 n0_2Var = new n0_2(mapper);
        eo.h_2 mapped = new k0_2(observable, n0_2Var, 0);
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        i1_2 o = mapped.m(this.scheduler);
        Intrinsics.checkNotNullExpressionValue(o, "subscribeOn(...)");
        return o;
    }

    public final void updateAttachmentUpload(String attachmentId, String fileUploadId, final MessageWithUploads messageWithUploads) {
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        Intrinsics.checkNotNullParameter(fileUploadId, "fileUploadId");
        Intrinsics.checkNotNullParameter(messageWithUploads, "messageWithUploads");
        CommentDao commentDao = this.messageDao;
        e0_2 roomDatabase = commentDao.database;
        // Each of the three statements runs in its own transaction synchronously on the calling
        // thread, before the combine step.
        roomDatabase.b();
        k.d_2 sharedSQLiteStatement = commentDao.loadAdapter;
        h8.h_2 c = sharedSQLiteStatement.c();
        if (fileUploadId == null) {
            c.B(1);
        } else {
            c.t(1, fileUploadId);
        }
        int y;
        try {
            roomDatabase.c();
            try {
                y = c.y();
                roomDatabase.r();
            } finally {
                roomDatabase.m();
            }
        } finally {
            // The statement is released even when execution throws, so the shared statement can be
            // reused.
            sharedSQLiteStatement.f(c);
        }
        to.b_2 c2 = eo.p_2.c(y);
        EventDao eventDao = this.linkDao;
        e0_2 roomDatabase2 = eventDao.database;
        roomDatabase2.b();
        k.d_2 sharedSQLiteStatement2 = eventDao.upsertAdapter;
        h8.h_2 c3 = sharedSQLiteStatement2.c();
        if (attachmentId == null) {
            c3.B(1);
        } else {
            c3.t(1, attachmentId);
        }
        int y2;
        try {
            roomDatabase2.c();
            try {
                y2 = c3.y();
                roomDatabase2.r();
            } finally {
                roomDatabase2.m();
            }
        } finally {
            sharedSQLiteStatement2.f(c3);
        }
        to.b_2 c4 = eo.p_2.c(y2);
        AttachmentDao attachmentDaoImpl = (AttachmentDao) this.attachmentDao;
        e0_2 roomDatabase3 = attachmentDaoImpl.database;
        roomDatabase3.b();
        k.d_2 sharedSQLiteStatement3 = attachmentDaoImpl.attachmentIdStatement;
        h8.h_2 c5 = sharedSQLiteStatement3.c();
        if (attachmentId == null) {
            c5.B(1);
        } else {
            c5.t(1, attachmentId);
        }
        int y3;
        try {
            roomDatabase3.c();
            try {
                y3 = c5.y();
                roomDatabase3.r();
            } finally {
                roomDatabase3.m();
            }
        } finally {
            sharedSQLiteStatement3.f(c5);
        }
        // The three row counts are combined with the message and upload id; the combine runs on
        // the database scheduler.
        eo.p_2 g = eo.p_2.h(c2, c4, eo.p_2.c(y3), new CombineFunction(4, messageWithUploads, fileUploadId, this)).g(this.scheduler);
        UploadStateMapper uploadStateMapper = UploadStateMapper.BOOL_VALUE;
        FunctionConsumer functionConsumer = new FunctionConsumer(23, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(24, new UploadErrorHandler(this, 5));
        g.e(new no.g_2(functionConsumer, functionConsumer2));
    }

    public final FileUpload withFileInfo(FileUpload fileUpload, Long l, String str, String str2) {
        Intrinsics.checkNotNullParameter(fileUpload, "fileUpload");
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(str2, "contentType");
        // Mask 967 keeps every field except file name, content type and size, which take the new
        // values.
        FileUpload copy = FileUpload.copy(fileUpload, null, null, str, str2, l, null, null, 967);
        return (FileUpload) this.uploadDao.upsert(copy);
    }

    public final FileUpload updateState(FileUpload fileUpload, UploadState uploadState) {
        Intrinsics.checkNotNullParameter(fileUpload, "upload");
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        // Mask 767 copies all fields except the upload state; the row is updated and the copy
        // returned without re-reading it.
        FileUpload copy = FileUpload.copy(fileUpload, null, null, null, null, null, null, uploadState, 767);
        this.uploadDao.update(copy);
        return copy;
    }

    public final void insertUpload(AttachmentFileUpload upload) {
        Intrinsics.checkNotNullParameter(upload, "upload");
        // The task's result is ignored; errors are reported through errorHandler.
        eo.h_2 g = new f0_2(new BackgroundTask(3, this, upload)).n().m(this.scheduler);
        UploadStateMapper uploadStateMapper = UploadStateMapper.ITEM_UPLOAD;
        FunctionConsumer functionConsumer = new FunctionConsumer(21, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(22, new UploadErrorHandler(this, 0));
        g.a(new no.j_2(functionConsumer, functionConsumer2));
    }

    public final Object getUploadedFiles(Continuation continuation) {
        FileUploadDao fileUploadDao = this.uploadDao;
        fileUploadDao.getClass();
        TreeMap treeMap = j0_2.p0;
        // Only rows with an uploaded value and state UPLOADED are returned; the query can be
        // cancelled with the coroutine.
        return ri.a_2.q(fileUploadDao.database, false, new CancellationSignal(), new UploadListCallable(fileUploadDao, mi.l_2.I(0, "SELECT * FROM file_upload WHERE uploaded IS NOT NULL AND uploadState = 'UPLOADED'"), 2), continuation);
    }

    public final void uploadFile(FileUpload upload) {
        Intrinsics.checkNotNullParameter(upload, "upload");
        // Kind 0 upserts, so uploading an existing id replaces the row instead of failing.
        eo.p_2 g = new to.h_2(new UploadCallable(this, upload, 0), 1).g(this.scheduler);
        UploadStateMapper uploadStateMapper = UploadStateMapper.UPLOAD_FROM_ROW;
        FunctionConsumer functionConsumer = new FunctionConsumer(15, uploadStateMapper);
        FunctionConsumer functionConsumer2 = new FunctionConsumer(16, new UploadErrorHandler(this, 2));
        g.e(new no.g_2(functionConsumer, functionConsumer2));
    }
}
