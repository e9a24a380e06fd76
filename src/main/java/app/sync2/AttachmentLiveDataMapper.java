/*
 * Switch-map function that turns the string each attachment record maps to into the uploader's
 * live upload stream for that key; AttachmentUploadManager.observeAttachmentState uses it twice.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentLiveDataMapper extends Lambda implements Function1 {
    public final int kind;
    public final AttachmentUploadManager owner;

    public AttachmentLiveDataMapper(AttachmentUploadManager ref, int i) {
        super(1);
        this.kind = i;
        this.owner = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.lifecycle.MutableLiveData liveData;
        String it = (String) obj;
        // Both values of kind take the same path: a null key throws, otherwise the owner's
        // uploader supplies the LiveData that the switchMap swaps in for the previous one.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(it);
                liveData = this.owner.uploader.observeUpload(it);
                break;
            default:
                Intrinsics.checkNotNull(it);
                liveData = this.owner.uploader.observeUpload(it);
                break;
        }
        return liveData;
    }
}
