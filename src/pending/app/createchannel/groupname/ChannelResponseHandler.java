/*
 * Implements the view model's one-argument callbacks for creating a group channel, with kind
 * choosing the behaviour. Kinds 0 and 2 take a ChannelResponse: kind 0 starts a message source for
 * the new channel's id on the model's job, and kind 2 publishes a Done state with the channel
 * built for the stored user. Kind 1 publishes Pending.failed, and any other kind hands a Throwable
 * to the model's error handler. Every call returns Unit.
 */
package app.createchannel.groupname;

import com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import app.sync2.ForwardMessageSource;
import app.sync2.MessageSyncer;

import functions.Function1;

import jvm.KotlinIntrinsics;
import jvm.Lambda;

import core.Unit;

import errors.ErrorHandler;

public final class ChannelResponseHandler extends Lambda implements Function1 {
    // selects which of the view model's callbacks this instance implements
    public final int kind;
    public final CreateGroupChannelViewModel model;

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 share this call; handleChannelResponse reads kind again to choose
                // between syncing messages and publishing Done.
                handleChannelResponse((ChannelResponse) p0);
                return unit;
            case 1:
                Unit it = (Unit) p0;
                // The Unit argument carries no data; its arrival alone marks the creation as
                // failed.
                this.model.uiState.i(Pending.failed);
                return unit;
            case 2:
                handleChannelResponse((ChannelResponse) p0);
                return unit;
            default:
                Throwable it2 = (Throwable) p0;
                ErrorHandler errorHandler = this.model.errorHandler;
                // A null throwable fails here instead of reaching the error handler.
                KotlinIntrinsics.checkNotNull(it2);
                errorHandler.handle(it2);
                return unit;
        }
    }

    public ChannelResponseHandler(CreateGroupChannelViewModel model, int i) {
        super(1);
        this.kind = i;
        this.model = model;
    }

    public final void handleChannelResponse(ChannelResponse channelResponse) {
        int i = this.kind;
        CreateGroupChannelViewModel createGroupChannelViewModel = this.model;
        switch (i) {
            case 0:
                MessageSyncer messageSyncer = createGroupChannelViewModel.messagesSyncerFactory;
                // The response is turned into a channel with the stored user id only to read its
                // id, which the message source needs.
                String channelId = channelResponse.toChannel(createGroupChannelViewModel.sharedPrefsStorage.getUserId()).id;
                messageSyncer.getClass();
                KotlinIntrinsics.checkNotNullParameter(channelId, "channelId");
                new ForwardMessageSource(messageSyncer.messageDaoWrapper, messageSyncer.apiInterface, messageSyncer.dispatcher, channelId).subscribe(createGroupChannelViewModel.job);
                return;
            default:
                // Every kind other than 0 ends here; through invoke that is only kind 2, which
                // publishes Done for the observer to close the dialog and open the channel.
                createGroupChannelViewModel.uiState.i(new Done(channelResponse.toChannel(createGroupChannelViewModel.sharedPrefsStorage.getUserId())));
                return;
        }
    }
}
