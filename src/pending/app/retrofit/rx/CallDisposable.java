/*
 * Ties disposal of a subscription to cancelling the call it wraps. The disposed flag is volatile,
 * so b() on any thread sees the change.
 */
package app.retrofit.rx;

public final class CallDisposable implements go.c_2 {
    public final gw.h_2 call;

    public volatile boolean disposed;

    public CallDisposable(gw.h_2 call) {
        this.call = call;
    }

    @Override
    public void dispose() {
        disposed = true;
        call.cancel();
    }

    @Override
    public boolean b() {
        return disposed;
    }
}
