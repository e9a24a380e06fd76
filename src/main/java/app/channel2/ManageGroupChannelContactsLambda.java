/*
 * Dispatches one of three single-argument callbacks of the group channel contacts view model:
 * variant 0 sets the load state to loading, variant 1 sets it to success once a channel response
 * arrives, and any other variant hands a Throwable to the view model's error handler. Each call
 * returns Unit.
 */
package app.channel2;

import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the group channel contacts screen; {@code variant} selects which one this instance is.
 */
public final class ManageGroupChannelContactsLambda extends Lambda implements Function1 {
    /**
     * Any value other than 0 or 1 selects the error branch, so the argument must then be a
     * Throwable or the cast fails.
     */
    public final int variant;
    public final ManageGroupChannelContactsListViewModel viewModel;

    public ManageGroupChannelContactsLambda(ManageGroupChannelContactsListViewModel viewModel, int variant) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        ManageGroupChannelContactsListViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0 -> {
                Unit ignored = (Unit)p0;
                viewModel.loadState.setValue(ChannelResult.Loading);
            }
            case 1 -> {
                // The response is cast for type checking only, and the state is set to Success
                // whatever it contains.
                ChannelResponse response = (ChannelResponse)p0;
                viewModel.loadState.setValue(ChannelResult.Success);
            }
            default -> {
                Throwable error = (Throwable)p0;
                viewModel.errorHandler.handleError(error);
            }
        }
        return unit;
    }
}
