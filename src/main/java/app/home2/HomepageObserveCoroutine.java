/*
 * Coroutine body that takes a LiveData and adds it as a source of the view model's contentSource.
 * Each value the LiveData emits is then written there by a type-0 HomepageLiveDataObserver wrapped
 * in a CallbackAdapter. invoke builds a fresh instance holding the LiveData and runs its body at
 * once. The body has no suspension point, so the call finishes in one step and returns Unit.
 */
package app.home2;

import androidx.lifecycle.LiveData;

import app.globalsearch.CallbackAdapter;

import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomepageObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomepageViewModel model;

    public Object scope;

    public HomepageObserveCoroutine(HomepageViewModel homepageViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = homepageViewModel;
    }

    @Override
    // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HomepageObserveCoroutine homepageObserveCoroutine = new HomepageObserveCoroutine(this.model, continuation);
        // The argument is kept in scope for invokeSuspend to read; the instance create is called
        // on keeps no LiveData of its own.
        homepageObserveCoroutine.scope = obj;
        return homepageObserveCoroutine;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        HomepageObserveCoroutine homepageObserveCoroutine = (HomepageObserveCoroutine) create((LiveData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homepageObserveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LiveData liveData = (LiveData) this.scope;
        HomepageViewModel viewModel = this.model;
        viewModel.contentSource.addSource(liveData, new CallbackAdapter(10, new HomepageLiveDataObserver(this.model, 0)));
        return Unit.INSTANCE;
    }
}
