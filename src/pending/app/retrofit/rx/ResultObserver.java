/*
 * Unwraps responses for downstream. When response.a.Y() is true, the body response.b is emitted.
 * Otherwise an HttpException built from the response goes to onError, and the terminated flag
 * keeps later upstream terminal events from reaching downstream.
 */
package app.retrofit.rx;

import eo.l_2;

import gw.u0_2;

import io.reactivex.exceptions.CompositeException;

import retrofit2.adapter.rxjava2.HttpException;

import app.ui.compose.i_2;

public final class ResultObserver implements l_2 {
    public final l_2 downstream;
    public boolean terminated;

    public ResultObserver(l_2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(go.c_2 disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object o) {
        emitResult((u0_2) o);
    }

    @Override
    public void onComplete() {
        // After an HttpException has been sent, upstream completion is dropped, so downstream gets
        // only one terminal event.
        if (!terminated) {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!terminated) {
            downstream.onError(throwable);
        } else {
            AssertionError error = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            error.initCause(throwable);
            i_2.I(error);
        }
    }

    public final void emitResult(u0_2 response) {
        if (response.a.Y()) {
            downstream.onNext(response.b);
        } else {
            // This is set before onError, so terminal events are suppressed even if downstream
            // throws here.
            terminated = true;

            HttpException httpException = new HttpException(response);
            Throwable error = httpException;

            try {
                downstream.onError(httpException);
            } catch (Throwable inner) {
                uk.b_2.x(inner);
                // A throw from downstream onError is reported together with the HttpException as
                // one CompositeException.
                i_2.I(new CompositeException(error, inner));
            }
        }
    }
}
