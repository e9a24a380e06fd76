/*
 * Holds the full argument set of one ViewBindings.EventListScreen call so that call can be made
 * again with a new Composer. The constructor copies every value into a final field. invoke takes
 * the Composer as its first argument and unboxes the second as a Number. It then calls
 * EventListScreen with the Composer, the stored values and the adjusted masks, and returns Unit.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.events.EventListTranslationsUiModel;
import app.events.ViewBindings;

import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventListScreenLambda extends Lambda implements Function2 {
    /**
     * The two changed masks and the default mask are set once by the constructor. invoke passes
     * them back to EventListScreen as described there.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final Modifier $modifier;
    public final Function1 $onReplySelected;
    public final Function1 $onTabSelected;
    public final Function0 $primaryAction;
    public final CoyoLoadingDialog $loadingDialog;
    public final Function0 $secondaryAction;
    public final EventListViewModel $viewModel;
    public final LazyPagingItems $stateOne;
    public final LazyPagingItems $stateTwo;
    public final LazyPagingItems $stateThree;
    public final EventListTranslationsUiModel $translations;

    public EventListScreenLambda(Modifier modifier, EventListTranslationsUiModel eventListTranslationsUiModel, Function0 primaryAction, Function0 secondaryAction, Function1 onTabSelected, Function1 onReplySelected, CoyoLoadingDialog coyoLoadingDialog, LazyPagingItems stateOne, LazyPagingItems stateTwo, LazyPagingItems stateThree, EventListViewModel eventListViewModel, int changed, int changed1, int defaults) {
        // Arity 2 matches Function2: the Composer first, then an int.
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
        // Bit 0 is ORed into the first changed mask before updateChangedFlags runs on it. The
        // second mask goes through updateChangedFlags unmodified, and the default mask is passed
        // straight through. A first argument that is not a Composer throws ClassCastException.
        ViewBindings.EventListScreen(this.$modifier, this.$translations, this.$primaryAction, this.$secondaryAction, this.$onTabSelected, this.$onReplySelected, this.$loadingDialog, this.$stateOne, this.$stateTwo, this.$stateThree, this.$viewModel, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
