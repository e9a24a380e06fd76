/*
 * Draws a message teaser as a vertical column. It shows a title from the summary and the message
 * body as link-aware text, then a row with an open label and an optional translate control. Last
 * comes either a link preview card or the attached media, and which one depends only on whether
 * advocacyData carries a non-empty link. Without a link, images feed a photo gallery and the first
 * video shows as a thumbnail. Each layout node is emitted directly through the Composer, and the
 * restart scope at the end can re-run the whole function with the same arguments.
 */
package app.stories.ui;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.stories.ui2.ViewBindings;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.Dimension;
import com.quaranix.messenger.android.io.persistence.data.FocalPoint;
import com.quaranix.messenger.android.io.persistence.data.ImageSource;
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;
import com.quaranix.messenger.android.io.persistence.data.ThumbNail;

import gallery.PhotoGalleryKt;

import app.story.render.DispatchLambda;
import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.globalsearch.ProviderLambda;


import linktext.LinkTextKt;

import app.ui3.EntityDao;

import com.quaranix.messenger.android.io.persistence.data.ImageResponse;

import app.media.ShareMediaHelpers;

import app.photo.PhotoListCallback;

import app.media.ComposeCalls;

import app.stories.ui2.StoryUiKt;

import app.theme.TypographyKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.image.BaseUrlResolver;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class MessageTeaser {
    /**
     * openLabel, text, showTranslate, summary, messageText, advocacyData and teaserMedia may be
     * null, while the handlers, context, URL formatter and gallery callback are rejected when
     * null. changedFlags and defaultFlags are handed unchanged to the restart lambda.
     */
    public static final void MessageTeaser(final String openLabel, String text, final Boolean showTranslate, final String summary, final String messageText, final AdvocacyData advocacyData, final List teaserMedia, final kotlin.jvm.functions.Function0 linkMessageClickedHandler, final kotlin.jvm.functions.Function0 imageLoader, final kotlin.jvm.functions.Function0 coilImageLoader, final kotlin.jvm.functions.Function0 openPostDetails, final kotlin.jvm.functions.Function0 onTranslateClicked, final Context context, final BaseUrlResolver imageUrlFormatter, final PhotoListCallback onClickPhotoGallery, final androidx.compose.runtime.Composer composer, final int changedFlags, final int defaultFlags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coilImageLoader, "coilImageLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openPostDetails, "openPostDetails");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTranslateClicked, "onTranslateClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPhotoGallery, "onClickPhotoGallery");
        androidx.compose.runtime.Composer composerImpl = composer;
        // Opens the restart group that endRestartGroup closes at the very end. The start calls in
        // between need their matching end calls for the composer's group structure to hold.
        composerImpl.startRestartGroup(-736131232);
        boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Column children stack from the top and align to the start edge; this policy is written
        // onto the column node below.
        MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read before the node is emitted so that they can
        // be written onto it.
        int hashCode = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = ComposeCalls.modifierMaterializerOf(modifier);
        // Checked once here and reused for every later node. Each emission calls invalidApplier
        // when this is false.
        boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On a first composition the node is created with the shared factory; on recomposition the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composerImpl, "composer");
        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        app.media.ComposeUpdater.set(composerImpl, columnPolicy, setPolicy);
        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        app.media.ComposeUpdater.set(composerImpl, localMap, setLocalMap);
        kotlin.jvm.functions.Function2 setHashCode = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only on insertion or when the remembered value
        // differs, so an unchanged hash costs no write.
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
            app.media.ComposeUpdater.setKeyHash(composerImpl, hashCode, setHashCode);
        }
        app.media.ComposeUpdater.materialize(0, columnContent, composerImpl, 2058660585);
        // A null summary renders as an empty title rather than being skipped.
        String summaryText = summary == null ? "" : summary;
        ViewBindings.Title(summaryText, false, StoryUiKt.getContentPadding(), composerImpl, 0, 2);
        // This one spacing value of 12 is used for all three vertical gaps in the column.
        float spacing = 12;
        androidx.compose.ui.text.TextStyle textDefaults = TypographyKt.displaySmall;
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.height(modifier, spacing), composerImpl, 6);
        String message = messageText == null ? "" : messageText;
        List emptyList = CollectionsKt.emptyList();
        androidx.compose.ui.Modifier messageModifier = StoryUiKt.getContentPadding();
        composerImpl.startReplaceableGroup(-701980629);
        // The click lambda is remembered. A new ProviderLambda is built only when the handler
        // instance changes or the slot is still empty, so LinkText gets the same lambda across
        // recompositions while the handler stays the same.
        boolean linkHandlerChanged = composerImpl.changedInstance(linkMessageClickedHandler);
        Object linkClick = composerImpl.rememberedValue();
        // Composer.Empty marks a slot that has never been written, and all three remembered click
        // lambdas compare against it.
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (linkHandlerChanged || linkClick == emptyValue) {
            linkClick = new ProviderLambda(linkMessageClickedHandler, 15);
            composerImpl.updateRememberedValue(linkClick);
        }
        kotlin.jvm.functions.Function0 onLinkClick = (kotlin.jvm.functions.Function0) linkClick;
        composerImpl.endReplaceableGroup();
        // A null messageText becomes "". LinkText is given an empty list alongside the remembered
        // link click handler.
        LinkTextKt.LinkText(message, emptyList, false, messageModifier, onLinkClick, composerImpl, 48, 4);
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.height(modifier, spacing), composerImpl, 6);
        // The action row fills the content width, spreads its children apart with space-between
        // and centres them vertically.
        androidx.compose.ui.Modifier rowModifier = app.media.ComposeModifiers.fillMaxWidth(StoryUiKt.getContentPadding());
        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
        composerImpl.startReplaceableGroup(693286680);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHashCode = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 rowContent = ComposeCalls.modifierMaterializerOf(rowModifier);
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composerImpl, "composer");
        app.media.ComposeUpdater.set(composerImpl, rowPolicy, setPolicy);
        app.media.ComposeUpdater.set(composerImpl, rowLocalMap, setLocalMap);
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowHashCode))) {
            app.media.ComposeUpdater.setKeyHash(composerImpl, rowHashCode, setHashCode);
        }
        app.media.ComposeUpdater.materialize(0, rowContent, composerImpl, 2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        composerImpl.startReplaceableGroup(-701980382);
        // Same remember rule as the link handler, keyed on the openPostDetails instance.
        boolean openHandlerChanged = composerImpl.changedInstance(openPostDetails);
        Object openClick = composerImpl.rememberedValue();
        if (openHandlerChanged || openClick == emptyValue) {
            openClick = new ProviderLambda(openPostDetails, 16);
            composerImpl.updateRememberedValue(openClick);
        }
        kotlin.jvm.functions.Function0 onOpenClick = (kotlin.jvm.functions.Function0) openClick;
        composerImpl.endReplaceableGroup();
        // The open label itself is the click target; a null openLabel still renders, as an empty
        // string.
        androidx.compose.ui.Modifier openModifier = app.media.ComposeModifiers.clickable(modifier, false, onOpenClick, 7);
        String label = openLabel == null ? "" : openLabel;
        androidx.compose.ui.text.TextStyle textStyle = TypographyKt.displaySmall;
        // The label colour comes from the action_color resource and the style from displaySmall;
        // the translate text below reuses this same style.
        ComposeCalls.Text(label, openModifier, ComposeCalls.colorResource(R.color.action_color, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composerImpl, 0, 1572864, 65528);
        // A weighted spacer with fill true takes all leftover row width, so the translate control,
        // when shown, sits at the far end.
        androidx.compose.foundation.layout.SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composerImpl, 0);
        composerImpl.startReplaceableGroup(738761724);
        // Only Boolean.TRUE shows the translate control; null and Boolean.FALSE both skip it,
        // while the group opened just above is entered either way.
        if (kotlin.jvm.internal.Intrinsics.areEqual(showTranslate, Boolean.TRUE)) {
            composerImpl.startReplaceableGroup(-701980096);
            boolean translateHandlerChanged = composerImpl.changedInstance(onTranslateClicked);
            Object translateClick = composerImpl.rememberedValue();
            if (translateHandlerChanged || translateClick == emptyValue) {
                translateClick = new ProviderLambda(onTranslateClicked, 17);
                composerImpl.updateRememberedValue(translateClick);
            }
            kotlin.jvm.functions.Function0 onTranslateClick = (kotlin.jvm.functions.Function0) translateClick;
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier translateModifier = app.media.ComposeModifiers.clickable(modifier, false, onTranslateClick, 7);
            composerImpl.startReplaceableGroup(693286680);
            // An inner row, itself clickable through translateModifier, lays the icon and text
            // side by side from the start edge.
            MeasurePolicy translatePolicy = ComposeCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int translateHashCode = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap translateLocalMap = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 translateContent = ComposeCalls.modifierMaterializerOf(translateModifier);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composerImpl, "composer");
            app.media.ComposeUpdater.set(composerImpl, translatePolicy, setPolicy);
            app.media.ComposeUpdater.set(composerImpl, translateLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(translateHashCode))) {
                app.media.ComposeUpdater.setKeyHash(composerImpl, translateHashCode, setHashCode);
            }
            app.media.ComposeUpdater.materialize(0, translateContent, composerImpl, 2058660585);
            // The translate icon has a null content description.
            androidx.compose.foundation.ImageKt.Image(ComposeCalls.painterResource(R.drawable.translate, composerImpl), null, null, null, null, 0.0F, null,
                    composerImpl, 56, 124);
            // The translate label shows the text parameter in the hint colour, and is empty when
            // text is null.
            ComposeCalls.Text(text == null ? "" : text, null, ComposeCalls.colorResource(R.color.text_color_black_hint, composerImpl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 1572864, 65530);
            app.media.ComposeUpdater.endGroups(composerImpl, false, true, false, false);
        }
        app.media.ComposeUpdater.endGroups(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        String link;
        // link is null when advocacyData is null or carries no link.
        if (advocacyData != null) {
            link = advocacyData.getLink();
        } else {
            link = null;
        }
        // Null and empty both count as no link: for a link of "" the length test fails and the
        // media branch runs instead.
        final boolean hasLink = link != null && link.length() != 0;
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.height(modifier, spacing), composerImpl, 6);
        // With a link, only the preview card is drawn and teaserMedia is ignored; the two branches
        // never both render.
        if (hasLink) {
            composerImpl.startReplaceableGroup(738762285);
            // Always true here, since hasLink can only hold when advocacyData is non-null.
            if (advocacyData != null) {
                // The preview box fills the content width and wraps its height, with its children
                // anchored top-start.
                androidx.compose.ui.Modifier previewModifier = app.media.ComposeModifiers.wrapContentHeight(app.media.ComposeModifiers.fillMaxWidth(StoryUiKt.getContentPadding()),
                        null, 3);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = ComposeCalls.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHashCode = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 boxContent = ComposeCalls.modifierMaterializerOf(previewModifier);
                if (!hasApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composerImpl, "composer");
                app.media.ComposeUpdater.set(composerImpl, boxPolicy, setPolicy);
                app.media.ComposeUpdater.set(composerImpl, boxLocalMap, setLocalMap);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxHashCode))) {
                    app.media.ComposeUpdater.setKeyHash(composerImpl, boxHashCode, setHashCode);
                }
                app.media.ComposeUpdater.materialize(0, boxContent, composerImpl, 2058660585);
                String previewLink = advocacyData.getLink();
                String linkText = previewLink == null ? "" : previewLink;
                List<ImageResponse> images = advocacyData.getImages();
                ImageResponse firstImage;
                String imageUrl;
                // imageUrl falls back to "" when the image list is null or empty or its first
                // entry has a null URL; only the first image is ever used.
                if (images == null || (firstImage = CollectionsKt.firstOrNull(images)) == null || (imageUrl = firstImage.getUrl()) == null) {
                    imageUrl = "";
                }
                String title = advocacyData.getTitle();
                String titleText = title == null ? "" : title;
                String excerpt = advocacyData.getExcerpt();
                // The card gets the link, the first image, the title and the excerpt, each null
                // replaced by "", plus the coilImageLoader provider.
                EntityDao.LinkPreviewCard(linkText, imageUrl, titleText, excerpt == null ? "" : excerpt, coilImageLoader, null, composerImpl,
                        changedFlags >> 15 & 0xe000 | 0x30000);
                app.media.ComposeUpdater.endGroups(composerImpl, false, true, false, false);
            }
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(738762739);
            composerImpl.startReplaceableGroup(738762747);
            imageBlock: {
                // The gallery renders only when at least one item has type IMAGE. The scan stops
                // at the first match and leaves the block if none is found.
                if (teaserMedia != null && !teaserMedia.isEmpty()) {
                    Iterator iterator = teaserMedia.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break imageBlock;
                        }
                    } while (((TeaserMedia) iterator.next()).type != TeaserMedia.TeaserMediaType.IMAGE);
                    // teaserMedia is a List, so its size is used as the capacity.
                    int collectionSize = CollectionsKt.collectionSizeOrDefault(teaserMedia, 10);
                    ArrayList imageSources = new ArrayList<>(collectionSize);
                    // Once the scan above has found at least one image, every item becomes an
                    // ImageSource, not only IMAGE items.
                    for (TeaserMedia teaserItem : (List<TeaserMedia>) teaserMedia) {
                        Dimension dimension = teaserItem.dimension;
                        // Without a dimension the width becomes 0, but the height becomes null.
                        Integer width = dimension != null ? (int) dimension.width : 0;
                        Integer height = dimension != null ? Integer.valueOf((int) dimension.height) : null;
                        String url = teaserItem.url;
                        FocalPoint focalPoint;
                        // The crop transform is added only when dimension, focalPoint and url are
                        // all present; otherwise the URL is kept as is, or becomes "" if null.
                        if (dimension != null && (focalPoint = teaserItem.focalPoint) != null && url != null) {
                            // crop a 2:1 extract whose vertical centre follows the focal point, kept inside the image
                            double focalOffset = focalPoint.y + 1;
                            double divisor = 2;
                            double imageHeight = dimension.height;
                            // Example with height 1000 and focalPoint.y 0: (0 + 1) / 2 * 1000 =
                            // 500, so centerY = 1000 - 500 = 500. A y of 1 gives 0 and a y of -1
                            // gives 1000 before clamping.
                            int centerY = kotlin.math.MathKt.roundToInt(imageHeight - (int) (focalOffset / divisor * imageHeight));
                            double imageWidth = dimension.width;
                            // The clamp margin is a quarter of the width. Width 800 gives 200, so
                            // with height 1000 the yc value is held between 200 and 800.
                            int margin = kotlin.math.MathKt.roundToInt((float) imageWidth / 4);
                            // For width 800, height 1000 and y 0, the transform reads
                            // tr=ar-2-1,w-800.0,cm-extract,xc-400.0,yc-500, with the width values
                            // printed as doubles.
                            url = app.di.FormatUtils.concat3(url, "?",
                                    "tr=ar-2-1,w-" + imageWidth + ",cm-extract,xc-" + imageWidth / divisor + ",yc-"
                                    + Math.min(StrictMath.max(centerY, margin),
                                    kotlin.math.MathKt.roundToInt(imageHeight - margin)));
                        } else if (url == null) {
                            url = "";
                        }
                        // Each source is labelled image/jpeg, whatever the item's own type.
                        imageSources.add(new ImageSource(width, height, null, null, null, "image/jpeg", null, false, null,
                                url));
                    }
                    // coilImageLoader is invoked on each composition of this block, and its result
                    // must be a coil ImageLoader or the cast throws. The gallery callback is
                    // wrapped in a DispatchLambda.
                    PhotoGalleryKt.PhotoGallery(imageSources, (coil.ImageLoader) coilImageLoader.invoke(), imageUrlFormatter,
                            new DispatchLambda(onClickPhotoGallery, 19), composerImpl, 584);
                }
            }
            composerImpl.endReplaceableGroup();
            videoBlock: {
                // Independently of the images, the video thumbnail renders when any item has type
                // VIDEO, so a list holding both types shows both the gallery and the thumbnail.
                if (teaserMedia != null && !teaserMedia.isEmpty()) {
                    Iterator iterator = teaserMedia.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break videoBlock;
                        }
                    } while (((TeaserMedia) iterator.next()).type != TeaserMedia.TeaserMediaType.VIDEO);
                    // A second pass fetches the first VIDEO item. The scan above proves one
                    // exists, so found is not null here.
                    Iterator videoIterator = teaserMedia.iterator();
                    Object found;
                    do {
                        if (!videoIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = videoIterator.next();
                    } while (((TeaserMedia) found).type != TeaserMedia.TeaserMediaType.VIDEO);
                    TeaserMedia video = (TeaserMedia) found;
                    ThumbNail thumbnail;
                    String thumbnailUrl;
                    if (video != null && (thumbnail = video.thumbnail) != null) {
                        thumbnailUrl = thumbnail.getUrl();
                    } else {
                        thumbnailUrl = null;
                    }
                    // The thumbnail is drawn at a height of 200 inside the content padding, and
                    // only when its URL is non-null.
                    if (thumbnailUrl != null) {
                        ShareMediaHelpers.VideoThumbnail(coilImageLoader, thumbnailUrl, app.media.ComposeModifiers.height(StoryUiKt.getContentPadding(), 200), null,
                                composerImpl, changedFlags >> 27 & 0xe, 8);
                    }
                }
            }
            composerImpl.endReplaceableGroup();
        }
        app.media.ComposeUpdater.endGroups(composerImpl, false, true, false, false);
        boolean endRuntimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // endRestartGroup returns a scope only when Compose may need to re-run this call. The
        // lambda registered on it captures all arguments so that a recomposition repeats the same
        // call.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final TeaserContentLambda teaserContentLambda = new TeaserContentLambda(openLabel, text, showTranslate, summary, messageText, advocacyData, teaserMedia, linkMessageClickedHandler, imageLoader, coilImageLoader, openPostDetails, onTranslateClicked, context, imageUrlFormatter, onClickPhotoGallery, changedFlags, defaultFlags);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(teaserContentLambda, "block");
            scope.updateScope(teaserContentLambda);
        }
    }
}
