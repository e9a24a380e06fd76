/*
 * Base OkHttp request body that reports its media type. It also carries the state shared with
 * subclasses while writing: a progress LiveData and a cancel flag.
 */
package app.sync2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class UploadBody extends RequestBody {
    public final MediaType mediaType;
    public final androidx.lifecycle.MutableLiveData progress;
    public final AtomicBoolean cancelled;

    public UploadBody(MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.mediaType = mediaType;
        androidx.lifecycle.MutableLiveData progressData = new androidx.lifecycle.MutableLiveData();
        // Progress starts at 0. postValue delivers it on the main thread, so observers may see it
        // only after construction returns.
        progressData.postValue(Float.valueOf(0.0f));
        this.progress = progressData;
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        atomicBoolean.set(false);
        this.cancelled = atomicBoolean;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }
}
