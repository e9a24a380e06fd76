/*
 * Packs the arguments for one of four composables into a single two-argument function object, so
 * the call can be stored and run later. Each constructor records a fixed kind tag and spreads its
 * arguments over the shared untyped fields. invoke takes a composer and an int from the caller and
 * passes the composer on to render. render casts the fields back to the types that kind needs and
 * makes the call, passing on adjusted changed flags and the stored default flags.
 */
package app.flow;

import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;
import app.shareitem.ShareItemScreensKt;
import java.util.List;
import app.shareitem.ShareItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.compose.ComposeUiUtils;
import kotlin.Unit;

public final class ShareItemContent extends Lambda implements Function2 {
    // Selects which composable this instance renders.
    public final int kind;

    /**
     * These three fields hold different types for each kind: a modifier, view model, text or
     * interaction source, and so on. render casts them back by kind, so a field filled by one
     * constructor must match the cast used for that constructor's kind, or a ClassCastException
     * follows.
     */
    public final Object primary;
    public final Object secondary;
    public final Function0 action;
    public final Object extra;
    public final boolean enabled;
    /**
     * changedFlags is adjusted in render before it reaches the composable; defaultFlags is passed
     * through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 2 holds the view model in primary, the item in secondary and the second callback in
     * extra, for ShareItemView.
     */
    public ShareItemContent(ShareItemViewModel model, ShareItemUiModel item, Function0 action, Function0 secondAction, boolean enabled, int changedFlags, int defaultFlags) {
        super(2);
        this.kind = 2;
        this.primary = model;
        this.secondary = item;
        this.action = action;
        this.extra = secondAction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 holds the modifier in primary, the text in secondary and the text style in extra, for
     * ActionText.
     */
    public ShareItemContent(androidx.compose.ui.Modifier modifier, String text, androidx.compose.ui.text.TextStyle style, boolean enabled, Function0 action, int changedFlags, int defaultFlags) {
        super(2);
        this.kind = 3;
        this.primary = modifier;
        this.secondary = text;
        this.extra = style;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1 holds the text in secondary, the list in extra and the modifier in primary, for
     * HtmlText.
     */
    public ShareItemContent(String text, List list, boolean enabled, androidx.compose.ui.Modifier modifier, Function0 action, int changedFlags, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.secondary = text;
        this.extra = list;
        this.enabled = enabled;
        this.primary = modifier;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 0 holds the modifier in primary, the interaction source in secondary and the content
     * lambda in extra, for IconButton.
     */
    public ShareItemContent(Function0 action, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interaction, Function2 content, int changedFlags, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.action = action;
        this.primary = modifier;
        this.enabled = enabled;
        this.secondary = interaction;
        this.extra = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.kind;
        // The lowest bit is set before updateChangedFlags is applied, so a stored value of 6
        // enters as 7. The changed argument of this method is not used here.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Any kind other than 0, 1 or 2 falls to the default branch and renders ActionText. The
        // constructors only ever set 0 to 3.
        switch (kind) {
            case 0:
                androidx.compose.material.IconButtonKt.IconButton(this.action, (androidx.compose.ui.Modifier) primary, this.enabled, (androidx.compose.foundation.interaction.MutableInteractionSource) secondary, (Function2) extra, composer, updatedFlags, this.defaultFlags);
                return;
            case 1:
                ComposeUiUtils.HtmlText((String) secondary, (List) extra, this.enabled, (androidx.compose.ui.Modifier) primary, this.action, composer, updatedFlags, this.defaultFlags);
                return;
            case 2:
                ShareItemScreensKt.ShareItemView((ShareItemViewModel) primary, (ShareItemUiModel) secondary, this.action, (Function0) extra, this.enabled, composer, updatedFlags, this.defaultFlags);
                return;
            default:
                ShareItemScreensKt.ActionText((androidx.compose.ui.Modifier) primary, (String) secondary, (androidx.compose.ui.text.TextStyle) extra, this.enabled, this.action, composer, updatedFlags, this.defaultFlags);
                return;
        }
    }

    @Override // nq.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
