/*
 * Groups the content resolver, application, id generator and MIME resolver used for uploads, and
 * prepares the uploads folder in the application's cache directory. The constructor rejects null
 * for every dependency.
 */
package app.sync2;

import android.app.Application;
import android.content.ContentResolver;

import app.image.IdGenerator;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UploadFileManager {
    public final Application application;
    public final ContentResolver contentResolver;
    public final MimeTypeResolver mimeTypeGuesser;
    public final IdGenerator uniqueable;

    public UploadFileManager(ContentResolver contentResolver, Application coyoApplication, IdGenerator idGenerator, MimeTypeResolver mimeTypeResolver) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(coyoApplication, "application");
        Intrinsics.checkNotNullParameter(idGenerator, "uniqueable");
        Intrinsics.checkNotNullParameter(mimeTypeResolver, "mimeTypeGuesser");
        this.contentResolver = contentResolver;
        this.application = coyoApplication;
        this.uniqueable = idGenerator;
        this.mimeTypeGuesser = mimeTypeResolver;
    }

    public final void createUploadsDir() {
        // The path is the cache directory followed by "uploads" and a trailing separator, which
        // File drops when it normalises the path.
        File file = new File(this.application.getCacheDir() + File.separator + "uploads" + File.separator);
        // mkdirs also creates missing parent folders, and an existing folder is left untouched, so
        // repeated calls are harmless.
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
