/*
 * Result callback for the group-details view model. Index 0 posts NONE to the group state after
 * success. Any other index sends the throwable to the view model's error handler and posts EDITING
 * back to the group state.
 */
package app.channel.details;

import com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.error.ErrorHandler;
import details.ChannelGroupAction;

public final class ChannelGroupDetailsLambda extends Lambda implements Function1 {
    public final int switchIndex;
    public final ChannelGroupDetailsViewModel viewModel;

    public ChannelGroupDetailsLambda(ChannelGroupDetailsViewModel viewModel, int i) {
        super(1);
        switchIndex = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchIndex) {
            case 0: {
                // postValue lets this run on a background thread; observers get the value later on
                // the main thread.
                viewModel.getGroupState().postValue(ChannelGroupAction.NONE);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                ErrorHandler errorHandler = viewModel.errorHandler;
                // Throws at once if the error stream delivers null, before the error handler is
                // reached.
                Intrinsics.checkNotNull(throwable);
                errorHandler.handle(throwable);
                // Reported after the error is handled, so observers see the group state return to
                // EDITING.
                viewModel.getGroupState().postValue(ChannelGroupAction.EDITING);
                return Unit.INSTANCE;
            }
        }
    }

}
