// Replaces NaikSoftware's StompProtocolAndroid (ua.naiksoftware.stomp), served only by JitPack: the base of a
// socket provider; a subclass opens, writes and closes the socket and reports what it receives.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public abstract class AbstractConnectionProvider implements ConnectionProvider {
    private final PublishSubject<LifecycleEvent> lifecycleStream = PublishSubject.create();
    private final PublishSubject<String> messagesStream = PublishSubject.create();

    @Override
    public Observable<String> messages() {
        return messagesStream.startWith(Completable.fromAction(this::createWebSocketConnection).<String>toObservable());
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(this::rawDisconnect);
    }

    @Override
    public Completable send(String stompMessage) {
        return Completable.fromAction(() -> {
            if (getSocket() == null) throw new IllegalStateException("Not connected");
            rawSend(stompMessage);
        });
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleStream;
    }

    protected abstract void rawDisconnect();

    protected abstract void createWebSocketConnection();

    protected abstract void rawSend(String stompMessage);

    protected abstract Object getSocket();

    public void emitLifecycleEvent(LifecycleEvent lifecycleEvent) {
        lifecycleStream.onNext(lifecycleEvent);
    }

    public void emitMessage(String stompMessage) {
        messagesStream.onNext(stompMessage);
    }
}
