/*
 * Builds the share screens' Compose pieces and the file work behind them: a grey skeleton while
 * content loads, a caption line, a bar with camera and gallery buttons, and a video box that shows
 * a thumbnail until tapped and then the player surface. Every composable follows the Compose
 * runtime protocol by hand. It opens a restart group, folds each parameter's change state into a
 * dirty bitmask and skips the body when nothing changed; otherwise it emits layout nodes and
 * registers a restart block holding the same arguments. The file helpers download images into a
 * directory as JPEGs, copy a content URI into the cache directory, rotate an image by its EXIF
 * orientation and delete stored files; downloadImagesToDir returns path-only Uris that
 * deleteImageFiles reads back through getPath. rememberImageLoader shares Coil's process-wide
 * loader, and the saved-state helpers work through a view tag.
 */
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
import kotlin.jvm.functions.Function0;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import android.view.View;
import com.quaranix.hhla.engage.android.R;
import androidx.compose.material.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import timber.log.Timber;

/**
 * The share screens' composables (caption, camera and gallery buttons, the video player with its
 * thumbnail) and their file helpers; the Play services and install referrer helpers that the
 * first commit merged in here (library copies) wait in src/pending/app/media/ShareMediaHelpers.java.
 */
public abstract class ShareMediaHelpers {

    /**
     * Lays out a loading skeleton as a column: a 150 by 12 rounded bar, a 16-unit gap, then a row
     * of two boxes both sized by size with a 16-unit gap between them, the second rounded on only
     * two corners. The caller's modifier shapes only the outer column; every inner box starts from
     * Modifier.Companion, so caller padding or sizing never reaches them.
     */
    public static final void ShimmerPlaceholder(Modifier modifier, long size, Composer composer0, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-1410048975);
        int dirty;
        // Bits 1 to 3 of changed carry the modifier's state; when the caller left them 0, the
        // composer compares the modifier with the previous call and records 4 for changed or 2 for
        // the same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The size slot, bits 4 to 6, gets 32 or 16 the same way, and the mask 0x5b with target 18
        // passes only when both slots read unchanged and the lowest bit is clear. Example:
        // modifier same and size same gives 2 | 16 = 18, and 18 & 0x5b = 18, so a skipping
        // composer keeps the old output; a new size gives 2 | 32 = 34, and 34 & 0x5b = 2, so the
        // body runs.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            float spacing = 16;
            androidx.compose.ui.unit.Dp.Companion defaults = androidx.compose.ui.unit.Dp.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.media.ComposeModifiers.padding(modifier, spacing, 32, 0.0F, 0.0F);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paddedModifier);
            // Layout nodes can be emitted only through an Applier; otherwise invalidApplier raises
            // the error and nothing below runs.
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition at this position a new layout node is created from the
            // factory; on recomposition the existing node is reused and only updated.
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
            // The composite key hash is written to the node only on insertion or when the value
            // remembered in the slot differs, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
            }
            // The modifier chain is materialized onto the column node before any child is emitted,
            // because the children below belong to this node.
            app.media.ComposeUpdater.materialize(0, content, composer, 2058660585);
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // base is the empty Modifier.Companion, so this bar is 150 wide and 12 high whatever
            // the caller passed.
            androidx.compose.ui.Modifier imageModifier = app.media.ComposeModifiers.height(app.media.ComposeModifiers.width(base, 150), 12);
            float cornerRadius = 8;
            // The clip comes before the background, so the grey fill is cut to corners of radius
            // 8.
            androidx.compose.foundation.layout.BoxKt.Box(placeholderBackground(androidx.compose.ui.draw.ClipKt.clip(imageModifier, app.media.ComposeModifiers.roundedCorners(cornerRadius))), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.height(base, spacing), composer, 6);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(base);
            // The row reuses the applier check made for the column, since both nodes are emitted
            // through the same composer.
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
            // Both row boxes receive the same size value as passed, so the caller sets their
            // dimensions together.
            androidx.compose.foundation.layout.BoxKt.Box(placeholderBackground(androidx.compose.ui.draw.ClipKt.clip(app.media.ComposeModifiers.dpSize(base,
                    size), app.media.ComposeModifiers.roundedCorners(cornerRadius))), composer, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.width(base, spacing), composer, 6);
            androidx.compose.ui.Modifier lineModifier = app.media.ComposeModifiers.dpSize(base,
                    size);
            float zeroCorner = 0;
            // Two corners get radius 8 and two get 0, so this box is rounded on one side only,
            // while the first row box is rounded on all four.
            androidx.compose.foundation.layout.BoxKt.Box(placeholderBackground(androidx.compose.ui.draw.ClipKt.clip(lineModifier,
                    app.media.ComposeModifiers.roundedCorners(cornerRadius, zeroCorner, zeroCorner, cornerRadius))), composer, 0);
            // These closing calls unwind the row and then the column in reverse order of opening;
            // dropping or reordering one leaves the composer's group stack unbalanced for
            // everything composed after this function.
            composer.endReplaceableGroup();
            app.media.ComposeUpdater.endGroups(composer, true, false, false, false);
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // A non-null scope means the runtime may need to re-run this function on its own; the
        // restart block re-calls it with the same modifier, size and the original changed flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ShimmerPlaceholderRestart restart = new ShimmerPlaceholderRestart(modifier, size, changed);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /** The grey fill of a placeholder shape while its content loads. */
    private static Modifier placeholderBackground(Modifier modifier) {
        // The rectangle fills whatever area the caller's clip leaves, so rounded corners come from
        // the clip applied before this call, not from this shape.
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
     * Downloads each URL, decodes it to a bitmap and saves it in fileDir as a JPEG named from the
     * current time in milliseconds, returning one path-only Uri per saved file. Any failure for a
     * URL, such as a bad address, a network error, undecodable data or a write error, is logged
     * and that URL is left out, so the result can be shorter than the input and its positions need
     * not match; an empty list yields an empty result.
     */
    public static final ArrayList downloadImagesToDir(String fileDir, List imageUrls) {
        Intrinsics.checkNotNullParameter(fileDir, "fileDir");
        Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
        ArrayList list = new ArrayList<>();
        // Each element is cast to String in the loop header, outside the try, so a non-String
        // element throws ClassCastException to the caller instead of being skipped.
        for (String url : (List<String>) imageUrls) {
            Object result = url;
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap bitmap;
                // The input stream is closed in finally, so it is released even when decoding
                // throws.
                try {
                    bitmap = BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
                // decodeStream returns null for data it cannot decode; turning that into an
                // IOException sends it down the same logged-and-skipped path as every other
                // failure.
                if (bitmap == null) {
                    throw new IOException("Failed to decode image: " + url);
                }
                File file = new File(fileDir, "image" + System.currentTimeMillis() + ".jpg");
                OutputStream stream = new FileOutputStream(file);
                // Every image is re-encoded as JPEG at quality 100, whatever format it arrived in.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                // Parsing the absolute path gives a Uri with no scheme whose getPath returns that
                // same path, the form deleteImageFiles expects. Example: /data/x/image123.jpg
                // parses to a Uri whose path is /data/x/image123.jpg.
                result = Uri.parse(file.getAbsolutePath());
            } catch (Exception e) {
                Timber.d("Failed to cache file: " + url);
                // A null result marks the failure, so the check below leaves this URL out of the
                // list.
                result = null;
            }
            if (result != null) {
                list.add(result);
            }
        }
        return list;
    }

    // The two URI helpers the step's comment and post screens call, as in src/pending/app/media/ShareMediaHelpers.java.

    public static final File copyUriToCacheFile(Context context, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            Cursor cursor = context.getContentResolver().query(uri, null, null, null);
            String displayName;
            if (cursor != null) {
                try {
                    // "_display_name" is the OpenableColumns display name column; getColumnIndex
                    // gives -1 when the provider lacks it, and the result of moveToFirst is not
                    // checked, so both cases fail inside getString.
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    cursor.moveToFirst();
                    displayName = cursor.getString(columnIndex);
                    // A null name fails here with a NullPointerException instead of producing a
                    // file named "null".
                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                // On the normal path the cursor is closed before any file work begins.
                CloseableKt.closeFinally(cursor, null);
            } else {
                displayName = "";
            }
            context.getContentResolver().getType(uri);
            InputStream stream = context.getContentResolver().openInputStream(uri);
            File cacheDir = context.getCacheDir();
            Intrinsics.checkNotNull(cacheDir);
            // Only the last path segment is used so a provided name cannot leave the cache directory.
            File file = new File(cacheDir, new File(displayName).getName());
            // When the resolver returns no stream nothing is copied, yet the File is still
            // returned, so callers cannot assume it exists or holds the content.
            if (stream != null) {
                try {
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            // Copies in 4096-byte chunks until read returns -1; a read of 0 bytes
                            // writes nothing and loops again.
                            byte[] buffer = new byte[4096];
                            while (true) {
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
                        // closeFinally closes the output; on the failure path above it attaches a
                        // close error to the original one as suppressed instead of replacing it.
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Draws captionText across the full width on a white background in 11sp text with 13sp line
     * height, weight 400 and the n600 color. Skipping uses the same slots as ShimmerPlaceholder:
     * an unchanged text and modifier give 2 | 16 = 18, which passes the 0x5b mask, while a new
     * text gives 4 | 16 = 20, and 20 & 0x5b = 16, so the body runs.
     */
    public static final void CaptionText(String captionText, Modifier modifier, Composer composer0, int changed) {
        Intrinsics.checkNotNullParameter(captionText, "captionText");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-822509696);
        int dirty;
        if ((changed & 0xe) == 0) {
            // captionText is compared with changed, which uses equals, so an equal string in a new
            // object still counts as the same.
            dirty = (composer.changed(captionText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n600, composer, 0);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(400);
            // The style starts from TextStyle's default and overrides only color, font size, line
            // height and weight; every other attribute follows the default.
            androidx.compose.ui.text.TextStyle textStyle = app.media.ComposeTextsKt.copyStyle(16646128, textColor, fontSize, 0L, lineHeight, null, androidx.compose.ui.text.TextStyle.Companion.getDefault(), null, fontWeight, null);
            app.media.ComposeTextsKt.Text(captionText,
                    app.media.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, 0, 0, 65532);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            CaptionTextRestart restart = new CaptionTextRestart(captionText, modifier, changed);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a full-width white bar with a camera button and a gallery button packed at its end,
     * each in a 23.5 by 20.5 box, with a 20 gap between them and an 18 gap after the gallery
     * button. defaults has one bit per parameter, 1 for the modifier, 2 for the camera callback
     * and 4 for the gallery callback; a set bit marks that parameter as defaulted and counts it as
     * unchanged.
     */
    public static final void setFabElevationBottomContextMenuMode(Modifier modifier, Function0 onClickCamera, Function0 onClickGallery,
            Composer composer0, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClickCamera, "onClickCamera");
        Intrinsics.checkNotNullParameter(onClickGallery, "onClickGallery");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-663409684);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier actualModifier;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6 in its slot; 6 & 0x2db = 2, the same as an unchanged
            // value, so a default never forces the body to run.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Callbacks are compared by instance, so a new lambda object on every call counts as
            // changed and the body runs each time.
            dirty |= composer.changedInstance(onClickCamera) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClickGallery) ? 256 : 128;
        }
        // The mask 0x2db covers the three slots and the lowest bit; 146 = 2 + 16 + 128 means all
        // three report unchanged. Example: only the gallery callback changed gives 2 | 16 | 256 =
        // 274, and 274 & 0x2db = 18, not 146, so the body runs.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs; the restart block below
            // gets the same defaults bits, so a re-run substitutes it again.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            // The outer box fills the width, wraps its height centered vertically and paints white
            // behind the row.
            androidx.compose.ui.Modifier boxModifier = app.media.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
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
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.media.ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.media.ComposeUpdater.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
            }
            app.media.ComposeUpdater.materialize(0, boxContent, composer, 2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.unit.Dp.Companion unitDefaults = androidx.compose.ui.unit.Dp.Companion;
            // The row is built on actualModifier, padded by 12, aligned to the box's center end
            // and fixed at 56 high; the icon boxes and spacers below also start from
            // actualModifier, so anything the caller passes is repeated on each of them.
            androidx.compose.ui.Modifier rowModifier = app.media.ComposeModifiers.height(boxScope.align(app.media.ComposeModifiers.padding(actualModifier, 12),
                    androidx.compose.ui.Alignment.Companion.getCenterEnd()), 56);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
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
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            float iconWidth = (float) 23.5;
            androidx.compose.ui.Modifier cameraWidthModifier = app.media.ComposeModifiers.width(actualModifier, iconWidth);
            float iconHeight = (float) 20.5;
            androidx.compose.ui.Modifier cameraModifier = app.media.ComposeModifiers.height(cameraWidthModifier, iconHeight);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy cameraPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int cameraKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap cameraLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 cameraContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(cameraModifier);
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
            app.media.ComposeUpdater.set(composer, cameraPolicy, setMeasurePolicy);
            app.media.ComposeUpdater.set(composer, cameraLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cameraKeyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, cameraKeyHash, setKeyHash);
            }
            app.media.ComposeUpdater.materialize(0, cameraContent, composer, 2058660585);
            // dirty >> 3 & 0xe moves the camera callback's slot, bits 4 to 6, into bits 1 to 3,
            // where IconButton reads its first parameter. Example: a changed camera callback set
            // 32, 32 >> 3 = 4, and 4 & 0xe = 4, which IconButton reads as changed.
            IconButtonKt.IconButton(onClickCamera, null, false, null, stories.creation.ComposeCache.compositionCache, composer, dirty >> 3 & 0xe | 0x6000, 14);
            // The camera box is closed before the spacer, so the spacer becomes the next child of
            // the row rather than a child of the box.
            app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.size(actualModifier, 20), composer, 0);
            androidx.compose.ui.Modifier galleryModifier = app.media.ComposeModifiers.height(app.media.ComposeModifiers.width(actualModifier, iconWidth), iconHeight);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy galleryPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int galleryKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap galleryLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 galleryContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(galleryModifier);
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
            app.media.ComposeUpdater.set(composer, galleryPolicy, setMeasurePolicy);
            app.media.ComposeUpdater.set(composer, galleryLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(galleryKeyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, galleryKeyHash, setKeyHash);
            }
            app.media.ComposeUpdater.materialize(0, galleryContent, composer, 2058660585);
            // The gallery callback's slot, bits 7 to 9, comes down the same way with a shift of 6;
            // an unchanged callback's 128 becomes 2.
            IconButtonKt.IconButton(onClickGallery, null, false, null, stories.creation.ComposeCache.compositionCacheAlt, composer, dirty >> 6 & 0xe | 0x6000, 14);
            app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.size(actualModifier, 18), composer, 0);
            composer.endReplaceableGroup();
            app.media.ComposeUpdater.endGroups(composer, true, false, false, false);
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed and defaults, so a re-run resolves
            // defaults exactly as this call did.
            MediaButtonsRestart restart = new MediaButtonsRestart(actualModifier, onClickCamera, onClickGallery, changed, defaults);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Shows a 200-high black box holding one of three things: a white spinner while isLoading is
     * true, else the thumbnail while showThumbnail is true, else the player surface. showThumbnail
     * starts true only for a non-null, non-empty thumbnail, isLoading starts false and the
     * lifecycle state starts at ON_CREATE; all three are remembered across recompositions. Unlike
     * the other composables here it has no skip check, so its body runs on every call.
     */
    public static final void VideoPlayer(int changed, int defaults, Composer composer0, Modifier modifier, ExoPlayer exoPlayer, String videoUrl, String thumbnailUrl,
            Function0 imageLoader) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-1451569316);
        androidx.compose.ui.Modifier actualModifier;
        // defaults bit 4 selects the default modifier and bit 0x10 a null thumbnail, whatever was
        // passed in those arguments.
        if ((defaults & 4) != 0) {
            actualModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        String thumbnail;
        if ((defaults & 0x10) != 0) {
            thumbnail = null;
        } else {
            thumbnail = thumbnailUrl;
        }
        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        composer.startReplaceableGroup(-492369756);
        Object thumbnailState = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The state is created only on the first composition; a thumbnailUrl that arrives later
        // does not reset it. Example: a first call without a thumbnail stores false, so the player
        // shows at once even if a URL is passed on a later call.
        if (thumbnailState == empty) {
            thumbnailState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!(thumbnail == null || thumbnail.length() == 0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(thumbnailState);
        }
        composer.endReplaceableGroup();
        androidx.compose.runtime.MutableState showThumbnail = (androidx.compose.runtime.MutableState) thumbnailState;
        composer.startReplaceableGroup(-492369756);
        Object loadingState = composer.rememberedValue();
        if (loadingState == empty) {
            loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(loadingState);
        }
        composer.endReplaceableGroup();
        androidx.compose.runtime.MutableState isLoading = (androidx.compose.runtime.MutableState) loadingState;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        composer.startReplaceableGroup(-492369756);
        Object lifecycleEventState = composer.rememberedValue();
        if (lifecycleEventState == empty) {
            lifecycleEventState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(androidx.lifecycle.Lifecycle.Event.ON_CREATE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(lifecycleEventState);
        }
        composer.endReplaceableGroup();
        androidx.compose.runtime.MutableState lifecycleEvent = (androidx.compose.runtime.MutableState) lifecycleEventState;
        // Keyed on the lifecycle owner, so the effect is set up again only when the owner changes;
        // it receives lifecycleEvent, whose value is later handed to the player surface.
        androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, new stories.creation.LifecycleEffectFactory(lifecycleOwner, lifecycleEvent, 1), composer, 0);
        // Keyed on videoUrl: a new URL cancels the running effect and starts another with the new
        // URL, the player and the isLoading state.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(videoUrl, new app.attachments.ui.MediaSourceSetter(videoUrl, exoPlayer, isLoading, null), composer, 0);
        androidx.compose.ui.Modifier backgroundModifier = app.media.ComposeModifiers.fillMaxWidth(app.media.ComposeModifiers.background(actualModifier,
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.black, composer, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
        androidx.compose.ui.unit.Dp.Companion unitDefaults = androidx.compose.ui.unit.Dp.Companion;
        androidx.compose.ui.Modifier boxModifier = app.media.ComposeModifiers.height(backgroundModifier, 200.0F);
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
        // Loading takes priority, so neither the thumbnail nor the player is shown while isLoading
        // is true.
        if ((Boolean) isLoading.getValue()) {
            composer.startReplaceableGroup(1733329418);
            app.media.ComposeLayoutsKt.CircularProgressIndicator(boxScope.align(actualModifier, androidx.compose.ui.Alignment.Companion.getCenter()), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), 0.0F, 0L, composer, 0, 12);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1733329575);
            if ((Boolean) showThumbnail.getValue()) {
                composer.startReplaceableGroup(1733329602);
                // changed >> 9 & 0xe moves bits 10 to 12 of this function's flags into the slot
                // VideoThumbnail reads for imageLoader, and defaults 4 leaves its modifier to the
                // default; the click action receives the player and the showThumbnail state.
                VideoThumbnail(imageLoader, thumbnail == null ? "" : thumbnail, null, new ThumbnailClickAction(exoPlayer, showThumbnail), composer, changed >> 9 & 0xe, 4);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1733329837);
                PlayerViews.PlayerSurface(exoPlayer, null, (androidx.lifecycle.Lifecycle.Event) lifecycleEvent.getValue(), composer, 8, 2);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        }
        // The box is closed before the last effect, so that effect belongs to this function's
        // group, not to the box.
        app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
        // Keyed on the constant Unit, so this effect is set up once when VideoPlayer enters
        // composition and disposed when it leaves, not on each recomposition.
        androidx.compose.runtime.EffectsKt.DisposableEffect(kotlin.Unit.INSTANCE, new app.attachments.ui.PlayerViewFactory(exoPlayer, 0), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved modifier and thumbnail together with the
            // original flags.
            VideoPlayerRestart restart = new VideoPlayerRestart(exoPlayer, videoUrl, actualModifier, imageLoader, thumbnail, changed, defaults);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Deletes the temporarily stored image files.
     *
     * @param imageUris List of image URIs whose paths point to the stored files
     */
    public static final void deleteImageFiles(List imageUris) {
        Intrinsics.checkNotNullParameter(imageUris, "imageUris");
        // Only getPath is read, so each Uri must carry a plain file path, as downloadImagesToDir
        // returns; a missing file is passed over silently, a failed delete is logged without
        // stopping the loop, and a non-Uri element throws ClassCastException.
        for (Uri uri : (List<Uri>) imageUris) {
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            File file = new File(path);
            if (file.exists() && !file.delete()) {
                Timber.e("Failed to delete file: " + uri);
            }
        }
    }

    // Deletes a plain file; for a directory only its contents are deleted, the directory itself is kept.
    public static boolean deleteRecursively(File file) {
        // Returns false when listFiles gives null, as on an I/O error; a plain file always returns
        // true because the result of delete is not checked.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean success = true;
            for (File child : files) {
                // The recursive call sits before && so every child is still visited after a
                // failure. Example: with children a and b where a fails, success turns false, b is
                // still deleted, and the result is false.
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success;
        }
        file.delete();
        return true;
    }

    /**
     * Returns true for the same reference or two nulls, false when only first is null, and
     * otherwise first.equals(second). Example: (null, null) gives true, (null, "a") gives false,
     * and ("a", null) asks "a".equals(null), which is false.
     */
    public static boolean objectsEqual(Object first, Object second) {
        boolean equal = true;
        if (first != second) {
            if (first != null) {
                if (!first.equals(second)) {
                    return false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * Looks the owner up on this view or its nearest ancestor that has one, returning null when
     * none does.
     */
    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /**
     * Returns the loader provided through localKey when there is one; otherwise uses Coil's
     * process-wide loader for the composition's context, creating and installing one if none
     * exists yet.
     */
    public static final coil.ImageLoader rememberImageLoader(androidx.compose.runtime.ProvidableCompositionLocal localKey, androidx.compose.runtime.Composer composer0) {
        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.runtime.Composer composer = composer0;
        coil.ImageLoader loader = (coil.ImageLoader) composer.consume(localKey);
        if (loader == null) {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            coil.ImageLoader shared = coil.Coil.imageLoader(context);
            if (shared == null) {
                coil.ImageLoader created;
                // The second read under the lock on Coil.INSTANCE means two callers racing here
                // install only one loader, the later caller taking the one the first installed.
                synchronized (coil.Coil.INSTANCE) {
                    created = coil.Coil.imageLoader(context);
                    if (created == null) {
                        context.getApplicationContext();
                        created = new coil.ImageLoader.Builder(context).build();
                        coil.Coil.setImageLoader(created);
                    }
                }
                loader = created;
            } else {
                loader = shared;
            }
        }
        return loader;
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores owner in the view's tag under view_tree_saved_state_registry_owner; passing null
        // clears that tag.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    // Rotates the image according to its EXIF orientation and writes it back as PNG.
    public static final Uri fixImageOrientation(Context context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The content is opened three times, once for a bounds-only decode, once for the full
        // bitmap and once for EXIF, and each stream is closed before the next is opened.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(uri);
        Bitmap rotated = null;
        BitmapFactory.decodeStream(boundsStream, null, options);
        if (boundsStream != null) {
            boundsStream.close();
        }
        // This reset must come before the second decode, because with inJustDecodeBounds still
        // true decodeStream returns no bitmap and the rotation below would never happen.
        options.inJustDecodeBounds = false;
        InputStream fullStream = context.getContentResolver().openInputStream(uri);
        Bitmap decoded = BitmapFactory.decodeStream(fullStream, null, options);
        if (fullStream != null) {
            fullStream.close();
        }
        // An undecodable image skips the EXIF read and rotation, so nothing is written back.
        if (decoded != null) {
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
                // A missing orientation tag reads as 1, the normal orientation.
                orientation = exif.getAttributeInt("Orientation", 1);
            } else {
                orientation = null;
            }
            // Only EXIF values 6, 3 and 8 are handled, turning the bitmap by 90, 180 and 270
            // degrees; any other value leaves the bitmap unrotated and the content unwritten.
            if (orientation != null && orientation.intValue() == 6) {
                rotated = TransformationUtils.rotateImage(decoded, 90);
            } else if (orientation != null && orientation.intValue() == 3) {
                rotated = TransformationUtils.rotateImage(decoded, 180);
            } else if (orientation != null && orientation.intValue() == 8) {
                rotated = TransformationUtils.rotateImage(decoded, 270);
            }
        }
        if (rotated != null) {
            // The rotated bitmap overwrites the content at the same URI, replacing its bytes with
            // PNG data even when the source was a JPEG.
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            if (outputStream != null) {
                try {
                    rotated.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } catch (Exception e) {
                    // Compress errors are logged, and the stream is still closed in finally.
                    Timber.e(e);
                } finally {
                    outputStream.close();
                }
            }
        }
        String path = uri.getPath();
        if (path != null) {
            Uri parsed = Uri.parse(path);
            if (parsed != null) {
                uri = parsed;
            }
        }
        return uri;
    }

    /**
     * Erasure makes the cast to T unchecked at run time, so any Throwable is thrown as it is
     * without a throws clause being required; the RuntimeException return type only lets callers
     * write throw sneakyThrow(t), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Shows the thumbnail cropped to full width with a play icon centered on top, and makes the
     * box clickable only when onClick is given. defaults bits 1, 2, 4 and 8 mark imageLoader,
     * thumbnailUrl, modifier and onClick as defaulted; skipping needs all four slots unchanged,
     * that is (dirty & 0x16db) == 1170, where 1170 = 2 + 16 + 128 + 1024.
     */
    public static final void VideoThumbnail(Function0 imageLoader, String thumbnailUrl, Modifier modifier, Function0 onClick, Composer composer0, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(1207388029);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // imageLoader is compared by instance and thumbnailUrl by equality, so a new loader
            // lambda forces the body to run while an equal URL string does not.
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
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            if (onClickDefault != 0) {
                // A defaulted onClick becomes null, which leaves the box without click handling.
                actualOnClick = null;
            }
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            androidx.compose.ui.Modifier clickModifier;
            if (actualOnClick != null) {
                composer.startReplaceableGroup(-1207632880);
                boolean clickChanged = composer.changedInstance(actualOnClick);
                Object remembered = composer.rememberedValue();
                // The wrapped handler is rebuilt only when onClick is a different instance, so
                // recompositions with the same callback reuse the remembered one.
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
            // The click modifier follows fillMaxWidth on the same box, so the whole thumbnail area
            // responds to taps.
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
            // imageLoader is invoked every time the body runs, and the loader it returns fetches
            // thumbnailUrl; dirty >> 3 & 0xe hands the URL's slot to AsyncImage's first parameter.
            app.media.ComposeTextsKt.AsyncImage(thumbnailUrl, "", (coil.ImageLoader) imageLoader.invoke(), imageModifier, null, null, androidx.compose.ui.Alignment.Companion.getCenter(), contentScale, 0.0F, null, 0, composer,
                    dirty >> 3 & 0xe | 0xd80e30, 0, 1840);
            // The play icon is emitted after the image, so it is drawn above it in the box.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_blur_play_button, composer, 0), null, boxScope.align(base, androidx.compose.ui.Alignment.Companion.getCenter()),
                    null, null, 0.0F, null, composer, 56, 120);
            app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved modifier and onClick with the original flags,
            // so a re-run resolves defaults exactly as this call did.
            VideoThumbnailRestart restart = new VideoThumbnailRestart(imageLoader, thumbnailUrl, actualModifier, actualOnClick, changed, defaults);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }
}
