/*
 * Runs a call synchronously for each subscriber. It emits the single response followed by
 * completion, or the error thrown while executing.
 */
package app.retrofit.rx;

import eo.l_2;

import gw.c0_2;
import gw.u0_2;

import io.reactivex.exceptions.CompositeException;

import app.ui.compose.i_2;

public final class CallObservable extends eo.h_2 {
    public final gw.h_2 call;

    public CallObservable(c0_2 call) {
        this.call = call;
    }

    @Override
    public void l(l_2 observer) {
        // Each subscription executes its own clone, so the stored call is never executed here and
        // the observable can be subscribed more than once.
        gw.h_2 clone = call.clone();
        CallDisposable disposable = new CallDisposable(clone);
        observer.onSubscribe(disposable);
        // The subscriber may dispose inside onSubscribe; in that case the call is never executed.
        if (!disposable.b()) {
            Throwable t;
            boolean terminated = false;
            try {
                u0_2 response = clone.e();
                if (!disposable.b()) {
                    observer.onNext(response);
                }
                if (!disposable.b()) {
                    // This is set before onComplete, so a throw from onComplete goes to i_2.I
                    // instead of reaching onError after completion.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t2) {
                t = t2;
                uk.b_2.x(t);
                if (terminated) {
                    i_2.I(t);
                } else if (!disposable.b()) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        uk.b_2.x(inner);
                        i_2.I(new CompositeException(t, inner));
                    }
                }

            }
        }
    }
}
