/*
 * Coroutine body that registers one picked file as a waiting upload. It builds an upload record
 * from the Uri, appends it to the view model's attachment list, republishes that list and then
 * hands the record to the attachment store. The body never suspends, so each run finishes inside a
 * single call to invokeSuspend.
 */
package app.home.badges;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import app.image.JsonMapConverter;
import app.image.UuidGenerator;
import com.quaranix.messenger.android.io.model.UploadState;
import app.model.FileUpload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AddUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel2 viewModel;
    public final Uri uri;
    /**
     * Copied into the upload record as its last constructor argument; its effect is decided by
     * whatever reads the record.
     */
    public final boolean keepSource;

    public AddUploadCoroutine(NewsViewModel2 newsViewModel2, Uri uri, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel2;
        this.uri = uri;
        this.keepSource = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddUploadCoroutine(this.viewModel, this.uri, this.keepSource, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance through create and runs its body at once, returning Unit as the
        // completed result.
        AddUploadCoroutine addUploadCoroutine = (AddUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addUploadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // The id comes from the view model's generator, the Uri is stored in string form, the file
        // name is derived from the Uri and the time is the current wall clock in milliseconds; the
        // record starts as WAITING.
        FileUpload fileUpload = new FileUpload(((UuidGenerator) this.viewModel.getUniqizer()).generate(), null, this.uri.toString(), JsonMapConverter.getFileName(this.uri), null, null, System.currentTimeMillis(), null, UploadState.WAITING, this.keepSource);
        MutableLiveData uploads = this.viewModel.getAttachments();
        Intrinsics.checkNotNullParameter(uploads, "<this>");
        ArrayList arrayList = (ArrayList) uploads.getValue();
        // With no list value yet, the record is not added, but null is still posted and the record
        // is still passed to the store.
        if (arrayList != null) {
            arrayList.add(fileUpload);
        }
        // postValue applies the change later on the main thread; the same list instance is mutated
        // and then reposted.
        uploads.postValue(arrayList);
        this.viewModel.getAttachmentDaoWrapper().uploadFile(fileUpload);
        return Unit.INSTANCE;
    }
}
