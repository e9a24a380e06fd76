// Bodies no first-commit file constructs (classIds 0-4, 6 and the default; only ComposeUiUtils builds one, with id 5), split from
// app.community.ui.ComposeContentLambda.renderContent; out of the build. The locals they read are declared there.
package app.community.ui;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyData;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;
import advocacy.AdvocacyListScreenKt;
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
import launchpadview.LaunchpadSectionKt;
import app.model.LaunchpadCategory;
import app.task.AppNavigator;
import profile.ProfileScreenKt;
import kotlin.jvm.internal.Lambda;
import app.theme.TypographyKt;
import app.image.BaseUrlResolver;

/**
 * Cases 0, 1, 2, 6 and the default cast the five slots, first through fifth, to one composable's
 * parameter types and call it. Cases 3 and 4 lay out a community row and a page card directly,
 * with the composer's group and node calls.
 */
public final class ComposeContentLambdaUnusedCases {
    /**
     * changed is tested only by cases 3 and 4, to decide whether to skip. The delegating cases
     * pass changedInline, with bit 1 set, to updateChangedFlags instead.
     */
    public final void renderContent(androidx.compose.runtime.Composer contentHolder, int changed) {
        switch (variant) {
            case 0:
                {
                    // Case 0 invokes first as a six-argument function with four captured
                    // arguments, the composer and the flags. Here the | 1 is applied after
                    // updateChangedFlags, while the other delegating cases apply it before.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentHolder, "nc");
                    ((kotlin.jvm.functions.Function6) first).invoke($arg2, $arg3, $arg4, $arg5, contentHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedInline) | 1);
                    return;
                }
            case 1:
                // If a slot holds the wrong type, the cast fails with ClassCastException before
                // advocacyCard runs.
                AdvocacyListScreenKt.advocacyCard((AppNavigator) first, (AdvocacyData) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth, (kotlin.jvm.functions.Function0) fifth, contentHolder,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | changedInline));
                return;
            case 2:
                // profileContent expects a String, a List, two Function0 and a Function1 in the
                // five slots, in that order.
                ProfileScreenKt.profileContent((String) first, (List) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth, (Function1) fifth, contentHolder,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | changedInline));
                return;
            case 3:
                {
                    // The row may be skipped only when changed masked with 0xb equals 2 and the
                    // composer reports skipping. For example, changed = 2 gives 2 and may skip,
                    // while 3 gives 3 and 10 gives 10, so both always render.
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.Composer composer = contentHolder;
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
                    float spacing = 8;
                    androidx.compose.ui.unit.Dp.Companion unusedStyle = androidx.compose.ui.unit.Dp.Companion;
                    Community community;
                    // The row is padded by spacing (8) on every side and is clickable through
                    // ItemClickLambda mode 1. The assignment inside the argument list gives
                    // community its value for the rest of this case.
                    androidx.compose.ui.Modifier rowModifier = app.media.ComposeModifiers.clickable(app.media.ComposeModifiers.padding(emptyModifier, spacing), false,
                            new ItemClickLambda((Function2) first, community = (Community) second, changedInline, 1), 7);
                    BaseUrlResolver urlResolver = (BaseUrlResolver) third;
                    coil.ImageLoader imageLoader = (coil.ImageLoader) fourth;
                    Function1 countFormatter = (Function1) fifth;
                    androidx.compose.runtime.Composer composer = contentHolder;
                    // Each layout opens a replaceable group with its own fixed key and then a
                    // -1323940314 group before its node. The endGroups calls at the end close them
                    // in reverse, so adding or removing a layout means changing both ends
                    // together.
                    composer.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), top, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                    // The applier is checked once here, and the later layouts reuse validApplier.
                    // throw null only ends the branch in case invalidApplier returns.
                    boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a node is created with the ComposeUiNode constructor. On
                    // recomposition the existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composer, "composer");
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.media.ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.media.ComposeUpdater.set(composer, localMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered value differs
                    // from keyHash, so an unchanged hash costs no update.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                    }
                    // The row modifier is materialized with zero as its flags, and group
                    // 2058660585 then opens the row's children.
                    rowContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    String avatarLabel = community.displayNameInitials;
                    ImageUrls imageUrls = community.imageUrls;
                    String avatar;
                    String avatarUrl;
                    // The avatar path is resolved only when it is non-blank and urlResolver is
                    // non-null. Otherwise avatarUrl is null and only the initials label goes
                    // along.
                    if (imageUrls != null && (avatar = imageUrls.getAvatar()) != null && !kotlin.text.StringsKt.isBlank(avatar)) {
                        String avatarPath = imageUrls.getAvatar();
                        avatarUrl = urlResolver != null ? urlResolver.resolveUrl(avatarPath) : null;
                    } else {
                        avatarUrl = null;
                    }
                    float avatarSize = 70;
                    // Community avatars are 70 with corners rounded by spacing (8), and the coil
                    // loader is wrapped in ShareValueProvider kind 1.
                    BlogApiCalls.avatar(null, avatarSize, avatarLabel, avatarUrl, app.media.ComposeModifiers.roundedCorners(spacing), 0L, 0, 0, new ShareValueProvider(imageLoader, 1), composer, 48, 225);
                    // A 16-wide spacer separates the avatar from the text column, whose items are
                    // spaced by spacing (8) and aligned to start.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.width(emptyModifier, 16), composer, 6);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = app.media.ComposeModifiers.spacedBy(spacing);
                    composer.startReplaceableGroup(-483455358);
                    // The column reuses the constructor and the three setters fetched for the row,
                    // so only its policy, local map and key hash are new.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(emptyModifier);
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
                    app.media.ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    app.media.ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, columnKeyHash, setKeyHash);
                    }
                    columnContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    String title = community.displayName;
                    androidx.compose.ui.text.TextStyle baseStyle = TypographyKt.titleSmall;
                    // The title and count lines differ in the ints around false (2 and 2 here, 0
                    // and 0 for the count) and in style. The title is black at 16 sp with 20 sp
                    // line height, and the count is n200 at 12 sp with 16 sp line height and
                    // normal weight, both over titleSmall.
                    app.media.ComposeTextsKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            app.media.ComposeTextsKt.copyStyle(16646140, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.black, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(16), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, baseStyle,
                            null, null, null), composer, 0, 3120, 55294);
                    // The formatter receives community.memberCount unchanged, and its result is cast to
                    // String. A formatter that returns anything else fails here at render time.
                    app.media.ComposeTextsKt.Text((String) countFormatter.invoke(community.memberCount), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            app.media.ComposeTextsKt.copyStyle(16646136, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n200, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(12), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, baseStyle, null,
                            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null), composer, 0, 0, 65534);
                    // One endGroups call per layout opened in this case, the column first and then
                    // the row.
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    return;
                }
            case 4:
                {
                    if ((changed & 0xb) == 2) {
                        androidx.compose.runtime.Composer composer = contentHolder;
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    Page page;
                    // Unlike case 3, the click target has no padding and uses ItemClickLambda mode
                    // 2 with the page cast from second. The whole outer column, cover included,
                    // responds to clicks.
                    androidx.compose.ui.Modifier clickableModifier = app.media.ComposeModifiers.clickable(emptyModifier, false,
                            new ItemClickLambda((Function2) first, page = (Page) second, changedInline, 2), 7);
                    BaseUrlResolver urlResolver = (BaseUrlResolver) third;
                    coil.ImageLoader imageLoader = (coil.ImageLoader) fourth;
                    Function1 countFormatter = (Function1) fifth;
                    androidx.compose.runtime.Composer composer = contentHolder;
                    // The outer column stacks the optional cover box above the avatar row, from
                    // the top, with children aligned to start.
                    composer.startReplaceableGroup(-483455358);
                    androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
                    boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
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
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.media.ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.media.ComposeUpdater.set(composer, localMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                    }
                    columnContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    // A page without imageUrls, or with a null cover, draws no cover. Unlike the
                    // avatar, a blank cover string is not filtered and still draws the box.
                    ImageUrls imageUrls = page.imageUrls;
                    String cover;
                    if (imageUrls != null) {
                        cover = imageUrls.getCover();
                    } else {
                        cover = null;
                    }
                    // Group -389971873 opens and closes whether or not the cover is drawn, so both
                    // shapes keep the same group structure around the if.
                    composer.startReplaceableGroup(-389971873);
                    if (cover != null) {
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        composer.startReplaceableGroup(733328855);
                        // The cover box uses topStart alignment without propagating minimum
                        // constraints, and it fills the full width.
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
                        // The cover area is 96 high and full width, with the action color at 0.7
                        // alpha as its background.
                        androidx.compose.ui.Modifier coverModifier = app.media.ComposeModifiers.background(app.media.ComposeModifiers.height(fillModifier, 96),
                                app.media.ComposeModifiers.withAlpha(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), 0.7F), rectangle);
                        androidx.compose.ui.layout.ContentScale coverScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                        // With a null urlResolver, AsyncImage receives a null model while the
                        // background still draws. Crop scaling fills the 96-high area.
                        app.media.ComposeTextsKt.AsyncImage(urlResolver != null ? urlResolver.resolveUrl(cover) : null, "", imageLoader, coverModifier, null, null, null, coverScale, 0.0F, null, 0,
                                composer, 12583472, 0, 1904);
                        // This call closes only the cover box. Group -389971873 is closed after
                        // the if, so it is closed on both paths.
                        app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    }
                    composer.endReplaceableGroup();
                    float padding = 16;
                    androidx.compose.ui.unit.Dp.Companion unusedStyle = androidx.compose.ui.unit.Dp.Companion;
                    // The row gets 16 on three sides and 0 on the fourth, and its children are
                    // centred vertically.
                    androidx.compose.ui.Modifier rowModifier = app.media.ComposeModifiers.padding(emptyModifier, padding, padding, padding, 0.0F);
                    composer.startReplaceableGroup(693286680);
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
                    String avatarLabel = page.displayNameInitials;
                    ImageUrls avatarUrls = page.imageUrls;
                    String avatar;
                    String avatarUrl;
                    if (avatarUrls != null && (avatar = avatarUrls.getAvatar()) != null && !kotlin.text.StringsKt.isBlank(avatar)) {
                        String avatarPath = avatarUrls.getAvatar();
                        avatarUrl = urlResolver != null ? urlResolver.resolveUrl(avatarPath) : null;
                    } else {
                        avatarUrl = null;
                    }
                    float avatarSize = 40;
                    // Page avatars are 40 with corners rounded by 4, against 70 and 8 for
                    // communities, and the coil loader is wrapped in ShareValueProvider kind 2.
                    BlogApiCalls.avatar(null, avatarSize, avatarLabel, avatarUrl, app.media.ComposeModifiers.roundedCorners(4), 0L, 0, 0, new ShareValueProvider(imageLoader, 2), composer, 48, 225);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.media.ComposeModifiers.width(emptyModifier, padding), composer, 6);
                    composer.startReplaceableGroup(-483455358);
                    // The text column reuses topArrangement and start from the outer column, so
                    // the title and count stack from the top with no extra spacing.
                    androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 textColumnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(emptyModifier);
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
                    app.media.ComposeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
                    app.media.ComposeUpdater.set(composer, textColumnLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, textColumnKeyHash, setKeyHash);
                    }
                    textColumnContent.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    String title = page.displayName;
                    androidx.compose.ui.text.TextStyle baseStyle = TypographyKt.titleSmall;
                    app.media.ComposeTextsKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            app.media.ComposeTextsKt.copyStyle(16646140, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.black, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(16), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), null, baseStyle,
                            null, null, null), composer, 0, 3120, 55294);
                    // A null count is shown as 0. A value above Integer.MAX_VALUE wraps when
                    // narrowed to int, so 2147483648 reaches the formatter as -2147483648.
                    Long count = page.userSubscriptionsCount;
                    app.media.ComposeTextsKt.Text((String) countFormatter.invoke(count != null ? (int) count.longValue() : 0), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            app.media.ComposeTextsKt.copyStyle(16646136, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.n200, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(12), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, baseStyle, null,
                            androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null), composer, 0, 0, 65534);
                    // Three calls close the text column, the row and the outer column. The cover
                    // box was already closed inside the if.
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    boolean endMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    return;
                }
            case 6:
                // The slots must hold a String, a Function0, a Modifier, a Function0 and a
                // Function1, in that order.
                BlogApiCalls.section((String) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (kotlin.jvm.functions.Function0) fourth, (Function1) fifth, contentHolder,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | changedInline));
                return;
            default:
                // Every variant not matched above, not only 5, reaches categorySection. Here the
                // fifth slot must hold a LaunchpadViewModel.
                LaunchpadSectionKt.categorySection((LaunchpadCategory) first, (kotlin.jvm.functions.Function0) second, (Function2) third, (kotlin.jvm.functions.Function0) fourth, (LaunchpadViewModel) fifth, contentHolder,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | changedInline));
                return;
        }
    }
}
