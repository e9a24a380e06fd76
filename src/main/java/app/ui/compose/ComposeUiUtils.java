/*
 * Holds unrelated static helpers: four Jetpack Compose UI pieces (a padded checkbox, HTML text in
 * a hosted TextView, a home list section with a loading shimmer, and a share-to-network navigation
 * host), small bit and HTTP method tests, a mapper from a wiki article response to its entity, and
 * Parcel writers that frame each field with an id header and a back-patched length. Each
 * composable opens a restart group on the passed Composer and resolves omitted arguments from the
 * bits of its second mask. On exit it hands the runtime an object built from the same arguments so
 * the function can be run again. The Parcel writers share one order of calls: beginObjectHeader
 * writes the header and a zero length, the payload follows, and finishObjectHeader must then get
 * the returned position to overwrite that zero. The class is abstract: bindItem is left to
 * subclasses, and onItemAtFront does only a null check.
 */
package app.ui.compose;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.stories.ui3.IgnoreStringIntLambda;

import advocacy.ui.AdvocacyPreviewUiModel;
import advocacy.ui.ShareNavHostBuilder;
import advocacy.ui.ShareToExternalNetworkUiModel;

import app.flow.HomeSectionBlock;
import app.flow.ShareItemContent;

import app.media.ShareMediaHelpers;

import app.report.ui.ImageLoadAction;

import app.sync.CheckedChangeLambda;

import kotlin.collections.CollectionsKt;



import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.SubscriptionInfoResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse;
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;



import app.home.HomeSection;
import app.home.HomeTranslationsUiModel;
import app.home.SectionUiState;



import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;









import app.stories.ui.StoryContentComposable;
import app.stories.ui.TextViewFactory;


public abstract class ComposeUiUtils {


    /**
     * Draws a Material checkbox inside the caller's modifier padded by 16, tinted with the app
     * action color and white, and forwards toggles to a no-argument callback; changed carries the
     * caller's per-parameter change state and changed1 marks which parameters were omitted.
     */
    public static final void CheckboxRow(final boolean isChecked, final kotlin.jvm.functions.Function0 onCheckedChanged, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer contentHolder, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(onCheckedChanged, "onCheckedChanged");
        androidx.compose.runtime.Composer composer = contentHolder;
        composer.startRestartGroup(1101147010);
        // dirty packs three bits per parameter: isChecked in the bits under mask 14,
        // onCheckedChanged under 112 and modifier under 896; each slot gets 4/32/256 when the
        // composer reports a change and 2/16/128 when it does not, and an omitted parameter forces
        // its slot to 6, 48 or 384 without asking the composer.
        int dirty;
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(isChecked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(onCheckedChanged) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The body is skipped only when all three slots read unchanged (2 + 16 + 128 = 146 under
        // mask 731) and the composer allows skipping; otherwise the whole checkbox is emitted
        // again.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bit 4 of changed1 means modifier was omitted, so the empty Modifier.Companion is
            // used before the padding is added.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.unit.Dp.Companion styleToken = androidx.compose.ui.unit.Dp.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.media.ComposeModifiers.padding(modifier, 16);
            long white = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
            androidx.compose.material.CheckboxColors colors = app.media.ComposeLayoutsKt.checkboxColors(androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), white, composer, 0);
            // The wrapped Function1 is remembered so Checkbox gets the same lambda object across
            // recompositions; it is rebuilt only when the callback instance changed or nothing is
            // stored yet, in which case rememberedValue returns the composer's Empty value.
            composer.startReplaceableGroup(1135288646);
            boolean onCheckedChangedChanged = composer.changedInstance(onCheckedChanged);
            Object checkedChangeLambda = composer.rememberedValue();
            if (onCheckedChangedChanged || checkedChangeLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                checkedChangeLambda = new CheckedChangeLambda(onCheckedChanged, 4);
                composer.updateRememberedValue(checkedChangeLambda);
            }
            kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) checkedChangeLambda;
            composer.endReplaceableGroup();
            // dirty & 14 hands Checkbox only the caller's change bits for isChecked, without the
            // slots of the other two parameters.
            androidx.compose.material.CheckboxKt.Checkbox(isChecked, onCheckedChange, paddedModifier, false, null, colors, composer, dirty & 14, 24);
        }
        // endRestartGroup may return null, and then no restart is registered; otherwise the scope
        // gets an object holding the same arguments and masks, so the runtime can call this
        // function again by itself.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StoryContentComposable(isChecked, onCheckedChanged, modifier, changed, changed1));
        }
    }

    /**
     * Shows HTML text in an Android TextView hosted inside a Compose Row that takes the caller's
     * modifier; TextViewFactory builds the view from the chosen style, the HTML string, the list
     * and the link click handler.
     */
    public static final void HtmlText(final String htmlText, final List list, boolean isBlockQuoted, final androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function0 linkMessageClickedHandler, androidx.compose.runtime.Composer contentHolder, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(htmlText, "htmlText");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(linkMessageClickedHandler, "linkMessageClickedHandler");
        androidx.compose.runtime.Composer composer = contentHolder;
        composer.startRestartGroup(935316566);
        // Bit 4 of changed1 means isBlockQuoted was omitted; it becomes false, which selects the
        // regular text style.
        if ((changed1 & 4) != 0) {
            isBlockQuoted = false;
        }
        // No skip check exists here, so every run of this group emits the row and the hosted view
        // again.
        boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        int style = isBlockQuoted ? R.style.TextStyle_Engage_BlockQuoted : R.style.TextStyle_Engage_Regular;
        // Groups close in reverse order of opening: after AndroidView the content group 2058660585
        // ends, then the node, then the -1323940314 group, then this one; unbalanced starts and
        // ends leave the composer's group structure inconsistent.
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
        int materializerChanged = ((changed >> 9 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes can only be emitted into a UI applier; any other applier makes
        // invalidApplier raise an error before the following throw runs.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition (inserting) a new layout node is created from the ComposeUiNode
        // constructor; on later passes the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        app.media.ComposeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.media.ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written only when inserting or when the remembered value
        // differs, so an unchanged hash causes no node update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            app.media.ComposeUpdater.setKeyHash(composer, compositeKeyHash, keyHashSetter);
        }
        // Applies the caller's modifier to the row node through the skippable updater before the
        // child view is emitted.
        materializer.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, Integer.valueOf(materializerChanged >> 3 & 0x70));
        composer.startReplaceableGroup(2058660585);
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new TextViewFactory(style, htmlText, list, linkMessageClickedHandler, 1), null, null, composer, 0, 6);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // The restart object gets the resolved isBlockQuoted together with the original masks.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ShareItemContent(htmlText, list, isBlockQuoted, modifier, linkMessageClickedHandler, changed, changed1));
        }
    }

    /**
     * Renders one home section: while the section state is loading it shows a full-width shimmer;
     * otherwise it shows a column with the section title and, when there is data, a horizontally
     * scrolling row of items.
     */
    public static final void listSection(final StateFlow uiTranslationsState, final HomeSection homeSection, final StateFlow sectionUiState, final kotlin.jvm.functions.Function0 imageLoader, final kotlin.jvm.functions.Function0 imageUrlFormatter, kotlin.jvm.functions.Function2 onItemClicked, final kotlin.jvm.functions.Function2 onArticleClicked, androidx.compose.runtime.Composer contentHolder, final int changed, final int changed1) {
        kotlin.jvm.functions.Function2 onContentClick;
        Intrinsics.checkNotNullParameter(uiTranslationsState, "uiTranslationsState");
        Intrinsics.checkNotNullParameter(homeSection, "homeSection");
        Intrinsics.checkNotNullParameter(sectionUiState, "sectionUiState");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(imageUrlFormatter, "imageUrlFormatter");
        Intrinsics.checkNotNullParameter(onArticleClicked, "onArticleClicked");
        androidx.compose.runtime.Composer composer = contentHolder;
        composer.startRestartGroup(-1103673265);
        // Bit 32 of changed1 marks onItemClicked as omitted, and IgnoreStringIntLambda.instance is
        // used in its place.
        if ((changed1 & 32) != 0) {
            onContentClick = IgnoreStringIntLambda.instance;
        } else {
            onContentClick = onItemClicked;
        }
        boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // Both flows are collected with collectAsState, and their values are read during
        // composition, so a new emission on either flow recomposes this function.
        androidx.compose.runtime.State sectionState = androidx.compose.runtime.SnapshotStateKt.collectAsState(sectionUiState, null, composer, 8, 1);
        final HomeTranslationsUiModel uiTranslations = (HomeTranslationsUiModel) androidx.compose.runtime.SnapshotStateKt.collectAsState(uiTranslationsState, null, composer, 8, 1).getValue();
        boolean isLoading = ((SectionUiState) sectionState.getValue()).isLoading;
        androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
        // Example: a state with isLoading true draws only the shimmer, 317 tall and full width;
        // neither title nor items appear until a state with isLoading false arrives.
        if (isLoading) {
            composer.startReplaceableGroup(-1906872617);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            androidx.compose.ui.unit.Dp.Companion styleToken = androidx.compose.ui.unit.Dp.Companion;
            ShareMediaHelpers.ShimmerPlaceholder(app.media.ComposeModifiers.height(fillModifier, 317), app.media.ComposeModifiers.packedDpSize(255, 245), composer, 54);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1906872473);
            // The one spacing value of 16 serves as the column's top padding, the row's horizontal
            // content padding and the gap between row items.
            float spacing = 16;
            androidx.compose.ui.unit.Dp.Companion styleToken = androidx.compose.ui.unit.Dp.Companion;
            androidx.compose.ui.Modifier topPadding = app.media.ComposeModifiers.padding(emptyModifier, 0.0F, spacing, 0.0F, 0.0F);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(topPadding);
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
            app.media.ComposeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.media.ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                app.media.ComposeUpdater.setKeyHash(composer, compositeKeyHash, keyHashSetter);
            }
            app.media.ComposeUpdater.materialize(0, materializer, composer, 2058660585);
            // data is cast to List, so any other non-null type throws ClassCastException; null is
            // accepted and leaves only the title.
            Collection items = (List) ((SectionUiState) sectionState.getValue()).data;
            // The title uses the section name and the translated viewAll label, and it is drawn
            // even when there are no items.
            app.home.DashboardSectionsKt.DashboardSectionTitle(homeSection.name, uiTranslations.viewAll, null, composer, 0);
            composer.startReplaceableGroup(-1906872265);
            // A null or empty item list skips the LazyRow, so the column then holds the title
            // alone.
            if (items != null && !items.isEmpty()) {
                androidx.compose.foundation.layout.PaddingValues contentPadding = app.media.ComposeModifiers.horizontalPadding(spacing);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // HomeSectionRowContent receives the items, both image functions and both click
                // callbacks, and supplies the row's entries.
                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, contentPadding, false, app.media.ComposeModifiers.spacedBy(spacing), verticalAlignment, null, false, null, new app.home.HomeSectionRowContent(items, imageLoader, imageUrlFormatter, onContentClick, onArticleClicked, 5), composer, 221568, 459);
            }
            app.media.ComposeUpdater.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // The restart object gets onContentClick, the callback after default resolution, plus the
        // original masks.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HomeSectionBlock(uiTranslationsState, homeSection, sectionUiState, imageLoader, imageUrlFormatter, onContentClick, onArticleClicked, changed, changed1));
        }
    }

    /**
     * Hosts the share-to-external-network flow: it resolves a view model, collects its post, image
     * URL and selected image states, and builds a NavHost whose start destination is
     * "select_network", with the graph supplied by ShareNavHostBuilder.
     */
    public static final void ShareToNetworkScreen(androidx.compose.ui.Modifier modifier, ShareToExternalNetworkViewModel viewModel, androidx.media3.exoplayer.ExoPlayer exoPlayer, coil.ImageLoader imageLoader, kotlin.jvm.functions.Function0 onBackPress, kotlin.jvm.functions.Function0 onForwardPress, kotlin.jvm.functions.Function1 onShareToFacebook, kotlin.jvm.functions.Function1 onShareToInstagram, androidx.compose.runtime.Composer contentHolder, final int changed, final int changed1) {
        ShareToExternalNetworkViewModel viewModel2;
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        Intrinsics.checkNotNullParameter(onForwardPress, "onForwardPress");
        Intrinsics.checkNotNullParameter(onShareToFacebook, "onShareToFacebook");
        Intrinsics.checkNotNullParameter(onShareToInstagram, "onShareToInstagram");
        androidx.compose.runtime.Composer composer = contentHolder;
        composer.startRestartGroup(-820954897);
        // Bit 1 of changed1 marks modifier as omitted and swaps in the empty Modifier.Companion.
        androidx.compose.ui.Modifier modifier2 = (changed1 & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        // Bit 2 means no view model was passed; one is obtained from the nearest
        // LocalViewModelStoreOwner, which returns the instance it already stores for this class
        // when there is one.
        if ((changed1 & 2) != 0) {
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner current = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // With no owner in the composition there is nowhere to keep a view model, so the call
            // fails with IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that provide default creation extras pass them on; any other owner gets
            // CreationExtras.Empty.
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = current instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            ViewModel viewModel3 = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(ShareToExternalNetworkViewModel.class, current, null, null, creationExtras, composer, 0, 0);
            composer.endReplaceableGroup();
            viewModel2 = (ShareToExternalNetworkViewModel) viewModel3;
        } else {
            viewModel2 = viewModel;
        }
        boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // rememberNavController keeps one controller across recompositions; the same controller
        // goes to both NavHost and the builder so destinations can navigate.
        androidx.navigation.NavHostController navigator = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], composer, 8);
        // Each state is read during composition, so any view model emission recomposes the screen
        // and rebuilds the builder with the new values.
        ShareToExternalNetworkUiModel shareState = (ShareToExternalNetworkUiModel) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel2.getPostState(), null, composer, 8, 1).getValue();
        List imageUrls = (List) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel2.getImageUrlsState(), null, composer, 8, 1).getValue();
        AdvocacyPreviewUiModel selectedImages = (AdvocacyPreviewUiModel) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel2.getSelectedImagesState(), null, composer, 8, 1).getValue();
        // The builder receives every callback, the ExoPlayer and the coil ImageLoader; the
        // Facebook and Instagram share callbacks each take one argument.
        androidx.navigation.compose.NavHostKt.NavHost(navigator, "select_network", null, null, null, null, null, null, null, null, new ShareNavHostBuilder(modifier2, shareState, onBackPress, imageUrls, selectedImages, viewModel2, navigator, onShareToFacebook, onShareToInstagram, onForwardPress, exoPlayer, imageLoader), composer, 8, 0, 1020);
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // The restart object gets the resolved modifier2 and viewModel2 together with the original
        // masks.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new androidx.navigation.compose.w_2(modifier2, viewModel2, exoPlayer, imageLoader, onBackPress, onForwardPress, onShareToFacebook, onShareToInstagram, changed, changed1));
        }
    }

    /**
     * True when i and flag share at least one set bit; a flag of 0 always gives false. Example: i
     * = 0b0110 with flag = 0b0011 gives true.
     */
    public static boolean hasFlag(int i, int flag) {
        return (i & flag) != 0;
    }

    /**
     * True only when every bit of i is set in the event's button state. Example: i = 3 with a
     * button state of 1 gives false, because one of the two requested buttons is up.
     */
    public static boolean isButtonPressed(MotionEvent motionEvent, int i) {
        // A zero mask would match any state, so it is treated as no button requested and gives
        // false.
        if (i == 0) {
            return false;
        }
        if ((motionEvent.getButtonState() & i) == i) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every method string except exactly "GET" and "HEAD"; the comparison is
     * case-sensitive, so both "get" and "POST" give true.
     */
    public static final boolean isUnsafeMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    /**
     * Copies a wiki article response into a WikiArticle entity field by field, turns the
     * translation map into a list and reduces subscription info to its token.
     */
    public static final WikiArticle toWikiArticle(WikiArticleResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String id = response.getId();
        String appId = response.getAppId();
        String senderId = response.getSenderId();
        SenderItemResponse author = response.getAuthor();
        String title = response.getTitle();
        Long created = response.getCreated();
        Long modified = response.getModified();
        String displayName = response.getDisplayName();
        String typeName = response.getTypeName();
        String itemType = response.getItemType();
        boolean parentPublic = response.getParentPublic();
        Integer sortOrder = response.getSortOrder();
        Integer wikiArticles = response.getWikiArticles();
        String parentId = response.getParentId();
        int shareCount = response.getShareCount();
        int revisionNumber = response.getRevisionNumber();
        Map<String, Object> translations = response.getTranslations();
        List translationList = null;
        // Only the map's keys are kept: each key becomes a WikiArticleTranslationResponse and the
        // values are dropped. Example: keys "en" and "de" give a two-element list in the map's
        // iteration order.
        if (translations != null) {
            Set<Map.Entry<String, Object>> set = translations.entrySet();
            if (set != null) {
                Iterable<Map.Entry<String, Object>> entries = set;
                // collectionSizeOrDefault takes the set's size as the initial capacity; 10 is used
                // only for iterables that are not collections.
                Collection translationResponses = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (Map.Entry<String, Object> entry : entries) {
                    translationResponses.add(new WikiArticleTranslationResponse(entry.getKey()));
                }
                translationList = CollectionsKt.toList(translationResponses);
            }
        }
        // A null translation map yields an empty list, so the entity never receives a null
        // translation list.
        if (translationList == null) {
            translationList = CollectionsKt.emptyList();
        }
        String defaultLanguage = response.getDefaultLanguage();
        SubscriptionInfoResponse subscriptionInfo = response.getSubscriptionInfo();
        // Without subscription info the token passed on is null.
        String token = subscriptionInfo != null ? subscriptionInfo.getToken() : null;
        int commentCount = response.getCommentCount();
        LikeCountResponse likeCountResponse = response.getLikeCountResponse();
        PermissionsResponse permissions = response.getPermissions();
        // Arguments must follow the WikiArticle constructor's order; the literal false sits after
        // permissions and before the teaser image URL and the showTeaserWithText flag.
        return new WikiArticle(id, appId, senderId, author, title, created, modified, displayName, typeName, itemType, parentPublic, sortOrder, wikiArticles, parentId, shareCount, revisionNumber, translationList, defaultLanguage, token, commentCount, likeCountResponse, permissions, false, response.getTeaserImageWideUrl(), response.getShowTeaserWithText());
    }

    /**
     * Left to subclasses; the item arrives as a plain Object.
     */
    public abstract void bindItem(Object obj);

    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        // A null bundle writes nothing, not even a header, so the field is absent from the parcel;
        // the other writers below follow the same rule.
        if (bundle == null) {
            return;
        }
        // Framing the bundle between beginObjectHeader and finishObjectHeader puts its byte length
        // into the header's length slot.
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeBundle(bundle);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Writes the binder as a strong binder reference in a length-framed field under id i; null
     * writes nothing.
     */
    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * The parcelable writes its own body with flags i2, framed under field id i; null writes
     * nothing.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Writes the string in a length-framed field under id i; null writes nothing, which is
     * different from writing an empty string.
     */
    public static void writeString(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        parcel.writeString(str);
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Writes a field holding the element count followed by each element; a null slot becomes a
     * single int 0.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // each element is prefixed with a presence flag and its byte size
                int beginObjectHeader2 = parcel.dataPosition();
                // The 1 is only a placeholder: once the element is written, its byte length
                // overwrites this same int, and the position returns to end so writing continues
                // after the element. Example: the int sits at 196, the element starts at 200 and
                // ends at 236, so 36 is written at 196.
                parcel.writeInt(1);
                int start = parcel.dataPosition();
                parcelableArr[i3].writeToParcel(parcel, i2);
                int end = parcel.dataPosition();
                parcel.setDataPosition(beginObjectHeader2);
                parcel.writeInt(end - start);
                parcel.setDataPosition(end);
            }
        }
        finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Same layout as the array writer, but every element is written with flags 0, and each item
     * must be Parcelable or the cast throws ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // As in the array writer, the 1 is overwritten with the element's byte length once
                // the element is written.
                int beginObjectHeader2 = parcel.dataPosition();
                parcel.writeInt(1);
                int start = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int end = parcel.dataPosition();
                parcel.setDataPosition(beginObjectHeader2);
                parcel.writeInt(end - start);
                parcel.setDataPosition(end);
            }
        }
        finishObjectHeader(parcel, beginObjectHeader);
    }

    // Writes the field header with a zero length placeholder and returns the position after it.
    public static int beginObjectHeader(Parcel parcel, int i) {
        // The low 16 bits hold the field id and OR sets all 16 high bits to ones, so unlike
        // writeIntHeader no size is packed in; the size lives in the following int, which
        // finishObjectHeader overwrites. The returned position is where the payload begins.
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Asks the resource table which package owns a known string id; when that id cannot be
     * resolved, Resources.NotFoundException is caught and the context's own package name is
     * returned.
     */
    public static String getPackageNameSafe(Context context) {
        try {
            Resources resources = context.getResources();
            int identifier = R.string.common_google_play_services_unknown_issue;
            return resources.getResourcePackageName(identifier);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    // Fills in the length placeholder written by beginObjectHeader.
    public static void finishObjectHeader(Parcel parcel, int i) {
        int end = parcel.dataPosition();
        // i - 4 is the zero length int written just before i; the payload size end - i goes there
        // and the position goes back to end. Example: i = 108 and end = 140 writes 32 at 104. The
        // payload must be written between the two calls.
        parcel.setDataPosition(i - 4);
        parcel.writeInt(end - i);
        parcel.setDataPosition(end);
    }

    /**
     * Packs the field id into the low 16 bits and a size into the high 16: id 2 with size 4 gives
     * 0x00040002. An id wider than 16 bits would overlap the size bits.
     */
    public static void writeIntHeader(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | (i2 << 16));
    }

    /**
     * Throws NullPointerException through the Kotlin parameter check when given null and otherwise
     * has no effect; it is not final, so subclasses may override it.
     */
    public void onItemAtFront(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "itemAtFront");
    }
}
