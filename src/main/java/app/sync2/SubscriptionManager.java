/*
 * Manages websocket STOMP subscriptions. Each CommentSubscriptionKey is keyed by its display
 * string in three maps: the keys already subscribed, the raw LiveData of each topic, and the
 * MediatorLiveData that callers observe. getSubscriptionLiveData subscribes a key at most once
 * while a WebSocketService is present. subscribe builds the selector and token headers, opens the
 * topic, maps each message and replaces errors with a fallback value, then routes the result into
 * the key's mediator. unsubscribe drops the key from all three maps.
 */
package app.sync2;

import app.di.FormatUtils;
import app.di.WebSocketServiceConnection;
import app.error.FunctionAdapter;
import app.media.ShareMediaHelpers;
import app.media2.HashUtils;
import app.onboard.FunctionDelegateWrapper;
import app.reactive.CoroutineUtils;
import com.quaranix.messenger.android.io.model.receive.BackendVersion;
import com.quaranix.messenger.android.io.network.WebSocketService;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MediatorLiveData;
import io.reactivex.Flowable;
import timber.log.Timber;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SubscriptionManager {
    public final LinkedHashMap liveDataByKey;
    public final LinkedHashMap resultsByKey;
    public final HashMap subscriptionsByKey;
    public final WebSocketServiceConnection webSocketServiceStarter;

    public SubscriptionManager(WebSocketServiceConnection webSocketServiceStarter) {
        Intrinsics.checkNotNullParameter(webSocketServiceStarter, "webSocketServiceStarter");
        this.webSocketServiceStarter = webSocketServiceStarter;
        this.subscriptionsByKey = new HashMap<>();
        this.liveDataByKey = new LinkedHashMap<>();
        this.resultsByKey = new LinkedHashMap<>();
    }

    public final void subscribe(WebSocketService webSocketService, CommentSubscriptionKey commentSubscriptionKey) {
        Intrinsics.checkNotNullParameter(commentSubscriptionKey, "subscription");
        // The selector starts from the key's toSubscribe value and may gain a suffix below. For
        // example, "abc" with targetType "post" becomes "abc.post" for backend 20.3 or 19.x. It
        // stays "abc" for 20.4, 21.1 or 22.0, and also when no backend version is stored.
        StringBuilder selectorPart = new StringBuilder(commentSubscriptionKey.toSubscribe);
        BackendVersion backendVersionInfo = webSocketService.getSharedPrefsStorage().getBackendVersionInfo();
        String targetType = commentSubscriptionKey.targetType;
        if (backendVersionInfo != null) {
            int major = backendVersionInfo.getMajor();
            // Older backend versions expect the target type appended to the selector
            if ((1 <= major && major < 20) || (major == 20 ? backendVersionInfo.getMinor() < 4 : major == 21 ? backendVersionInfo.getMinor() < 1 : 22 > major || major > Integer.MAX_VALUE)) {
                if (targetType != null) {
                    selectorPart.append('.');
                    selectorPart.append(targetType);
                }
            }
        }
        // The selector header compares the toSubscribe message header against the built string. A
        // subscriptionToken header is added only when the key carries a token.
        List mutableList = CollectionsKt.mutableListOf(new StompHeader[]{new StompHeader("selector", "headers.toSubscribe=='" + selectorPart + "'")});
        String token = commentSubscriptionKey.subscriptionToken;
        if (token != null) {
            mutableList.add(new StompHeader("subscriptionToken", token));
        }
        Timber.Tree logger = Timber.Forest;
        logger.d(FormatUtils.concatString("WebSocket, targetType: ", targetType));
        // These formatted "key: value" lines feed the debug log only; the headers passed to the
        // topic are the StompHeader list itself.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            StompHeader header = (StompHeader) it.next();
            arrayList.add(HashUtils.builderOf(header.getKey(), ": ").append(header.getValue()).append("\n").toString());
        }
        logger.d("WebSocket, headers: " + arrayList);
        StompClient requestFactory = webSocketService.client;
        // The service's STOMP client must already be initialised; otherwise this throws before any
        // map is touched.
        if (requestFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
            requestFactory = null;
        }
        Flowable subscribe = requestFactory.topic(commentSubscriptionKey.destination.getPath(), mutableList);
        WebSocketHandler handler = new WebSocketHandler(webSocketService, 8);
        FunctionAdapter errorHandler = new FunctionAdapter(3, handler);
        subscribe.getClass();
        Flowable messagesFlow = subscribe.map(errorHandler);
        Function1 defaultErrorHandler = OnClickTranslateListener.errorFallback;
        // onErrorReturn turns a stream error into one value from errorFallback and then completes
        // the stream, so observers receive that value instead of an exception.
        Flowable defaultedErrorHandledFlow = messagesFlow.onErrorReturn(new FunctionAdapter(4, defaultErrorHandler));
        Intrinsics.checkNotNullExpressionValue(defaultedErrorHandledFlow, "onErrorReturn(...)");
        androidx.lifecycle.LiveData liveData = CoroutineUtils.toLiveData(defaultedErrorHandledFlow);
        this.liveDataByKey.put(ShareMediaHelpers.toDisplayString(commentSubscriptionKey), liveData);
        LinkedHashMap map = this.resultsByKey;
        String displayString = ShareMediaHelpers.toDisplayString(commentSubscriptionKey);
        // An existing mediator for the key is reused, so observers that obtained it before a
        // repeat subscribe keep receiving the new topic's values.
        MediatorLiveData mediatorLiveData = (MediatorLiveData) map.get(ShareMediaHelpers.toDisplayString(commentSubscriptionKey));
        if (mediatorLiveData == null) {
            mediatorLiveData = new MediatorLiveData();
        }
        MediatorLiveData target = mediatorLiveData;
        Function1 valueSetter = value -> {
            target.setValue(value);
            return Unit.INSTANCE;
        };
        // Each value emitted by the topic's LiveData is copied into the mediator.
        mediatorLiveData.addSource(liveData, new FunctionDelegateWrapper(23, valueSetter));
        map.put(displayString, mediatorLiveData);
    }

    /**
     * The result is never null. With a service present, the key is subscribed only if not yet
     * recorded. Without a service, the key gets a fresh, empty mediator that replaces any earlier
     * one, and nothing is recorded as subscribed, so a later call made once a service exists will
     * subscribe.
     */
    public final MediatorLiveData getSubscriptionLiveData(CommentSubscriptionKey commentSubscriptionKey) {
        Intrinsics.checkNotNullParameter(commentSubscriptionKey, "subscription");
        MediatorLiveData mediatorLiveData = null;
        WebSocketService webSocketService = this.webSocketServiceStarter.webSocketService;
        if (webSocketService != null) {
            if (!this.subscriptionsByKey.containsKey(ShareMediaHelpers.toDisplayString(commentSubscriptionKey))) {
                subscribe(webSocketService, commentSubscriptionKey);
                this.subscriptionsByKey.put(ShareMediaHelpers.toDisplayString(commentSubscriptionKey), commentSubscriptionKey);
            }
        } else {
            this.resultsByKey.put(ShareMediaHelpers.toDisplayString(commentSubscriptionKey), new MediatorLiveData());
        }
        // If the map has no entry, a new mediator is returned without being stored, so it is
        // linked to nothing.
        MediatorLiveData mediatorLiveData2 = (MediatorLiveData) this.resultsByKey.get(ShareMediaHelpers.toDisplayString(commentSubscriptionKey));
        if (mediatorLiveData2 != null) {
            mediatorLiveData = mediatorLiveData2;
        } else {
            mediatorLiveData = new MediatorLiveData();
        }
        return mediatorLiveData;
    }

    /**
     * Forgets the key's subscription, so a reconnect no longer renews it and a later
     * getSubscriptionLiveData subscribes again.
     */
    public final void unsubscribe(CommentSubscriptionKey commentSubscriptionKey) {
        Intrinsics.checkNotNullParameter(commentSubscriptionKey, "subscription");
        String key = ShareMediaHelpers.toDisplayString(commentSubscriptionKey);
        this.subscriptionsByKey.remove(key);
        this.liveDataByKey.remove(key);
        this.resultsByKey.remove(key);
    }
}
