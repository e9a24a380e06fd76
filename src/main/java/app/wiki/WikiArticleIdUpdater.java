/*
 * Coroutine body that asks the view model's comment count repository to update a count for the
 * wiki article currently held in articleLiveData. It passes the int given at construction and that
 * article's id, and runs to completion without suspending.
 */
package app.wiki;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.community.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WikiArticleIdUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Forwarded as the first argument of updateCommentCount.
     */
    public final int position;
    public final WikiArticleViewModel model;

    public WikiArticleIdUpdater(WikiArticleViewModel viewModel, int articleApiId, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
        this.position = articleApiId;
    }

    /**
     * The scope argument is not kept; only the view model and the int are copied into the new
     * instance.
     */
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        WikiArticleIdUpdater updater = new WikiArticleIdUpdater(this.model, this.position, continuation);
        return updater;
    }

    /**
     * Always returns Unit, discarding whatever invokeSuspend yields.
     */
    public final Object invoke(Object coroutineScope, Object continuation) {
        WikiArticleIdUpdater collector = (WikiArticleIdUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        Result articleResult = (Result) this.model.articleLiveData.getValue();
        // If no Result has been posted yet, nothing is updated. A Result without a value still
        // triggers the update, with a null article id.
        if (articleResult != null) {
            CommentCountRepository commentCountRepository = this.model.wikiAppRepository;
            int i = this.position;
            WikiArticle data = (WikiArticle) articleResult.getValue();
            commentCountRepository.updateCommentCount(i, data == null ? null : data.getId());
        }
        return Unit.INSTANCE;
    }
}
