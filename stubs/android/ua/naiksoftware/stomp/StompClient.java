// Replaces NaikSoftware's StompProtocolAndroid (ua.naiksoftware.stomp), served only by JitPack: a STOMP 1.1
// client over a ConnectionProvider. On the socket's opening it sends CONNECT; CONNECTED marks it connected;
// as in the library, send() waits for CONNECTED (a SUBSCRIBE asked for before it goes out on it);
// topic() sends SUBSCRIBE (one id per destination and header set) and gives the MESSAGE frames of that
// subscription (with a path matcher set: the MESSAGE frames whose destination it matches); UNSUBSCRIBE
// when the last subscriber leaves; a client heart-beat sends an empty line. As in the library, the topics'
// streams end when the socket closes or the client disconnects, so a topic asked for after a reconnect
// subscribes again (the stub also ends them when the socket fails, which it counts as a disconnect).
package ua.naiksoftware.stomp;

import android.util.Log;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;
import ua.naiksoftware.stomp.pathmatcher.PathMatcher;
import ua.naiksoftware.stomp.provider.ConnectionProvider;

public class StompClient {
    private static final String TAG = "StompClient";

    private final ConnectionProvider connectionProvider;
    private final PublishSubject<LifecycleEvent> lifecyclePublishSubject = PublishSubject.create();
    private PublishSubject<StompMessage> messageStream = PublishSubject.create();
    private final BehaviorSubject<Boolean> connectionStream = BehaviorSubject.createDefault(false);
    private final Map<String, Flowable<StompMessage>> streamMap = new ConcurrentHashMap<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private int clientHeartbeat;
    private PathMatcher pathMatcher;

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    /** With a matcher set, a topic's subscribers get the MESSAGE frames whose destination it matches. */
    public void setPathMatcher(PathMatcher pathMatcher) {
        this.pathMatcher = pathMatcher;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public void connect(List<StompHeader> headers) {
        if (isConnected()) return;
        disposables.dispose();
        disposables = new CompositeDisposable();
        PublishSubject<StompMessage> messageStream = getMessageStream();
        disposables.add(connectionProvider.lifecycle().subscribe(event -> {
            switch (event.getType()) {
                case OPENED:
                    List<StompHeader> connectHeaders = new ArrayList<>();
                    if (headers != null) connectHeaders.addAll(headers);
                    connectHeaders.add(new StompHeader("heart-beat", clientHeartbeat + ",0"));
                    disposables.add(connectionProvider.send(new StompMessage("CONNECT", connectHeaders, null).compile())
                            .subscribe(() -> lifecyclePublishSubject.onNext(event), this::onError));
                    break;
                case CLOSED:
                    endTopics();
                    connectionStream.onNext(false);
                    lifecyclePublishSubject.onNext(event);
                    break;
                default:
                    endTopics();
                    connectionStream.onNext(false);
                    lifecyclePublishSubject.onNext(event);
            }
        }));
        disposables.add(connectionProvider.messages().map(StompMessage::from).subscribe(message -> {
            if ("CONNECTED".equals(message.getStompCommand())) {
                connectionStream.onNext(true);
                if (clientHeartbeat > 0) {
                    disposables.add(Observable.interval(clientHeartbeat, TimeUnit.MILLISECONDS)
                            .flatMapCompletable(tick -> connectionProvider.send("\n"))
                            .subscribe(() -> { }, this::onError));
                }
            }
            messageStream.onNext(message);
        }, this::onError));
    }

    private void onError(Throwable throwable) {
        Log.e(TAG, "STOMP error", throwable);
        endTopics();
        connectionStream.onNext(false);
        lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                throwable instanceof Exception ? (Exception) throwable : new Exception(throwable)));
    }

    /** The frames received; a new one once the last has ended. */
    private synchronized PublishSubject<StompMessage> getMessageStream() {
        if (messageStream.hasComplete()) messageStream = PublishSubject.create();
        return messageStream;
    }

    /** Ends the topics' streams (each forgets its subscription): the server keeps none past its session. */
    private synchronized void endTopics() {
        messageStream.onComplete();
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecyclePublishSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return Boolean.TRUE.equals(connectionStream.getValue());
    }

    /** Sends the frame once the server's CONNECTED has come (at once when it has): a STOMP client sends no frame
     *  before it, so what is asked for while the socket opens is queued and goes out on CONNECTED. */
    public Completable send(StompMessage stompMessage) {
        return connectionStream.filter(connected -> connected).firstElement().ignoreElement()
                .andThen(connectionProvider.send(stompMessage.compile()));
    }

    public Flowable<StompMessage> topic(String destinationPath, List<StompHeader> headerList) {
        String key = destinationPath + (headerList == null ? "" : headerList.toString());
        return streamMap.computeIfAbsent(key, k -> {
            String id = UUID.randomUUID().toString();
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader("id", id));
            headers.add(new StompHeader("destination", destinationPath));
            headers.add(new StompHeader("ack", "auto"));
            if (headerList != null) headers.addAll(headerList);
            return send(new StompMessage("SUBSCRIBE", headers, null))
                    // The frames of the session the SUBSCRIBE went out on (it may have waited for a later one).
                    .andThen(Flowable.defer(() -> getMessageStream().filter(message -> "MESSAGE".equals(message.getStompCommand())
                            && (pathMatcher != null ? pathMatcher.matches(destinationPath, message)
                            : id.equals(message.findHeader("subscription")))).toFlowable(BackpressureStrategy.BUFFER)))
                    .doFinally(() -> {
                        streamMap.remove(k);
                        List<StompHeader> unsubscribe = new ArrayList<>();
                        unsubscribe.add(new StompHeader("id", id));
                        // At once, not queued: a session that has ended holds no subscription to take back.
                        connectionProvider.send(new StompMessage("UNSUBSCRIBE", unsubscribe, null).compile()).onErrorComplete().subscribe();
                    })
                    .share();
        });
    }

    public void disconnect() {
        disposables.dispose();
        endTopics();
        connectionProvider.disconnect()
                .doFinally(() -> {
                    connectionStream.onNext(false);
                    lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                })
                .subscribe(() -> { }, throwable -> Log.e(TAG, "Disconnect error", throwable));
    }
}
