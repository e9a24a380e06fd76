/*
 * Runs as a coroutine body that removes one file upload from the channel view model's
 * uploadRepository and then passes the same upload to the view model's removedUploads through d.
 * The body never suspends, so each invoke runs it to the end in one step.
 */
package app.channel;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.contact.sync.UploadRepository;
import app.model.FileUpload;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAttachmentCoroutine extends SuspendLambda implements Function2 {
    public final ChannelViewModel this$0;
    public final FileUpload $upload;

    public RemoveAttachmentCoroutine(ChannelViewModel channelViewModel, FileUpload fileUpload, Continuation continuation) {
        super(2, continuation);
        this.this$0 = channelViewModel;
        this.$upload = fileUpload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveAttachmentCoroutine(this.this$0, this.$upload, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs the body
        // directly.
        RemoveAttachmentCoroutine coroutine = (RemoveAttachmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ChannelViewModel channelViewModel = this.this$0;
        UploadRepository uploadRepository = channelViewModel.uploadRepository;
        FileUpload fileUpload = this.$upload;
        String attachmentUploadId = fileUpload.id;
        uploadRepository.getClass();
        // The removal is keyed only by the upload's id; a null id makes this check throw before
        // anything is removed.
        Intrinsics.checkNotNullParameter(attachmentUploadId, "attachmentUploadId");
        uploadRepository.remove(attachmentUploadId);
        // Runs only after remove returns; if the removal throws, removedUploads is never reached.
        channelViewModel.removedUploads.d(fileUpload);
        return Unit.INSTANCE;
    }
}
