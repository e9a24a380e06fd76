/*
 * Coroutine body that asks the comments view model's comment DAO wrapper to refresh the comments
 * of one item id. invoke builds a new instance for the given continuation and runs the body
 * straight away. The body never suspends, and invoke always returns Unit.
 */
package app.news;

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;

import continuation.Continuation;
import coroutinebase.ContinuationImpl;
import coroutineintrinsics.CoroutineIntrinsics;
import functions.Function2;
import kotlinbase.ResultKt;
import kotlinbase.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CommentsRefreshCoroutine extends ContinuationImpl implements Function2 {

    public final CommentsViewModel viewModel;
    public final String itemId;

    public CommentsRefreshCoroutine(CommentsViewModel commentsViewModel, String itemId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsViewModel;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommentsRefreshCoroutine coroutine = (CommentsRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the view model and item id over to the new instance; the scope argument is not
        // kept.
        return new CommentsRefreshCoroutine(this.viewModel, this.itemId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // A failure result has already been rethrown above, so refresh runs only on a normal
        // resume.
        this.viewModel.commentDaoWrapper.refresh(this.itemId);
        return Unit.INSTANCE;
    }
}
