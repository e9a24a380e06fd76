/*
 * Coroutine body that registers a LiveData as a source of the view model's likesLiveData. Each
 * value that source posts is then handed to a WikiViewModelAction of variant 3 through an
 * ObserverFunctionWrapper of variant 5.
 */
package app.wiki;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;

import app.activitybase.ObserverFunctionWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WikiArticleObserverSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the LiveData passed to invoke; create stores it on the new instance.
     */
    public Object lifecycleOwner;
    public final WikiArticleViewModel model;

    public WikiArticleObserverSetup(WikiArticleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
    }

    public final Continuation create(Object coroutineScope, Continuation continuation) {
        WikiArticleObserverSetup setup = new WikiArticleObserverSetup(this.model, continuation);
        setup.lifecycleOwner = coroutineScope;
        return setup;
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        WikiArticleObserverSetup collector = (WikiArticleObserverSetup) create((androidx.lifecycle.LiveData) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        androidx.lifecycle.LiveData owner = (androidx.lifecycle.LiveData) this.lifecycleOwner;
        WikiArticleViewModel viewModel = this.model;
        androidx.lifecycle.MediatorLiveData likes = viewModel.likesLiveData;
        WikiViewModelAction observer = new WikiViewModelAction(viewModel, 3);
        // MediatorLiveData rejects adding the same source again with a different observer, and a
        // new wrapper is made on every run, so each source should pass through here only once.
        likes.addSource(owner, new ObserverFunctionWrapper(5, observer));
        return Unit.INSTANCE;
    }
}
