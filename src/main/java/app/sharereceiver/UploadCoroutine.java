/*
 * Hands one FileUpload to the ShareReceiverViewModel's file uploader as a coroutine body. create
 * copies the captured model and upload into a fresh instance, and invoke runs that instance's body
 * once. Since the body never suspends, the upload is enqueued before invoke returns.
 */
package app.sharereceiver;

import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.model.FileUpload;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied into each instance made by create, so every run enqueues
     * this same upload.
     */
    public final FileUpload upload;
    public final ShareReceiverViewModel model;

    public UploadCoroutine(ShareReceiverViewModel shareReceiverViewModel, FileUpload fileUpload, Continuation continuation) {
        super(2, continuation);
        this.model = shareReceiverViewModel;
        this.upload = fileUpload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadCoroutine(this.model, this.upload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadCoroutine coroutine = (UploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed start result is rethrown here, so nothing is enqueued.
        ResultKt.throwOnFailure(obj);
        this.model.getFileUploader().enqueueUpload(this.upload);
        return Unit.INSTANCE;
    }
}
