/*
 * Runs the two steps of ChannelController's send pipeline, chosen by kind, using the owner's
 * store, channel id and preferences. Kind 0 maps a text to an observable that emits one pair of
 * the text and a timestamp. Every other kind takes that pair and stores a pending message. Kind
 * 0's output is the input to the other kind, so the two must be chained in that order.
 */
package app.channel;

import java.util.List;
import java.util.TreeMap;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

import app.contact.sync.MessageStore;
import app.persistence.dao.MessageDao;
import app.persistence.dao.QueryResultCallable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.DeliveryState;
import app.model.Message;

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
                Observable just = Observable.just(messageText);
                MessageStore messageStore = channelController.messageDao;
                messageStore.getClass();
                String channelId = channelController.channelId;
                Intrinsics.checkNotNullParameter(channelId, "channelId");
                MessageDao messageDao = messageStore.messageDao;
                messageDao.getClass();
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // With LIMIT 1 the result list holds at most one value, the largest created time
                // for this channel.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT created FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1", 1);
                // channelId was checked non-null above, so the string binding is the branch that
                // runs.
                if (channelId == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, channelId);
                }
                String[] tables = {"message"};
                QueryResultCallable queryResultCallable = new QueryResultCallable(messageDao, query, 6);
                // The Room observable emits the query result and emits again whenever the message
                // table changes.
                Observable flow = RxRoom.createObservable(messageDao.database, tables, queryResultCallable);
                // The current time is taken when invoke runs and is used only when the channel has
                // no stored creation time.
                Long now = System.currentTimeMillis();
                // For example, rows [1000] give 1000, while an empty list or a null first value
                // gives the captured now.
                Function<List<Long>, Long> timestampFilter = created -> created.isEmpty() || created.get(0) == null ? now : created.get(0);
                Function functionAdapter = timestampFilter;
                Observable mappedFlow = flow.map(functionAdapter);
                Intrinsics.checkNotNullExpressionValue(mappedFlow, "map(...)");
                // take(1) keeps only the first result, so later table changes (such as the save of
                // this same message) do not produce another pair.
                Observable createdSource = mappedFlow.take(1);
                BiFunction<Object, Object, Pair> combiner = Pair::new;
                just.getClass();
                BiFunction combineAdapter = combiner;
                int bufferSize = Observable.bufferSize();
                ObservableSource[] sources = {just, createdSource};
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                // Both sources emit once, so combineLatest emits exactly one Pair, for example
                // ("hi", 1000), and then completes.
                return Observable.combineLatest(sources, Functions.toFunction(combineAdapter), bufferSize);
            default:
                // Stores the text as a pending message created right after the newest one
                Pair pair = (Pair) value;
                MessageStore targetStore = channelController.messageDao;
                String targetChannelId = channelController.channelId;
                String text = (String) pair.getFirst();
                // Adding 1 places the new message just after the newest one: a newest time of 1000
                // gives 1001, and an empty channel gives now + 1.
                long createdAt = ((Number) pair.getSecond()).longValue() + 1;
                String id = channelController.sharedPreferences.getUserId();
                DeliveryState deliveryState = DeliveryState.SENDING;
                // The message is stored with id "-1", state SENDING and the user id read from
                // preferences.
                targetStore.saveAttachmentUploads(new Message("-1", null, targetChannelId, text, null, null, null, createdAt, id, Long.MIN_VALUE, deliveryState, null, false));
                return Unit.INSTANCE;
        }
    }
}
