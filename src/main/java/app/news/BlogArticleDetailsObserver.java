/*
 * Coroutine body that links a LiveData into the article details view model. create stores its
 * first argument as owner, and invoke casts that argument to LiveData. invokeSuspend then
 * registers it as a source of the view model's emptyEvent, with a callback that wraps
 * ArticleDetailsLambda. The body never suspends, so it runs to completion inside invoke.
 */
package app.news;

import app.globalsearch.CallbackAdapter;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BlogArticleDetailsObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BlogArticleDetailsViewModel viewModel;
    public Object owner;

    public BlogArticleDetailsObserver(BlogArticleDetailsViewModel blogArticleDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = blogArticleDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlogArticleDetailsObserver observer = new BlogArticleDetailsObserver(this.viewModel, continuation);
        // owner must be set here because invokeSuspend reads it; an instance built by the
        // constructor alone has a null owner.
        observer.owner = obj;
        return observer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlogArticleDetailsObserver observer = (BlogArticleDetailsObserver) create((androidx.lifecycle.LiveData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is ignored. Unit is returned because the body finishes
        // without suspending.
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.LiveData lifecycleOwner = (androidx.lifecycle.LiveData) this.owner;
        this.viewModel.emptyEvent.addSource(lifecycleOwner, new CallbackAdapter(14, new ArticleDetailsLambda(this.viewModel, 4)));
        return Unit.INSTANCE;
    }
}
