/*
 * A single function object whose branch is picked by the variant given at construction, used for
 * ChatRepository's channel data: variant 0 asks the API for channels, 1 stores every channel of a
 * response, 2 turns a response into channels for the current user, 5 stores one channel and
 * returns the stored row, and every other variant stores a single channel and returns Unit. All
 * writes go through the owner's channel DAO.
 */
package app.content;

import app.model.Channel2;
import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class ChannelLoader extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and saveChannel; any value not listed falls to the default
     * branches, which upsert one channel.
     */
    public final int variant;
    public final ChatRepository owner;

    public ChannelLoader(ChatRepository chatRepository, int i) {
        super(1);
        this.variant = i;
        this.owner = chatRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "it");
                // Requests channels with the integer argument, the flag true and null for the two
                // remaining parameters.
                Single<Response<ContentResponse<ChannelResponse>>> allChannels = this.owner.getApi().getChannels(num, null, true, null);
                // getClass() throws NullPointerException if the API returned a null Single, before
                // it is turned into an Observable.
                allChannels.getClass();
                return allChannels.toObservable();
            case 1:
                this.owner.getChannelDao().upsertChannels(((ContentResponse) obj).getContent());
                return Unit.INSTANCE;
            case 2:
                ContentResponse contentResponse = (ContentResponse) obj;
                Intrinsics.checkNotNullParameter(contentResponse, "it");
                List<ChannelResponse> content = contentResponse.getContent();
                // collectionSizeOrDefault yields the list's own size here, so the result list is
                // allocated once at the exact length.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
                for (ChannelResponse channel : content) {
                    // Every channel is built with the stored user id, which is read again for each
                    // element.
                    arrayList.add(channel.toChannel(this.owner.getPrefs().getUserId()));
                }
                return arrayList;
            case 3:
                saveChannel((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 4:
                saveChannel((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 5:
                ChannelResponse channelResponse = (ChannelResponse) obj;
                Intrinsics.checkNotNullParameter(channelResponse, "it");
                // The DAO gets a one-element list and the first entry it returns becomes the
                // result, so this needs upsertChannels to return at least one channel.
                return (Channel2) this.owner.getChannelDao().upsertChannels(CollectionsKt.listOf(channelResponse)).get(0);
            case 6:
                saveChannel((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 7:
                saveChannel((ChannelResponse) obj);
                return Unit.INSTANCE;
            case 8:
                saveChannel((ChannelResponse) obj);
                return Unit.INSTANCE;
            default:
                saveChannel((ChannelResponse) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the channel in a single-element list and upserts it; each branch performs the same
     * write.
     */
    public final void saveChannel(ChannelResponse channelResponse) {
        switch (this.variant) {
            case 3:
                this.owner.getChannelDao().upsertChannels(CollectionsKt.listOf(channelResponse));
                return;
            case 4:
                this.owner.getChannelDao().upsertChannels(CollectionsKt.listOf(channelResponse));
                return;
            case 6:
                this.owner.getChannelDao().upsertChannels(CollectionsKt.listOf(channelResponse));
                return;
            case 7:
                this.owner.getChannelDao().upsertChannels(CollectionsKt.listOf(channelResponse));
                return;
            case 8:
                this.owner.getChannelDao().upsertChannels(CollectionsKt.listOf(channelResponse));
                return;
            default:
                this.owner.getChannelDao().upsertChannels(CollectionsKt.listOf(channelResponse));
                return;
        }
    }
}
