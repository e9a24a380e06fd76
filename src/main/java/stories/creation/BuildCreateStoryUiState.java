/*
 * Resolves every caption of the create-story screen through the view model's translation source
 * and publishes them as one CreateStoryUiModel into the view model's draft state flow. create
 * builds a fresh instance holding the same view model, and invoke chains create with
 * invokeSuspend, passing Unit as the resume value. The body has no suspension point, so it runs to
 * completion in one call. The only shared state it touches is the draft flow, which it updates by
 * compare-and-set.
 */
package stories.creation;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import app.community.FeedDataSource;
import app.community.StringResolver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BuildCreateStoryUiState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CreateStoryViewModel viewModel;

    public BuildCreateStoryUiState(CreateStoryViewModel createStoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryViewModel;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildCreateStoryUiState(this.viewModel, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildCreateStoryUiState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, since nothing in this body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the resume value is a failure; with the Unit passed by invoke it returns
        // normally.
        ResultKt.throwOnFailure(obj);
        CreateStoryViewModel createStoryViewModel = this.viewModel;
        MutableStateFlow draftState = createStoryViewModel.getDraft();
        Object current;
        CreateStoryUiModel updated;
        // Retries until the translated captions replace the current value without a concurrent change.
        do {
            // The value read here serves only as the compare-and-set expectation; the new model is
            // built without looking at it, so each retry fully replaces the draft and fetches all
            // twenty strings again.
            current = draftState.getValue();
            FeedDataSource stringResolver = createStoryViewModel.getTranslations();
            // Each string is fetched with an empty argument array; nothing in this body supplies
            // format values.
            String nextCaption = stringResolver.getFormatted(R.string.stories_creation_next, new Object[0]);
            String headlinePlaceholder = stringResolver.getFormatted(R.string.stories_creation_headline, new Object[0]);
            String typeContentPlaceholder = stringResolver.getFormatted(R.string.stories_creation_type_or_paste_content, new Object[0]);
            String newPostTitle = stringResolver.getFormatted(R.string.stories_creation_new_post, new Object[0]);
            String writeStepCaption = stringResolver.getFormatted(R.string.stories_creation_write, new Object[0]);
            String audienceStepCaption = stringResolver.getFormatted(R.string.stories_creation_audience, new Object[0]);
            String audienceStepRecipients = stringResolver.getFormatted(R.string.stories_creation_recipients, new Object[0]);
            String reviewStepCaption = stringResolver.getFormatted(R.string.stories_creation_review, new Object[0]);
            String targetAudienceQuestion = stringResolver.getFormatted(R.string.stories_creation_post_visibility, new Object[0]);
            String targetAudienceExplanation = stringResolver.getFormatted(R.string.stories_creation_choose_recipients, new Object[0]);
            String targetAudienceOptionEveryone = stringResolver.getFormatted(R.string.stories_creation_everyone, new Object[0]);
            String targetAudienceOptionSelectedRecipients = stringResolver.getFormatted(R.string.stories_creation_selected_recipients, new Object[0]);
            String targetAudienceEditRecipients = stringResolver.getFormatted(R.string.stories_creation_edit_recipients, new Object[0]);
            String tabPeople = stringResolver.getFormatted(R.string.stories_creation_people, new Object[0]);
            // The pages tab label comes from the target-audiences resource, not from a pages
            // resource.
            String tabPages = stringResolver.getFormatted(R.string.stories_creation_target_audiences, new Object[0]);
            String tabGroups = stringResolver.getFormatted(R.string.stories_creation_groups, new Object[0]);
            String publishNow = stringResolver.getFormatted(R.string.stories_creation_publish_now, new Object[0]);
            String searchPlaceHolder = stringResolver.getFormatted(R.string.shared_search, new Object[0]);
            String reviewNowPlaceholder = stringResolver.getFormatted(R.string.stories_creation_now, new Object[0]);
            String removeSwipeHolder = stringResolver.getFormatted(R.string.remove_swipe_button, new Object[0]);
            // Arguments must follow the constructor's parameter order exactly; all twenty are
            // Strings, so swapping two would compile and silently put a caption in the wrong
            // field.
            updated = new CreateStoryUiModel(nextCaption, headlinePlaceholder, typeContentPlaceholder, newPostTitle, writeStepCaption, audienceStepCaption, audienceStepRecipients, reviewStepCaption, targetAudienceQuestion, targetAudienceExplanation, targetAudienceOptionEveryone, targetAudienceOptionSelectedRecipients, targetAudienceEditRecipients, tabPeople, tabPages, tabGroups, publishNow, searchPlaceHolder, reviewNowPlaceholder, removeSwipeHolder);
        } while (!draftState.compareAndSet(current, updated));
        return Unit.INSTANCE;
    }
}
