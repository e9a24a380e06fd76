/*
 * Composes a centered box holding an IconButton that runs the stored click action when tapped.
 * Kind 0 fills the button with AppBarLambdaHolder.appBarLambda, and every other kind uses
 * AppBarLambdaHolderAlt.appBarLambdaA. Both branches drive the Composer by hand in the same order.
 * They open groups, start or reuse a layout node, and update its measure policy, composition
 * locals and key hash. They then materialize the modifier, emit the button and close everything.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import unnamed.BuilderHelper;


public final class AppBarContent extends Lambda implements Function2 {
    /**
     * Picks the button content; only 0 is special-cased, and every other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * Passed straight to IconButton as its onClick, so it runs on each tap.
     */
    public final Function0 content;

    public AppBarContent(Function0 clickAction, int i) {
        super(2);
        this.kind = i;
        this.content = clickAction;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        int i = this.kind;
        Function0 clickAction = this.content;
        switch (i) {
            case 0:
                // When the flags pass this test and the composer is skipping, the whole box is
                // left as it was and no groups are opened.
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.runtime.Composer composerImpl2 = composer;
                // Group keys must be the same on every run so the composer can match this group to
                // its earlier content.
                composerImpl2.startReplaceableGroup(733328855);
                // The policy centers the content in the box; because it is remembered, it is built
                // once and reused on later runs.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false, composerImpl2, 0);
                composerImpl2.startReplaceableGroup(-1323940314);
                // Read before the node starts so it can be compared with the remembered hash
                // further down.
                int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl2, 0);
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(androidx.compose.ui.Modifier.Companion);
                // A layout node can only be emitted through an Applier; the throw after
                // invalidApplier is reached only if that call returns.
                if (!(composerImpl2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl2.startNode();
                // On first composition the node is created from the factory; on later runs the
                // existing node is reused, so its state survives recomposition.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(factory);
                } else {
                    composerImpl2.useNode();
                }
                Intrinsics.checkNotNullParameter(composerImpl2, "composer");
                // Each value is handed to the node together with the matching ComposeUiNode
                // setter.
                app.media.ComposeUpdater.set(composerImpl2, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.media.ComposeUpdater.set(composerImpl2, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged hash causes no update.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash))) {
                    app.media.ComposeUpdater.setKeyHash(composerImpl2, keyHash, setter);
                }
                materialized.invoke(app.media.ComposeUpdater.skippableUpdater(composerImpl2), composerImpl2, 0);
                composerImpl2.startReplaceableGroup(2058660585);
                // The content is the back-arrow lambda from AppBarLambdaHolder; the trailing
                // numbers are the change and default flags for IconButton.
                androidx.compose.material.IconButtonKt.IconButton(clickAction, null, false, null, (kotlin.jvm.functions.Function2) AppBarLambdaHolder.appBarLambda, composerImpl2, 24576, 14);
                // The composer needs every group and the node started above to be ended, innermost
                // first, before returning. This is the only call after the button, so any new
                // start call must be paired here.
                app.media.ComposeUpdater.endGroups(composerImpl2, false, true, false, false);
                return Unit.INSTANCE;
            default:
                // Same skip test as kind 0, which leaves the box untouched when the composer is
                // skipping.
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl3 = composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean marker2 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                androidx.compose.runtime.Composer composerImpl4 = composer;
                // Mirrors kind 0 step for step with the same group keys; only the button content
                // differs.
                composerImpl4.startReplaceableGroup(733328855);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false, composerImpl4, 0);
                composerImpl4.startReplaceableGroup(-1323940314);
                int keyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerImpl4, 0);
                androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl4.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3 materialized2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(androidx.compose.ui.Modifier.Companion);
                if (!(composerImpl4.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl4.startNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(factory2);
                } else {
                    composerImpl4.useNode();
                }
                Intrinsics.checkNotNullParameter(composerImpl4, "composer");
                app.media.ComposeUpdater.set(composerImpl4, measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.media.ComposeUpdater.set(composerImpl4, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(keyHash2))) {
                    app.media.ComposeUpdater.setKeyHash(composerImpl4, keyHash2, setter2);
                }
                materialized2.invoke(app.media.ComposeUpdater.skippableUpdater(composerImpl4), composerImpl4, 0);
                composerImpl4.startReplaceableGroup(2058660585);
                // Uses the alternate back-arrow lambda from AppBarLambdaHolderAlt instead of the
                // one from AppBarLambdaHolder.
                androidx.compose.material.IconButtonKt.IconButton(clickAction, null, false, null, (kotlin.jvm.functions.Function2) AppBarLambdaHolderAlt.appBarLambdaA, composerImpl4, 24576, 14);
                app.media.ComposeUpdater.endGroups(composerImpl4, false, true, false, false);
                return Unit.INSTANCE;
        }
    }
}
