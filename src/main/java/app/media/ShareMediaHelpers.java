package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
}
