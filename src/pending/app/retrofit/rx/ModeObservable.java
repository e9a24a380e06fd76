/*
 * Puts a wrapping observer between a subscriber and a CallObservable. Mode 0 wraps the subscriber
 * in a ResultObserver, and any other mode wraps it in an ErrorWrappingObserver, before subscribing
 * upstream.
 */
package app.retrofit.rx;

import eo.l_2;

public final class ModeObservable extends eo.h_2 {
    public final eo.h_2 upstream;
    public final int mode;

    public ModeObservable(CallObservable upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public void l(l_2 observer) {
        int mode = this.mode;

        eo.h_2 upstream = this.upstream;
        switch (mode) {
            case 0 -> upstream.a(new ResultObserver(observer));
            default -> upstream.a(new ErrorWrappingObserver(observer));
        }
    }
}
