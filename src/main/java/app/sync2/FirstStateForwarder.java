package app.sync2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the first state of a source into the mediator and then detaches that source, so the
 * mediator takes exactly one value from it (branch 15 of the merged app.news.DispatchLambda).
 */
public final class FirstStateForwarder implements Function1 {
    public final MediatorLiveData mediator;
    public final LiveData source;

    public FirstStateForwarder(MediatorLiveData mediator, LiveData source) {
        this.mediator = mediator;
        this.source = source;
    }

    @Override
    public final Object invoke(Object state) {
        this.mediator.setValue(state);
        this.mediator.removeSource(this.source);
        return Unit.INSTANCE;
    }
}
