/*
 * Same registration as HomepageObserveCoroutine, except for the observer it builds: a type-1
 * HomepageLiveDataObserver, which writes emitted strings into the view model's contentSource the
 * same way. invoke creates a new instance carrying the given LiveData and runs the body straight
 * through with Unit, so nothing suspends.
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

public final class HomepageObserveCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomepageViewModel model;

    public Object scope;

    public HomepageObserveCoroutineAlt(HomepageViewModel homepageViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = homepageViewModel;
    }

    @Override
    // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        HomepageObserveCoroutineAlt homepageObserveCoroutineAlt = new HomepageObserveCoroutineAlt(this.model, continuation);
        homepageObserveCoroutineAlt.scope = obj;
        return homepageObserveCoroutineAlt;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        HomepageObserveCoroutineAlt homepageObserveCoroutineAlt = (HomepageObserveCoroutineAlt) create((LiveData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homepageObserveCoroutineAlt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The suspended marker is fetched but never compared, since this body has no suspension
        // point; throwOnFailure rethrows a failed result before any work is done.
        ResultKt.throwOnFailure(obj);
        LiveData liveData = (LiveData) this.scope;
        HomepageViewModel viewModel = this.model;
        viewModel.contentSource.addSource(liveData, new CallbackAdapter(10, new HomepageLiveDataObserver(this.model, 1)));
        return Unit.INSTANCE;
    }
}
