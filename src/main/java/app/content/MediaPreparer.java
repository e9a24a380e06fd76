/*
 * Turns a MIME type and a file path into a FileUploadBody for the API, substituting a compressed
 * copy for still images and keeping the original file when compression is skipped or fails.
 */
package app.content;

import app.attachments.ui.ViewExtensionsKt;
import app.image.ImageCompressor;
import app.logging.Logger;
import app.sync2.FileUploadBody;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;

import java.io.File;
import java.io.IOException;

/**
 * Prepares media files for uploading; images other than GIFs are compressed unless the flag is set.
 */
public final class MediaPreparer {
    public final CoyoApiInterface api;
    public final ImageCompressor imageCompressor;

    public MediaPreparer(CoyoApiInterface coyoApiInterface, ImageCompressor imageCompressor) {
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(imageCompressor, "imageCompressor");
        this.api = coyoApiInterface;
        this.imageCompressor = imageCompressor;
    }

    /**
     * The uri argument is used directly as a file path. For example, ("image/png", path, false) is
     * compressed, while ("image/gif", path, false) and ("image/png", path, true) send the file
     * unchanged.
     */
    public final FileUploadBody prepareMediaFile(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "mimeType");
        Intrinsics.checkNotNullParameter(str2, "uri");
        if (ViewExtensionsKt.isImageMimeType(str) && !Intrinsics.areEqual(str, "image/gif") && !z) {
            // The type is parsed before compressing, so a malformed MIME type fails with okhttp's
            // IllegalArgumentException before any compression work happens.
            MediaType c = MediaType.get(str);
            File file;
            try {
                ImageCompressor compressor = this.imageCompressor;
                File file2 = new File(str2);
                file = compressor.compress2(file2);
            } catch (IOException e) {
                // An IOException from the compressor is logged, and the upload falls back to the
                // uncompressed file instead of failing.
                Logger.INSTANCE.log(e);
                file = new File(str2);
            }
            Intrinsics.checkNotNullParameter(c, "mediaType");
            Intrinsics.checkNotNullParameter(file, "file");
            return new FileUploadBody(file, c);
        }
        MediaType c2 = MediaType.get(str);
        File file3 = new File(str2);
        Intrinsics.checkNotNullParameter(c2, "mediaType");
        Intrinsics.checkNotNullParameter(file3, "file");
        return new FileUploadBody(file3, c2);
    }

}
