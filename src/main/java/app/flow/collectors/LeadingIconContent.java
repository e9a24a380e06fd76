package app.flow.collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.ui.screens.AppBarLambdaHolderAlt;

/**
 * The search top bar's actions (AppUtils.SearchTopBar, kind 7): an icon button showing the search
 * icon (AppBarLambdaHolderAlt's search-icon lambda) that runs the click action. Written from its
 * caller: no file of the first commit holds it.
 */
public final class LeadingIconContent extends Lambda implements Function3 {
    public final Function0 clickAction;
    public final int kind;

    public LeadingIconContent(Function0 clickAction, int kind) {
        super(3);
        this.clickAction = clickAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Nothing changed and the composer can skip: the previous output is kept.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.material.IconButtonKt.IconButton(clickAction, null, false, null, (kotlin.jvm.functions.Function2) AppBarLambdaHolderAlt.appBarLambdaB, composer, 24576, 14);
        return Unit.INSTANCE;
    }
}
