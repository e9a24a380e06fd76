/*
 * Wraps one of two writes of a FileUpload through the repository's uploadDao as a Callable, so the
 * write can run on an Rx scheduler.
 */
package app.contact.sync;

import app.model.FileUpload;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class UploadCallable implements Callable {
    public final int kind;
    public final UploadRepository repository;
    public final FileUpload upload;

    public UploadCallable(UploadRepository uploadRepository, FileUpload fileUpload, int i) {
        this.kind = i;
        this.repository = uploadRepository;
        this.upload = fileUpload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        final FileUpload upload = this.upload;
        final UploadRepository repository = this.repository;
        // Kind 0 upserts and returns the stored FileUpload, which is the path uploadFile uses; any
        // other kind inserts and returns whatever insert yields. The null checks throw before any
        // write is attempted.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(upload, "$upload");
                return (FileUpload) repository.uploadDao.upsert(upload);
            default:
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(upload, "$upload");
                return repository.uploadDao.insert(upload);
        }
    }
}
