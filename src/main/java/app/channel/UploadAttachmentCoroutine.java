/*
 * Runs as a coroutine body to record a new attachment upload in the view model's
 * attachmentDaoWrapper. The captured upload id, file uri and forceUpload flag become an
 * AttachmentUpload tied to the view model's current channel id, plus a FileUpload in WAITING
 * state, inserted together as one AttachmentFileUpload. The body has no suspension point, so it
 * finishes in a single invokeSuspend call.
 */
package app.channel;

import android.net.Uri;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.io.model.UploadState;

import kotlinx.coroutines.CoroutineScope;

import app.contact.sync.UploadRepository;
import app.image.JsonMapConverter;
import app.model.AttachmentFileUpload;
import app.model.AttachmentUpload;
import app.model.FileUpload;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAttachmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel this$0;
    public final String $attachmentUploadId;
    public final Uri $uri;
    public final boolean $forceUpload;

    /**
     * The captured values are kept per instance, and create copies them into a fresh instance for
     * each start, giving each run its own continuation.
     */
    public UploadAttachmentCoroutine(ChannelViewModel channelViewModel, String str, Uri uri, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = channelViewModel;
        this.$attachmentUploadId = str;
        this.$uri = uri;
        this.$forceUpload = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadAttachmentCoroutine(this.this$0, this.$attachmentUploadId, this.$uri, this.$forceUpload, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope and continuation, runs its body right away
        // and returns Unit.
        UploadAttachmentCoroutine coroutine = (UploadAttachmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine is resumed with a failure result, before any record is built.
        ResultKt.throwOnFailure(obj);
        ChannelViewModel channelViewModel = this.this$0;
        UploadRepository uploadRepository = channelViewModel.attachmentDaoWrapper;
        Object attachmentUploadCompanion = AttachmentUpload.Companion;
        String attachmentUploadId = this.$attachmentUploadId;
        String channelId = channelViewModel.getChannelId();
        // The same id serves as both the attachment id and the file record id, which links the
        // two. The channel id is read at this moment from the view model.
        AttachmentUpload attachmentUpload = new AttachmentUpload(attachmentUploadId, null, channelId);
        Object fileUploadCompanion = FileUpload.Companion;
        String str = this.$attachmentUploadId;
        Uri uri = this.$uri;
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        // The uri's string form and a file name from JsonMapConverter.getFileName are stored, and
        // the current clock in milliseconds is the creation time.
        String fileName = JsonMapConverter.getFileName(uri);
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.$forceUpload;
        // No server id, type, size or upload time yet; the upload waits.
        FileUpload fileUpload = new FileUpload(str, null, uri2, fileName, null, null, currentTimeMillis, null, UploadState.WAITING, z);
        uploadRepository.insertUpload(new AttachmentFileUpload(attachmentUpload, fileUpload));
        return Unit.INSTANCE;
    }
}
