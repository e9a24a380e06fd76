/*
 * Runs as a suspend block that receives a LiveData value. create stores that value in L$0, and
 * invokeSuspend passes it to the view model's emptyEvent method m. It is paired with a
 * FunctionObserver built around ArticleDetailsLambda kind 1, whose body sets emptyEvent's value to
 * the string it is given.
 */
package app.news;

import app.observer.FunctionObserver;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ArticleStateCollector extends SuspendLambda implements Function2
{
    public Object L$0;
    public final BlogArticleDetailsViewModel viewModel;

    public ArticleStateCollector(final BlogArticleDetailsViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final ArticleStateCollector articleStateCollector = new ArticleStateCollector(this.viewModel, continuation);
        // Each invocation gets its own instance, so L$0 is never shared between calls.
        articleStateCollector.L$0 = l$0;
        return articleStateCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ArticleStateCollector)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume value; the body itself never suspends.
        ResultKt.throwOnFailure(o);
        final androidx.lifecycle.o0_2 liveData = (androidx.lifecycle.o0_2)this.L$0;
        final BlogArticleDetailsViewModel viewModel = this.viewModel;
        viewModel.emptyEvent.m(liveData, new FunctionObserver(14, new ArticleDetailsLambda(viewModel, 1)));
        return Unit.INSTANCE;
    }
}
