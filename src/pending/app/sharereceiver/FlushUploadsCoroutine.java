/*
 * Flushes every upload waiting in the ShareReceiverViewModel. Each one is dropped from the tracker
 * and handed to the UploadRepository as a task on the repository's scheduler, then the pending map
 * is emptied. Outcomes are routed to UploadStateMapper and UploadErrorHandler through
 * FunctionConsumer wrappers rather than handled here. The body has no suspension point and runs in
 * a single pass.
 */
package app.sharereceiver;

import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;

import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import so.f0_2;

import app.sync2.FunctionConsumer;

import app.model.FileUpload;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.contact.sync.UploadCallable;
import app.contact.sync.UploadErrorHandler;
import app.contact.sync.UploadRepository;
import app.contact.sync.UploadStateMapper;

public final class FlushUploadsCoroutine extends SuspendLambda implements Function2 {
    public final ShareReceiverViewModel model;

    public FlushUploadsCoroutine(ShareReceiverViewModel shareReceiverViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = shareReceiverViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushUploadsCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlushUploadsCoroutine coroutine = (FlushUploadsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ShareReceiverViewModel shareReceiverViewModel = this.model;
        // Only the values are read, and the map is left untouched during the loop, since changing
        // it here would break the iteration.
        for (FileUpload next : (Collection<FileUpload>) shareReceiverViewModel.pendingUploads.values()) {
            // The upload is removed from the tracker first, so it is no longer tracked even if
            // scheduling below throws.
            shareReceiverViewModel.uploadTracker.remove(next);
            UploadRepository uploadRepository = shareReceiverViewModel.uploadRepository;
            uploadRepository.getClass();
            Intrinsics.checkNotNullParameter(next, "upload");
            UploadCallable uploadCallable = new UploadCallable(uploadRepository, next, 1);
            eo.h_2 task = new f0_2(uploadCallable).m(uploadRepository.scheduler);
            UploadStateMapper stateMapper = UploadStateMapper.INSTANCE;
            FunctionConsumer resultConsumer = new FunctionConsumer(19, stateMapper);
            UploadErrorHandler errorHandler = new UploadErrorHandler(uploadRepository, 4);
            FunctionConsumer errorConsumer = new FunctionConsumer(20, errorHandler);
            task.a(new no.j_2(resultConsumer, errorConsumer));
        }
        // Cleared after the loop so each flushed upload leaves the map. If any scheduling call
        // throws first, the map keeps every entry, including those already scheduled.
        shareReceiverViewModel.pendingUploads.clear();
        return Unit.INSTANCE;
    }
}
