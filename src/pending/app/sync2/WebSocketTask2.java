/*
 * Task whose run method uses kind to pick one of four actions on a target and argument fixed at
 * construction. The actions are saving a received channel, removing a channel by id, and two
 * different calls on the target object.
 */
package app.sync2;

import android.util.Log;

import app.content.ChatRepository;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.network.WebSocketService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketTask2 implements jo.a_2 {
    public final Object argument;
    public final Object target;
    public final int kind;

    public WebSocketTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        // Kinds 0 to 2 have their own case; any other value, such as 3, takes the default branch.
        switch (kind) {
            case 0:
                WebSocketService webSocketService = (WebSocketService) obj;
                ChannelResponse channelResponse = (ChannelResponse) obj2;
                Intrinsics.checkNotNullParameter(webSocketService, "this$0");
                Intrinsics.checkNotNullParameter(channelResponse, "$channelResponse");
                // The single channel is wrapped in a one-element list so the batch save can be
                // reused.
                webSocketService.getChannelDaoWrapper().saveChannels(CollectionsKt.listOf(channelResponse));
                break;
            case 1:
                ChatRepository chatRepository = (ChatRepository) obj;
                String channelId = (String) obj2;
                Intrinsics.checkNotNullParameter(chatRepository, "this$0");
                Intrinsics.checkNotNullParameter(channelId, "$channelId");
                // Removes by id only; the argument must be the channel id string, or the cast
                // fails.
                chatRepository.channelDao.removeChannel(channelId);
                break;
            case 2:
                ((lw.d_2) obj).f((lw.e_2) obj2).b(new no.i_2());
                break;
            default:
                lw.d_2 client = (lw.d_2) obj;
                mw.b_2 event = (mw.b_2) obj2;
                client.getClass();
                // Logs under the tag "d" before passing the event to onNext on the target's field
                // i.
                Log.d("d", "Publish open");
                client.i.onNext(event);
                break;
        }
    }
}
