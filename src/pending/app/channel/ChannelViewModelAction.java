/*
 * Provides two Unit-triggered actions on a ChannelViewModel for one user and one channel, chosen
 * by kind. Kind 0 asks channelsRepository to perform an action and combines the result with the
 * model's main-thread scheduler and a ChannelDataMapper of kind 0. Every other kind fetches a
 * result, maps it through a ChannelDataMapper of kind 2 wrapped in a FunctionWrapper, passes the
 * main-thread scheduler, and routes errors to an ErrorCallback of kind 3 on the model's error
 * handler.
 */
package app.channel;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import app.contacts.FunctionWrapper;
import app.chat.DelegatingCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelViewModelAction extends Lambda implements Function1 {
    public final String channelId;
    public final ChannelViewModel model;
    public final String userId;
    public final int kind;

    public ChannelViewModelAction(ChannelViewModel channelViewModel, String userId, String channelId, int kind) {
        super(1);
        this.kind = kind;
        this.model = channelViewModel;
        this.userId = userId;
        this.channelId = channelId;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        String channelId = this.channelId;
        String userId = this.userId;
        ChannelViewModel channelViewModel = this.model;
        switch (kind) {
            case 0:
                // The Unit input is only checked for null; its value is not used.
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                oo.j_2 action = channelViewModel.channelsRepository.performAction(userId, channelId);
                eo.o_2 scheduler = channelViewModel.mainThreadScheduler;
                // A missing scheduler fails here with an explicit message before any chain is
                // built.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                return new oo.j_2(new oo.e_2(1, action, scheduler), new DelegatingCallbacks(6, new ChannelDataMapper(channelViewModel, 0)), lo.f_2.c);
            default:
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                to.g_2 source = channelViewModel.channelsRepository.fetchResult(userId, channelId);
                ChannelDataMapper mapper = new ChannelDataMapper(channelViewModel, 2);
                FunctionWrapper wrapper = new FunctionWrapper(8, mapper);
                ErrorCallback errorCallback = new ErrorCallback(channelViewModel.errorHandler, 3);
                return new to.g_2(new to.j_2(source, wrapper, 1).d(channelViewModel.mainThreadScheduler), new DelegatingCallbacks(7, errorCallback), 0);
        }
    }
}
