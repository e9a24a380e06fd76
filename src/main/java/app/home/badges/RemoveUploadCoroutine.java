/*
 * Coroutine body that removes one attachment. It drops the list entries matched by UploadIdMatcher
 * for the given item, republishes the list and deletes the item from the attachment store. The
 * body never suspends.
 */
package app.home.badges;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import app.model.FileUpload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel2 viewModel;
    public final FileUpload item;

    public RemoveUploadCoroutine(NewsViewModel2 newsViewModel2, FileUpload fileUpload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel2;
        this.item = fileUpload;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same view model and item for each new continuation.
        return new RemoveUploadCoroutine(this.viewModel, this.item, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RemoveUploadCoroutine removeUploadCoroutine = (RemoveUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeUploadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableLiveData uploads = this.viewModel.getAttachments();
        ArrayList arrayList = (ArrayList) uploads.getValue();
        if (arrayList != null) {
            // removeAll changes the existing list in place; with no list value yet, nothing is
            // removed, but null is still set and the store deletion still runs.
            CollectionsKt.removeAll(arrayList, new UploadIdMatcher(this.item));
        }
        // Unlike postValue, setValue updates at once and must be called on the main thread, so
        // this body has to run on the main dispatcher.
        uploads.setValue(arrayList);
        // The store deletion goes by the item's id.
        this.viewModel.getAttachmentDaoWrapper().deleteUpload(this.item.id);
        return Unit.INSTANCE;
    }
}
