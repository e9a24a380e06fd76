/*
 * Coroutine body that records one analytics event of type WIKI_ARTICLE for the view model, using
 * its wikiArticleId and createdAtMillis together with the long id captured at construction.
 */
package app.wiki;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import app.community.AnalyticsTracker;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WikiArticleViewLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long articleId;
    public final WikiArticleViewModel model;

    public WikiArticleViewLogger(WikiArticleViewModel viewModel, long articleId, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
        this.articleId = articleId;
    }

    public final Continuation create(Object coroutineScope, Continuation continuation) {
        WikiArticleViewLogger logger = new WikiArticleViewLogger(this.model, this.articleId, continuation);
        return logger;
    }

    /**
     * Runs the body at once on a new instance and returns Unit. The body has no suspension point,
     * so the save call has been made before invoke returns.
     */
    public final Object invoke(Object coroutineScope, Object continuation) {
        WikiArticleViewLogger collector = (WikiArticleViewLogger) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        List defaults = AnalyticsTracker.ARTICLE_EVENT_TYPES;
        // The last argument is passed as null. The model's fields are read when the body runs, not
        // at construction, so later changes to them are picked up.
        this.model.analyticsEventRepository.saveAnalyticsEvent(this.model.wikiArticleId, this.model.createdAtMillis, this.articleId, AnalyticsEventType.WIKI_ARTICLE, null);
        return Unit.INSTANCE;
    }
}
