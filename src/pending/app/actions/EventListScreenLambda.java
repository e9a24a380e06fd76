package app.actions;

import androidx.compose.runtime.Composer;

import app.events.EventListTranslationsUiModel;
import app.events.ViewBindings;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Captures every argument of ViewBindings.EventListScreen so the same call can be replayed later
 * with only a Composer supplied.
 */
public final class EventListScreenLambda extends Lambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final g2.p_2 $modifier;
    public final Function1 $onReplySelected;
    public final Function1 $onTabSelected;
    public final nq.a_2 $primaryAction;
    public final CoyoLoadingDialog $loadingDialog;
    public final nq.a_2 $secondaryAction;
    public final EventListViewModel $viewModel;
    public final w7.e_2 $stateOne;
    public final w7.e_2 $stateTwo;
    public final w7.e_2 $stateThree;
    public final EventListTranslationsUiModel $translations;

    public EventListScreenLambda(g2.p_2 modifier, EventListTranslationsUiModel eventListTranslationsUiModel, nq.a_2 primaryAction, nq.a_2 secondaryAction, Function1 onTabSelected, Function1 onReplySelected, CoyoLoadingDialog coyoLoadingDialog, w7.e_2 stateOne, w7.e_2 stateTwo, w7.e_2 stateThree, EventListViewModel eventListViewModel, int changed, int changed1, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$translations = eventListTranslationsUiModel;
        this.$primaryAction = primaryAction;
        this.$secondaryAction = secondaryAction;
        this.$onTabSelected = onTabSelected;
        this.$onReplySelected = onReplySelected;
        this.$loadingDialog = coyoLoadingDialog;
        this.$stateOne = stateOne;
        this.$stateTwo = stateTwo;
        this.$stateThree = stateThree;
        this.$viewModel = eventListViewModel;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit is forced on in $changed before forwarding, while $changed1 and $default
        // pass through as captured.
        ViewBindings.EventListScreen(this.$modifier, this.$translations, this.$primaryAction, this.$secondaryAction, this.$onTabSelected, this.$onReplySelected, this.$loadingDialog, this.$stateOne, this.$stateTwo, this.$stateThree, this.$viewModel, (Composer) obj, com.bumptech.glide.c_2.t0(this.$changed | 1), com.bumptech.glide.c_2.t0(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
