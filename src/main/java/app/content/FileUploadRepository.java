/*
 * Wraps the upload manager's work in an RxJava Single: uploadFile checks its three arguments,
 * binds them together with the manager into an UploadFunction and returns a Single built from that
 * function.
 */
package app.content;

import app.model.FileUpload;
import app.dispatch2.UploadFunction;
import io.reactivex.Single;
import app.sync2.UploadManager;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadRepository {
    public final CoyoApiInterface api;
    public final UploadManager fileUploader;

    public FileUploadRepository(CoyoApiInterface coyoApiInterface, UploadManager fileUploader) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        this.api = coyoApiInterface;
        this.fileUploader = fileUploader;
    }

    public final Single<Object> uploadFile(ImageType imageType, FileUpload fileUpload, String str) {
        UploadManager uploader = this.fileUploader;
        // getClass() makes a null fileUploader fail here with NullPointerException before any
        // other work.
        uploader.getClass();
        Intrinsics.checkNotNullParameter(fileUpload, "fileUpload");
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        UploadFunction uploadFunction = new UploadFunction(uploader, fileUpload, str, imageType);
        // Single.create runs the upload function once per subscription, so nothing is uploaded
        // until something subscribes, and subscribing twice uploads twice.
        Single<Object> source = Single.create(uploadFunction);
        Intrinsics.checkNotNullExpressionValue(source, "create(...)");
        return source;
    }
}
