// Out of the build: the list variants of NetworkListItemsContent (0 an image item, other a
// participant row), moved here verbatim with their constructor, renderItem, invoke's branches for
// them and the imports only they use; no file constructs them. The loading destination (variant 1,
// built by ShareNavHostBuilder) stays in the class.
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import avatar.AvatarComposables;
import app.image.BaseUrlResolver;
import java.util.List;
import kotlin.jvm.functions.Function0;
import app.media.ShareMediaHelpers;
import com.quaranix.hhla.engage.android.R;

    /**
     * Stores the branch selector and the list each branch indexes. first and second are cast per
     * branch: a Modifier and a ShareToExternalNetworkViewModel for variant 0, and for any other
     * variant a click Function0 and a Function0 that supplies a BaseUrlResolver.
     */
    public NetworkListItemsContent(int i, Object obj, Object obj2, List list) {
        super(4);
        this.variant = i;
        this.source = list;
        this.first = obj;
        this.second = obj2;
    }
    /**
     * Renders the row at index. Each branch first folds change flags into changed, skips the body
     * when the composer allows it, and otherwise draws from source.get(index).
     */
    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope items, int index, androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.variant;
        Object first = this.first;
        Object second = this.second;
        Object source = this.source;
        // Added to changed when the composer reports the index unchanged; 32 is added when it
        // reports a change.
        int unchangedBit = 16;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(items, "$this$items");
                    // The composer is asked about index only when the caller left bits 0x70 at
                    // zero; otherwise the caller's bits for index are kept.
                    if ((changed & 0x70) == 0) {
                        changed |= composer.changed(index) ? 32 : unchangedBit;
                    }
                    // Skips only when the bits under mask 0x2d1 equal exactly 144. For example,
                    // changed 0 with an unchanged index becomes 16, and 16 & 0x2d1 is 16, not 144,
                    // so the item is drawn. Bit 0x80 from the caller is also needed before it can
                    // skip.
                    if ((changed & 0x2d1) == 144) {
                        androidx.compose.runtime.Composer composeComposer = composer;
                        if (composeComposer.getSkipping()) {
                            composeComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean traceMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // source.get throws IndexOutOfBoundsException for an index past the list's
                    // end.
                    ImagePreviewUiModel item = (ImagePreviewUiModel) ((List) source).get(index);
                    // changed << 6 & 0x1c00 moves the index bits from 0x70 up to 0x1c00, because
                    // index is the fourth argument here; an index flag of 32 becomes 2048.
                    ShareMediaHelpers.NetworkItemList((androidx.compose.ui.Modifier) first, (ShareToExternalNetworkViewModel) second, item, index, composer, changed << 6 & 0x1c00 | 0x240);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(items, "$this$items");
                    int dirty;
                    // Unlike variant 0, this branch also asks about the item scope: 4 when it
                    // changed, 2 when not, and only when the caller left bits 0xe at zero.
                    if ((changed & 0xe) == 0) {
                        dirty = changed | (composer.changed(items) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The index flag is folded in only for the test, without being stored in
                    // dirty. Skipping needs the masked value (mask 0x2db) to be 146, which is 2
                    // for an unchanged scope, 16 for an unchanged index and 0x80 from the caller.
                    if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : unchangedBit) : dirty) & 0x2db) == 146) {
                        androidx.compose.runtime.Composer composeComposer = composer;
                        if (composeComposer.getSkipping()) {
                            composeComposer.skipToGroupEnd();
                            return;
                        }
                    }
                    boolean traceMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    EventsParticipantsResponse response = (EventsParticipantsResponse) ((List) source).get(index);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.runtime.Composer composeComposer = composer;
                    // Opens the row's groups and node; they are closed together by endGroups at
                    // the end of this branch.
                    composeComposer.startReplaceableGroup(693286680);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                    composeComposer.startReplaceableGroup(-1323940314);
                    int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composeComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
                    // A composer whose applier is not an Applier ends in invalidApplier.
                    boolean hasApplier = composeComposer.getApplier() instanceof androidx.compose.runtime.Applier;
                    String avatarUrl = null;
                    if (!hasApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composeComposer.startReusableNode();
                    // A new node is created while inserting; on recomposition the existing node is
                    // reused.
                    if (composeComposer.getInserting()) {
                        composeComposer.createNode(factory);
                    } else {
                        composeComposer.useNode();
                    }
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    app.media.ComposeUpdater.set(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.media.ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written while inserting, or when it differs from the
                    // remembered value, and is left alone otherwise.
                    if (composeComposer.getInserting() || !Intrinsics.areEqual(composeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        app.media.ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                    }
                    materializer.invoke(app.media.ComposeUpdater.skippableUpdater(composer), composer, Integer.valueOf(0));
                    composeComposer.startReplaceableGroup(2058660585);
                    androidx.compose.ui.unit.Dp.Companion unitMarker = androidx.compose.ui.unit.Dp.Companion;
                    // The avatar gets a border of width 2 in the white colour resource, shaped as
                    // a circle.
                    androidx.compose.ui.Modifier avatarModifier = app.media.ComposeModifiers.border(modifierCompanion, 2, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    String displayName = response.getDisplayName();
                    ImageUrls imageUrls = response.getImageUrls();
                    // avatarUrl stays null when the response has no image URLs, no avatar, or the
                    // provider returns no resolver; otherwise the resolver builds it from the
                    // avatar value.
                    if (imageUrls != null) {
                        String avatar = imageUrls.getAvatar();
                        if (avatar != null) {
                            BaseUrlResolver resolver = (BaseUrlResolver) ((Function0) second).invoke();
                            if (resolver != null) {
                                avatarUrl = resolver.resolveUrl(avatar);
                            }
                        }
                    }
                    // first is the avatar's click action, and the display name is passed even when
                    // no URL was resolved.
                    AvatarComposables.UserAvatar(avatarModifier, 0.0F, displayName, avatarUrl, null, 0L, 0, 0, (Function0) first, composer, 0, 242);
                    app.media.ComposeUpdater.endGroups(composer, false, true, false, false);
                    return;
                }
        }
    }

    // invoke:
        switch (this.variant) {
            case 0:
                // Casts the four arguments to scope, index, composer and change flags; both cases
                // make the same call, and renderItem picks the drawing branch from variant.
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.Composer) obj3,
                        ((Number) obj4).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.Composer) obj3,
                        ((Number) obj4).intValue());
                return unit;
        }
