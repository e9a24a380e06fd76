/*
 * Coroutine that subscribes a comments view model to live comment updates for one target. It
 * builds a CommentSubscriptionKey from the owner id, the target type's value, the content and the
 * topic destination. It then observes, with no lifecycle, the subscription LiveData that the view
 * model's websocket subscription manager returns for that key. The observer is stored in the view
 * model's observedSources map under the key. That entry stops a second subscription for the same
 * key and keeps the observer so it can be found later. Null or blank content skips all of this.
 */
package app.news;

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.dispatch2.DispatchingObserver;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.sync2.CommentSubscriptionKey;
import app.sync2.TopicDestination;
import kotlin.text.StringsKt;

public final class CommentsSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String content;
    public final String ownerId;
    public final TargetTypeEnum targetType;
    public final TopicDestination sourceRef;
    public final CommentsViewModel viewModel;

    public CommentsSubscribeCoroutine(String content, String ownerId, TargetTypeEnum targetTypeEnum, TopicDestination topicDestination, CommentsViewModel commentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.content = content;
        this.ownerId = ownerId;
        this.targetType = targetTypeEnum;
        this.sourceRef = topicDestination;
        this.viewModel = commentsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentsSubscribeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every constructor value into the new instance; the scope argument is not kept.
        return new CommentsSubscribeCoroutine(this.content, this.ownerId, this.targetType, this.sourceRef, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        String content = this.content;
        // Null, empty or whitespace-only content, for example "  ", creates no key and no
        // subscription.
        if (content != null && !StringsKt.isBlank(content)) {
            String value = this.targetType.getValue();
            TopicDestination topicDestination = this.sourceRef;
            String ownerId = this.ownerId;
            // The key is a map key, so its equals and hashCode decide whether two calls count as
            // the same subscription.
            CommentSubscriptionKey commentSubscriptionKey = new CommentSubscriptionKey(ownerId, value, content, topicDestination);
            CommentsViewModel commentsViewModel = this.viewModel;
            // each subscription key is observed only once
            if (!commentsViewModel.getObservedSources().containsKey(commentSubscriptionKey)) {
                LinkedHashMap observedSources = commentsViewModel.getObservedSources();
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) observedSources.get(commentSubscriptionKey);
                if (observer == null) {
                    observer = new DispatchingObserver(commentsViewModel, 14);
                }
                // observeForever takes no lifecycle owner, so the observer stays attached until it
                // is removed explicitly. The map entry added next records it.
                commentsViewModel.getWebSocketSubscriptionManager().getSubscriptionLiveData(commentSubscriptionKey).observeForever(observer);
                observedSources.put(commentSubscriptionKey, observer);
            }
        }
        return unit;
    }
}
