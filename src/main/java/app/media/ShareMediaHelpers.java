package app.media;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import timber.log.Timber;

/**
 * The share screen's file helpers that run without the screen's composables; the rest of this
 * class (the composables, URI and permission helpers) waits in src/pending/app/media/ShareMediaHelpers.java.
 */
public abstract class ShareMediaHelpers {
    /**
     * The text of a value, "null" for null (as Kotlin's string templates give it); SubscriptionManager
     * keys its maps by a subscription key's text.
     */
    public static String toDisplayString(Object value) {
        return String.valueOf(value);
    }

    /**
     * Adds content as the composable destination of route, with no arguments, deep links or
     * transitions of its own (navigation-compose's composable, called from Kotlin with a plain
     * Function4).
     */
    public static void addComposableDestination(androidx.navigation.NavGraphBuilder builder, String route, kotlin.jvm.functions.Function4 content) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, content);
    }

    /**
     * Downloads each URL, re-encodes it as a JPEG at quality 100 in fileDir, and returns the
     * absolute paths as Uris. A URL that fails, including one whose data doesn't decode to a
     * bitmap, is logged and left out. The result can therefore be shorter than the input, and its
     * positions don't match the input's.
     */
    public static final ArrayList downloadImagesToDir(String fileDir, List imageUrls) {
        Intrinsics.checkNotNullParameter(fileDir, "fileDir");
        Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
        ArrayList list = new ArrayList<>();
        for (String url : (List<String>) imageUrls) {
            Object result = url;
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setDoInput(true);
                connection.connect();
                Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                File file = new File(fileDir, "image" + System.currentTimeMillis() + ".jpg");
                OutputStream stream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                // The Uri is parsed from a bare file path, so it has no scheme. deleteImageFiles
                // relies on getPath() returning that path again.
                result = Uri.parse(file.getAbsolutePath());
            } catch (Exception e) {
                Timber.d("Failed to cache file: " + url);
                result = null;
            }
            if (result != null) {
                list.add(result);
            }
        }
        return list;
    }

    // The two URI helpers the step's comment and post screens call, as in src/pending/app/media/ShareMediaHelpers.java.

    /**
     * Copies the content at `uri` into the app cache directory under the provider's display name
     * and returns that file. If the copy fails, the error is printed and the file is still
     * returned, possibly partial or missing.
     */
    public static final File copyUriToCacheFile(Context context, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            Cursor cursor = context.getContentResolver().query(uri, null, null, null);
            String displayName;
            if (cursor != null) {
                try {
                    // If the provider has no display-name column, the index is -1 and getString
                    // throws. The cursor is closed and the error is rethrown unchecked.
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    cursor.moveToFirst();
                    displayName = cursor.getString(columnIndex);
                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
            } else {
                // With no cursor the name is empty, so the target resolves to the cache directory
                // itself.
                displayName = "";
            }
            context.getContentResolver().getType(uri);
            InputStream stream = context.getContentResolver().openInputStream(uri);
            File cacheDir = context.getCacheDir();
            Intrinsics.checkNotNull(cacheDir);
            // Only the last path segment is used so a provided name cannot leave the cache directory.
            File file = new File(cacheDir, new File(displayName).getName());
            if (stream != null) {
                try {
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[4096];
                            while (true) {
                                // A read of -1 marks end of stream. Only the bytes actually read
                                // are written, so the last partial buffer is not padded.
                                int read = stream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                            output.flush();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(output, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(output, null);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(stream, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                stream.close();
            }
            return file;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them. The method signature stays free
            // of `throws`.
            throw sneakyThrow(thrown);
        }
    }

    // Rotates the image according to its EXIF orientation and writes it back as PNG.
    public static final Uri fixImageOrientation(Context context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the bounds into `options`. The flag must be reset before the
        // second decode, or that decode returns no bitmap.
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        Bitmap rotated = null;
        BitmapFactory.decodeStream(boundsStream, null, options);
        if (boundsStream != null) {
            boundsStream.close();
        }
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), null, options);
        if (decoded != null) {
            // EXIF is read from a third, separate stream, because the decode streams have already
            // been consumed.
            InputStream exifStream = context.getContentResolver().openInputStream(uri);
            ExifInterface exif;
            if (exifStream != null) {
                exif = new ExifInterface(exifStream);
            } else {
                exif = null;
            }
            if (exifStream != null) {
                exifStream.close();
            }
            Integer orientation;
            if (exif != null) {
                orientation = exif.getAttributeInt("Orientation", 1);
            } else {
                orientation = null;
            }
            if (orientation != null && orientation.intValue() == 6) {
                rotated = TransformationUtils.rotateImage(decoded, 90);
            } else if (orientation != null && orientation.intValue() == 3) {
                rotated = TransformationUtils.rotateImage(decoded, 180);
            } else if (orientation != null && orientation.intValue() == 8) {
                rotated = TransformationUtils.rotateImage(decoded, 270);
            }
        }
        if (rotated != null) {
            // The original bytes are replaced with PNG whatever the source format was. Nothing is
            // written when no rotation applies.
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            if (outputStream != null) {
                try {
                    rotated.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } catch (Exception e) {
                    Timber.e(e);
                } finally {
                    outputStream.close();
                }
            }
        }
        String path = uri.getPath();
        if (path != null) {
            // The returned Uri is rebuilt from the path alone and loses its scheme and authority,
            // even when nothing was rotated.
            Uri parsed = Uri.parse(path);
            if (parsed != null) {
                uri = parsed;
            }
        }
        return uri;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
