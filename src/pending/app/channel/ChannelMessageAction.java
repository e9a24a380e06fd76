package app.channel;

import java.util.TreeMap;

import app.contact.sync.MessageStore;
import app.persistence.dao.MessageDao;
import app.persistence.dao.QueryResultCallable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mapping.TimestampFilter;
import app.model.DeliveryState;
import app.model.Message;
import tasks.Task;

/**
 * Kind 0 builds the stream pairing a typed text with a timestamp; any other kind saves that pair
 * as a pending message.
 */
public final class ChannelMessageAction extends Lambda implements Function1 {
    public final ChannelController owner;
    public final int kind;

    public ChannelMessageAction(ChannelController channelController, int kind) {
        super(1);
        this.kind = kind;
        this.owner = channelController;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ChannelController channelController = this.owner;
        switch (kind) {
            case 0:
                // Pairs the message text with the newest stored creation time of the channel
                String messageText = (String) value;
                Intrinsics.checkNotNullParameter(messageText, "messageText");
                eo.h_2 just = eo.h_2.i(messageText);
                MessageStore messageStore = channelController.messageDao;
                messageStore.getClass();
                String channelId = channelController.channelId;
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                MessageDao messageDao = messageStore.messageDao;
                messageDao.getClass();
                TreeMap treeMap = b8.j0_2.p0;
                // Reads only the newest creation time of the channel; the query re-runs whenever
                // the message table changes.
                b8.j0_2 query = mi.l_2.I(1, "SELECT created FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1");
                if (channelId == null) {
                    query.B(1);
                } else {
                    query.t(1, channelId);
                }
                String[] tables = {"message"};
                QueryResultCallable queryResultCallable = new QueryResultCallable(messageDao, query, 6);
                so.b0_2 flow = b8.o0_2.a(messageDao.database, tables, queryResultCallable);
                Long now = System.currentTimeMillis();
                // The current time is handed to the filter, apparently as the fallback when the
                // channel has no messages yet.
                TimestampFilter timestampFilter = new TimestampFilter(now, 4);
                b8.n0_2 functionAdapter = new b8.n0_2(timestampFilter);
                eo.h_2 mappedFlow = new so.k0_2(flow, functionAdapter, 0);
                Intrinsics.checkNotNullExpressionValue(mappedFlow, "map(...)");
                so.g1_2 createdSource = mappedFlow.n();
                Task combiner = new Task(10);
                just.getClass();
                b8.n0_2 combineAdapter = new b8.n0_2(combiner, 3);
                int bufferSize = eo.c_2.e;
                eo.k_2[] sources = {just, createdSource};
                lo.f_2.c(bufferSize, "bufferSize");
                // Emits each combination of the single text and the latest creation time, using
                // the default buffer size.
                return new so.r1_2(sources, combineAdapter, bufferSize);
            default:
                // Stores the text as a pending message created right after the newest one
                Pair pair = (Pair) value;
                MessageStore targetStore = channelController.messageDao;
                String targetChannelId = channelController.channelId;
                String text = (String) pair.getFirst();
                // One millisecond past the newest message keeps the new one sorted last; for
                // example 1000 gives 1000 + 1 = 1001.
                long createdAt = ((Number) pair.getSecond()).longValue() + 1;
                String id = channelController.sharedPreferences.getUserId();
                DeliveryState deliveryState = DeliveryState.SENDING;
                // Saved with state SENDING, under the current user id.
                targetStore.saveAttachmentUploads(new Message(null, targetChannelId, text, createdAt, id, deliveryState, 6259));
                return Unit.INSTANCE;
        }
    }
}
