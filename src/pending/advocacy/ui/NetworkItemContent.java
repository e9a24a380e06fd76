/*
 * Draws one social-network row. The row is full width and clickable, and holds the network icon, a
 * weighted column with the title and an optional not-connected hint, and a trailing arrow. The row
 * and the column are emitted as layout nodes by hand. Each one opens its groups, creates or reuses
 * its node, and writes its measure policy, locals and key hash before its children compose. The
 * enabled, connected, linked and specificNetwork flags arrive from the caller and are only read
 * here. Clicks go to a ShareClickLambda built from the enabled flag, shared networks, preview,
 * click callback, connection and Context.
 */
package advocacy.ui;

import android.content.Context;

import androidx.compose.foundation.ClickableModifiers;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.layout.LayoutMaterializers;

import com.quaranix.hhla.engage.android.R;

import java.util.List;

import app.flow.ComposeImage;
import app.flow.ComposeTextView;
import app.flow.ComposeTypography;

import app.story.render.ComposeColumnLayout;
import app.story.render.ComposeLayoutDefaults;
import app.story.render.ComposeRowLayout;
import app.story.render.ComposeRowScope;
import app.story.render.ComposeWeightModifier;

import app.theme.TypographyKt;

import fonts.FontDefaults;

import text.ComposeFontFamily;
import text.ComposeTextStyle;

import functions.Function2;

import jvm.ComposeRuntimeUtils;
import jvm.Intrinsics;
import jvm.Lambda;

import runtime.ComposeApplier;
import runtime.ComposeComposer;
import runtime.ComposeCompositionScope;
import runtime.ComposeCompositionScopes;
import runtime.ComposeContentHolder;
import runtime.ComposeLocalMap;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeSetBlock;

import ui.ComposeAlignment;
import ui.ComposeModifier;
import ui.ComposeModifierCompanion;
import ui.ComposeVerticalAlignment;

import graphics.ComposeColors;

import resources.ResourceHelper;

import layout.ComposeMeasurePolicy;

import measure.ComposeMeasureBlock;

import painter.ComposePainter;

import updater.ComposeUpdater;

import unnamed.BuilderHelper;

import helpers.ComposeMaterializerHelper;

import core.Unit;

public final class NetworkItemContent extends Lambda implements Function2 {
    /**
     * Chooses between the normal and the disabled icon and between the black and the disabled
     * title color. It is also handed to the click lambda.
     */
    public final boolean enabled;
    public final List sharedNetworks;
    public final AdvocacyPreviewUiModel preview;
    public final Function2 onNetworkClick;
    public final NetworkConnectionUiModel connection;
    public final Context context;
    public final boolean connected;
    public final boolean linked;
    /**
     * Read only in the hint condition, together with connected and linked. The arrow depends on
     * connected and linked alone.
     */
    public final boolean specificNetwork;
    public final ShareToExternalNetworkUiModel uiModel;

    public NetworkItemContent(boolean enabled, List sharedNetworks, AdvocacyPreviewUiModel preview, Function2 onNetworkClick, NetworkConnectionUiModel connection, Context context, boolean connected, boolean linked, boolean specificNetwork, ShareToExternalNetworkUiModel uiModel) {
        super(2);
        this.enabled = enabled;
        this.sharedNetworks = sharedNetworks;
        this.preview = preview;
        this.onNetworkClick = onNetworkClick;
        this.connection = connection;
        this.context = context;
        this.connected = connected;
        this.linked = linked;
        this.specificNetwork = specificNetwork;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContentHolder composeContentHolder = (ComposeContentHolder)obj;
        ComposeComposer skippingComposer;
        // Skipping is allowed only when the flag bits masked by 11 (0b1011) equal 2 and the
        // composer is skipping; the previous output then stays. Example: flags 2 or 6 give 2 and
        // can skip, while flags 3 give 3 and redraw the row.
        if((((Number)obj2).intValue() & 11) == 2 && (skippingComposer = (ComposeComposer)composeContentHolder).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        }
        else {
            ComposeCompositionScope compositionScope = ComposeCompositionScopes.current;
            ComposeVerticalAlignment rowAlignment = ComposeAlignment.centerVertically;
            ComposeModifierCompanion modifierCompanion = ComposeModifierCompanion.instance;
            ComposeModifier rowWidth = SizeModifiers.fillMaxWidth(modifierCompanion);
            ComposeFontFamily fontFamily = FontDefaults.family;
            // The padded, full-width row is made clickable as a whole. The click handler captures
            // this item's values at composition time.
            ComposeModifier rowModifier = ClickableModifiers.clickable(PaddingModifiers.symmetricPadding(rowWidth, 0.0F, 10, 1), false, new ShareClickLambda(this.enabled, this.sharedNetworks, this.preview, this.onNetworkClick, this.connection, this.context), 7);
            ComposeComposer composeComposer0 = (ComposeComposer)composeContentHolder;
            composeComposer0.startReplaceableGroup(693286680);
            // The row places children from the start edge and centers them vertically.
            ComposeMeasurePolicy rowPolicy = ComposeRowLayout.rowMeasurePolicy(ComposeLayoutDefaults.start, rowAlignment, composeComposer0);
            composeComposer0.startReplaceableGroup(-1323940314);
            // The key hash and the current locals are read before the node starts, so they
            // describe this row's position in the composition.
            int keyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composeComposer0);
            ComposeLocalMap localMap = composeComposer0.currentLocalMap();
            ComposeNodeCompanion.companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.factory;
            ComposeMeasureBlock rowContent = LayoutMaterializers.materializerOf(rowModifier);
            // Nodes can be emitted only into a ComposeApplier. For any other applier,
            // invalidApplier is called, and if it returns, throw null raises a
            // NullPointerException.
            boolean hasApplier = composeComposer0.applier instanceof ComposeApplier;
            if(!hasApplier) {
                ComposeRuntimeUtils.invalidApplier();
                throw null;
            }
            composeComposer0.startReusableNode();
            // A node is created on first insertion. On recomposition, the node already at this
            // position is reused.
            if(composeComposer0.inserting) {
                composeComposer0.createNode(nodeFactory);
            }
            else {
                composeComposer0.useNode();
            }
            Intrinsics.checkNotNullParameter(composeComposer0, "composer");
            ComposeSetBlock setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // The measure policy and then the locals are written through the shared setter blocks,
            // which the column below reuses.
            ComposeUpdater.set(composeComposer0, rowPolicy, setMeasurePolicy);
            ComposeSetBlock setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeUpdater.set(composeComposer0, localMap, setLocalMap);
            ComposeSetBlock setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, which avoids rewriting it on every recomposition.
            if(composeComposer0.inserting || !Intrinsics.areEqual(composeComposer0.rememberedValue(), Integer.valueOf(keyHash))) {
                BuilderHelper.updateCompositeKeyHash(keyHash, composeComposer0, keyHash, setKeyHash);
            }
            // Applies the row modifier's materialized form before the children compose.
            ComposeMaterializerHelper.invokeMaterializer(0, rowContent, BuilderHelper.skippableUpdate(composeComposer0, "composer", composeComposer0), composeComposer0, 2058660585);
            ComposeRowScope rowScope = ComposeRowScope.instance;
            boolean isEnabled = this.enabled;
            NetworkConnectionUiModel networkConnection = this.connection;
            // getIcon is used when enabled and getDisabledIcon otherwise. The icon is drawn at
            // size 30, and the unspecified tint leaves the painter's own colors.
            ComposePainter networkIcon = ResourceHelper.painterResource(isEnabled ? networkConnection.network.getIcon() : networkConnection.network.getDisabledIcon(), composeComposer0);
            long iconTint = ComposeColors.unspecified;
            ComposeImage.icon(networkIcon, null, SizeModifiers.size(modifierCompanion, 30), iconTint, composeComposer0, 3512, 0);
            // 15 is used both as the column's padding and as the arrow's size.
            float spacing = 15;
            // Weight 1 lets the column take the row width that the icon and the arrow leave free.
            ComposeModifier columnModifier = ComposeWeightModifier.weight(rowScope, PaddingModifiers.padding(modifierCompanion, spacing), 1.0F);
            composeComposer0.startReplaceableGroup(-483455358);
            // The column stacks the title and the hint from the top, aligned to the start edge.
            ComposeMeasurePolicy columnPolicy = ComposeColumnLayout.columnMeasurePolicy(ComposeLayoutDefaults.top, ComposeAlignment.start, composeComposer0);
            composeComposer0.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposeRuntimeUtils.currentCompositeKeyHash(composeComposer0);
            ComposeLocalMap columnLocalMap = composeComposer0.currentLocalMap();
            ComposeMeasureBlock columnContent = LayoutMaterializers.materializerOf(columnModifier);
            // Repeats the applier check made for the row, since the column is emitted through the
            // same composer.
            if(!hasApplier) {
                ComposeRuntimeUtils.invalidApplier();
                throw null;
            }
            composeComposer0.startReusableNode();
            if(composeComposer0.inserting) {
                composeComposer0.createNode(nodeFactory);
            }
            else {
                composeComposer0.useNode();
            }
            Intrinsics.checkNotNullParameter(composeComposer0, "composer");
            ComposeUpdater.set(composeComposer0, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composeComposer0, columnLocalMap, setLocalMap);
            if(composeComposer0.inserting || !Intrinsics.areEqual(composeComposer0.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                BuilderHelper.updateCompositeKeyHash(columnKeyHash, composeComposer0, columnKeyHash, setKeyHash);
            }
            ComposeMaterializerHelper.invokeMaterializer(0, columnContent, BuilderHelper.skippableUpdate(composeComposer0, "composer", composeComposer0), composeComposer0, 2058660585);
            String title = networkConnection.network.getTitle();
            // The title is black when enabled and in the disabled text color otherwise. Its style
            // is the body style copied with 17 sp and 22 sp values.
            long titleColor = ComposeRuntimeUtils.colorResource(isEnabled ? R.color.black : R.color.disabled_text_color, composeComposer0);
            ComposeTypography typography = TypographyKt.typography;
            ComposeTextStyle titleBase = typography.bodyStyle;
            ComposeTextView.text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeTextStyle.copy(16646141, 0L, ResourceHelper.sp(17), 0L, ResourceHelper.sp(22), null, titleBase, null, null, null), composeComposer0, 0, 0, 65530);
            // The hint group is opened whether or not the hint is drawn, so the group structure is
            // the same in both cases.
            composeComposer0.startReplaceableGroup(-1763042341);
            boolean isConnected = this.connected;
            boolean isLinked = this.linked;
            // Hint text is shown only for a specific network that is neither connected nor linked
            if(!isConnected && this.specificNetwork && !isLinked) {
                // The hint uses the UI model's notConnectedText in the disabled color, with the
                // body style copied at 11 sp and 13 sp.
                String hintText = this.uiModel.notConnectedText;
                long hintColor = ComposeRuntimeUtils.colorResource(R.color.disabled_text_color, composeComposer0);
                ComposeTextStyle hintBase = typography.bodyStyle;
                ComposeTextView.text(hintText, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeTextStyle.copy(16646141, 0L, ResourceHelper.sp(11), 0L, ResourceHelper.sp(13), null, hintBase, null, null, null), composeComposer0, 0, 0, 65530);
            }
            // Closes the hint group and what was opened for the column, so the arrow that follows
            // is placed in the row, not the column.
            BuilderHelper.endGroups(composeComposer0, false, false, true, false);
            composeComposer0.endGroup(false);
            composeComposer0.startReplaceableGroup(1777700716);
            // The arrow appears only for a connected or linked network, the same two flags that
            // suppress the hint.
            if(isConnected || isLinked) {
                ComposePainter arrowIcon = ResourceHelper.painterResource(R.drawable.ic_right_arrow, composeComposer0);
                long arrowTint = ComposeRuntimeUtils.colorResource(R.color.n200, composeComposer0);
                ComposeImage.icon(arrowIcon, null, SizeModifiers.size(modifierCompanion, spacing), arrowTint, composeComposer0, 440, 0);
            }
            // Closes the arrow group and then the row's node and groups opened at the top.
            BuilderHelper.endGroups(composeComposer0, false, false, true, false);
            composeComposer0.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
