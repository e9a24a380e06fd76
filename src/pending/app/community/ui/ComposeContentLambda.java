/*
 * Renders a featured-content card in Jetpack Compose from a two-argument Kotlin function object
 * that a caller invokes with a Composer and a change mask. The constructors capture up to five
 * objects, an int and a variant number. invoke forwards every call to renderContent, which
 * switches on that variant. In variant 5 the captured objects are a featured item, two click
 * callbacks, an image loader and a URL resolver. The item's image, title, author avatar and
 * subtitle are laid out as a clickable column holding an image box, an optional title and a row,
 * and every Compose group and layout node opened on the way must be closed in reverse order before
 * returning.
 */
package app.community.ui;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;


import advocacy.ui.ShareValueProvider;

import kotlin.Unit;

import blog.BlogApiCalls;

import app.actions.ItemClickLambda;

import app.stories.ui3.EntryNotifier;

import app.home.FeaturedContentUiModel;
import app.home.FeaturedPostContentUiModel;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;




import java.util.List;





import app.model.LaunchpadCategory;

import app.task.AppNavigator;






import kotlin.jvm.internal.Lambda;



import app.theme.TypographyKt;





import app.image.BaseUrlResolver;

/**
 * A Compose-callable function object whose behaviour is chosen by classId; super(2) in each
 * constructor records an arity of two, matching invoke(holder, flags).
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * Variant selector read by both invoke and renderContent; it is fixed at construction.
     */
    public final int classId;
    /**
     * $arg1 to $arg5 hold the captured objects untyped; renderContent casts each to the type its
     * variant expects, so a mismatched argument shows up as a ClassCastException at render time
     * rather than at construction.
     */
    public final Object $arg1;
    public final Object $arg2;
    /**
     * Int captured alongside the objects; in variant 5 it is checked with composer.changed and
     * handed to EntryNotifier, so a new value rebuilds the click handler.
     */
    public final int $changed$inline;
    public final Object $arg3;
    public final Object $arg4;
    public final Object $arg5;

    /**
     * Takes the int third and the typed loader fifth; imageLoader lands in $arg4 and
     * countFormatter in $arg5, which variant 5 casts to ImageLoader and BaseUrlResolver
     * respectively.
     */
    public ComposeContentLambda(Object r1, Object r2, int changed, Object r4, coil.ImageLoader imageLoader, Object countFormatter, int classId) {
        super(2);
        this.classId = classId;
        this.$arg1 = r1;
        this.$arg2 = r2;
        this.$changed$inline = changed;
        this.$arg3 = r4;
        this.$arg4 = imageLoader;
        this.$arg5 = countFormatter;
    }

    /**
     * Takes all five objects first, stored in $arg1 to $arg5 order, with the int after them; the
     * resulting field layout matches the other constructor.
     */
    public ComposeContentLambda(Object r1, Object r2, Object r3, Object r4, Object r5, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.$arg1 = r1;
        this.$arg2 = r2;
        this.$arg3 = r3;
        this.$arg4 = r4;
        this.$arg5 = r5;
        this.$changed$inline = changed;
    }

    // classId selects which composable body this lambda renders; the captured args are cast per case.
    public final void renderContent(androidx.compose.runtime.Composer contentHolder, int changed) {
        // Layout values fetched once and shared below: start alignment for the column, vertical
        // centring for the row, a rectangle shape for the image background, top-start for the box,
        // and the bare Modifier every modifier chain grows from.
        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
        Integer zero = 0;
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
        int variant = classId;
        Object fifth = $arg5;
        Object fourth = $arg4;
        Object third = $arg3;
        Object second = $arg2;
        int changedInline = $changed$inline;
        Object first = $arg1;
        // Stays null unless the item carries a non-blank avatar URL and a resolver is present.
        String resolvedAuthorAvatar = null;
        switch (variant) {
            case 5:
                {
                    // Skip check on the mask's bits 0, 1 and 3 (0xb): changed = 2 gives 2, so if
                    // the composer reports skipping the whole body is jumped over; changed = 3
                    // gives 3 and the body runs.
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.Composer composer = contentHolder;
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.runtime.Composer composer = contentHolder;
                    // Group scoping the remembered click handler; it is closed as soon as the
                    // handler has been read back.
                    composer.startReplaceableGroup(993669141);
                    FeaturedContentUiModel item = (FeaturedContentUiModel) first;
                    boolean itemChanged = composer.changed(item);
                    Function2 onItemClick = (Function2) second;
                    // Any changed input, meaning the item, either callback instance or the
                    // captured int, forces a new handler; callbacks are compared by instance, the
                    // item and int by equality.
                    boolean inputsChanged = itemChanged | composer.changedInstance(onItemClick) | composer.changed(changedInline);
                    Function2 onSecondaryClick = (Function2) third;
                    boolean anyChanged = inputsChanged | composer.changedInstance(onSecondaryClick);
                    // The click handler is remembered until one of its inputs changes.
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new EntryNotifier(item, onItemClick, changedInline, onSecondaryClick);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is used as a no-argument callback, so whatever is
                    // stored here must be a Function0.
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceableGroup();
                    androidx.compose.ui.Modifier clickableModifier = app.media.ComposeModifiers.clickable(emptyModifier, false, onClick, 7);
                    coil.ImageLoader imageLoader = (coil.ImageLoader) fourth;
                    BaseUrlResolver urlResolver = (BaseUrlResolver) fifth;
                    // Column layout: its groups are opened, a measure policy with top arrangement
                    // and start alignment is resolved, then a layout node is emitted or reused.
                    composer.startReplaceableGroup(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
                    // The applier type is checked once and the result reused for the box and row
                    // nodes below, since all three go through the same composer; a failing check
                    // calls invalidApplier instead of emitting a node.
                    boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new node is built with the ComposeUiNode constructor;
                    // on recomposition the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Measure policy and composition locals are handed to the node through
                    // ComposeUpdater.set on every pass.
                    app.media.ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.media.ComposeUpdater.set(composer, localMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the stored value
                    // differs; a stored 42 with a current hash of 42 skips the write.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                    }
                    // Applies the column's clickable modifier to the node before any child is
                    // emitted.
                    columnContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    // Full-width box that holds only the featured image.
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    composer.startReplaceableGroup(733328855);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!validApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
                    app.media.ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    app.media.ComposeUpdater.set(composer, boxLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, boxKeyHash, setKeyHash);
                    }
                    boxContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    androidx.compose.ui.unit.Dp.Companion unusedStyle = androidx.compose.ui.unit.Dp.Companion;
                    // Image area: full width, a height of 85 via the helper, aspect ratio 3 (width
                    // three times height), and an action_color background at 70% alpha on a
                    // rectangle that shows behind or instead of the image.
                    androidx.compose.ui.Modifier imageModifier = app.media.ComposeModifiers.background(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(app.media.ComposeModifiers.height(fillModifier,
                            85), 3.0F, false), app.media.ComposeModifiers.withAlpha(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), 0.7F), rectangle);
                    androidx.compose.ui.layout.ContentScale featuredScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    String imageUrl = item.getImageUrl();
                    // The URL is resolved only when both the item's image URL and the resolver are
                    // non-null, otherwise AsyncImage receives null; the image is cropped to fill
                    // its area.
                    app.media.ComposeTextsKt.AsyncImage(imageUrl != null ? urlResolver != null ? urlResolver.resolveUrl(imageUrl) : null : null, "", imageLoader, imageModifier, null, null, null, featuredScale,
                            0.0F, null, 0, composer, 12583472, 0, 1904);
                    // Closes the image box so that the title is emitted as the column's next child
                    // rather than inside the box.
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    String title = item.getTitle();
                    // The title sits in its own group so the slot layout stays aligned across
                    // recompositions whether or not a title is present.
                    composer.startReplaceableGroup(-2103440728);
                    if (title != null) {
                        // Padding of 16 on three sides and 0 on the last; the title renders at
                        // 18sp with a 24sp line height, semi-bold, in text_color_black, on top of
                        // titleSmall.
                        float titlePadding = 16;
                        androidx.compose.ui.Modifier titleModifier = app.media.ComposeModifiers.padding(emptyModifier, titlePadding, titlePadding, titlePadding, 0.0F);
                        androidx.compose.ui.text.TextStyle baseStyle = TypographyKt.titleSmall;
                        app.media.ComposeTextsKt.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2, null,
                                app.media.ComposeTextsKt.copyStyle(16646136, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.text_color_black, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(18), 0L,
                                androidx.compose.ui.unit.TextUnitKt.getSp(24), null, baseStyle, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null), composer, 0, 27696, 38908);
                    }
                    composer.endReplaceableGroup();
                    // The row reuses 16 for horizontal padding and 8 both as its top padding and,
                    // further down, as the spacer width.
                    float horizontalPadding = 16;
                    float verticalPadding = 8;
                    androidx.compose.ui.Modifier rowModifier = app.media.ComposeModifiers.padding(emptyModifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0F);
                    composer.startReplaceableGroup(693286680);
                    // Row children are start-aligned and centred vertically, so the avatar and
                    // subtitle share one centre line.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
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
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
                    app.media.ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    app.media.ComposeUpdater.set(composer, rowLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, rowKeyHash, setKeyHash);
                    }
                    rowContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    String authorName = item.getSenderName();
                    String authorAvatar = item.getProfileImageUrl();
                    // Blank avatar URLs count as absent, so a string of spaces and null both leave
                    // the avatar URL null; a non-blank one is resolved only when a resolver
                    // exists.
                    if (authorAvatar != null) {
                        if (kotlin.text.StringsKt.isBlank(authorAvatar)) {
                            authorAvatar = null;
                        }
                        if (authorAvatar != null && urlResolver != null) {
                            resolvedAuthorAvatar = urlResolver.resolveUrl(authorAvatar);
                        }
                    }
                    // Post items get a circular avatar and other featured items a rounded
                    // rectangle with corner 4; the name is 12sp and action_color is passed as a
                    // resource id.
                    BlogApiCalls.avatar(null, horizontalPadding, authorName, resolvedAuthorAvatar,
                            item instanceof FeaturedPostContentUiModel ? androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape() : app.media.ComposeModifiers.roundedCorners(4), androidx.compose.ui.unit.TextUnitKt.getSp(12), 0,
                            R.color.action_color, new ShareValueProvider(imageLoader, 3), composer, 12779568, 65);
                    // Gap of 8 between the avatar block and the subtitle.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.width(emptyModifier, verticalPadding), composer, 6);
                    String subtitle = item.subtitle();
                    // A missing subtitle becomes an empty string, so Text always receives a
                    // non-null value and the row keeps the same children.
                    String subtitleText = subtitle == null ? "" : subtitle;
                    androidx.compose.ui.text.TextStyle baseStyle = TypographyKt.titleSmall;
                    // Subtitle at 12sp with a 16sp line height, normal weight, n200 colour, on top
                    // of titleSmall.
                    app.media.ComposeTextsKt.Text(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            app.media.ComposeTextsKt.copyStyle(16646136, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n200, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(12), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, baseStyle, null,
                            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null), composer, 0, 0, 65534);
                    // The first call closes the row and the second the outer column, the reverse
                    // of the order they were opened.
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    boolean endMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object holder, Object flags) {
        // Every classId takes the same path: the first argument is cast to Composer, the second
        // unboxed from Number into the change mask, and Unit is returned as the Kotlin function
        // result.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
            case 1:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
            case 2:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
            case 3:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
            case 4:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
            case 5:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
            case 6:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
            default:
                renderContent((androidx.compose.runtime.Composer) holder, ((Number) flags).intValue());
                return unit;
        }
    }
}
