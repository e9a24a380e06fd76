/*
 * Turns upstream outcomes into TypedHolder values of type 0 delivered through onNext. A response
 * goes in first and an error in second, so downstream receives failures as ordinary items.
 */
package app.retrofit.rx;

import eo.l_2;

import gw.u0_2;

import io.reactivex.exceptions.CompositeException;

import app.ui.compose.i_2;

public final class ErrorWrappingObserver implements l_2 {
    public final l_2 downstream;

    public ErrorWrappingObserver(l_2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(go.c_2 disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        u0_2 response = (u0_2) value;
        if (response == null) {
            throw new NullPointerException("response == null");
        }

        // A response r becomes TypedHolder(type 0, first r, second null).
        TypedHolder result = new TypedHolder(0, response, null);
        downstream.onNext(result);
    }

    @Override
    public void onError(Throwable throwable) {
        // An error becomes a holder followed by onComplete. If building or delivering the holder
        // throws, that failure goes to downstream onError instead, and onComplete is skipped.
        try {
            if (throwable == null) {
                throw new NullPointerException("error == null");
            }

            TypedHolder result = new TypedHolder(0, null, throwable);
            downstream.onNext(result);
        } catch (Throwable inner) {
            try {
                downstream.onError(inner);
            } catch (final Throwable t2) {
                uk.b_2.x(t2);

                // When downstream onError also throws, both throwables are reported together
                // through i_2.I.
                i_2.I(new CompositeException(inner, t2));
            }

            return;
        }
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
