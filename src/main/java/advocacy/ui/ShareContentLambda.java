/*
 * Renders either one item of a lazy list or a navigation destination from a single four-argument
 * function object, with the path picked by kind. With kind 2, which the five-argument constructor
 * sets, invoke passes the item scope, index, composer and change flags to renderItem. renderItem
 * draws one hero teaser slide as a rounded, clickable box that holds the slide image, a gradient
 * overlay, and a headline and subline at the bottom. Every other kind treats the arguments as an
 * animated navigation destination and composes NetworkSelectionContent. Both paths share the six
 * Object fields, which hold different things per kind, so each path casts them to the types it
 * expects.
 */
package advocacy.ui;


import g1.s0_2;

import app.media.ShareMediaHelpers;

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;
import com.quaranix.messenger.android.io.model.receive.HeroTeaserSlide;
import app.actions.ClickActionRunner;



import java.util.List;





/**
 * The shared fields are cast differently per kind. For kind 2, items is the slide list, provider
 * is the list whose size picks the width rule, callback is the click handler, onClick is the URL
 * resolver and content is the image loader supplier. Otherwise items is a Modifier, provider the
 * view model, content the NavHostController, and onClick and callback are one-argument functions.
 */
public final class ShareContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object items;
    public final Object onClick;
    public final Object provider;
    public final Object content;
    public final kotlin.Function callback;

    /**
     * Stores the captures for any kind. The caller must pass objects that match the casts invoke
     * makes for that kind, or a ClassCastException occurs during composition.
     */
    public ShareContentLambda(Object items, Object provider, Object content, kotlin.Function callback, Object onClick, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.provider = provider;
        this.content = content;
        this.callback = callback;
        this.onClick = onClick;
    }

    /**
     * Fixes kind to 2 and maps the slide arguments onto the shared fields. resolveUrl goes into
     * onClick and imageLoaderProvider into content, which is where renderItem reads them.
     */
    public ShareContentLambda(List slides, List allSlides, kotlin.jvm.functions.Function1 onSlideClick, kotlin.jvm.functions.Function1 resolveUrl, kotlin.jvm.functions.Function0 imageLoaderProvider) {
        super(4);
        this.kind = 2;
        this.items = slides;
        this.provider = allSlides;
        this.callback = onSlideClick;
        this.onClick = resolveUrl;
        this.content = imageLoaderProvider;
    }

    /**
     * Only kind 2 draws anything. For any other kind the switch has no matching case, and the
     * method returns without touching the composer.
     */
    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.kind;
        Object onClick = this.onClick;
        kotlin.Function callback = this.callback;
        Object content = this.content;
        Object provider = this.provider;
        Object items = this.items;
        int indexChangedFlag = 32;
        int scopeUnchangedFlag = 2;
        switch (kind) {
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // If the caller did not report whether itemScope changed, the composer is asked
                // and 4 (changed) or 2 (unchanged) is merged into changed. The next check does the
                // same for index with 32 or 16.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : scopeUnchangedFlag;
                }
                if ((changed & 112) == 0) {
                    if (!composer.changed(index)) {
                        indexChangedFlag = 16;
                    }
                    changed |= indexChangedFlag;
                }
                // When the masked flags equal 146 and the composer reports that it is skipping,
                // the item's previous output is kept and nothing below runs.
                if ((changed & 731) == 146) {
                    androidx.compose.runtime.Composer skipComposer = composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return;
                    }
                }
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                // index must be a valid position in items, otherwise get throws.
                HeroTeaserSlide heroTeaserSlide = (HeroTeaserSlide) ((List) items).get(index);
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                float height = 230;
                androidx.compose.ui.unit.Dp.Companion defaultFont = androidx.compose.ui.unit.Dp.Companion;
                androidx.compose.ui.Modifier sizedModifier = app.media.ComposeModifiers.height(modifier, height);
                List list = (List) provider;
                // If the provider list has one slide, the card fills the parent width. Otherwise
                // the first card is 319 dp wide and every later one is 184 dp, e.g. index 0 gives
                // 319 and index 3 gives 184. The image modifier repeats the same rule so that
                // image and card line up.
                androidx.compose.ui.Modifier widthModifier = list.size() == 1 ? itemScope.fillParentMaxWidth(sizedModifier, 1.0F) : app.media.ComposeModifiers.width(sizedModifier, index == 0 ? (float) 319 : 184);
                float cornerRadius = 8;
                // Padding of 8 is applied before clipping, so the rounded 8 dp corners sit inside
                // the padded area. The clickable modifier below is built on this padded, clipped
                // shape.
                androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(app.media.ComposeModifiers.padding(widthModifier, cornerRadius), app.media.ComposeModifiers.roundedCorners(cornerRadius));
                // The image gets its own clip and its own 230 dp height without the padding,
                // because it is drawn inside the already padded box.
                androidx.compose.ui.Modifier imageBaseModifier = app.media.ComposeModifiers.height(androidx.compose.ui.draw.ClipKt.clip(modifier, app.media.ComposeModifiers.roundedCorners(cornerRadius)), height);
                androidx.compose.ui.Modifier imageModifier = list.size() == 1 ? itemScope.fillParentMaxWidth(imageBaseModifier, 1.0F) : app.media.ComposeModifiers.width(imageBaseModifier, index == 0 ? (float) 319 : 184);
                androidx.compose.runtime.Composer composerImpl = composer;
                composerImpl.startReplaceableGroup(-814716637);
                boolean slideChanged = composerImpl.changed(heroTeaserSlide);
                kotlin.jvm.functions.Function1 onSlideClick = (kotlin.jvm.functions.Function1) callback;
                // The click handler is rebuilt only when the slide or the onSlideClick instance
                // changes. Otherwise the stored ClickActionRunner is reused, so the clickable
                // modifier keeps the same action across recompositions.
                boolean invalid = slideChanged | composerImpl.changedInstance(onSlideClick);
                Object remembered = composerImpl.rememberedValue();
                // androidx.compose.runtime.Composer.Companion.getEmpty() is the composer's empty marker, meaning nothing was stored yet on first
                // composition.
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ClickActionRunner(heroTeaserSlide, onSlideClick);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceableGroup();
                androidx.compose.ui.Modifier clickableModifier = app.media.ComposeModifiers.clickable(clippedModifier, false, clickAction, 7);
                composerImpl.startReplaceableGroup(733328855);
                // The outer Box lays out its children from the top-start corner, so the image, the
                // gradient box and the text column stack on top of each other.
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
                // The applier check runs once here, and its result is reused when the column node
                // is created further down.
                boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new layout node is created only while the composer is inserting. On
                // recomposition the existing node is reused and its measure policy and locals are
                // set again.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.media.ComposeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.media.ComposeUpdater.set(composer, localMap, setLocalMap);
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written to the node only when inserting or when it
                // differs from the remembered value.
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                }
                boxContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                kotlin.jvm.functions.Function1 resolveUrl = (kotlin.jvm.functions.Function1) onClick;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(heroTeaserSlide, "<this>");
                // Builds a relative path from the slide's image id and content type, and
                // resolveUrl turns it into the URL that AsyncImage loads. For example, id 42 and
                // type image/png give /web/hero-teaser-image/42?contentType=image/png before
                // resolution.
                String imageUrl = (String) resolveUrl.invoke("/web/hero-teaser-image/" + heroTeaserSlide.getImageId() + "?contentType=" + heroTeaserSlide.getImageContentType());
                String alt = heroTeaserSlide.getAlt();
                androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                // The image loader is taken from the content supplier on each composition of the
                // item, and the image is cropped to fill the size that imageModifier gives it.
                app.media.ComposeTextsKt.AsyncImage(imageUrl, alt, (coil.ImageLoader) ((kotlin.jvm.functions.Function0) content).invoke(), imageModifier, null, null, null, contentScale, 0.0F, null, 0, composer, 12583424, 0, 1904);
                // Vertical gradient that darkens the image behind the text
                androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
                long startColor = androidx.compose.ui.graphics.ColorKt.Color(1056048);
                gradientColors[0] = (androidx.compose.ui.graphics.Color) app.media.ComposeModifiers.color(startColor);
                long endColor = androidx.compose.ui.graphics.ColorKt.Color(3003121664L);
                gradientColors[1] = (androidx.compose.ui.graphics.Color) app.media.ComposeModifiers.color(endColor);
                List colorList = kotlin.collections.CollectionsKt.listOf(gradientColors);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorList, "colors");
                long startOffset = androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 0.0F);
                // An end offset of positive infinity on the y axis stretches the gradient over the
                // full height of the area it is drawn in. Here that area is the whole box, through
                // matchParentSize.
                long endOffset = androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorList, "colors");
                androidx.compose.ui.graphics.Brush linearGradient = app.media.ComposeModifiers.linearGradient(colorList, startOffset, endOffset, 0);
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(boxScope.matchParentSize(modifier), linearGradient, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
                // The text column is placed at the box's bottom-start, full width with 16 dp
                // padding. It is emitted after the gradient, so it is drawn on top of it.
                androidx.compose.ui.Modifier columnModifier = boxScope.align(app.media.ComposeModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 16), androidx.compose.ui.Alignment.Companion.getBottomStart());
                composerImpl.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
                app.media.ComposeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                app.media.ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
                // As for the box, the column's key hash is written only when inserting or when it
                // has changed.
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    app.media.ComposeUpdater.setKeyHash(composer, columnKeyHash, setKeyHash);
                }
                columnContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                composerImpl.startReplaceableGroup(-602619139);
                androidx.compose.ui.text.AnnotatedString.Builder textBuilder = new androidx.compose.ui.text.AnnotatedString.Builder();
                String headline = heroTeaserSlide.getHeadline();
                composerImpl.startReplaceableGroup(-602619089);
                androidx.compose.ui.text.AnnotatedString.Builder textBuffer = textBuilder;
                // A null headline adds nothing. When present, it takes titleLarge's weight and
                // family at 17 sp and is followed by a newline, so the subline starts on its own
                // line.
                if (headline != null) {
                    boolean headlineMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.material3.MaterialTheme localTypography = androidx.compose.material3.MaterialTheme.INSTANCE;
                    androidx.compose.ui.text.TextStyle headlineStyle = localTypography.getTypography(composer, 6).getTitleLarge();
                    androidx.compose.ui.text.font.FontWeight fontWeight = headlineStyle.getFontWeight();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                    androidx.compose.ui.text.SpanStyle spanStyle = headlineStyle.toSpanStyle();
                    Object fontStyle = app.media.ComposeTextsKt.fontStyle(spanStyle);
                    androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.getFontFamily();
                    int styleIndex = textBuilder.pushStyle(app.media.ComposeTextsKt.spanStyle(0L, fontSize, fontWeight, fontStyle, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65489));
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headline, "text");
                        textBuffer.append(headline);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("\n", "text");
                        textBuffer.append("\n");
                    } finally {
                        // Popping in finally keeps the builder's style stack balanced even if an
                        // append throws, so later text does not inherit the headline style.
                        textBuilder.pop(styleIndex);
                    }
                }
                composerImpl.endReplaceableGroup();
                String subline = heroTeaserSlide.getSubline();
                // The subline takes titleMedium's weight and family at 15 sp. Without a headline
                // it becomes the first line, and if both are null the annotated text is empty.
                if (subline != null) {
                    boolean sublineMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.material3.MaterialTheme localTypography = androidx.compose.material3.MaterialTheme.INSTANCE;
                    androidx.compose.ui.text.TextStyle sublineStyle = localTypography.getTypography(composer, 6).getTitleMedium();
                    androidx.compose.ui.text.font.FontWeight fontWeight = sublineStyle.getFontWeight();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    androidx.compose.ui.text.SpanStyle spanStyle = sublineStyle.toSpanStyle();
                    Object fontStyle = app.media.ComposeTextsKt.fontStyle(spanStyle);
                    androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.getFontFamily();
                    int styleIndex = textBuilder.pushStyle(app.media.ComposeTextsKt.spanStyle(0L, fontSize, fontWeight, fontStyle, null, fontFamily, null, 0L, Float.valueOf(-0.5F), null, null, 0L, null, null, 65233));
                    try {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subline, "text");
                        textBuffer.append(subline);
                    } finally {
                        textBuilder.pop(styleIndex);
                    }
                }
                // Headline and subline go into one AnnotatedString, so they render as a single
                // Text with mixed styles.
                androidx.compose.ui.text.AnnotatedString annotatedText = textBuilder.toAnnotatedString();
                composerImpl.endReplaceableGroup();
                app.media.ComposeTextsKt.Text(annotatedText, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), androidx.compose.ui.graphics.ColorKt.Color(4294967295L), 0L, null, null, null, 0L, null, null, 0L, 2, false, 6, 0, null, null, null, composer, 432, 3120, 251896);
                // Called once for the column and once for the box, in the reverse of the order
                // they were opened.
                app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                boolean endMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kind 2 unboxes the index and change flags for renderItem. Every other kind takes the
        // navigation destination path.
        switch (this.kind) {
            case 2:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) p1, ((Number) p2).intValue(), (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
                return unit;
            default: {
                androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) p1;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                ((Number) p4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.items;
                ShareToExternalNetworkViewModel model = (ShareToExternalNetworkViewModel) this.provider;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.content;
                // Back navigation goes through the captured NavHostController.
                NavigateBackAction onBack = new NavigateBackAction(navController);
                // onClick is wrapped together with the view model and passed where
                // NetworkSelectionContent expects a no-argument action.
                s0_2 networkAction = new s0_2(21, (kotlin.jvm.functions.Function1) this.onClick, model);
                androidx.compose.runtime.Composer composerImpl = composer;
                composerImpl.startReplaceableGroup(-681326268);
                kotlin.jvm.functions.Function1 callbackFunction = (kotlin.jvm.functions.Function1) this.callback;
                boolean callbackChanged = composerImpl.changedInstance(callbackFunction);
                Object remembered = composerImpl.rememberedValue();
                // ShareCallbackAction is created on first composition and again only when a
                // different callback instance arrives, so the action stays stable across
                // recompositions.
                if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ShareCallbackAction(1, callbackFunction);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 callbackAction = (kotlin.jvm.functions.Function0) remembered;
                composerImpl.endReplaceableGroup();
                ImagesPreviewContentKt.NetworkSelectionContent(modifier, model, onBack, navController, (kotlin.jvm.functions.Function0) networkAction, callbackAction, composerImpl, 4160, 0);
                return unit;
            }
        }
    }
}
