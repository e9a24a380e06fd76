/*
 * Rebuilds the form state's audience tabs from a CreateStoryUiModel. create stores the model in
 * uiModel, and invokeSuspend reads it and labels the three shared audience options with the
 * model's tab strings. It then swaps a new state carrying them into the view model's form flow, in
 * the order pages, groups, people.
 */
package stories.creation;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateTranslationsState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invoke casts the argument to CreateStoryUiModel first, so a wrong type
     * fails there.
     */
    public Object uiModel;
    public final CreateStoryViewModel viewModel;

    public UpdateTranslationsState(CreateStoryViewModel createStoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateTranslationsState updateTranslationsState = new UpdateTranslationsState(this.viewModel, continuation);
        updateTranslationsState.uiModel = obj;
        return updateTranslationsState;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTranslationsState) create((CreateStoryUiModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CreateStoryUiModel createStoryUiModel = (CreateStoryUiModel) this.uiModel;
        MutableStateFlow formState = this.viewModel.getForm();
        Object current;
        CreateStoryState state;
        ArrayList tabs;
        // Retries until the new tab list replaces the current state without a concurrent change.
        do {
            current = formState.getValue();
            state = (CreateStoryState) current;
            tabs = new ArrayList<>();
            // PAGE, GROUP and DIRECT are static instances, so assigning content changes the label
            // seen by every holder of them even before the compare-and-set succeeds; retries
            // simply write the same values again.
            AudienceOption pages = PageRecipient.PAGE;
            pages.content = createStoryUiModel.tabPages;
            AudienceOption groups = GroupRecipient.GROUP;
            groups.content = createStoryUiModel.tabGroups;
            AudienceOption people = DirectRecipient.DIRECT;
            people.content = createStoryUiModel.tabPeople;
            // Tab order in the list is pages, groups, people, independent of the field order in
            // the model.
            tabs.add(pages);
            tabs.add(groups);
            tabs.add(people);
        } while (!formState.compareAndSet(current, CreateStoryState.copy$default(state, null, null, null, null, null, false, null, tabs, 127)));
        return Unit.INSTANCE;
    }
}
