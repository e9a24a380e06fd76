package app.media;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quaranix.hhla.engage.android.R;

import kotlin.jvm.functions.Function0;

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

    public static final void ShimmerPlaceholder(Modifier modifier, long size, Composer composer0, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-1410048975);
        int dirty;
        // Each parameter takes a 3-bit slot in the change mask: bit value 4 means it changed, 2
        // means it is the same. This only probes the composer when the caller left slot 0
        // undecided.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0x5b keeps the low two bits of slots 0 and 1 plus bit 6. It equals 18 (2 | 16)
        // only when both parameters read "same", which is the only case where the body may be
        // skipped.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            float spacing = 16;
            androidx.compose.ui.unit.Dp.Companion defaults = androidx.compose.ui.unit.Dp.Companion;
            // Only start and top padding are set (16 and 32). The trailing 12 is a default bitmask
            // that leaves end and bottom at their defaults.
            androidx.compose.ui.Modifier paddedModifier = app.media.ComposeModifiers.padding(modifier, spacing, 32, 0.0F, 0.0F);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paddedModifier);
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first insertion, and the existing one is reused on
            // recomposition. The column and row below repeat this for each layout node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.media.ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.media.ComposeUpdater.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written again only on insertion or when it differs from the stored
            // value. This avoids a slot write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
            }
            app.media.ComposeUpdater.materialize(0, content, composer, 2058660585);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier imageModifier = app.media.ComposeModifiers.height(app.media.ComposeModifiers.width(base, 150), 12);
            float cornerRadius = 8;
            androidx.compose.foundation.layout.BoxKt.Box(placeholderBackground(androidx.compose.ui.draw.ClipKt.clip(imageModifier, app.media.ComposeModifiers.roundedCorners(cornerRadius))), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.height(base, spacing), composer, 6);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(base);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            app.media.ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            app.media.ComposeUpdater.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, rowKeyHash, setKeyHash);
            }
            app.media.ComposeUpdater.materialize(0, rowContent, composer, 2058660585);
            androidx.compose.foundation.layout.BoxKt.Box(placeholderBackground(androidx.compose.ui.draw.ClipKt.clip(app.media.ComposeModifiers.dpSize(base,
                    size), app.media.ComposeModifiers.roundedCorners(cornerRadius))), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.width(base, spacing), composer, 6);
            androidx.compose.ui.Modifier lineModifier = app.media.ComposeModifiers.dpSize(base,
                    size);
            float zeroCorner = 0;
            androidx.compose.foundation.layout.BoxKt.Box(placeholderBackground(androidx.compose.ui.draw.ClipKt.clip(lineModifier,
                    app.media.ComposeModifiers.roundedCorners(cornerRadius, zeroCorner, zeroCorner, cornerRadius))), composer, 0);
            // These calls close the row, the column and their groups in reverse order of opening.
            // They must stay balanced with the Z calls above, or the slot table is corrupted.
            composer.endReplaceableGroup();
            app.media.ComposeUpdater.endGroups(composer, true, false, false, false);
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the original `changed` value, not `dirty`, so a restart re-derives the mask
            // itself.
            ShimmerPlaceholderRestart restart = new ShimmerPlaceholderRestart(modifier, size, changed);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /** The grey fill of a placeholder shape while its content loads. */
    private static Modifier placeholderBackground(Modifier modifier) {
        return app.media.ComposeModifiers.background(modifier, androidx.compose.ui.graphics.ColorKt.Color(0xFFE0E0E0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }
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

    public static final void VideoThumbnail(Function0 imageLoader, String thumbnailUrl, Modifier modifier, Function0 onClick, Composer composer0, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(1207388029);
        int dirty;
        // Four parameter slots. Defaulted parameters are forced to "static" (6, 0x30, 0x180,
        // 0xc00) so they never cause recomposition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(imageLoader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(thumbnailUrl) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int onClickDefault = defaults & 8;
        kotlin.jvm.functions.Function0 actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            actualOnClick = onClick;
        } else if ((changed & 0x1c00) == 0) {
            actualOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            actualOnClick = onClick;
        }
        // 0x16db masks all four slots. 1170 (2 | 16 | 128 | 1024) means every argument is
        // unchanged, which is the only case where the body is skipped.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            if (onClickDefault != 0) {
                // A defaulted onClick becomes null, so the thumbnail is not clickable at all
                // rather than clickable with a no-op.
                actualOnClick = null;
            }
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            androidx.compose.ui.Modifier clickModifier;
            if (actualOnClick != null) {
                composer.startReplaceableGroup(-1207632880);
                // The click wrapper is recreated only when onClick changes identity.
                boolean clickChanged = composer.changedInstance(actualOnClick);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new app.report.ui.DismissAdapter(actualOnClick, 25);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceableGroup();
                clickModifier = app.media.ComposeModifiers.clickable(base, false, clickHandler, 7);
            } else {
                clickModifier = base;
            }
            androidx.compose.ui.Modifier boxModifier = fillModifier.then(clickModifier);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Intrinsics.checkNotNullParameter(composer, "composer");
            app.media.ComposeUpdater.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.media.ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
            }
            app.media.ComposeUpdater.materialize(0, boxContent, composer, 2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // `dirty >> 3 & 0xe` forwards thumbnailUrl's slot as slot 0 of the image call. The
            // play icon is then drawn centred over the image.
            app.media.ComposeTextsKt.AsyncImage(thumbnailUrl, "", (coil.ImageLoader) imageLoader.invoke(), imageModifier, null, null, androidx.compose.ui.Alignment.Companion.getCenter(), contentScale, 0.0F, null, 0, composer,
                    dirty >> 3 & 0xe | 0xd80e30, 0, 1840);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_blur_play_button, composer, 0), null, boxScope.align(base, androidx.compose.ui.Alignment.Companion.getCenter()),
                    null, null, 0.0F, null, composer, 56, 120);
            app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            VideoThumbnailRestart restart = new VideoThumbnailRestart(imageLoader, thumbnailUrl, actualModifier, actualOnClick, changed, defaults);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }
}
