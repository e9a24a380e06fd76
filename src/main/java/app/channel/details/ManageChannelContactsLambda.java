/*
 * Success and error callbacks for the manage-contacts view model, chosen by switchIndex. Indices
 * 0, 2 and 4 treat the argument as a ChannelResponse and post false to isLoading; the response
 * itself is never read. Every other index treats the argument as a Throwable and passes it to the
 * view model's error handler. Inside each helper all branches do the same thing, so the index
 * matters only for which helper invoke calls.
 */
package app.channel.details;

import com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.error.ErrorHandler;

public final class ManageChannelContactsLambda extends Lambda implements Function1 {
    /**
     * Picks the argument type: 0, 2 and 4 expect a ChannelResponse, and any other value expects a
     * Throwable.
     */
    public final int switchIndex;
    public final ManageChannelContactsViewModel viewModel;

    public ManageChannelContactsLambda(ManageChannelContactsViewModel viewModel, int index) {
        super(1);
        this.switchIndex = index;
        this.viewModel = viewModel;
    }

    /**
     * Error path shared by every non-response index; checkNotNull throws if a null throwable
     * arrives.
     */
    public final void invoke(Throwable throwable) {
        switch (this.switchIndex) {
            case 1:
                ErrorHandler errorHandler = this.viewModel.errorHandler;
                Intrinsics.checkNotNull(throwable);
                errorHandler.handle(throwable);
                return;
            case 3:
                ErrorHandler errorHandler2 = this.viewModel.errorHandler;
                Intrinsics.checkNotNull(throwable);
                errorHandler2.handle(throwable);
                return;
            default:
                ErrorHandler errorHandler3 = this.viewModel.errorHandler;
                Intrinsics.checkNotNull(throwable);
                errorHandler3.handle(throwable);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // An index that does not match the argument type fails with ClassCastException; for
        // example, index 1 given a ChannelResponse fails at the Throwable cast.
        switch (this.switchIndex) {
            case 0:
                onChannelResponse((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                onChannelResponse((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                onChannelResponse((ChannelResponse) obj);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    public final void onChannelResponse(ChannelResponse response) {
        switch (this.switchIndex) {
            case 0:
                // postValue lets the loading flag be cleared from whichever thread delivers the
                // response.
                this.viewModel.isLoading().postValue(Boolean.FALSE);
                return;
            case 2:
                this.viewModel.isLoading().postValue(Boolean.FALSE);
                return;
            default:
                this.viewModel.isLoading().postValue(Boolean.FALSE);
                return;
        }
    }
}
