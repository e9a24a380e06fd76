/*
 * Composes a screen for sharing content to external networks: a white full-size column with a top
 * bar, a description, a weighted list of network cards and a confirmation row. The texts, networks
 * and content come from three state holders of the view model, and whether any network is selected
 * shapes what the top bar receives. Layout nodes are emitted by hand, so every group and node
 * opened must be closed in reverse order before the restart group ends. When a restart scope is
 * returned, ShareScreenRestart stores each argument and calls the screen again;
 * ExternalNetworkCard does the same for one card.
 */
package app.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import app.flow.e8_2;
import app.flow.w3_2;
import sharing.ExternalNetwork;
import sharing.ExternalNetworkCardContent;
import sharing.NetworksState;
import sharing.ShareContent;
import sharing.ShareTexts;
import app.sync2.z3_2;
import theme.AppTheme;
import topbar.TopBars;

/**
 * The parts of ShareMediaHelpers that no screen reaches: an earlier share-to-network screen (its
 * cards and labels) that reads texts, networks and content states the built
 * ShareToExternalNetworkViewModel does not have (ShareToExternalNetworkActivity calls a screen of
 * another form: view model, share target, image loader, navigator, context). Kept out of the
 * build with its restart block, ShareScreenRestart.
 */
abstract class ShareMediaHelpersUnused {
    public static ah.p_2 cached;

    /**
     * Null view model, callbacks or navigator fail the checks at once. changed carries the
     * caller's flags to the top bar and the restart block.
     */
    public static final void ShareToExternalNetworkScreen(Modifier modifier, ShareToExternalNetworkViewModel viewModel, Function0 onBackPress,
            NavHostController navController, Function0 facebookAction, Function0 instagramAction, Composer composer0, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(facebookAction, "facebookAction");
        Intrinsics.checkNotNullParameter(instagramAction, "instagramAction");
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-2006069003);
        androidx.compose.ui.Modifier actualModifier;
        // Bit 0 of defaults marks the modifier as omitted: defaults 1 uses Modifier.Companion,
        // defaults 0 uses the argument. The result is reused for the top bar, texts, list and row
        // as well as the column.
        if ((defaults & 1) != 0) {
            actualModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        ShareTexts texts = (ShareTexts) ri.a_2.j(viewModel.textsState, composer).getValue();
        NetworksState networksState = (NetworksState) ri.a_2.j(viewModel.networksState, composer).getValue();
        ShareContent shareContent = (ShareContent) ri.a_2.j(viewModel.contentState, composer).getValue();
        // Only networks with selected set are collected; three networks with one selected give
        // hasSelection true, and none selected gives false.
        Iterable networks = networksState.networks;
        ArrayList selectedNetworks = new ArrayList<>();
        for (Object network : networks) {
            if (((ExternalNetwork) network).selected) {
                selectedNetworks.add(network);
            }
        }
        boolean hasSelection = !selectedNetworks.isEmpty();
        // Full width and height, then a white background on a rectangle.
        androidx.compose.ui.Modifier columnModifier = app.media.ComposeModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F),
                1.0F), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        // The column uses top arrangement and start alignment. Its node is created on first
        // composition and reused afterwards.
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
        boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
        // invalidApplier raises an error when the composer does not drive a real applier; the
        // throw only marks that this branch does not continue.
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
        app.media.ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        app.media.ComposeUpdater.set(composer, localMap, setLocalMap);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when the remembered hash differs.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
        }
        app.media.ComposeUpdater.materialize(0, columnContent, composer, 2058660585);
        String title = texts.title;
        String subtitle = texts.subtitle;
        // The same selection flag reaches the top bar both as showActions and inside the w3_2
        // object, with the content, both network actions and the navigator.
        Boolean showActions = hasSelection;
        composer.startReplaceableGroup(151512836);
        // A new DismissAdapter is built only when onBackPress is a different instance or the slot
        // is still empty, so recompositions with the same callback reuse one object.
        boolean backChanged = composer.changedInstance(onBackPress);
        Object remembered = composer.rememberedValue();
        if (backChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new app.report.ui.DismissAdapter(onBackPress, 11);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceableGroup();
        // changed & 0xe keeps only the flag bits of the first parameter, the modifier, which is
        // also the top bar's first argument.
        TopBars.ShareTopBar(actualModifier, title, subtitle, showActions, onBack,
                new w3_2(hasSelection, shareContent, facebookAction, instagramAction, navController), composer, changed & 0xe, 0);
        String description = texts.description;
        e8_2 typography = AppTheme.typography;
        h3.d0_2 descriptionStyle = typography.j;
        androidx.compose.ui.unit.Dp.Companion unitDefaults = androidx.compose.ui.unit.Dp.Companion;
        // This 20 serves as the description's side padding, the row's end padding and the icon's
        // size.
        float horizontalPadding = 20;
        // The description gets 15 above and 12 below and spans the full width.
        app.media.ComposeTextsKt.Text(description,
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.media.ComposeModifiers.padding(actualModifier, horizontalPadding, 15, horizontalPadding, 12), 1.0F),
                0L, 0L, null, null, null, 0L, null, app.media.ComposeTextsKt.textAlign(5), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65020);
        Intrinsics.checkNotNullParameter(actualModifier, "<this>");
        // A weight must be positive. With 0.7 and fill set, the list takes the column's space left
        // over after the unweighted children.
        if (!(0.7F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 0.7; must be greater than zero".toString());
        }
        // The list receives every network from networksState, not only the selected ones, together
        // with the modifier and the view model.
        oq.p_2.f(actualModifier.j(new LayoutWeightElement(0.7F, true)), null, null, false, verticalArrangement, null, null, false,
                new c.c_2(16, networksState.networks, actualModifier, viewModel), composer, 24576, 238);
        float verticalPadding = 10;
        // The confirmation row has no start padding, 10 above and below and 20 at the end, and
        // puts its children at the end, centred vertically.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.media.ComposeModifiers.padding(actualModifier, 0.0F, verticalPadding, horizontalPadding,
                verticalPadding), 1.0F);
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
        // The applier check made for the column is reused here.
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
        // The icon gets 4 end padding before the text and a size of 20, tinted with the action
        // colour.
        androidx.compose.ui.Modifier iconModifier = app.media.ComposeModifiers.size(app.media.ComposeModifiers.padding(actualModifier, 0.0F, 0.0F,
                4, 0.0F), horizontalPadding);
        app.media.ComposeTextsKt.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.checkbox_round_selected, composer, 0), null, iconModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.action_color, composer, 0), composer,
                56, 0);
        String confirmation = texts.confirmation;
        h3.d0_2 confirmationStyle = typography.h;
        app.media.ComposeTextsKt.Text(confirmation, null, 0L, 0L, null, null, null, 0L, null, app.media.ComposeTextsKt.textAlign(6), 0L, 0, false, 0, 0, null, confirmationStyle, composer, 0, 0,
                65022);
        // These close the row and then the column, the reverse of their opening.
        app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
        app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
        boolean endMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        // A non-null scope receives ShareScreenRestart with every argument, including the resolved
        // modifier and the original defaults.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ShareScreenRestart restart = new ShareScreenRestart(actualModifier, viewModel, onBackPress, navController, facebookAction, instagramAction, changed, defaults);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * The card modifier gets padding 0 and 10 and full width, and the content is built from the
     * network, modifier, view model and index. A non-null scope gets a restart block holding these
     * arguments and changed.
     */
    public static final void ExternalNetworkCard(Modifier modifier, ShareToExternalNetworkViewModel model, ExternalNetwork network, int index, Composer composer0, int changed) {
        androidx.compose.runtime.Composer composer = composer0;
        composer.startRestartGroup(-441003639);
        boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        androidx.compose.ui.unit.Dp.Companion unitDefaults = androidx.compose.ui.unit.Dp.Companion;
        s1.i1_2.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.media.ComposeModifiers.padding(modifier, 0.0F, 10), 1.0F),
                null, null, false, null, null, com.bumptech.glide.e_2.l(composer, 965402405, new ExternalNetworkCardContent(network, modifier, model, index)),
                composer, 1572864, 62);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            l1.p_2 restart = new l1.p_2(modifier, model, network, index, changed, 8);
            Intrinsics.checkNotNullParameter(restart, "block");
            scope.updateScope(restart);
        }
    }

    /**
     * A null value fails the parameter check at once; otherwise unnamed.c_2.f builds the label
     * from the value's fields.
     */
    public static final String toLabel(z3_2 value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return unnamed.c_2.f(value.a, value.d.a());
    }

    /**
     * The restart block of [ShareToExternalNetworkScreen]: composes it again with the same arguments.
     */
    static final class ShareScreenRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final ShareToExternalNetworkViewModel viewModel;
        private final Function0 onBackPress;
        private final NavHostController navController;
        private final Function0 facebookAction;
        private final Function0 instagramAction;
        /**
         * The caller's original flags, so each restart sends them again rather than the flags of
         * the restarting call.
         */
        private final int changed;
        /**
         * With bit 0 set, the restarted call again swaps the stored modifier for
         * Modifier.Companion, which matches what the first call used.
         */
        private final int defaults;

        public ShareScreenRestart(Modifier modifier, ShareToExternalNetworkViewModel viewModel, Function0 onBackPress, NavHostController navController,
                Function0 facebookAction, Function0 instagramAction, int changed, int defaults) {
            this.modifier = modifier;
            this.viewModel = viewModel;
            this.onBackPress = onBackPress;
            this.navController = navController;
            this.facebookAction = facebookAction;
            this.instagramAction = instagramAction;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Bit 0 is set on the stored flags so the restarted call recomposes instead of
            // skipping; the changed argument of this invoke is not used.
            ShareToExternalNetworkScreen(modifier, viewModel, onBackPress, navController, facebookAction, instagramAction, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }
}
