/*
 * Provides the share screens' caption line, camera and gallery button bar and video player, with
 * helpers for deleting files, null-safe equality, saved-state owner tags and the Coil loader, plus
 * a few platform checks. The composables follow the Compose runtime protocol by hand: change bits
 * per parameter, a skip check, nodes emitted through the applier, and a restart block with the
 * same arguments. addComposableDestination builds a navigation destination directly from the
 * ComposeNavigator of the graph's provider. isGooglePlayServicesUid first confirms through AppOps
 * that the uid owns the Play services package and only then checks its signatures; logVerbose and
 * logWarning print under the InstallReferrerClient tag only when that tag's level allows.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavDeepLink;
import androidx.navigation.compose.ComposeNavigator;
import androidx.media3.exoplayer.ExoPlayer;
import timber.log.Timber;
import androidx.exifinterface.media.ExifInterface;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;


import com.quaranix.hhla.engage.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import androidx.compose.material.IconButtonKt;






public abstract class ShareMediaHelpers {

    /**
     * Renders captionText full width on white at 11sp with 13sp line height, weight 400 and the
     * n600 color; when both slots report unchanged, 2 | 16 = 18 matches the 0x5b mask and a
     * skipping composer keeps the previous output, while a new text gives 4 | 16 = 20, and 20 &
     * 0x5b = 16, so the body runs.
     */
    public static final void CaptionText(String captionText, Modifier modifier, Composer composer0, int changed) {
        Intrinsics.checkNotNullParameter(captionText, "captionText");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-822509696);
        int dirty;
        if ((changed & 0xe) == 0) {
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
            // Only color, font size, line height and weight are overridden on TextStyle's default;
            // every other attribute follows the default.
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
     * Draws a white full-width bar whose end-aligned row holds a camera and a gallery button in
     * 23.5 by 20.5 boxes, with spacers of 20 and 18. defaults bits 1, 2 and 4 mark the modifier,
     * the camera callback and the gallery callback as defaulted, and skipping needs (dirty &
     * 0x2db) == 146, that is 2 + 16 + 128. Example: a new camera lambda gives 2 | 32 | 128 = 162,
     * and 162 & 0x2db = 130, so the body runs.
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
            // Callbacks are compared by instance, so a fresh lambda on every call counts as
            // changed.
            dirty |= composer.changedInstance(onClickCamera) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClickGallery) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs; the restart block gets
            // the same defaults bits, so a re-run substitutes it again.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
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
            // The caller's modifier styles only the outer box; the row, the icon boxes and the
            // spacers all start from Modifier.Companion, so caller padding or sizing never reaches
            // them.
            androidx.compose.ui.Modifier rowModifier = app.media.ComposeModifiers.height(boxScope.align(app.media.ComposeModifiers.padding(androidx.compose.ui.Modifier.Companion, 12),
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
            androidx.compose.ui.Modifier cameraWidthModifier = app.media.ComposeModifiers.width(androidx.compose.ui.Modifier.Companion, iconWidth);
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
            // dirty >> 3 & 0xe moves the camera slot, bits 4 to 6, into bits 1 to 3 for
            // IconButton's first parameter; a changed callback's 32 becomes 4.
            IconButtonKt.IconButton(onClickCamera, null, false, null, stories.creation.ComposeCache.compositionCache, composer, dirty >> 3 & 0xe | 0x6000, 14);
            // The camera box is closed before the spacer, so the spacer is the row's next child
            // rather than the box's.
            app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.size(androidx.compose.ui.Modifier.Companion, 20), composer, 0);
            androidx.compose.ui.Modifier galleryModifier = app.media.ComposeModifiers.height(app.media.ComposeModifiers.width(androidx.compose.ui.Modifier.Companion, iconWidth), iconHeight);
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
            // The gallery slot, bits 7 to 9, comes down with a shift of 6; an unchanged callback's
            // 128 becomes 2.
            IconButtonKt.IconButton(onClickGallery, null, false, null, stories.creation.ComposeCache.compositionCacheAlt, composer, dirty >> 6 & 0xe | 0x6000, 14);
            app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.size(androidx.compose.ui.Modifier.Companion, 18), composer, 0);
            composer.endReplaceableGroup();
            app.media.ComposeUpdater.endGroups(composer, true, false, false, false);
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            MediaButtonsRestart restart = new MediaButtonsRestart(actualModifier, onClickCamera, onClickGallery, changed, defaults);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * Shows a 200-high black box with a white spinner while isLoading is true, otherwise the
     * thumbnail while showThumbnail is true, otherwise the player surface. It has no skip check,
     * so the body runs on every call, and bits 4 and 0x10 of defaults select the default modifier
     * and a null thumbnail.
     */
    public static final void VideoPlayer(int changed, int defaults, Composer composer0, Modifier modifier, ExoPlayer exoPlayer, String videoUrl, String thumbnailUrl,
            Function0 imageLoader) {
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-1451569316);
        androidx.compose.ui.Modifier actualModifier;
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
        if (thumbnailState == empty) {
            // Created once on the first composition, true only for a non-null, non-empty
            // thumbnail; a thumbnail passed on later calls does not change it.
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
        // Keyed on the lifecycle owner, so it is set up again only when the owner changes; the
        // event state it receives is what the player surface reads below.
        androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, new stories.creation.LifecycleEffectFactory(lifecycleOwner, lifecycleEvent, 1), composer, 0);
        // Keyed on videoUrl: a new URL cancels the running effect and starts another with the
        // player and the isLoading state.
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
        // Loading takes priority, hiding both the thumbnail and the player while it is true.
        if ((Boolean) isLoading.getValue()) {
            composer.startReplaceableGroup(1733329418);
            app.media.ComposeLayoutsKt.CircularProgressIndicator(boxScope.align(actualModifier, androidx.compose.ui.Alignment.Companion.getCenter()), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), 0.0F, 0L, composer, 0, 12);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1733329575);
            if ((Boolean) showThumbnail.getValue()) {
                composer.startReplaceableGroup(1733329602);
                // changed >> 9 & 0xe moves bits 10 to 12 into the slot VideoThumbnail reads for
                // imageLoader, and defaults 4 leaves its modifier to the default.
                VideoThumbnail(imageLoader, thumbnail == null ? "" : thumbnail, null, new ThumbnailClickAction(exoPlayer, showThumbnail), composer, changed >> 9 & 0xe, 4);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1733329837);
                PlayerViews.PlayerSurface(exoPlayer, null, (androidx.lifecycle.Lifecycle.Event) lifecycleEvent.getValue(), composer, 8, 2);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        }
        app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
        // Keyed on the constant Unit, so it is set up once on entering composition and disposed on
        // leaving, not on recomposition.
        androidx.compose.runtime.EffectsKt.DisposableEffect(kotlin.Unit.INSTANCE, new app.attachments.ui.PlayerViewFactory(exoPlayer, 0), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            VideoPlayerRestart restart = new VideoPlayerRestart(exoPlayer, videoUrl, actualModifier, imageLoader, thumbnail, changed, defaults);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }


    /**
     * Registers content under route as a destination of the ComposeNavigator that the graph's
     * provider holds, with no arguments, no deep links and no transitions of its own.
     */
    public static void addComposableDestination(NavGraphBuilder builder, String route, Function4 content) {
        Iterable arguments = CollectionsKt.emptyList();
        Iterable deepLinks = CollectionsKt.emptyList();
        NavigatorProvider provider = builder.getProvider();
        provider.getClass();
        Intrinsics.checkNotNullParameter(ComposeNavigator.class, "navigatorClass");
        ComposeNavigator navigator = provider.getNavigator(ComposeNavigator.class);
        ComposeNavigator.Destination destination = new ComposeNavigator.Destination(navigator, content);
        destination.setRoute(route);
        Iterator iterator = arguments.iterator();
        // arguments is always an empty list here, so this branch is never entered.
        if (iterator.hasNext()) {
            androidx.navigation.NamedNavArgument argument = (androidx.navigation.NamedNavArgument) iterator.next();
            throw null;
        }
        // deepLinks is empty as well, so this loop adds nothing.
        for (NavDeepLink deepLink : (Iterable<NavDeepLink>) deepLinks) {
            destination.addDeepLink(deepLink);
        }
        // All four transitions are cleared to null, leaving the destination with none of its own.
        destination.setEnterTransition$navigation_compose_release(null);
        destination.setExitTransition$navigation_compose_release(null);
        destination.setPopEnterTransition$navigation_compose_release(null);
        destination.setPopExitTransition$navigation_compose_release(null);
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The destination is added last, once its route and transitions are set, so the graph
        // receives it fully configured.
        builder.addDestination(destination);
    }

    /**
     * Deletes the temporarily stored image files.
     *
     * @param imageUris List of image URIs whose paths point to the stored files
     */
    public static final void deleteImageFiles(List imageUris) {
        Intrinsics.checkNotNullParameter(imageUris, "imageUris");
        // Only getPath is read, so each Uri must carry a plain file path; a missing file is passed
        // over silently, and a failed delete is logged without stopping the loop.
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
        // true since the result of delete is not checked.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean success = true;
            for (File child : files) {
                // The recursive call comes before && so every child is still visited after a
                // failure. Example: children a and b where a fails give false, yet b is still
                // deleted.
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
     * Same reference or two nulls give true, a null first with a non-null second gives false, and
     * otherwise first.equals(second) decides. Example: ("a", null) asks "a".equals(null), which is
     * false.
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

    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Finds the owner on this view or its nearest ancestor that has one, or returns null.
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static final coil.ImageLoader rememberImageLoader(androidx.compose.runtime.ProvidableCompositionLocal localKey, androidx.compose.runtime.Composer composer0) {
        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.runtime.Composer composer = composer0;
        // A loader provided through localKey wins; without one, Coil's process-wide loader for the
        // composition's context is used, and one is created and installed if none exists yet.
        coil.ImageLoader loader = (coil.ImageLoader) composer.consume(localKey);
        if (loader == null) {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            coil.ImageLoader shared = coil.Coil.imageLoader(context);
            if (shared == null) {
                coil.ImageLoader created;
                // The second read under the lock on Coil.INSTANCE means two racing callers install
                // a single loader.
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

    /**
     * Returns true only when uid owns the com.google.android.gms package and its package info
     * passes the signature checks below; a foreign uid, a package the package manager cannot find,
     * or a null package info all give false.
     */
    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        boolean hasPackage = uidHasPackage(uid, context, "com.google.android.gms");
        boolean verified = false;
        if (!hasPackage) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // 64 is PackageManager.GET_SIGNATURES, so the package info carries the signatures the
            // checks below read.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            // 3 is Log.DEBUG; the message prints only when the UidVerifier tag allows debug, and
            // the result is false either way.
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(context);
        verifier.getClass();
        if (packageInfo != null) {
            // GoogleSignatureVerifier.zzb with false is tried first; only when it fails is it
            // tried with true, and that pass counts only when honorsDebugCertificates accepts it
            // on this build. Example: failing both calls returns false with no log, while passing
            // only the second on a build that rejects it logs a warning and returns false.
            if (!GoogleSignatureVerifier.zzb(packageInfo, false)) {
                if (!GoogleSignatureVerifier.zzb(packageInfo, true)) {
                    return verified;
                }
                if (!GooglePlayServicesUtilLight.honorsDebugCertificates(context)) {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                    return verified;
                }
            }
            verified = true;
        }
        return verified;
    }

    public static void logVerbose(String message) {
        // 2 is Log.VERBOSE; the message prints only when the InstallReferrerClient tag's level has
        // been lowered to verbose.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    public static void logWarning(String message) {
        // 5 is Log.WARN; the check still applies, so a tag level set above warn suppresses the
        // message.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores owner in the view's tag under view_tree_saved_state_registry_owner; null clears
        // that tag.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static boolean uidHasPackage(int uid, Context context, String packageName) {
        PackageManagerWrapper wrapper = Wrappers.packageManager(context);
        wrapper.getClass();
        boolean matches = false;
        try {
            // "appops" is Context.APP_OPS_SERVICE; when it is unavailable a NullPointerException
            // reaches the caller, because only SecurityException is caught below.
            AppOpsManager systemService = (AppOpsManager) context.getSystemService("appops");
            if (systemService == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when uid does not own packageName; that
            // exception is caught and leaves matches false, so only a passing check returns true.
            systemService.checkPackage(uid, packageName);
            matches = true;
        } catch (SecurityException e) {}
        return matches;
    }

    /**
     * The text of a value, "null" for null; SubscriptionManager keys its maps by a subscription
     * key's text (as the built part of this class in src/main/java does).
     */
    public static String toDisplayString(Object value) {
        return String.valueOf(value);
    }
}
