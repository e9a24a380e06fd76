/*
 * A three-argument Compose content lambda that lays out a column holding an icon, painted from the
 * drawable resource in index, and a text taken from payload. invoke receives a RowScope receiver,
 * the Composer and the changed-flags Int, and either skips the group or emits the layout node by
 * hand. To emit the node it opens replaceable groups and a reusable node, creates or reuses the
 * node, and writes the measure policy, composition locals and key hash. It then materializes the
 * modifier, draws the icon and text, and calls ComposeUpdater.endGroups.
 */
package app.actions;

import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import app.media.ComposeUpdater;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.media.ComposeLayoutsKt;
import app.media.ComposeTextsKt;
import androidx.compose.foundation.layout.Arrangement;
import app.theme.TypographyKt;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemOrButtonLambda extends Lambda implements Function3 {
    /**
     * invoke has only a default branch, so every kind value takes the same path.
     */
    public final int kind;
    /**
     * Passed to painterResource as the drawable resource id for the icon.
     */
    public final int index;
    /**
     * Cast to String in invoke and handed to both PainterIcon and ColoredText, so a non-String
     * payload throws ClassCastException once the group is composed.
     */
    public final Object payload;

    public ItemOrButtonLambda(int index, int kind, Object payload) {
        // Arity 3 matches the scope, composer and flags parameters of Function3.
        super(3);
        this.kind = kind;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object holder, Object flags) {
        Unit result = Unit.INSTANCE;
        // Boxed 0 passed as the changed flags when the modifier is materialized below.
        Integer zero = 0;
        // The bare Modifier companion is what gets materialized onto the column node, so the
        // column carries no extra modifiers.
        Modifier.Companion columnScope = Modifier.Companion;
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        switch (kind) {
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composeHolder = (Composer) holder;
                int rawFlags = ((Number) flags).intValue();
                // Kotlin's parameter check throws if the receiver scope is null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Skipped only when no input changed and the composer allows skipping
                if ((rawFlags & 81) != 16 || !composeHolder.getSkipping()) {
                    boolean provider = ComposerKt.isTraceInProgress();
                    Arrangement.Vertical start = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal textStyle = Alignment.Companion.getStart();
                    String text = (String) payload;
                    composeHolder.startReplaceableGroup(-483455358);
                    // The column stacks children from the top and aligns them to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(start, textStyle, composeHolder, 0);
                    composeHolder.startReplaceableGroup(-1323940314);
                    int groupKey = ComposablesKt.getCurrentCompositeKeyHash(composeHolder, 0);
                    CompositionLocalMap slotTable = composeHolder.getCurrentCompositionLocalMap();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(columnScope);
                    // The throw after invalidApplier makes the method exit abruptly, so node
                    // creation never runs with an applier of the wrong type.
                    if (!(composeHolder.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composeHolder.startReusableNode();
                    // A new node is created only while the composer is inserting, that is on first
                    // composition; on recomposition the existing node is reused.
                    if (composeHolder.getInserting()) {
                        composeHolder.createNode(factory);
                    } else {
                        composeHolder.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composeHolder, "composer");
                    ComposeUpdater.set(composeHolder, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUpdater.set(composeHolder, slotTable, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion or when the remembered value differs
                    // from the current hash, so an unchanged hash causes no write.
                    if (composeHolder.getInserting() || !Intrinsics.areEqual(composeHolder.rememberedValue(), Integer.valueOf(groupKey))) {
                        ComposeUpdater.setKeyHash(composeHolder, groupKey, setHash);
                    }
                    // The modifier is applied to the node before any child is emitted, so the icon
                    // and text are placed inside it.
                    materializer.invoke(ComposeUpdater.skippableUpdater(composeHolder), composeHolder, zero);
                    composeHolder.startReplaceableGroup(2058660585);
                    ComposeTextsKt.PainterIcon(PainterResources_androidKt.painterResource(index, composeHolder, 0), text, null, 0L, composeHolder, 8, 12);
                    // The text is drawn in the black text colour resource with the body-small
                    // style from AppTypography.
                    ComposeLayoutsKt.ColoredText(text, ColorResources_androidKt.colorResource(R.color.text_color_black, composeHolder, 0), TypographyKt.AppTypography.getBodySmall(), composeHolder, 0);
                    ComposeUpdater.endGroups(composeHolder, false, true, false, false);
                    return result;
                }
                // When skipping, the whole group is left as composed before, keeping the previous
                // icon and text.
                composeHolder.skipToGroupEnd();
                return result;
            }
        }
    }
}
