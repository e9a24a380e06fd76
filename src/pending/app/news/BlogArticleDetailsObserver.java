package app.news;

import app.globalsearch.CallbackAdapter;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;

import continuation.Continuation;
import coroutinebase.ContinuationImpl;
import coroutineintrinsics.CoroutineIntrinsics;
import functions.Function2;
import kotlinbase.ResultKt;
import kotlinbase.Unit;

/**
 * Coroutine body that subscribes the view model's emptyEvent with the lifecycle owner passed as
 * its first argument.
 */
public final class BlogArticleDetailsObserver extends ContinuationImpl implements Function2 {

    public final BlogArticleDetailsViewModel viewModel;
    public Object owner;

    public BlogArticleDetailsObserver(BlogArticleDetailsViewModel blogArticleDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = blogArticleDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlogArticleDetailsObserver observer = new BlogArticleDetailsObserver(this.viewModel, continuation);
        // The owner is kept on the new instance because invokeSuspend reads it from this field.
        observer.owner = obj;
        return observer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an androidx.lifecycle.o0_2, or the cast throws.
        BlogArticleDetailsObserver observer = (BlogArticleDetailsObserver) create((androidx.lifecycle.o0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspend marker is never returned, so the body always runs to completion in one call.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        androidx.lifecycle.o0_2 lifecycleOwner = (androidx.lifecycle.o0_2) this.owner;
        this.viewModel.emptyEvent.m(lifecycleOwner, new CallbackAdapter(14, new ArticleDetailsLambda(this.viewModel, 4)));
        return Unit.INSTANCE;
    }
}
