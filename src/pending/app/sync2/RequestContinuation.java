/*
 * Keeps the suspended state of UploadManager.sendRequest for one call, including the upload being
 * sent. It re-enters that static method when the awaited work completes.
 */
package app.sync2;

import app.model.FileUpload;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;

import java.io.UnsupportedEncodingException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class RequestContinuation extends ContinuationImpl {
    public final UploadManager owner;
    public Object response;
    public int label;
    public UploadManager owner2;
    public FileUpload fileUpload;

    public RequestContinuation(UploadManager uploadManager, Continuation continuation) {
        super(continuation);
        this.owner = uploadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws UnsuccessfulRequestException, UnsupportedEncodingException {
        this.response = obj;
        // Storing the resumed value and then setting the sign bit lets sendRequest see a resume of
        // this continuation.
        this.label |= IntCompanionObject.MIN_VALUE;
        return UploadManager.sendRequest(this.owner, null, null, null, this);
    }
}
