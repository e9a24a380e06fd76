/*
 * Coroutine body that fills the create-story dialog's UI state with four translated labels from
 * the view model's translationsRepository. invoke builds a fresh instance bound to the same view
 * model through create and runs invokeSuspend with Unit. The body never suspends: it reads the
 * four strings, swaps them into the MutableStateFlow with a compare-and-set retry loop, and
 * returns Unit.
 */
package app.stories.creation;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel;

import app.community.FeedDataSource;
import app.community.StringResolver;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateStoryStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateStoryBottomDialogViewModel viewModel;

    public CreateStoryStateUpdater(
            final CreateStoryBottomDialogViewModel createStoryBottomDialogViewModel,
            final Continuation continuation) {
        super(2, continuation);
        this.viewModel = createStoryBottomDialogViewModel;
    }

    @Override
    public final Object invoke(final Object object,
                               final Object object2) {
        // The first argument is cast to CoroutineScope but not kept; only the continuation is
        // passed on to the new instance.
        return ((CreateStoryStateUpdater) create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object object,
                                     final Continuation continuation) {
        return new CreateStoryStateUpdater(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        // The returned marker is ignored because nothing below suspends, so the whole body
        // finishes in a single call.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows when the coroutine is resumed with a failed result, before any state is
        // touched.
        ResultKt.throwOnFailure(object);

       CreateStoryBottomDialogViewModel createStoryBottomDialogViewModel = viewModel;
       final MutableStateFlow stateFlow = createStoryBottomDialogViewModel.getUiState();
       // Retry loop: if another writer changes the state between getValue and compareAndSet, the
       // swap fails and the labels are read and built again.
       for(; ; ) {
           final Object currentValue = stateFlow.getValue();
           // Fails with ClassCastException if the flow holds anything other than a
           // CreateStoryUiModel.
           final CreateStoryUiModel currentModel = (CreateStoryUiModel)currentValue;
           final FeedDataSource dataSource = createStoryBottomDialogViewModel.translationsRepository;
           final Object[] args = new Object[0];

           // An empty argument array means the resource string is returned without format
           // substitution.
           final String s = dataSource.getFormatted(R.string.stories_creation_start_with, args);

           final Object[] args2 = new Object[0];
           final FeedDataSource dataSource2 = createStoryBottomDialogViewModel.translationsRepository;

           final String s2 = dataSource2.getFormatted(R.string.stories_creation_post, args2);

           final Object[] args3 = new Object[0];

           final String s3 = dataSource2.getFormatted(R.string.stories_creation_media, args3);

           final Object[] args4 = new Object[0];

           final String s4 = dataSource2.getFormatted(R.string.stories_creation_camera, args4);
           Intrinsics.checkNotNullParameter(s, "whatToShare");
           Intrinsics.checkNotNullParameter(s2, "post");
           Intrinsics.checkNotNullParameter(s3, "media");
           Intrinsics.checkNotNullParameter(s4, "camera");
           final CreateStoryUiModel updatedModel = new CreateStoryUiModel(s, s2, s3, s4);
           // MutableStateFlow compares using equals, so CreateStoryUiModel's value equality
           // decides whether the expected value still matches.
           if (stateFlow.compareAndSet(currentValue, updatedModel)) {
               break;
           }
       }
       return Unit.INSTANCE;
    }
}
