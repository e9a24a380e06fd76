/*
 * Turns the outcome of a channel-creation call into a state on the view model's contactsLiveData,
 * with type picking the branch. Type 0 resets the state to ChannelIdle. Type 1 converts the
 * ChannelResponse into a channel for the stored user ID and posts ChannelCreated. Any other type
 * passes the Throwable to the view model's error handler. Every branch returns Unit.
 */
package app.contacts.search2;

import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import app.error.ErrorHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChannelCreateResultHandler extends Lambda implements Function1 {
    public final int type;
    public final CreateChannelContactsListViewModel model;

    public ChannelCreateResultHandler(CreateChannelContactsListViewModel createChannelContactsListViewModel, int i) {
        super(1);
        this.type = i;
        this.model = createChannelContactsListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        CreateChannelContactsListViewModel model = this.model;
        switch (i) {
            case 0:
                Unit result = (Unit) obj;
                model.contactsLiveData.setValue(ChannelIdle.INSTANCE);
                return unit;
            case 1:
                ChannelResponse channelResponse = (ChannelResponse) obj;
                model.contactsLiveData.setValue(new ChannelCreated(channelResponse.toChannel(model.sharedPrefsStorage.getUserId())));
                return unit;
            default:
                // Errors set no state, so contactsLiveData keeps its last value. A null throwable
                // fails the null check before it reaches the handler.
                Throwable th2 = (Throwable) obj;
                ErrorHandler errorHandler = model.errorHandler;
                Intrinsics.checkNotNull(th2);
                errorHandler.handle(th2);
                return unit;
        }
    }
}
