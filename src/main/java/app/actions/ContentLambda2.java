/*
 * Wraps one event-list row as a two-argument composable lambda taking a Composer and an int.
 * invoke unboxes the int and hands both to render, which uses $r8$classId to pick what to compose.
 * The constructor always sets that id to 0. Variant 0 casts the loosely typed fields (Object and
 * Function) back to the view model, event, callbacks and translations. It then calls
 * EventListComposables.eventListItem with the stored changed flags.
 */
package app.actions;

import com.quaranix.messenger.android.feature.events.EventListViewModel;

import app.eventlist.EventListComposables;

import app.events.EventListTranslationsUiModel;

import app.model.Event;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final Function0 $onAction;
    /**
     * Chooses the branch in invoke and render. Only 0 is assigned by the constructor.
     */
    public final int $r8$classId;
    public final Object $viewModel;
    public final Object $event;
    public final Function0 $onDismiss;
    /**
     * Stored as the generic Function type and cast back to Function1 in render. Storing a value of
     * another shape under id 0 would fail there with ClassCastException.
     */
    public final Function $primary;
    public final Object $secondary;
    public final Function $onSelect;
    /**
     * Changed flags captured when the lambda was created. render ORs bit 1 into them before use.
     */
    public final int $$changed;

    public ContentLambda2(EventListViewModel eventListViewModel, Event event, Function0 function0, Function1 function1, EventListTranslationsUiModel eventListTranslationsUiModel, Function0 function02, Function1 function12, int i) {
        super(2);
        this.$r8$classId = 0;
        this.$viewModel = eventListViewModel;
        this.$event = event;
        this.$onAction = function0;
        this.$primary = function1;
        this.$secondary = eventListTranslationsUiModel;
        this.$onDismiss = function02;
        this.$onSelect = function12;
        this.$$changed = i;
    }

    // The story variant (id 1), which no file constructs, waits in src/pending/app/actions/ContentLambda2UnusedCases.java.

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing: cast the Composer, unbox the int, render, then return
        // Unit as Function2 requires.
        switch (this.$r8$classId) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(Composer composeContentHolder, int i) {
        // Ids other than 0 match no case, so nothing is composed for them.
        switch (this.$r8$classId) {
            case 0:
                // The argument order follows the constructor: view model, event, $onAction,
                // $primary, $secondary (the translations), $onDismiss, then $onSelect. The flags
                // are $$changed | 1 passed through updateChangedFlags.
                EventListComposables.eventListItem((EventListViewModel) this.$viewModel, (Event) this.$event, this.$onAction, (Function1) this.$primary, (EventListTranslationsUiModel) this.$secondary, this.$onDismiss, (Function1) this.$onSelect, composeContentHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }
}
