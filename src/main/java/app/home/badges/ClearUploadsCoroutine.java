/*
 * Coroutine body that discards every pending attachment. It deletes each upload in the view
 * model's current list from the attachment store by id, then publishes a new empty list. The body
 * never suspends.
 */
package app.home.badges;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import app.model.FileUpload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearUploadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel2 viewModel;

    public ClearUploadsCoroutine(NewsViewModel2 newsViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the coroutine around the same view model for a new continuation.
        return new ClearUploadsCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body synchronously, returning Unit.
        ClearUploadsCoroutine clearUploadsCoroutine = (ClearUploadsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearUploadsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The value is read once, so the empty list posted below cannot affect this loop.
        Iterable<FileUpload> iterable = (ArrayList) this.viewModel.getAttachments().getValue();
        // When there is no list yet, nothing is deleted, but an empty list is still posted, so the
        // attachments always end as an empty list.
        if (iterable != null) {
            NewsViewModel2 newsViewModel2 = this.viewModel;
            for (FileUpload fileUpload : iterable) {
                newsViewModel2.getAttachmentDaoWrapper().deleteUpload(fileUpload.id);
            }
        }
        // A new list is posted instead of clearing the old one, so any holder of the old instance
        // keeps its entries; postValue applies it later on the main thread.
        this.viewModel.getAttachments().postValue(new ArrayList());
        return Unit.INSTANCE;
    }
}
